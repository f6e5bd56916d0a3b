/*
 * Runs the entry point on the sample plan and expects a visible preview frame; a path that does
 * not exist must throw IOException and leave no frame visible.
 */
package drucken.projektplan;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.archimedon.base.ui.print.PrintPreviewFrame;

import java.awt.Frame;
import java.io.IOException;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The start: a plan file opens the preview, a missing file opens nothing.
 */
class ProjektPlanDruckenTest {

	/**
	 * Each test ends by disposing every frame, so a preview left by the first test cannot make the
	 * second test's noneMatch check fail.
	 */
	@AfterEach
	void schliessen() {
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	@Test
	void oeffnetDieVorschau() throws Exception {
		new ProjektPlanDrucken("src/test/resources/projektplan.xml");
		assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(frame -> frame instanceof PrintPreviewFrame && frame.isVisible()));
	}

	@Test
	void ohneDateiKeineVorschau() {
		assertThrows(IOException.class, () -> new ProjektPlanDrucken("gibt/es/nicht.xml"));
		assertTrue(Arrays.stream(Frame.getFrames()).noneMatch(Frame::isVisible));
	}

}
