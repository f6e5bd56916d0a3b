/*
 * Project, work package or resource node of the printed plan, built from parsed XML and exposed
 * through PrintableProjektKnoten. During parsing it sorts child nodes, time lines, roles, payment
 * dates, successor references and time-mark links by object type. It also registers itself by id
 * in the registry shared by the file's nodes. After parsing, getters convert leaf attributes on
 * demand, several of them caching the result in fields, and successor references are resolved
 * through the registry. Call getters only once parsing is complete, since cached fields keep their
 * first value.
 */
package drucken.projektplan.xml;

import de.archimedon.base.ui.Colors;
import de.archimedon.base.util.DateUtil;
import de.archimedon.base.util.Duration;
import de.archimedon.emps.base.util.print.PrintableProjektKnoten;
import de.archimedon.emps.base.util.print.PrintableProjektRolle;
import de.archimedon.emps.base.util.print.PrintableZeitlinie;
import de.archimedon.emps.server.dataModel.xml.vorlage.interfaces.XmlVorlageTagAttributeNameConstants;

import drucken.projektplan.base.XMLObject;
import drucken.projektplan.base.XMLObjectAbstract;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class XMLProjektKnoten extends XMLObjectAbstract implements PrintableProjektKnoten, XmlVorlageTagAttributeNameConstants {
	
	private final List<PrintableProjektKnoten> children = new ArrayList<>();
	private final List<PrintableZeitlinie> zeitlinien = new ArrayList<>();
	private final List<PrintableProjektRolle> rollen = new ArrayList<>();
	
	private final List<XMLZahlungstermin> zahlungstermine = new ArrayList<>();
	private final List<XMLTerminNachfolger> nachfolger = new ArrayList<>();
	private final List<XMLZeitmarkenVerknuepfung> zeitmarkenVerknuepfungen = new ArrayList<>();
	
	private final Colors colors;
	/**
	 * Tag name the node was created from; isAP and isProjektElement compare it ignoring case, and
	 * a resource is neither.
	 */
	private final String type;
	
	/**
	 * Registry shared by all nodes of one parsed file, keyed by id. A later node with the same id
	 * replaces the earlier one.
	 */
	private final Map<Long, XMLProjektKnoten> allInstances;
	
	/**
	 * Values of the work_package_status attribute that getColor maps to colours.
	 */
	private static final int AKTIV = 1;
	private static final int ERLEDIGT = 2;
	private static final int IN_PLANUNG = 3;
	private static final int RUHT = 4;
	private static final int IN_NACHARBEIT = 5;
	
	
	//Caches
	private Integer depth;
	private Double istKosten;
	private Duration istStunden;
	private DateUtil laufzeitEnde;
	private DateUtil laufzeitStart;
	private String name;
	private Integer numberOfDays;
	private Double numberOfWorkingDays;
	private String nummer;
	private Double planKosten;
	private Duration planStunden;

	
	public XMLProjektKnoten(String type, Map<Long, XMLProjektKnoten> allInstances) {
		super();
		this.type = type;
		this.allInstances = allInstances;
		this.colors = Colors.createColor(null);
	}
	
	@Override
	public void handleAttribute(String key, String value) {
		super.handleAttribute(key, value);
		// Registers after every attribute, not only the id, because the id may arrive at any
		// point. Until then getID reads 0 and the node stays unregistered. Repeated puts just
		// overwrite the entry with the same node.
		if(this.getID() != 0L) {
			allInstances.put(this.getID(), this);
		}
	}
	
	@Override
	public void handleSubObject(XMLObject subObject) {
		// Child elements whose tag has no specific type never reach here, since they arrive as
		// attributes. An XMLZeitmarke handed to a node matches no branch and is dropped.
		if(subObject instanceof XMLProjektKnoten) {
			children.add((XMLProjektKnoten)subObject);
		}
		else if(subObject instanceof XMLZeitlinie) {
			zeitlinien.add((XMLZeitlinie)subObject);
		}
		else if(subObject instanceof XMLProjektRolle) {
			rollen.add((XMLProjektRolle)subObject);
		}
		else if(subObject instanceof XMLZahlungstermin) {
			zahlungstermine.add((XMLZahlungstermin)subObject);
		}
		else if(subObject instanceof XMLTerminNachfolger) {
			nachfolger.add((XMLTerminNachfolger)subObject);
		}
		else if(subObject instanceof XMLZeitmarkenVerknuepfung) {
			zeitmarkenVerknuepfungen.add((XMLZeitmarkenVerknuepfung)subObject);
		}
	}
	
	@Override
	public Color getColor() {
		// Project nodes are coloured by depth and others by status. A project with level 2 falls
		// to the default branch and gets getCPSElement3, a work package with status 2 gets green,
		// and one without status reads 0 and is drawn black.
		if(isProjektElement()) {
			switch (getDepth()) {
			case 0:
				return colors.getCPSElement1();
			case 1:
				return colors.getCPSElement2();
			default:
				return colors.getCPSElement3();
			}
		}
		else {
			switch (getIntValue("work_package_status")) {
			case AKTIV:
				return colors.getYellow();
			case ERLEDIGT:
				return colors.getGreen();
			case IN_PLANUNG:
				return colors.getCPlanung();
			case RUHT:
				return colors.getRuht();
			case IN_NACHARBEIT:
				return colors.getCNacharbeit();
			default:
				return Color.black;
			}
		}
	}
	

	@Override
	public long getID() {
		return getLongValue("id");
	}

	@Override
	public int getDepth() {
		if(depth == null) {
			depth = getIntValue("level");
		}
		return depth;
	}

	@Override
	public int getFertigstellung() {
		// The completion percentage is truncated toward zero, so 87.9 gives 87; a missing value
		// gives 0.
		return getDoubleValue("degree_of_completion").intValue();
	}

	@Override
	public Duration getGeleistet() {
		// A missing archieved value passes 0.
		return new Duration(getLongValue("archieved"), 1l);
	}

	@Override
	public Double getIstKosten() {
		if(istKosten == null) {
			istKosten = getDoubleValue("real_costs");
		}
		return istKosten;
	}

	@Override
	public Duration getIstStunden() {
		if(istStunden == null) {
			istStunden = getDurationValue("real_hour");
		}
		return istStunden;
	}

	@Override
	public DateUtil getLaufzeitEnde() {
		if(laufzeitEnde == null) {
			laufzeitEnde = getDateValue("end_date");
		}
		return laufzeitEnde;
	}

	@Override
	public DateUtil getLaufzeitStart() {
		if(laufzeitStart == null) {
			laufzeitStart = getDateValue("start_date");
		}
		return laufzeitStart;
	}

	@Override
	public List<PrintableProjektKnoten> getNachfolgerVerknuepfungen() {
		List<PrintableProjektKnoten> ret = new ArrayList<>();
		for (XMLTerminNachfolger terminNachfolger : nachfolger) {
			// Resolved when called rather than during parsing, so a successor that appears later
			// in the file is still found; ids with no registered node are skipped.
			XMLProjektKnoten nachfolgerKnoten = allInstances.get(terminNachfolger.getID());
			if(nachfolgerKnoten != null) {
				ret.add(nachfolgerKnoten);
			}
		}
		return ret;
	}

	@Override
	public String getName() {
		if(name == null) {
			name = getStringValue("name");
		}
		return name;
	}

	@Override
	public Duration getNochZuLeisten() {
		return new Duration(getLongValue("still_to_achieve"), 1l);
	}

	@Override
	public int getNumberOfDays() {
		if(numberOfDays == null) {
			numberOfDays = getIntValue("TAG_ANZAHL_TAGE");
		}
		return numberOfDays;
	}

	@Override
	public double getNumberOfWorkingDays() {
		if(numberOfWorkingDays == null) {
			numberOfWorkingDays = getDoubleValue("hours_of_work");
		}
		return numberOfWorkingDays;
	}

	@Override
	public String getNummer() {
		if(nummer == null) {
			nummer = getStringValue("number");
		}
		return nummer;
	}

	@Override
	public Double getPlanKosten() {
		if(planKosten == null) {
			planKosten = getDoubleValue("plan_costs");
		}
		return planKosten;
	}

	@Override
	public Duration getPlanStunden() {
		if(planStunden == null) {
			planStunden = getDurationValue("plan_hour");
		}
		return planStunden;
	}

	@Override
	public boolean isAP() {
		return type.equalsIgnoreCase("work_package");
	}

	@Override
	public boolean isErledigt() {
		// A missing is_active reads as false, so such a node counts as done.
		return !getBooleanValue("is_active");
	}

	@Override
	public boolean isProjektElement() {
		return type.equalsIgnoreCase("project");
	}

	@Override
	public List<PrintableProjektKnoten> getChildren() {
		// The live list is returned, so changes a caller makes alter this node.
		return children;
	}

	@Override
	public List<PrintableProjektRolle> getRollen() {
		return rollen;
	}

	@Override
	public List<PrintableZeitlinie> getZeitlinien() {
		return zeitlinien;
	}

	@Override
	public List<Date> getZahlungstermine() {
		List<Date> ret = new ArrayList<>();
		for (XMLZahlungstermin zahlungstermin : zahlungstermine) {
			ret.add(zahlungstermin.getDate());
		}
		return ret;
	}

	@Override
	public Date getEndeVerknuepfteMarke() {
		return getVerknuepfungDatum(false);
	}

	@Override
	public Date getStartVerknuepfteMarke() {
		return getVerknuepfungDatum(true);
	}

	@Override
	public Color getEndeVerknuepfteMarkenFarbe() {
		return getVerknuepfungFarbe(false);
	}

	@Override
	public Color getStartVerknuepfteMarkenFarbe() {
		return getVerknuepfungFarbe(true);
	}
	
	private Date getVerknuepfungDatum(boolean start) {
		for (XMLZeitmarkenVerknuepfung vk : zeitmarkenVerknuepfungen) {
			// Picks the link whose start flag matches the requested side; the first match in file
			// order wins, and null means there is no such link.
			if((start && vk.isStart()) || (!start && !vk.isStart())) {
				return vk.getDate();
			}
		}
		return null;
	}
	
	private Color getVerknuepfungFarbe(boolean start) {
		for (XMLZeitmarkenVerknuepfung vk : zeitmarkenVerknuepfungen) {
			// Uses the same selection as getVerknuepfungDatum, so date and colour come from the
			// same link.
			if((start && vk.isStart()) || (!start && !vk.isStart())) {
				return vk.getFarbe();
			}
		}
		return null;
	}

}
