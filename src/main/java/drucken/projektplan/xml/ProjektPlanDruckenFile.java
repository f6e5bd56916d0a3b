/*
 * Maps the tag names of a project plan file to the XML object types that build its tree. The three
 * node tags share one id registry map, so each node of the file can look up any other. Any other
 * tag yields null, and the base parser then hands that element's text to its parent as an
 * attribute.
 */
package drucken.projektplan.xml;

import drucken.projektplan.base.AbstractXMLFile;
import drucken.projektplan.base.XMLObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class ProjektPlanDruckenFile extends AbstractXMLFile {
	
	/**
	 * Nodes of this file by id. It has no initializer: parsing runs in the super constructor, and an
	 * initializer would run after it and drop the filled map.
	 */
	private Map<Long, XMLProjektKnoten> knoten;
	
	public ProjektPlanDruckenFile(String xmlFilename) throws ParserConfigurationException, SAXException, IOException {
		super(xmlFilename);
	}


	@Override
	protected XMLObject createObject(String qualifiedName) {
		if(Arrays.asList("project", "work_package", "ressource").contains(qualifiedName)) {
			if(knoten == null) {
				knoten = new HashMap<>();
			}
			return new XMLProjektKnoten(qualifiedName, knoten);
		}
		else if(qualifiedName.equals("timeline")) {
			return new XMLZeitlinie();
		}
		else if(qualifiedName.equals("timemark")) {
			return new XMLZeitmarke();
		}
		else if(qualifiedName.equals("intern_role")) {
			return new XMLProjektRolle();
		}
		else if(qualifiedName.equals("TAG_ZAHLUNGSTERMIN")) {
			return new XMLZahlungstermin();
		}
		else if(qualifiedName.equals("successor")) {
			return new XMLTerminNachfolger();
		}
		else if(qualifiedName.equals("timemark_link")) {
			return new XMLZeitmarkenVerknuepfung();
		}
		// For example, a name element holding Plan inside a project reaches that node as
		// handleAttribute("name", "Plan").
		return null;
	}
	
}
