/*
 * Link from a node to a time mark at its start or end. It gives the mark's date, which must be
 * present, and its colour. The start_date leaf is read as a boolean, so only "true" marks a start
 * link and any other value an end link.
 */
package drucken.projektplan.xml;

import de.archimedon.emps.server.dataModel.xml.vorlage.interfaces.XmlVorlageTagAttributeNameConstants;

import drucken.projektplan.base.XMLObject;
import drucken.projektplan.base.XMLObjectAbstract;

import java.awt.Color;
import java.util.Date;

public class XMLZeitmarkenVerknuepfung extends XMLObjectAbstract implements XmlVorlageTagAttributeNameConstants {
	
	@Override
	public void handleSubObject(XMLObject subObject) {
		
	}

	
	public Color getFarbe() {
		return new Color(getIntValue("color"));
	}
	
	
	public Date getDate() {
		return getDateValue("date");
	}
	
	public boolean isStart() {
		return getBooleanValue("start_date");
	}

}
