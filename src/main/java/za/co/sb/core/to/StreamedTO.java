/*
 * Carries a TransferObject together with a long offset; a new instance starts with offset 0 and no
 * wrapped object. Every constructor goes through the setters, so a subclass overriding setOffset
 * or setTransferObject also sees constructor values. The wrapped object can be replaced later only
 * from this class, its package or subclasses, because its setter is protected, while the offset
 * can be changed by anyone.
 */
package za.co.sb.core.to;

/**
 * A TransferObject wrapped together with a stream offset.
 */
public class StreamedTO
       implements TransferObject
{
    private static final long serialVersionUID = 6739126650592112681L;

    /**
     * The stream offset.
     */
    private long offset = 0L;

    /**
     * The wrapped TransferObject.
     */
    private TransferObject transferObject;

    /**
     * Simple parameterless constructor.
     */
    public StreamedTO()
    {

    }

    /**
     * Constructor.
     *
     * @param transferObject is the wrapped TransferObject.
     */
    public StreamedTO(TransferObject transferObject)
    {
        // The offset keeps its field default of 0.
        this.setTransferObject(transferObject);
    }

    /**
     * Constructor.
     *
     * @param offset is the stream offset.
     */
    public StreamedTO(long offset)
    {
        // Delegates with a null wrapped object, so only the offset is meaningful.
        this(offset, null);
    }

    /**
     * Constructor.
     *
     * @param offset is the stream offset.
     * @param transferObject is the wrapped TransferObject.
     */
    public StreamedTO(long offset, TransferObject transferObject)
    {
        this.setOffset(offset);
        this.setTransferObject(transferObject);
    }

    /**
     * Set the wrapped TransferObject.
     *
     * @param transferObject is the wrapped TransferObject.
     */
    protected void setTransferObject(TransferObject transferObject)
    {
        this.transferObject = transferObject;
    }

    public TransferObject getTransferObject()
    {
        return transferObject;
    }

    public void setOffset(long offset)
    {
        this.offset = offset;
    }

    public long getOffset()
    {
        return this.offset;
    }
}
