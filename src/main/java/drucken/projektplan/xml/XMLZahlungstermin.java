/*
 * Payment date of a node, read from its date leaf value, which must be present and numeric because
 * getDateValue parses it unconditionally.
 */
package drucken.projektplan.xml;

import de.archimedon.emps.server.dataModel.xml.vorlage.interfaces.XmlVorlageTagAttributeNameConstants;

import drucken.projektplan.base.XMLObject;
import drucken.projektplan.base.XMLObjectAbstract;

import java.util.Date;

public class XMLZahlungstermin extends XMLObjectAbstract implements XmlVorlageTagAttributeNameConstants {

	
	@Override
	public void handleSubObject(XMLObject subObject) {
		
	}
	
	public Date getDate() {
		return getDateValue("date");
	}

}
