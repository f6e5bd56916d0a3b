// Stand-in for the outside library interface de.archimedon.emps.base.util.print.PrintableZeitmarke.
package de.archimedon.emps.base.util.print;

import java.util.Date;

/**
 * Mark on a time line, as the print renderer reads it.
 */
public interface PrintableZeitmarke {

	public Date getDate();

	public String getName();

}
