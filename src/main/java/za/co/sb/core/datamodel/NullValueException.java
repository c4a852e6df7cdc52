/*
 * Checked exception with a fixed message, raised when a null value is added to a tree.
 */
package za.co.sb.core.datamodel;

public class NullValueException extends Exception
{
    public NullValueException()
    {
        super("You can't add a null value to the tree");
    }
}
