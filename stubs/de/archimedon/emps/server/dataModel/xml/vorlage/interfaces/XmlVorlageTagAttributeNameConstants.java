// Stand-in for the outside library interface de.archimedon.emps.server.dataModel.xml.vorlage.interfaces.XmlVorlageTagAttributeNameConstants: the code reads none of its constants.
package de.archimedon.emps.server.dataModel.xml.vorlage.interfaces;

public interface XmlVorlageTagAttributeNameConstants {

}
