// Stand-in for the outside library's preview window de.archimedon.base.ui.print.PrintPreviewFrame:
// a plain frame that shows the printable's pages one under the other, with no other controls.
package de.archimedon.base.ui.print;

import de.archimedon.base.multilingual.Translator;
import de.archimedon.base.util.rrm.NullRRMHandler;
import de.archimedon.images.ui.MeisGraphic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows the pages of a Printable, painted on a default page format.
 */
public class PrintPreviewFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	public PrintPreviewFrame(Printable printable, Translator translator, MeisGraphic graphic, NullRRMHandler rrmHandler) throws PrinterException {
		super("Druckvorschau");
		PageFormat pageFormat = new PageFormat();
		JPanel seiten = new JPanel();
		seiten.setLayout(new BoxLayout(seiten, BoxLayout.Y_AXIS));
		for (int seite = 0;; seite++) {
			BufferedImage bild = new BufferedImage((int)pageFormat.getWidth(), (int)pageFormat.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics g = bild.getGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, bild.getWidth(), bild.getHeight());
			int ergebnis = printable.print(g, pageFormat, seite);
			g.dispose();
			if(ergebnis == Printable.NO_SUCH_PAGE) {
				break;
			}
			JLabel label = new JLabel(new ImageIcon(bild));
			label.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
			seiten.add(label);
		}
		JScrollPane scrollPane = new JScrollPane(seiten);
		scrollPane.setPreferredSize(new Dimension((int)pageFormat.getWidth() + 40, (int)pageFormat.getHeight() + 20));
		add(scrollPane);
		pack();
	}

}
