/*
 * Marks objects as Serializable, so ObjectSerializer's Java path can write them. Both Data
 * conversions throw UnsupportedOperationException with the class name by default, and a class
 * supports the round trip only by overriding both.
 */
package za.co.sb.core.to;

import java.io.Serializable;

import za.co.sb.core.datamodel.Data;

public interface TransferObject  extends Serializable {

	/**
	 * Writes this object as a generic Data tree. A class that has no Data form keeps this default,
	 * which throws UnsupportedOperationException.
	 */
	default Data returnAsData() { throw new UnsupportedOperationException(getClass().getName()); }

	/**
	 * Builds a new instance from a Data tree written by returnAsData.
	 */
	default TransferObject returnInstanceFromData(Data data) { throw new UnsupportedOperationException(getClass().getName()); }
}
