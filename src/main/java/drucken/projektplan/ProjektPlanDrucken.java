/*
 * Command-line entry point that parses a project plan XML file, builds a printable from its root
 * node and shows it in a print preview window. The constructor does all the work: parsing runs
 * first, so a missing or malformed file throws before any window is created. The system look and
 * feel is set before the printable and frame are built, so they use it.
 */
package drucken.projektplan;

import de.archimedon.base.multilingual.Translator;
import de.archimedon.base.multilingual.TranslatorFactory;
import de.archimedon.base.ui.Colors;
import de.archimedon.base.ui.print.PrintPreviewFrame;
import de.archimedon.base.util.rrm.NullRRMHandler;
import de.archimedon.emps.base.ui.kalender.test.GermanWorkingDayModel;
import de.archimedon.emps.base.util.print.ProjektPrintable;
import de.archimedon.images.ui.MeisGraphic;

import drucken.projektplan.xml.ProjektPlanDruckenFile;
import drucken.projektplan.xml.XMLProjektKnoten;

import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class ProjektPlanDrucken {
	
	public ProjektPlanDrucken(String dateiName) throws Exception {
		ProjektPlanDruckenFile file = new ProjektPlanDruckenFile(dateiName);
		Colors colors = Colors.createColor(null);
		Translator translator = TranslatorFactory.createTranslator(null);
		MeisGraphic graphic = MeisGraphic.createGraphic(null);
		
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		
		// The file's root object is cast to a node, so the top object under the root element must
		// be a project, work package or resource node.
		ProjektPrintable printable = new ProjektPrintable((XMLProjektKnoten)file.getRootObject(), translator, graphic, colors, new GermanWorkingDayModel());
		PrintPreviewFrame printPreview = new PrintPreviewFrame(printable, translator, graphic, new NullRRMHandler());
		printPreview.setLocationRelativeTo(null);
		printPreview.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		printPreview.setVisible(true);
	}
	
	/**
	 * Opens the preview of the plan file named by the first argument.
	 */
	public static void main(String[] args) throws Exception {
		new ProjektPlanDrucken(args[0]);
	}

}
