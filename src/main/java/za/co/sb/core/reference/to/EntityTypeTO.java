/*
 * Holds an entity name and its value as two strings and converts them to and from a flat Data
 * under the keys Entity and EntityValue. The reader copies back only the non-null values.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class EntityTypeTO implements TransferObject
{
	public Data returnAsData()
	{
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		// A null field is written as a null value, so both keys always exist in the output.
		if(this.getEntity() != null)
			data.addValue("Entity", this.getEntity().toString());
		else
			data.addValue("Entity", null);
		if(this.getEntityValue() != null)
			data.addValue("EntityValue", this.getEntityValue().toString());
		else
			data.addValue("EntityValue", null);
		return data;
	}
	public TransferObject returnInstanceFromData(Data data)
	{
		if(this.getClass().getName().equals(data.getDTOClassName()))
		{
			EntityTypeTO instance = new EntityTypeTO();
			try
			{
				// Since both fields default to null here, a null written out reads back as null,
				// and a missing key also leaves null.
				if(data.getValue("Entity") != null)
					instance.setEntity(new String(data.getValue("Entity")));
			}
			catch(KeyNotFoundException e){}
			try
			{
				if(data.getValue("EntityValue") != null)
					instance.setEntityValue(new String(data.getValue("EntityValue")));
			}
			catch(KeyNotFoundException e){}
			return instance;
		}
		else
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
	}

	private String entity;
	private String entityValue;
	public EntityTypeTO()
	{
		
	}
	public String getEntity()
	{
		return this.entity;
	}
	public void setEntity(String entity)
	{
		this.entity = entity;
	}
	public String getEntityValue()
	{
		return this.entityValue;
	}
	public void setEntityValue(String entityValue)
	{
		this.entityValue = entityValue;
	}

}
