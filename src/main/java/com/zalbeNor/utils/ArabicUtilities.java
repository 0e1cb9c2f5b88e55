package com.zalbeNor.utils;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Joins Arabic-script letters for display, for text views that show them unjoined.
 */
public class ArabicUtilities {

	/**
	 * Returns the text with each Arabic letter replaced by its presentation form (isolated,
	 * initial, medial or final); other characters are left as they are.
	 */
	public static String reshape(String text) {
		try {
			// LETTERS_SHAPE alone leaves digits and text order as they are.
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
		} catch (ArabicShapingException e) {
			// Rethrown unchecked, so callers need no try block.
			throw new IllegalArgumentException(e);
		}
	}
}
