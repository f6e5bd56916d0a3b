/*
 * Base for SAX-parsed XML files that turns the element tree into XMLObject instances. The
 * constructor parses the whole file itself, so subclasses get createObject calls before their own
 * field initializers run. Elements for which createObject returns an object are pushed on a stack
 * and handed to the parent through handleSubObject when they close. Elements for which it returns
 * null are leaf values and reach the parent as handleAttribute with the tag name and text.
 */
package drucken.projektplan.base;

import de.archimedon.emps.server.dataModel.xml.vorlage.interfaces.XmlVorlageTagAttributeNameConstants;

import java.io.File;
import java.io.IOException;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class AbstractXMLFile extends DefaultHandler implements XMLObject, XmlVorlageTagAttributeNameConstants {
	
	private static final Logger log = LoggerFactory.getLogger(AbstractXMLFile.class);
	
	private final Stack<XMLObject> stack = new Stack<>();
	private String currentValue = "";
	private XMLObject rootObject;
	
	public AbstractXMLFile(String xmlFilename) throws ParserConfigurationException, SAXException, IOException {
		super();
		// This bottom entry keeps peek valid when the outermost element closes, so the stack does
		// not empty during a well-formed parse.
		stack.push(this);

		File xmlDatei = new File(xmlFilename);

		SAXParserFactory factory = SAXParserFactory.newInstance();
		// keine externen Entities aufloesen
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser saxParser = factory.newSAXParser();
		saxParser.parse(xmlDatei, this);

		log.info("DONE");
	}

	
	protected abstract XMLObject createObject(String qualifiedName);

	@Override
	public void startElement(String namespaceURI, String localName, String qualifiedName, Attributes attributes) {
		XMLObject newObject;
		if(qualifiedName.equals("root_xml_vorlage")) {
			newObject = this;
		}
		else {
			newObject = createObject(qualifiedName);
		}	
		stack.push(newObject);
		// Text is reset for each element, so a leaf's value is only the text after its own start
		// tag; a name element holding A gives A.
		currentValue = "";
	}


	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		currentValue = currentValue + new String(ch, start, length);
	}


	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		XMLObject pop = stack.pop();
		XMLObject peek = stack.peek();
		if(peek != null) {
			if(pop != null) {
				peek.handleSubObject(pop);
			}
			else {
				peek.handleAttribute(qName, currentValue);
			}
		}
	}


	@Override
	public void handleAttribute(String key, String value) {
		
	}


	@Override
	public void handleSubObject(XMLObject subObject) {
		// The root_xml_vorlage element pushes this object itself, so its closing hands this to
		// itself and is ignored. With several objects directly under the root, the last one closed
		// wins.
		if(subObject != this) {
			//ist das Root-Object
			this.rootObject = subObject;
		}
	}
	
	
	public XMLObject getRootObject() {
		return rootObject;
	}
}
