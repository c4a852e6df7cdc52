/*
 * Describes a transfer object by a Serializable key and a Class; both fields start null and are
 * set independently.
 */
package za.co.sb.core.to;

import java.io.Serializable;

public class TransferObjectDescriptionTO implements TransferObject
{
	private static final long serialVersionUID = 3936588670799084820L;
	private Serializable key;
	/**
	 * Class is itself Serializable, so this field is written along with the key by Java
	 * serialization.
	 */
	private Class<?> type;
	public Serializable getKey() 
	{
		return key;
	}
	
	public Class<?> getType() 
	{
		return type;
	}
	
	public void setKey(Serializable key) 
	{
		this.key = key;
	}
	
	public void setType(Class<?> type) 
	{
		this.type = type;
	}
	
}
