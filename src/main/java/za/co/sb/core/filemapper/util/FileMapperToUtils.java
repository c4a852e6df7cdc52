/*
 * Adds each addedList element that resultList lacks, so repeats within addedList land once; if
 * either list is null, nothing changes.
 */
package za.co.sb.core.filemapper.util;

import java.util.List;

public class FileMapperToUtils {
	
	public static <E> void mergeUnique(List<E> resultList, List<E> addedList){
		
		if (resultList != null && addedList != null) {
			for (E object : addedList) {
				if (!resultList.contains(object)){
					resultList.add(object);
				}
			}
		}
	}

}
