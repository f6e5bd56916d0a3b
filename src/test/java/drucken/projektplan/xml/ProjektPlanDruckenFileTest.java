/*
 * Reads the sample plan with ProjektPlanDruckenFile and walks the XMLProjektKnoten tree it
 * returns, checking values, nesting, depth and node kind at each level, then roles, time lines,
 * payment dates, successor links and the marks tied to a node's start and end. A second test
 * writes tiny files into a JUnit temporary folder to pin down what getRootObject gives with no
 * project element and with two.
 */
package drucken.projektplan.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.archimedon.emps.base.util.print.PrintableProjektKnoten;
import de.archimedon.emps.base.util.print.PrintableProjektRolle;
import de.archimedon.emps.base.util.print.PrintableZeitlinie;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Reading a plan file into the tree of nodes.
 */
class ProjektPlanDruckenFileTest {

	@Test
	void liestDenBeispielplan() throws Exception {
		XMLProjektKnoten root = (XMLProjektKnoten)new ProjektPlanDruckenFile("src/test/resources/projektplan.xml").getRootObject();
		assertTrue(root.isProjektElement());
		assertEquals(1L, root.getID());
		assertEquals(0, root.getDepth());
		assertEquals("P-100", root.getNummer());
		assertEquals("Neubau Lager", root.getName());
		assertEquals(new Date(1767614400000L), root.getLaufzeitStart());
		assertEquals(new Date(1782820800000L), root.getLaufzeitEnde());
		assertEquals(40, root.getFertigstellung());
		// Durations print as hours:minutes; 719:30 still to do is 1200:00 planned minus 480:30
		// done (72000 − 28830 = 43170 minutes), and the hours done equal the actual hours.
		assertEquals("1200:00", root.getPlanStunden().toString());
		assertEquals("480:30", root.getIstStunden().toString());
		assertEquals("480:30", root.getGeleistet().toString());
		assertEquals("719:30", root.getNochZuLeisten().toString());
		assertEquals(150000.0, root.getPlanKosten());
		assertEquals(61250.5, root.getIstKosten());
		// The end date is 15206400000 ms, exactly 176 days, after the start date, and the expected
		// day count of 177 is one more than that.
		assertEquals(177, root.getNumberOfDays());
		assertEquals(125.0, root.getNumberOfWorkingDays());
		assertFalse(root.isErledigt());

		assertEquals(1, root.getChildren().size());
		PrintableProjektKnoten planung = root.getChildren().get(0);
		// The helper compares child numbers in order, so the test expects the sub-project ahead of
		// the work package.
		assertEquals(List.of("P-100.1.1", "AP-3"), nummern(planung.getChildren()));
		PrintableProjektKnoten genehmigung = planung.getChildren().get(0);
		assertTrue(planung.isProjektElement() && genehmigung.isProjektElement());
		// Depth follows nesting: the root is 0, its one child 1 and this grandchild 2.
		assertEquals(2, genehmigung.getDepth());
		assertEquals(List.of("AP-1", "AP-2"), nummern(genehmigung.getChildren()));
		PrintableProjektKnoten bauantrag = genehmigung.getChildren().get(0);
		PrintableProjektKnoten statik = genehmigung.getChildren().get(1);
		assertTrue(bauantrag.isAP() && !bauantrag.isProjektElement() && bauantrag.isErledigt());
		assertEquals("Statik", statik.getName());
		assertEquals(new Date(1772452800000L), statik.getLaufzeitStart());
		assertEquals("34:45", statik.getIstStunden().toString());
		assertEquals(3500.0, statik.getIstKosten());
		assertEquals(29, statik.getNumberOfDays());
		PrintableProjektKnoten ingenieur = statik.getChildren().get(0);
		assertEquals("Bauingenieur", ingenieur.getName());
		// A node that is neither a work package nor a project element is what ProjektPrintable
		// labels Ressource.
		assertFalse(ingenieur.isAP() || ingenieur.isProjektElement());

		PrintableProjektRolle rolle = root.getRollen().get(0);
		assertEquals("Projektleiter", rolle.getFirmenrollenName());
		assertEquals("Anna Schmidt", rolle.getPersonName());

		PrintableZeitlinie zeitlinie = root.getZeitlinien().get(0);
		assertEquals("Meilensteine", zeitlinie.getName());
		assertEquals("Raute", zeitlinie.getForm());
		assertEquals(Color.RED, zeitlinie.getFarbe());
		assertTrue(zeitlinie.isSichtbar());
		assertEquals("Abnahme", zeitlinie.getZeitmarken().get(1).getName());
		assertEquals(new Date(1782820800000L), zeitlinie.getZeitmarken().get(1).getDate());

		assertEquals(List.of(new Date(1772452800000L), new Date(1782820800000L)), root.getZahlungstermine());
		// The successor with id 999 names no node and is dropped.
		assertEquals(List.of(statik), bauantrag.getNachfolgerVerknuepfungen());

		// Each tied mark has its own colour; the start mark is the same instant as statik's start
		// and the first payment date.
		assertEquals(new Date(1772452800000L), statik.getStartVerknuepfteMarke());
		assertEquals(Color.BLUE, statik.getStartVerknuepfteMarkenFarbe());
		assertEquals(new Date(1774958400000L), statik.getEndeVerknuepfteMarke());
		assertEquals(new Color(0, 128, 0), statik.getEndeVerknuepfteMarkenFarbe());
	}

	@Test
	void ohneProjektKeineWurzelSonstDasLetzteKind(@TempDir Path ordner) throws Exception {
		Path ohneProjekt = ordner.resolve("ohneProjekt.xml");
		Files.writeString(ohneProjekt, "<root_xml_vorlage><version>1</version></root_xml_vorlage>");
		assertNull(new ProjektPlanDruckenFile(ohneProjekt.toString()).getRootObject());

		Path zweiProjekte = ordner.resolve("zweiProjekte.xml");
		Files.writeString(zweiProjekte, "<root_xml_vorlage><project><name>Erstes</name></project><project><name>Zweites</name></project></root_xml_vorlage>");
		assertEquals("Zweites", ((XMLProjektKnoten)new ProjektPlanDruckenFile(zweiProjekte.toString()).getRootObject()).getName());
	}

	/**
	 * Maps nodes to their numbers so that one assertion checks both the children and their order.
	 */
	private static List<String> nummern(List<PrintableProjektKnoten> knoten) {
		return knoten.stream().map(PrintableProjektKnoten::getNummer).toList();
	}

}
