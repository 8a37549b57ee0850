/*
 * A 16x16 pixel display that shows one font glyph, lighting each pixel whose bit is set in that
 * glyph's row.
 */
package com.selrotix.games.hangman.graphics.display;

import com.badlogic.gdx.graphics.Color;
import com.selrotix.games.hangman.graphics.fonts.BitFontMaker2Configuration;

/**
 * One 16x16 glyph of a font.
 */
public class DisplayLetter extends DisplayPixelArray {
	private final BitFontMaker2Configuration font;

	public DisplayLetter(BitFontMaker2Configuration font) {
		super(16, 16);
		this.font = font;
	}

	public void update(Color color, int charCode) {
		// Blanks the display to the colour of the last clearDisplay() before drawing.
		clear();
		drawGlyph(color, charCode);
	}

	public void update(Color letter, String text, Color background) {
		// Only the first character of text is drawn; the background becomes the new clear colour
		// before that.
		clearDisplay(background);
		drawGlyph(letter, text.charAt(0));
	}

	private void drawGlyph(Color color, int charCode) {
		int[] glyph = font.getGlyph(charCode);
		for (int row = 0; row < getRows(); ++row) {
			for (int column = 0; column < getColumns(); ++column) {
				if (((glyph[row] >> column) & 1) != 0) {
					getPixel(column, row).updateColor(color);
				}
			}
		}
	}
}
