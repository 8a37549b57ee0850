package com.selrotix.games.hangman.graphics.fonts;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.Arrays;

/**
 * A 16x16 bitmap font exported by BitFontMaker2 as JSON: each key that is a decimal character code
 * holds the glyph's 16 rows from the top, bit 0 of a row being its leftmost column. The other keys
 * are the font's name and metadata.
 */
public class BitFontMaker2Configuration {
	private static final int[] BLANK = new int[16];

	private final IntMap<int[]> glyphs = new IntMap<int[]>();

	public BitFontMaker2Configuration(boolean debug, String jsonFile) {
		JsonValue json = new JsonReader().parse(Gdx.files.internal(jsonFile));
		for (JsonValue entry = json.child; entry != null; entry = entry.next) {
			if (entry.name.matches("\\d+")) {
				glyphs.put(Integer.parseInt(entry.name), entry.asIntArray());
			}
		}
		if (debug) {
			for (IntMap.Entry<int[]> glyph : glyphs) {
				System.out.println("debug: " + jsonFile + ": " + glyph.key + " '" + (char)glyph.key + "' " + Arrays.toString(glyph.value));
			}
		}
	}

	/**
	 * The glyph's 16 rows; blank for a code that the font lacks.
	 */
	public int[] getGlyph(int charCode) {
		return glyphs.get(charCode, BLANK);
	}
}
