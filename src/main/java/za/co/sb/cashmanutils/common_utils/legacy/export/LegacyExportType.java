package za.co.sb.cashmanutils.common_utils.legacy.export;

/**
 * Labels come only from getValue, which subclasses supply; type is both the label key and the raw
 * file-name suffix.
 */
public abstract class LegacyExportType {

    private static final String SB_PROPRIETARY = "SB Proprietary";
    private static final String SB_PROPRIETARY_SHORT = "BOLProp";
    private static final String TXT_EXTENSION = "(*.txt)";
    private static final String FORMAT_SUFFIX = "format";

    private String type;
    private String suffix;
    private String uiSuffix = "";

    /**
     * uiSuffix is appended only by toString, never by getUiString, so the UI string and the list
     * entry can differ.
     */
    public LegacyExportType(String type, String uiSuffix) {
        this(type);
        this.uiSuffix = uiSuffix;
    }

    /**
     * Create an export type object with the specified key.
     *
     * @param type the type label and possible language key
     */
    public LegacyExportType(String type) {
        this.type = type;
        // Only an exact match on SB_PROPRIETARY is shortened to SB_PROPRIETARY_SHORT; every other
        // type, spaces included, goes into the file suffix verbatim.
        if (SB_PROPRIETARY.equals(type)) {
            suffix = SB_PROPRIETARY_SHORT;
        } else {
            suffix = type;
        }
    }

    @Override
    public String toString() {
        // If getValue gives "L" and uiSuffix is " X", this returns "L X (*.txt)".
        return getValue("gINIformat", type) + uiSuffix + " " + TXT_EXTENSION;
    }

    public String getUiString(){
        return getValue("gINIformat", type);
    }

    public String getFileSuffix() {
        return "_" + suffix;
    }

    public String getAuditName() {
        return type + " " + FORMAT_SUFFIX;
    }

    public String getType() {
        return type;
    }

    /**
     * Interface method that can be implemented in subclasses to adjust the value obtained based on a specified
     * entity.
     *
     * @param key    the key to find a field for
     * @param extras any extra parameters
     * @return Label relevant to the type of export type derived from the supplied key
     */
    public abstract String getValue(String key, String... extras);
}
