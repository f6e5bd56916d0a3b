/*
 * Feeds a time line its attributes one call at a time and checks that a later colour replaces the
 * first, and that visibility starts false, follows is_active, then yields to setIsSichtbar.
 */
package drucken.projektplan.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

/**
 * The rules of a time line, fed with attributes as the parser feeds them.
 */
class XMLZeitlinieTest {

	@Test
	void neuerWertErsetztDenGeparsten() {
		XMLZeitlinie zeitlinie = new XMLZeitlinie();
		// 16711680 is 0xFF0000, expected as red; the later 255 is expected as blue.
		zeitlinie.handleAttribute("color", "16711680");
		assertEquals(Color.RED, zeitlinie.getFarbe());
		zeitlinie.handleAttribute("color", "255");
		assertEquals(Color.BLUE, zeitlinie.getFarbe());
	}

	@Test
	void sichtbarFolgtIsActiveBisZumSetzen() {
		XMLZeitlinie zeitlinie = new XMLZeitlinie();
		assertFalse(zeitlinie.isSichtbar());
		zeitlinie.handleAttribute("is_active", "true");
		assertTrue(zeitlinie.isSichtbar());
		zeitlinie.setIsSichtbar(false);
		assertFalse(zeitlinie.isSichtbar());
	}

}
