/*
 * Time line of a node with its time marks, colour, shape and name. Nested time-mark objects are
 * collected, and any other sub-object is ignored.
 */
package drucken.projektplan.xml;

import de.archimedon.base.util.ObjectUtils;
import de.archimedon.emps.base.util.print.PrintableZeitlinie;
import de.archimedon.emps.base.util.print.PrintableZeitmarke;
import de.archimedon.emps.server.dataModel.xml.vorlage.interfaces.XmlVorlageTagAttributeNameConstants;

import drucken.projektplan.base.XMLObject;
import drucken.projektplan.base.XMLObjectAbstract;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class XMLZeitlinie extends XMLObjectAbstract implements PrintableZeitlinie, XmlVorlageTagAttributeNameConstants {
	
	private final List<PrintableZeitmarke> marken = new ArrayList<>();
	/**
	 * Visibility set through setIsSichtbar; it stays null until then.
	 */
	private Boolean isSichtbar;

	
	@Override
	public void handleSubObject(XMLObject subObject) {
		if(subObject instanceof XMLZeitmarke) {
			marken.add((XMLZeitmarke)subObject); //List sollte nur Zeitmarken enthalten
		}
	}
	
	
	@Override
	public Color getFarbe() {
		// new Color(int) takes red, green and blue from the low 24 bits with full opacity, so
		// 16711680 (0xFF0000) gives red; a missing colour reads 0 and gives black.
		return new Color(getIntValue("color"));
	}

	@Override
	public String getForm() {
		return getStringValue("shape");
	}

	@Override
	public List<PrintableZeitmarke> getZeitmarken() {
		return marken;
	}

	@Override
	public boolean isSichtbar() {
		// Passes the set visibility, which is null until setIsSichtbar is called, and the
		// is_active attribute to ObjectUtils.coalesce.
		return (Boolean)ObjectUtils.coalesce(isSichtbar, getBooleanValue("is_active"));
	}

	@Override
	public String getName() {
		return getStringValue("name");
	}
	
	@Override
	public void setIsSichtbar(boolean sichtbar) {
		isSichtbar = sichtbar;
	}
	
	
	@Override
	public boolean getIsMilestone() {
		return false;
	}

}
