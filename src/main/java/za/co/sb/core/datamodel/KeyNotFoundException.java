package za.co.sb.core.datamodel;

/**
 * Thrown when a key not found in the Data map.
 */
public class KeyNotFoundException extends RuntimeException {

   /**
    * Creates a new instance of <code>KeyNotFoundException</code> with a detail
    * message naming the missing key.
    */
  public KeyNotFoundException(String theMissingKey) {

    // Call the constructor for the extended exception with the relevant error
    // message.
    super("Key [" + theMissingKey + "] not found in Data map");
  }
}
