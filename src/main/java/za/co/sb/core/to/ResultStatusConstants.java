package za.co.sb.core.to;

/**
 * These integer values defines whether a remote method or workflow execution
 * was successful or failed.
 */
public interface ResultStatusConstants
{
    /**
     * The remote method or workflow has executed successfully.
     */
    public static final int SUCCESS = 0;

    /**
     * The remote method or workflow has executed and resulted in failure.
     */
    public static final int FAIL = 1;

    /**
     * The outcome of the remote method or workflow is not known.
     */
    public static final int UNKNOWN = 2;

}
