/*
 * Holds the one shared ObjectSerializer for ModuleData, created when the class loads and handed
 * out by getInstance.
 */
package za.co.sb.core.to;

import za.co.sb.core.datamodel.ModuleData;

public class ModuleDataObjectSerializer extends ObjectSerializer<ModuleData>{

	private static final ModuleDataObjectSerializer SERIALIZER = new ModuleDataObjectSerializer();

	public static ModuleDataObjectSerializer getInstance(){
		return SERIALIZER;
	}
}
