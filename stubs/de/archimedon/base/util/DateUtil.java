// Stand-in for the outside library class de.archimedon.base.util.DateUtil: a date made from milliseconds.
package de.archimedon.base.util;

import java.util.Date;

/**
 * Date made from milliseconds since the epoch.
 */
public class DateUtil extends Date {

	private static final long serialVersionUID = 1L;

	public DateUtil(long millis) {
		super(millis);
	}

}
