/*
 * Carries a list of entity-type transfer objects and maps it to and from a Data tree. The writer
 * stores each element as a child "Entities.<position>" built by TransferObjectUtil. The reader
 * accepts only Data stamped with this class's name. For each child key starting with the prefix,
 * it instantiates the class recorded in that child, populates it via TransferObjectUtil and
 * inserts it at the position encoded in the key.
 */
package za.co.sb.core.reference.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class EntityTypeListTO implements TransferObject
{
	public Data returnAsData()
	{
		Data data = new DataImpl();
		// Reading back fails with RuntimeException unless the Data carries exactly this name.
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		// A null list yields a Data with just the class name.
		if(this.getEntities() != null)
			for(int EntitiesIndex = 0; EntitiesIndex < this.getEntities().size(); EntitiesIndex++)
				try
				{
					// A non-TransferObject element fails the cast and stops the write with
					// ClassCastException.
					data.addChild("Entities."+EntitiesIndex, TransferObjectUtil.returnAsData((TransferObject)this.getEntities().get(EntitiesIndex)));
				}
				catch(NullValueException ex)
				{
					// The element is dropped after its message is printed, and the next element
					// keeps its own index, so numbering may jump.
					System.err.println(ex.getMessage());
				}
		return data;
	}
	public TransferObject returnInstanceFromData(Data data)
	{
		if(this.getClass().getName().equals(data.getDTOClassName()))
		{
			// Always a new object; the receiver only provides the class name for the check.
			EntityTypeListTO instance = new EntityTypeListTO();
			try
			{
				List EntitiesKeys = data.getChildrenKeyList();
				ArrayList EntitiesList = new ArrayList();
				Class entitiesClass = null;
				TransferObject entitiesTO = null;
				for(int EntitiesIndex = 0; EntitiesIndex < EntitiesKeys.size(); EntitiesIndex++)
					// only child keys starting with "Entities" (stored as "Entities.<index>")
					if(((String)EntitiesKeys.get(EntitiesIndex)).indexOf("Entities") > -1 && ((String)EntitiesKeys.get(EntitiesIndex)).indexOf("Entities") < 1)
						try
						{
							// The child's stored class name decides what is built, so mixed
							// element types are possible; loading skips static initialisation, and
							// construction needs a usable no-argument constructor.
							entitiesClass = Class.forName(data.getChild((String)EntitiesKeys.get(EntitiesIndex)).getDTOClassName(), false, EntityTypeListTO.class.getClassLoader());
							// For the insert below, keys seen as .1 then .0 go to min(1,0)=0 and
							// then 0, so .0 ends up first and .1 second. A key with nothing
							// numeric after the dot throws out of the method.
							entitiesTO = (TransferObject)entitiesClass.asSubclass(TransferObject.class).newInstance();
							// An index past the end, left where the writer skipped an element,
							// appends.
							EntitiesList.add(Math.min(Integer.parseInt(((String)EntitiesKeys.get(EntitiesIndex)).split("\\.")[1]), EntitiesList.size()), TransferObjectUtil.returnInstanceFromData(entitiesTO,data.getChild((String)EntitiesKeys.get(EntitiesIndex))));
						}
						catch(ClassNotFoundException ex)
						{
							// Load or construction problems are printed and rethrown unchecked,
							// aborting the read.
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch(InstantiationException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch(IllegalAccessException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
				// Not reached when a KeyNotFoundException escapes the loop; the result then has
				// entities left null.
				instance.setEntities(EntitiesList);
			}
			catch(KeyNotFoundException e){}
			return instance;
		}
		else
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
	}

	/**
	 * Null until assigned; the given List is kept by reference.
	 */
	private List entities = null;
	public EntityTypeListTO()
	{
		
	}
	public EntityTypeListTO(List entities)
	{
		this.entities = entities;
	}
	public List getEntities()
	{
		return this.entities;
	}
	public void setEntities(List entities)
	{
		this.entities = entities;
	}

}
