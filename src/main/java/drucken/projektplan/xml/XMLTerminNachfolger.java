/*
 * Successor reference of a node that holds only the id the node looks up in the shared registry; a
 * missing id reads as 0.
 */
package drucken.projektplan.xml;

import de.archimedon.emps.server.dataModel.xml.vorlage.interfaces.XmlVorlageTagAttributeNameConstants;

import drucken.projektplan.base.XMLObject;
import drucken.projektplan.base.XMLObjectAbstract;

public class XMLTerminNachfolger extends XMLObjectAbstract implements XmlVorlageTagAttributeNameConstants {

	@Override
	public void handleSubObject(XMLObject subObject) {
		
	}
	
	public long getID() {
		return getLongValue("id");
	}

}
