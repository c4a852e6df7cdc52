package za.co.sb.dataaccess.utils;

import static za.co.sb.dataaccess.ParameterUtils.checkNotNull;
import static za.co.sb.dataaccess.utils.ReflectionUtils.reflectInstance;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * A factory that creates instances specified by a given class. Extend this class and implement "initialize" method
 * that fills a map of predefined instances. The initial map is then consulted to always return consistent
 * results.
 *
 *
 */
public abstract class AbstractInstanceFactory<T> implements InstanceFactory<T> {

    private final CreationMap<Class<? extends T>, T> runtimeInstances;

    /**
     * Creates new instance of AbstractInstanceFactory
     */
    public AbstractInstanceFactory() {
        this(new HashMap<Class<? extends T>, T>());
    }

    /**
     * Creates new instance of AbstractInstanceFactory
     *
     * @param instanceMap initial instance map
     */
    public AbstractInstanceFactory(Map<Class<? extends T>, T> instanceMap) {
        // Runs from the constructor before subclass field initializers, so implementations must
        // not rely on subclass fields.
        initialize(instanceMap);
        // Types put in the map by initialize are returned as given; other types are built by
        // createInstance on first request.
        runtimeInstances = new CreationMap<Class<? extends T>, T>(instanceMap) {

            @Override
            protected T createValue(Class<? extends T> type) {
                return AbstractInstanceFactory.this.createInstance(type);
            }

        };
    }

    @Override
    public T getInstance(Class<? extends T> type) {
        checkNotNull(type);

        return runtimeInstances.get(type);

    }

    /**
     * Initializes runtime instances map
     */
    protected abstract void initialize(Map<Class<? extends T>, T> instanceMap);

    /**
     * Creates new instance of a class that is not specified in the initial map
     */
    protected T createInstance(Class<? extends T> type) {
        // Uses reflection by default; override to build types some other way.
        return reflectInstance(type);
    }

}
