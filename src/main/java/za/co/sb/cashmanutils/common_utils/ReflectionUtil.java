package za.co.sb.cashmanutils.common_utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provide utility methods to help access and invoke private methods on classes
 */
@SuppressWarnings({ "rawtypes" })
public class ReflectionUtil
{
	private static final Logger log = Logger.getLogger(ReflectionUtil.class.getName());

	/**
	 * This method will acess and execute any private method on any given class or the direct
	 * super class of any given class. This method will attempt to find the invoked method on
	 * the given class or the direct super class of the given class.<br>
	 * 
	 * @param instance the instance of the class on which to invoke the method
	 * @param methodName the method name to search for
	 * @param methodParameterTypes the parameter types of the method
	 * @param methodParameters the parameters passed to the method
	 * @return the result of the invoked method
	 */
	public static Object invokeMethod
	(
		Object instance, 
		String methodName,
		Class[] methodParameterTypes,
		Object[] methodParameters
	)
	{
		Method method;

		// try to find method in current class
		try
		{
			// Only methods declared on the runtime class, then on its direct superclass, are
			// searched. A method declared further up ends as "Could not find method".
			method = instance.getClass().getDeclaredMethod(methodName,methodParameterTypes);
			// Lets private and protected methods be invoked.
			method.setAccessible(true);
			// If the invoked method throws, the outer catch rethrows its cause wrapped in a
			// RuntimeException.
			return method.invoke(instance,methodParameters);
		}
		catch (NoSuchMethodException e)
		{
			// try to find method in super class
			try
			{
				// An instance whose class is Object has no superclass, so this line throws
				// NullPointerException.
				method = instance.getClass().getSuperclass().getDeclaredMethod(methodName,methodParameterTypes);
				method.setAccessible(true);
				return method.invoke(instance, methodParameters);
			}
			catch (NoSuchMethodException e1)
			{
				log.logp
				(
					Level.WARNING, 
					ReflectionUtil.class.getName(), 
					"invokeMethod(Object, String, Class[], Object[])",
					"NoSuchMethodException", 
					e1
				);
			}
			catch (InvocationTargetException e1)
			{
				// On this superclass path, a target exception is returned as the result only when
				// it is exactly AssertionError. Any other exception falls through to "Could not
				// find method" below.
				if(e1.getCause().getClass().equals(AssertionError.class)) {
					return e1.getCause();
				}
			}
			catch (IllegalAccessException e1)
			{
				log.logp
				(
					Level.WARNING, 
					ReflectionUtil.class.getName(), 
					"invokeMethod(Object, String, Class[], Object[])",
					"IllegalAccessException", 
					e1
				);
			}
		}
		catch (InvocationTargetException e)
		{
			//unwrap the target exception
			throw new RuntimeException(e.getTargetException());
		}
		catch (IllegalAccessException e) 
		{
			log.logp
			(
				Level.WARNING, 
				ReflectionUtil.class.getName(), 
				"invokeMethod(Object, String, Class[], Object[])", 
				"InvocationTargetException", 
				e
			);
		}
		
		// Reached after any logged failure, so callers never get null back.
		throw new RuntimeException("Could not find method");
	}
	
	/**
	 * This method will create an new instance of the given class to the given parameter type and
	 * parameter values.
	 * 
	 * @param instanceClass the class on which to invoke the method
	 * @param parameterTypes the parameter types of the parameter values 
	 * @param parameterValues the parameter values for the class
	 * @return the instantiated class
	 */
	public static Object createInstance
	(
		Class instanceClass, 
		Class[] parameterTypes,
		Object[] parameterValues
	)
	{
		try
		{
			// Parameter types must match the declared ones exactly. For example, an int parameter
			// needs int.class, not Integer.class.
			Constructor constructor = instanceClass.getDeclaredConstructor(parameterTypes);
			constructor.setAccessible(true);
			// Any failure is only logged; the caller gets "Could not Instantiate class" and must
			// check the log for the cause.
			return constructor.newInstance(parameterValues);
		}
		catch (InstantiationException e)
		{
			log.logp
			(	
				Level.WARNING, 
				ReflectionUtil.class.getName(), 
				"createInstance(Class, Class[], Object[])",
				"InstantiationException", 
				e
			);
		}
		catch (IllegalAccessException e)
		{
			log.logp
			(	
				Level.WARNING, 
				ReflectionUtil.class.getName(), 
				"createInstance(Class, String, Class[], Object[])",
				"IllegalAccessException", 
				e
			);
		}
		catch (NoSuchMethodException e)
		{
			log.logp
			(	
				Level.WARNING, 
				ReflectionUtil.class.getName(), 
				"createInstance(Class, String, Class[], Object[])",
				"NoSuchMethodException", 
				e
			);
		}
		catch (InvocationTargetException e)
		{
			log.logp
			(	
				Level.WARNING, 
				ReflectionUtil.class.getName(), 
				"createInstance(Class, String, Class[], Object[])",
				"InvocationTargetException", 
				e
			);
		}
		
		throw new RuntimeException("Could not Instantiate class");
	}
	
