// Stand-in for the outside library class de.archimedon.base.ui.Colors: the default palette only.
package de.archimedon.base.ui;

import java.awt.Color;

/**
 * Colours of the plan's elements.
 */
public class Colors {

	/**
	 * Null gives the default palette, the only one there is.
	 */
	public static Colors createColor(Object einstellungen) {
		return new Colors();
	}

	public Color getCPSElement1() {
		return new Color(0, 51, 153);
	}

	public Color getCPSElement2() {
		return new Color(51, 102, 204);
	}

	public Color getCPSElement3() {
		return new Color(102, 153, 255);
	}

	public Color getYellow() {
		return new Color(255, 204, 0);
	}

	public Color getGreen() {
		return new Color(0, 153, 51);
	}

	public Color getCPlanung() {
		return new Color(153, 102, 204);
	}

	public Color getRuht() {
		return new Color(153, 153, 153);
	}

	public Color getCNacharbeit() {
		return new Color(255, 102, 0);
	}

}
