// Stand-in for the outside library class de.archimedon.images.ui.MeisGraphic: a plain type, nothing is called on it.
package de.archimedon.images.ui;

public class MeisGraphic {

	public static MeisGraphic createGraphic(Object einstellungen) {
		return new MeisGraphic();
	}

}
