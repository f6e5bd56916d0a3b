// Stand-in for the outside library class de.archimedon.base.util.ObjectUtils.
package de.archimedon.base.util;

public class ObjectUtils {

	/**
	 * The first argument that is not null, else null.
	 */
	public static Object coalesce(Object... objects) {
		for (Object object : objects) {
			if(object != null) {
				return object;
			}
		}
		return null;
	}

}
