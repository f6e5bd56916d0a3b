// Stand-in for the outside library class de.archimedon.base.util.rrm.NullRRMHandler: a plain type, nothing is called on it.
package de.archimedon.base.util.rrm;

public class NullRRMHandler {

}