	/**
	 * This method will create an new instance of the given class using the no arg constructor.
	 * The creator should make sure that the class that it is trying 
	 * to instantiate does have a no arg constructor defined
	 * 
	 * @param instanceClass the class on which to invoke the no-arg constructor on
	 * @return the instantiated class
	 */
	public static Object createInstance(Class instanceClass) {
		try {
			// Looks the class up again by name through ReflectionUtil's own class loader.
			Class<?> classToInstantiate = Class.forName(instanceClass.getName());
			Constructor<?>[] declaredConstructors = classToInstantiate.getDeclaredConstructors();
			for (Constructor<?> declaredConstructor : declaredConstructors) {
				// If no zero-argument constructor is declared, the loop ends and the exception
				// below is thrown.
				if(declaredConstructor.getParameterTypes().length == 0) {
					declaredConstructor.setAccessible(true);
					return declaredConstructor.newInstance();
				}
			}
		} catch (InstantiationException e) {
			throw new RuntimeException("Ensure that the class that you are trying to Instantiate does have a no-arg constructor defined");
		} catch (IllegalAccessException e) {
			log.logp(Level.WARNING,ReflectionUtil.class.getName(),"createInstance(Class)", "IllegalAccessException", e);
		} catch (ClassNotFoundException e) {
			log.logp(Level.WARNING,ReflectionUtil.class.getName(),"createInstance(Class)", "ClassNotFoundException", e);
		} catch (InvocationTargetException e) {
			log.logp(Level.WARNING,ReflectionUtil.class.getName(),"createInstance(Class)", "InvocationTargetException", e);
		}
		throw new RuntimeException("Could not Instantiate class");
	}
	
	/**
	 * This method will set the value of the given field on the given
	 * class instance to the given value
	 * 
	 * @param instance the instance for which to set the value
	 * @param fieldName the name of the field that will have its value updated
	 * @param fieldValue the value of the field
	 */
	public static void setFieldValueOnClass
	(
		Object instance,
		String fieldName,
		Object fieldValue
	)
	{
		// Throws RuntimeException if no class in the hierarchy below Object declares the field.
		Field field = findField(instance, fieldName);
		
		try
		{
			// An IllegalAccessException is only logged, so the caller is not told that the field
			// kept its old value.
			field.set(instance, fieldValue);
		}
		catch (IllegalAccessException e)
		{
			log.logp
			(
				Level.WARNING, 
				ReflectionUtil.class.getName(), 
				"setFieldValueOnClass(Object, String, Object)","IllegalAccessException", 
				e
			);
		}
	}
	
	/**
	 * This method will return the value of the given field from the given class
	 * 
	 * @param instance the instance for which to retrieve the value 
	 * @param fieldName the name of the field that will be retrieved
	 * @return the value of the given field from the given class
	 */
	public static Object getFieldValueOnClass
	(
		Object instance, 
		String fieldName
	)
	{
		Field field = findField(instance, fieldName);
		
		try
		{
			// For a static field the instance argument is ignored by Field.get.
			return field.get(instance);
		}
		catch (IllegalAccessException e)
		{
			log.logp
			(
				Level.WARNING, 
				ReflectionUtil.class.getName(), 
				"getFieldValueOnClass(Object, String)",
				"IllegalAccessException", 
				e
			);
		}
		
		throw new RuntimeException
		(
			"Could not retrieve value from field, " + fieldName + 
			", on the instance, " + instance + "."
		);
	}
	
