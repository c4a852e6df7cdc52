/*
 * Static bridge between transfer objects and their Data trees. It holds no state, so both calls
 * only forward to the object's own returnAsData or returnInstanceFromData.
 */
package za.co.sb.core.to;

import za.co.sb.core.datamodel.Data;

/**
 * Static entry points to the Data form of transfer objects. Each hands on to the object's own method.
 */
public final class TransferObjectUtil
{
	private TransferObjectUtil()
	{
	}

	/**
	 * @return the Data tree of the transfer object, or null for a null object, which the callers'
	 * addChild then refuses with NullValueException.
	 */
	public static Data returnAsData(TransferObject transferObject)
	{
		return transferObject == null ? null : transferObject.returnAsData();
	}

	/**
	 * @param prototype an instance of the class that the data names
	 * @return the instance that the prototype builds from the data
	 */
	public static TransferObject returnInstanceFromData(TransferObject prototype, Data data)
	{
		// The prototype must be non-null, since it is dereferenced directly. Only the null-object
		// case of returnAsData is guarded.
		return prototype.returnInstanceFromData(data);
	}
}
