// Stand-in for the outside library's print renderer de.archimedon.emps.base.util.print.ProjektPrintable:
// a plain renderer that lays the plan out as text rows.
package de.archimedon.emps.base.util.print;

import de.archimedon.base.multilingual.Translator;
import de.archimedon.base.ui.Colors;
import de.archimedon.emps.base.ui.kalender.test.GermanWorkingDayModel;
import de.archimedon.images.ui.MeisGraphic;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Prints a project plan as text rows, the root first, then its children depth first. Rows that do
 * not fit go on to the next page. A null root gives one empty page.
 */
public class ProjektPrintable implements Printable {

	private static final int ZEILENHOEHE = 14;
	private static final int EINZUG = 16;

	private record Zeile(int einzug, Color kaestchen, Color farbe, String text) {
	}

	private final SimpleDateFormat datumsFormat = new SimpleDateFormat("dd.MM.yyyy");
	private final List<Zeile> zeilen = new ArrayList<>();

	public ProjektPrintable(PrintableProjektKnoten root, Translator translator, MeisGraphic graphic, Colors colors, GermanWorkingDayModel workingDayModel) {
		if(root != null) {
			addKnoten(root);
		}
	}

	private void addKnoten(PrintableProjektKnoten knoten) {
		String art = knoten.isProjektElement() ? "Projekt" : knoten.isAP() ? "Arbeitspaket" : "Ressource";
		int einzug = knoten.getDepth() * EINZUG;
		zeilen.add(new Zeile(einzug, knoten.getColor(), Color.BLACK, knoten.getNummer() + " " + knoten.getName() + " (" + art + ")" + (knoten.isErledigt() ? " erledigt" : "")));
		einzug += EINZUG;
		add(einzug, Color.BLACK, datum(knoten.getLaufzeitStart()) + " - " + datum(knoten.getLaufzeitEnde()) + ", " + knoten.getNumberOfDays() + " Tage, " + knoten.getNumberOfWorkingDays() + " Arbeitstage, " + knoten.getFertigstellung() + " % fertig");
		add(einzug, Color.BLACK, "Stunden Plan/Ist " + knoten.getPlanStunden() + " / " + knoten.getIstStunden() + ", geleistet/noch " + knoten.getGeleistet() + " / " + knoten.getNochZuLeisten());
		add(einzug, Color.BLACK, String.format("Kosten Plan/Ist %.2f / %.2f", knoten.getPlanKosten(), knoten.getIstKosten()));
		for (PrintableProjektRolle rolle : knoten.getRollen()) {
			add(einzug, Color.BLACK, rolle.getFirmenrollenName() + ": " + rolle.getPersonName());
		}
		List<String> nachfolger = new ArrayList<>();
		for (PrintableProjektKnoten n : knoten.getNachfolgerVerknuepfungen()) {
			nachfolger.add(n.getNummer());
		}
		if(!nachfolger.isEmpty()) {
			add(einzug, Color.BLACK, "Nachfolger: " + String.join(", ", nachfolger));
		}
		List<String> termine = new ArrayList<>();
		for (Date termin : knoten.getZahlungstermine()) {
			termine.add(datum(termin));
		}
		if(!termine.isEmpty()) {
			add(einzug, Color.BLACK, "Zahlungstermine: " + String.join(", ", termine));
		}
		if(knoten.getStartVerknuepfteMarke() != null) {
			add(einzug, knoten.getStartVerknuepfteMarkenFarbe(), "Start an Zeitmarke " + datum(knoten.getStartVerknuepfteMarke()));
		}
		if(knoten.getEndeVerknuepfteMarke() != null) {
			add(einzug, knoten.getEndeVerknuepfteMarkenFarbe(), "Ende an Zeitmarke " + datum(knoten.getEndeVerknuepfteMarke()));
		}
		for (PrintableZeitlinie zeitlinie : knoten.getZeitlinien()) {
			if(zeitlinie.isSichtbar()) {
				add(einzug, zeitlinie.getFarbe(), "Zeitlinie " + zeitlinie.getName() + " (" + zeitlinie.getForm() + ")");
				for (PrintableZeitmarke marke : zeitlinie.getZeitmarken()) {
					add(einzug + EINZUG, zeitlinie.getFarbe(), marke.getName() + ": " + datum(marke.getDate()));
				}
			}
		}
		for (PrintableProjektKnoten kind : knoten.getChildren()) {
			addKnoten(kind);
		}
	}

	private void add(int einzug, Color farbe, String text) {
		zeilen.add(new Zeile(einzug, null, farbe, text));
	}

	private String datum(Date datum) {
		return datumsFormat.format(datum);
	}

	@Override
	public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
		int proSeite = Math.max(1, (int)(pageFormat.getImageableHeight() / ZEILENHOEHE));
		int erste = pageIndex * proSeite;
		if(pageIndex > 0 && erste >= zeilen.size()) {
			return NO_SUCH_PAGE;
		}
		g.translate((int)pageFormat.getImageableX(), (int)pageFormat.getImageableY());
		g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 9));
		for (int i = erste; i < Math.min(erste + proSeite, zeilen.size()); i++) {
			Zeile zeile = zeilen.get(i);
			int x = zeile.einzug();
			int y = (i - erste) * ZEILENHOEHE;
			if(zeile.kaestchen() != null) {
				g.setColor(zeile.kaestchen());
				g.fillRect(x, y + 2, 9, 9);
				x += 13;
			}
			g.setColor(zeile.farbe());
			g.drawString(zeile.text(), x, y + 11);
		}
		return PAGE_EXISTS;
	}

}
