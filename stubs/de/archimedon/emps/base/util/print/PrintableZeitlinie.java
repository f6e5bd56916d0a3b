// Stand-in for the outside library interface de.archimedon.emps.base.util.print.PrintableZeitlinie.
package de.archimedon.emps.base.util.print;

import java.awt.Color;
import java.util.List;

/**
 * Time line with its marks, as the print renderer reads it.
 */
public interface PrintableZeitlinie {

	public Color getFarbe();

	public String getForm();

	public List<PrintableZeitmarke> getZeitmarken();

	public boolean isSichtbar();

	public String getName();

	public void setIsSichtbar(boolean sichtbar);

	public boolean getIsMilestone();

}
