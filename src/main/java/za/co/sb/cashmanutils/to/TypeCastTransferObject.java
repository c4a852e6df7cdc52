package za.co.sb.cashmanutils.to;

import za.co.sb.core.to.TransferObject;

/**
 * Holds only static helpers, so the constructor is private.
 */
public class TypeCastTransferObject {

    private TypeCastTransferObject() {
    }

    /**
     * Typecast the transfer object to expected type
     *
     * @param toObj Generic transfer Object
     * @return Type specific object
     */
    @SuppressWarnings("unchecked")
    public static <T extends TransferObject> T typeCast(TransferObject toObj) {
        // Null passes through as null. The cast is unchecked, so a wrong type shows up later, as a
        // ClassCastException where the caller uses the result.
        if (toObj == null)
            return null;
        else
            return (T) (toObj);
    }

    /**
     * Typecast the object to expected type
     *
     * @param toObj Generic Object
     * @return Type specific object
     */
    @SuppressWarnings("unchecked")
    public static <T extends TransferObject> T typeCast(Object toObj) {
        // Behaves like the overload above, but accepts any Object.
        if (toObj == null)
            return null;
        else
            return (T) (toObj);
    }

}
