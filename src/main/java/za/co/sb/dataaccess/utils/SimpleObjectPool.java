package za.co.sb.dataaccess.utils;

import za.co.sb.collection.CircleBuffer;

public abstract class SimpleObjectPool<T extends Reusable> implements Pool<T>
{
    private final CircleBuffer<T> buffer;
    
    public SimpleObjectPool(final int maxObjectCount)
    {
        buffer = new CircleBuffer<T>(maxObjectCount);
    }
    
    /**
     * Takes an object from the pool, or creates one if the pool is empty.
     * @return the pooled or newly created object
     */
    @Override
    public T getObject()
    {
        T object = buffer.take();
        // A null from take means a new object is created, so the pool never blocks and never
        // limits how many objects exist.
        if( object == null ) return createObject();
        return object;
    }
    
    @Override
    public void returnObject(final T obj)
    {
        // cleanup runs only for objects the buffer accepted. When put returns false, the object is
        // not kept and is not cleaned.
        if( buffer.put(obj) )
            obj.cleanup();
    }
    
    @Override
    public void clear()
    {
        buffer.clear();
    }
    
    protected abstract T createObject();    
}
