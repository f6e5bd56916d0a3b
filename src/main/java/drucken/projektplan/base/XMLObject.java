/*
 * Callbacks that a parse target receives for each closed child element.
 */
package drucken.projektplan.base;

public interface XMLObject {
	
	public void handleSubObject(XMLObject subObject);
	
	public void handleAttribute(String key, String value);

}
