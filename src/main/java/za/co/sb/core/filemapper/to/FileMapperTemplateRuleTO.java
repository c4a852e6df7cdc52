/*
 * Abstract base for field rule transfer objects, holding the module a rule belongs to and its
 * concat order; neither field is converted to or from Data here.
 */
package za.co.sb.core.filemapper.to;

import za.co.sb.core.to.TransferObject;

/**
 * Abstract class for the total rule for a field
 */
public abstract class FileMapperTemplateRuleTO implements TransferObject {
	
	private static final long serialVersionUID = -3944489457444776698L;
	private FileMapperTemplateModuleTO module;	
	/**
	 * Defaults to 0 until set.
	 */
	private int concatOrder;		

	public FileMapperTemplateModuleTO getModule() {
		return module;
	}

	public void setModule(FileMapperTemplateModuleTO module) {
		this.module = module;
	}	
	
	public int getConcatOrder() {
		return concatOrder;
	}

	public void setConcatOrder(int concatOrder) {
		this.concatOrder = concatOrder;
	}

}
