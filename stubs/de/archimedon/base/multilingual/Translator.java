// Stand-in for the outside library class de.archimedon.base.multilingual.Translator: a plain type, nothing is called on it.
package de.archimedon.base.multilingual;

public class Translator {

}
