/*
 * Tests that display letters draw glyphs of a 16x16 bitmap font the right way up, and that a row
 * of letters places and shows each one. The helper shownText reads a rendered row back as
 * characters, so tests can compare whole words as strings.
 */
package com.selrotix.games.hangman.graphics.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.selrotix.common.HeadlessGdx;
import com.selrotix.games.hangman.graphics.fonts.BitFontMaker2Configuration;
import org.junit.Test;

public class DisplayTest extends HeadlessGdx {
	private final BitFontMaker2Configuration font = new BitFontMaker2Configuration(false, "font-16x16-Born2bSportyV2.json");

	/**
	 * The text that a row of letters shows, read back from its pixels: '.' where a letter matches
	 * no glyph of the codes tried.
	 */
	public static String shownText(DisplayRowLetters row, BitFontMaker2Configuration font, String codes) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < row.getChildren().size; ++i) {
			text.append(shownCode((DisplayLetter)row.getChildren().get(i), font, codes));
		}
		return text.toString();
	}

	/**
	 * Tries the codes in order and returns the first whose glyph matches all 256 pixels. A set bit
	 * must be white and a clear bit any other colour, and one mismatch moves on to the next code.
	 */
	private static char shownCode(DisplayLetter letter, BitFontMaker2Configuration font, String codes) {
		next: for (char code : codes.toCharArray()) {
			int[] glyph = font.getGlyph(code);
			for (int row = 0; row < 16; ++row) {
				for (int column = 0; column < 16; ++column) {
					// Bit `column` of glyph[row] gives that pixel, with bit 0 the leftmost column.
					boolean set = ((glyph[row] >> column) & 1) != 0;
					if (set != letter.getPixel(column, row).getColor().equals(Color.WHITE)) {
						continue next;
					}
				}
			}
			return code;
		}
		return '.';
	}

	@Test
	public void glyphRowsGoFromTheTopAndBitZeroIsTheLeftColumn() {
		DisplayLetter letter = new DisplayLetter(font);
		letter.setViewport(new Rectangle(0, 0, 16, 16));

		letter.update(Color.RED, 'L');

		// L: a bar down the left side and a foot along the bottom
		assertEquals(Color.RED, letter.getPixel(3, 1).getColor());
		assertEquals(Color.CLEAR, letter.getPixel(12, 1).getColor());
		assertEquals(Color.RED, letter.getPixel(12, 14).getColor());
		assertEquals(Color.CLEAR, letter.getPixel(3, 15).getColor());
		// row 0 is drawn at the top of the display
		assertTrue(letter.getPixel(3, 1).getY() > letter.getPixel(3, 14).getY());
	}

	@Test
	public void wordRowShowsEachLetterAtItsPlace() {
		DisplayRowLetters row = new DisplayRowLetters(font, 5);
		row.setViewport(new Rectangle(400, 360, 400, 60));

		row.updateLetter(0, 'P');
		for (int i = 1; i < 4; ++i) {
			row.updateLetter(i, '-');
		}
		row.updateLetter(4, 'A');

		assertEquals("P---A", shownText(row, font, "PA-"));
		// A 400-wide viewport split over 5 letters gives each 80, so the second letter sits at x
		// 80, measured from the row's own origin rather than from 400.
		assertEquals(80f, row.getChildren().get(1).getX(), 0f);
	}
}
