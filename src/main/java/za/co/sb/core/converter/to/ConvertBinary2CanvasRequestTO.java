package za.co.sb.core.converter.to;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Only Format passes through Data. binaryContent is not written by returnAsData, so an instance
 * rebuilt from Data has null content.
 */
public class ConvertBinary2CanvasRequestTO implements TransferObject {
	private static final long serialVersionUID = 4019112812063452589L;

    public static final String XLS_FORMAT = "XLS";

    /**
     * Returns current state of this class in the form of a data class
     */
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";

		if (this.getFormat() != null) {
			data.addValue("Format", this.getFormat().toString());
		} else {
			data.addValue("Format", null);
		}
		return data;
	}

    /**
     * Returns an instance of this class based upon the state contained in the data object provided 
     * @exception <code>RuntimeException</code> thrown if the class name stored in the DTO is not the
     * same as the current class.
     * @param data
     */
	public TransferObject returnInstanceFromData(Data data) {
		// This must be the exact class name, otherwise a RuntimeException is thrown.
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			ConvertBinary2CanvasRequestTO instance = new ConvertBinary2CanvasRequestTO();
			try {
				// A missing or null Format leaves the format null.
				if (data.getValue("Format") != null) {
					instance.setFormat(new String(data.getValue("Format")));
				}
			} catch (KeyNotFoundException e) {}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
		}
	}

    /** The supported formats of binary content that can be send to the server for conversion */   
    private static final Set<String> SUPPORTED_FORMATS_SET = new HashSet<String>(Arrays.asList(new String[]{XLS_FORMAT}));
    
    /** Whether binary content in the given format can be converted */
    public static boolean isFormatSupported(String format) {        
        // The match is exact and case-sensitive. "XLS" is supported, "xls" is not, and null
        // returns false.
        return SUPPORTED_FORMATS_SET.contains(format);
    }

    /** The binary content that needs to be converted */
    private byte[] binaryContent;

    /** The format of binary content that is send to the server for conversion */
    private String format;

    public ConvertBinary2CanvasRequestTO() {
    }

    /**
     * The array is kept by reference, so later changes by the caller show through.
     */
    public ConvertBinary2CanvasRequestTO(byte[] binaryContent, String format) {
        this.binaryContent = binaryContent;
        this.format = format;
    }

    public byte[] getBinaryContent() {
        return binaryContent;
    }

    public void setBinaryContent(byte[] binaryContent) {
        this.binaryContent = binaryContent;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
