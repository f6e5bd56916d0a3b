// Stand-in for the outside library class de.archimedon.base.util.Duration: a length of time in minutes.
package de.archimedon.base.util;

import java.text.ParseException;

/**
 * Length of time in minutes, written as H:MM.
 */
public class Duration {

	public static final Duration ZERO_DURATION = new Duration(0, 1);

	private final long minuten;

	/**
	 * Amount times unit, both in minutes.
	 */
	public Duration(long amount, long unit) {
		this.minuten = amount * unit;
	}

	/**
	 * Parses H:MM, e.g. 12:30.
	 */
	public static Duration valueOf(String text) throws ParseException {
		if(text == null || !text.trim().matches("\\d+:[0-5]\\d")) {
			throw new ParseException("Keine Dauer H:MM: " + text, 0);
		}
		String[] teile = text.trim().split(":");
		return new Duration(Long.parseLong(teile[0]) * 60 + Long.parseLong(teile[1]), 1);
	}

	@Override
	public String toString() {
		return String.format("%d:%02d", minuten / 60, minuten % 60);
	}

}
