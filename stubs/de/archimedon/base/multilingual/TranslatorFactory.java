// Stand-in for the outside library class de.archimedon.base.multilingual.TranslatorFactory.
package de.archimedon.base.multilingual;

public class TranslatorFactory {

	public static Translator createTranslator(Object einstellungen) {
		return new Translator();
	}

}
