package za.co.sb.core.converter.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;

public class ConvertBinary2CanvasResultTO implements TransferObject {
	private static final long serialVersionUID = -4755411576982434882L;

    /**
     * Returns current state of this class in the form of a data class
     */
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";

		if (this.getCanvas() != null) {
			for (int i = 0; i < this.getCanvas().size(); i++) {
				try {
					// Each row becomes a child keyed by its position: "Canvas.0", "Canvas.1" and
					// so on, holding its cells in order as text values. The reader depends on
					// this key pattern.
					Data row = new DataImpl();
					for (Object cell : this.getCanvas().get(i)) {
						row.addValue(cell == null ? null : cell.toString());
					}
					data.addChild("Canvas."+i, row);
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		// The code is always written, as a decimal string, even when it is the default 0.
		data.addValue("ExceptionCode", Integer.toString(this.getExceptionCode()));
		return data;
	}

    /**
     * Returns an instance of this class based upon the state contained in the data object provided 
     * @exception <code>RuntimeException</code> thrown if the class name stored in the DTO is not the
     * same as the current class.
     * @param data
     */
	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			ConvertBinary2CanvasResultTO instance = new ConvertBinary2CanvasResultTO();
			try {
				List CanvasKeys = data.getChildrenKeyList();
				ArrayList CanvasList = new ArrayList();
				for (int i = 0; i < CanvasKeys.size(); i++) {
					// This only accepts keys that begin with "Canvas", since indexOf must be
					// exactly 0.
					if ((((String)CanvasKeys.get(i)).indexOf("Canvas") > -1) && (((String)CanvasKeys.get(i)).indexOf("Canvas") < 1)) {
							// The row index comes from the text after the dot, and the row holds
							// the child's values in order, as text.
							// ArrayList.add(index, ...) needs index <= size, so rows must arrive
							// in ascending order without gaps. Keys come back in insertion order;
							// "Canvas.2" arriving before "Canvas.1" throws
							// IndexOutOfBoundsException.
							CanvasList.add(Integer.parseInt(((String)CanvasKeys.get(i)).split("\\.")[1]), data.getChild((String)CanvasKeys.get(i)).getValueList());
					}
				}
				instance.setCanvas(CanvasList);
			} catch (KeyNotFoundException e) {}
			try {
				// A missing key keeps the default 0. A null or non-numeric value throws
				// NumberFormatException, which is not caught.
				instance.setExceptionCode(Integer.parseInt(data.getValue("ExceptionCode")));
			} catch (KeyNotFoundException e) {}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
		}
	}

	///////////////////////////////////////////////////
	//Custom business logic and DTO structure starts here
	///////////////////////////////////////////////////
	public static final int FILE_INVALID_FORMAT_ERROR = 1;
	/**
	 * The default 0 is distinct from FILE_INVALID_FORMAT_ERROR.
	 */
	private int exceptionCode = 0;

    public int getExceptionCode() {
		return exceptionCode;
	}

    public void setExceptionCode(int exceptionCode) {
		this.exceptionCode = exceptionCode;
	}

    public ConvertBinary2CanvasResultTO() {
    }

    public ConvertBinary2CanvasResultTO(List<List<Object>> canvas) {
        this.canvas = canvas;
    }

    /** The canvas object as a List of table rows. Each row contains a List of objects ie a 2-dimensional canvas */
    private List<List<Object>> canvas;

    public List<List<Object>> getCanvas() {
        return canvas;
    }

    public void setCanvas(List<List<Object>> canvas) {
        this.canvas = canvas;
    }
}
