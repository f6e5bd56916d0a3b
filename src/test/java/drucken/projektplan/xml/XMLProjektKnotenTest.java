/*
 * Builds nodes directly through handleAttribute with name and value pairs, as the parser feeds
 * them, and checks the colour picked from level or work package status, when a node counts as
 * done, how completion is cut, and what missing or unreadable values give.
 */
package drucken.projektplan.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.archimedon.base.ui.Colors;

import java.awt.Color;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

/**
 * The rules of a node, fed with attributes as the parser feeds them.
 */
class XMLProjektKnotenTest {

	/**
	 * The Colors getters build a new Color on each call, so the assertions rely on Color's value
	 * equality.
	 */
	private final Colors colors = Colors.createColor(null);

	@Test
	void farbeNachEbeneUndStatus() {
		assertEquals(colors.getCPSElement1(), knoten("project", "level", "0").getColor());
		assertEquals(colors.getCPSElement2(), knoten("project", "level", "1").getColor());
		assertEquals(colors.getCPSElement3(), knoten("project", "level", "2").getColor());
		// Level 4 gets the same colour as level 2, and a work package with no status falls back to
		// black.
		assertEquals(colors.getCPSElement3(), knoten("project", "level", "4").getColor());
		assertEquals(colors.getYellow(), knoten("work_package", "work_package_status", "1").getColor());
		assertEquals(colors.getGreen(), knoten("work_package", "work_package_status", "2").getColor());
		assertEquals(colors.getCPlanung(), knoten("work_package", "work_package_status", "3").getColor());
		assertEquals(colors.getRuht(), knoten("work_package", "work_package_status", "4").getColor());
		assertEquals(colors.getCNacharbeit(), knoten("work_package", "work_package_status", "5").getColor());
		assertEquals(Color.black, knoten("work_package").getColor());
	}

	@Test
	void erledigtUndFertigstellung() {
		// A project with no is_active value counts as done, just as with is_active false.
		assertTrue(knoten("project").isErledigt());
		assertTrue(knoten("project", "is_active", "false").isErledigt());
		assertFalse(knoten("project", "is_active", "true").isErledigt());
		// 99.9 gives 99, so the percentage is cut off, not rounded.
		assertEquals(99, knoten("project", "degree_of_completion", "99.9").getFertigstellung());
	}

	@Test
	void fehlendeUndUnlesbareWerte() {
		XMLProjektKnoten knoten = knoten("work_package", "plan_hour", "zwoelf");
		assertEquals("0:00", knoten.getPlanStunden().toString());
		assertEquals(0, knoten.getNumberOfDays());
		// Building the node did not throw, so the missing start date fails only when its getter is
		// called.
		assertThrows(NumberFormatException.class, knoten::getLaufzeitStart);
	}

	private static XMLProjektKnoten knoten(String typ, String... werte) {
		XMLProjektKnoten knoten = new XMLProjektKnoten(typ, new HashMap<>());
		// Takes alternating names and values; an odd count reads past the array end and throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < werte.length; i += 2) {
			knoten.handleAttribute(werte[i], werte[i + 1]);
		}
		return knoten;
	}

}
