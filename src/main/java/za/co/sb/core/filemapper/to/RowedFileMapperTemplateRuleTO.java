/*
 * Adds a single int row index to the inherited rule fields; the setter stores it without any range
 * check, so a negative value is kept as given.
 */
package za.co.sb.core.filemapper.to;

/**
 * A rule for a field that is found on a given row of the file.
 */
public abstract class RowedFileMapperTemplateRuleTO extends FileMapperTemplateRuleTO {

	private static final long serialVersionUID = 1L;
	/**
	 * The row index of this field, 0 until setRowIndex is called.
	 */
	private int rowIndex;

	public int getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

}
