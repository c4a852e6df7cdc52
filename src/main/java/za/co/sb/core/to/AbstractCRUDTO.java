/*
 * Gives subclasses an action string, null until set, and a long version number starting at 0; both
 * are stored as given with no checks.
 */
package za.co.sb.core.to;

/**
 * A TransferObject for the CRUD services: the action asked for (see {@link TOActions}) and the
 * version number that guards concurrent updates.
 */
public abstract class AbstractCRUDTO
        implements TransferObject
{
    private static final long serialVersionUID = 1L;

    private String action;
    private long versionNumber;

    public String getAction()
    {
        return action;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public long getVersionNumber()
    {
        return versionNumber;
    }

    public void setVersionNumber(long versionNumber)
    {
        this.versionNumber = versionNumber;
    }
}
