/*
 * Time mark on a time line with a name and a date. The date is read as milliseconds for
 * java.util.Date, so a missing date reads 0 and gives the epoch start instead of failing.
 */
package drucken.projektplan.xml;

import de.archimedon.emps.base.util.print.PrintableZeitmarke;
import de.archimedon.emps.server.dataModel.xml.vorlage.interfaces.XmlVorlageTagAttributeNameConstants;

import drucken.projektplan.base.XMLObject;
import drucken.projektplan.base.XMLObjectAbstract;

import java.util.Date;

public class XMLZeitmarke extends XMLObjectAbstract implements PrintableZeitmarke, XmlVorlageTagAttributeNameConstants {

	
	@Override
	public void handleSubObject(XMLObject subObject) {
		
	}
	
	@Override
	public Date getDate() {
		return new Date(getLongValue("date"));
	}

	@Override
	public String getName() {
		return getStringValue("name");
	}

}
