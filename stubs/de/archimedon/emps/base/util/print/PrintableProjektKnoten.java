// Stand-in for the outside library interface de.archimedon.emps.base.util.print.PrintableProjektKnoten.
package de.archimedon.emps.base.util.print;

import de.archimedon.base.util.DateUtil;
import de.archimedon.base.util.Duration;

import java.awt.Color;
import java.util.Date;
import java.util.List;

/**
 * Project, work package or resource as the print renderer reads it.
 */
public interface PrintableProjektKnoten {

	public Color getColor();

	public long getID();

	public int getDepth();

	public int getFertigstellung();

	public Duration getGeleistet();

	public Double getIstKosten();

	public Duration getIstStunden();

	public DateUtil getLaufzeitEnde();

	public DateUtil getLaufzeitStart();

	public List<PrintableProjektKnoten> getNachfolgerVerknuepfungen();

	public String getName();

	public Duration getNochZuLeisten();

	public int getNumberOfDays();

	public double getNumberOfWorkingDays();

	public String getNummer();

	public Double getPlanKosten();

	public Duration getPlanStunden();

	public boolean isAP();

	public boolean isErledigt();

	public boolean isProjektElement();

	public List<PrintableProjektKnoten> getChildren();

	public List<PrintableProjektRolle> getRollen();

	public List<PrintableZeitlinie> getZeitlinien();

	public List<Date> getZahlungstermine();

	public Date getEndeVerknuepfteMarke();

	public Date getStartVerknuepfteMarke();

	public Color getEndeVerknuepfteMarkenFarbe();

	public Color getStartVerknuepfteMarkenFarbe();

}