	/**
	 * This method will return the Class instance at the given index
	 * from the given class
	 * 
	 * @param clazz the class from which to retrieve the generic class
	 * @param genericTypeIndex the index of the generic class to retrieve
	 * @return the given class instance at the given index
	 */
    public static Class getGenericTypeForClass(Class clazz, int genericTypeIndex) {
    
            // Only the direct superclass's signature is used. For example, Foo extends Base<A, B>
            // with index 1 gives B. A non-generic superclass leads to the exception below.
            Type type = clazz.getGenericSuperclass();
            
            if (type instanceof ParameterizedType) {  
            	
            	ParameterizedType parameterizedType = (ParameterizedType)type; 
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                // An index outside the type-argument count throws ArrayIndexOutOfBoundsException.
                Type result = actualTypeArguments[genericTypeIndex];
                
            	// The type name is the class name for a plain class; a parameterized type argument
            	// names no loadable class and leads to the exception below.
            	String className = result.getTypeName();
            	
                try {
                    return Class.forName(className);
                    
            	} catch (ClassNotFoundException e) {
            		log.logp
            		(
            			Level.WARNING, 
            			ReflectionUtil.class.getName(), 
            			"getGenericTypeForClass(Class, int)","ClassNotFoundException", 
            			e
            		);
            	}
            	
            }
         
            throw new RuntimeException
            (
            	"Could not find a generic type for class, " + clazz + 
            	" at the spesified index, " + genericTypeIndex
            );          
        }
    
    /**
     * This method will create a new instance of the generic type at the given index
     * of the given class, using its no-arg constructor
     * 
     * @param clazz the class from which to retrieve the generic class
     * @param genericTypeIndex the index of the generic class to instantiate
     * @return a new instance of the generic class at the given index
     */
    public static Object createGenericTypeInstance(Class<?> clazz, int genericTypeIndex) {

    	Type type = clazz.getGenericSuperclass();

    	if (type instanceof ParameterizedType) {  

    		ParameterizedType parameterizedType = (ParameterizedType)type;
    		@SuppressWarnings("unchecked")
    		Class<?> resultClass = (Class<Object>) parameterizedType.getActualTypeArguments()[genericTypeIndex];
    		return createInstance(resultClass);
    	}
    	throw new RuntimeException
    		(
    			"Could not create generic instance , " + clazz + 
    			" at the spesified index, " + genericTypeIndex
    		); 
	}
    
	public static Field findField
	(
		Object instance, 
		String fieldName
	)
	{
		Field field = null;
		// The runtime class is checked first, so its own field wins over a superclass field with
		// the same name.
		Field[] fields = instance.getClass().getDeclaredFields();
		
		for (Field f : fields)
		{
			if(fieldName.equals(f.getName()))
			{
				field = f;
				
				break;
			}
		}
		
		// The hierarchy search starts again at the runtime class and walks upward, taking the
		// first match.
		if(field == null)
			field = findFieldInSuperClasses(instance.getClass(), fieldName, field);
		
		if(field == null)
		{
			throw new RuntimeException
			(
				"Could not find field, " + fieldName + ", on the instance, " + instance + "."
			);
		}
		
		// Needed so private fields can be read and written.
		field.setAccessible(true);
		
		return field;
	}
	
	private static Field findFieldInSuperClasses
	(
		Class clazz,
		String fieldName, 
		Field field
	)
	{
		if(field != null)
			return field;
		
		field = findFieldInClassHierachy(clazz, fieldName);
		
		return field;
	}
	
	@SuppressWarnings("unchecked")
	private static Field findFieldInClassHierachy
	(
		Class clazz, 
		String fieldName
	)
	{
		if(clazz.equals(Object.class))
			return null;

		return findFieldInClassHierachyI(clazz, fieldName);
	}
	
	@SuppressWarnings("unchecked")
	private static Field findFieldInClassHierachyI
	(
		Class currentClazz,
		String fieldName
	)
	{
		// The search stops before Object, so Object's own fields are never matched; null here
		// becomes the "Could not find field" exception.
		if(currentClazz.equals(Object.class))
			return null;
			
		Field[] fields = currentClazz.getDeclaredFields();
		
		for (Field f : fields)
		{
			if(fieldName.equals(f.getName()))
			{
				return f;
			}
		}
		
		return findFieldInClassHierachyI(currentClazz.getSuperclass(), fieldName);
	}
}
