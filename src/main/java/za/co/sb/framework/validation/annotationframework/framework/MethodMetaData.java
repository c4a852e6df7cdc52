package za.co.sb.framework.validation.annotationframework.framework;

import java.lang.reflect.Method;

/**
 * A object to store additional information about the method that we are working with
 */
public class MethodMetaData {

    // Method object we are using to process this artifact
    private Method method;

    // the result value from the invocation of this artifact
    private Object result;

    // collection index if this artifact is part of a collection
    private int collectionIndex = -1;

    /**
     * constructor for the method MetaData object
     * @param method
     */
    public MethodMetaData(Method method) {
        // The result and collection index are filled in later by AnnotationProcessor and
        // ValidProcessor, after this entry is pushed onto the method stack.
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }

    public Object getResult() {
        return result;
    }

    public boolean isResultCollection() {
        // -1 is the default and means the result is not a collection element. Any index set,
        // including 0, counts as one and adds "[n]" to the data key.
        if (collectionIndex != -1) {
            return true;
        }
        return false;
    }

    public int getCollectionIndex() {
        return collectionIndex;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setCollectionIndex(int collectionIndex) {
        this.collectionIndex = collectionIndex;
    }
}
