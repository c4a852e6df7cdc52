/*
 * Checks for and appends file extensions, ignoring case when comparing.
 */
package za.co.sb.cashmanutils.common_utils;

/**
 * Implements file extension utilities
 */
public final class ExtensionUtils
{
    public static final String DOT = ".";
    public static final String TXT = "txt";
    
    private ExtensionUtils()
    {
    }

    public static String addExtension(String fileName, String extension)
    {
        if (accept(fileName, extension))
        {
            return fileName;
        }

        // Appends only when missing: ("report", "txt") gives "report.txt", while "REPORT.TXT" is
        // returned unchanged.
        return fileName + DOT + extension;
    }
    
    public static boolean accept(String fileName, String extension)
    {
        // A null name or extension throws NullPointerException.
        return fileName.toLowerCase().endsWith(DOT + extension.toLowerCase());
    }
}
