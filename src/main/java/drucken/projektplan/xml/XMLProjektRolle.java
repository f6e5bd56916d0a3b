/*
 * Role entry attached to a plan node that gives the role name and person name from its leaf
 * values. It ignores sub-objects, and a missing value reads as null.
 */
package drucken.projektplan.xml;

import de.archimedon.emps.base.util.print.PrintableProjektRolle;
import de.archimedon.emps.server.dataModel.xml.vorlage.interfaces.XmlVorlageTagAttributeNameConstants;

import drucken.projektplan.base.XMLObject;
import drucken.projektplan.base.XMLObjectAbstract;

public class XMLProjektRolle extends XMLObjectAbstract implements PrintableProjektRolle, XmlVorlageTagAttributeNameConstants {

	@Override
	public void handleSubObject(XMLObject subObject) {
		
	}

	@Override
	public String getFirmenrollenName() {
		return getStringValue("name");
	}

	@Override
	public String getPersonName() {
		return getStringValue("person");
	}

}
