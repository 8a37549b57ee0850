/*
 * Paints a fixed 16x16 character pattern onto a display, either upright or flipped top to bottom,
 * turning each pattern letter into one of three colours.
 */
package com.selrotix.games.hangman.graphics;

import com.badlogic.gdx.graphics.Color;
import com.selrotix.games.hangman.graphics.display.DisplayPixelArray;

/**
 * Draws the thumb of the game-over screen into a 16x16 display.
 */
public class GameOverImageFactory {
	// o outline, f fill, c cuff; the thumb points up
	private static final String[] PALEC = {
		"................",
		".......oo.......",
		"......offo......",
		"......offo......",
		".....offfo......",
		"....offfoooooo..",
		".oooofffffffffo.",
		".occoffffffoooo.",
		".occofffffffffo.",
		".occoffffffoooo.",
		".occofffffffffo.",
		".occoffffffoooo.",
		".occoffffffffo..",
		".oooooooooooo...",
		"................",
		"................",
	};

	private final DisplayPixelArray display;

	public GameOverImageFactory(DisplayPixelArray display) {
		this.display = display;
	}

	public void palecNahoru(Color outline, Color fill, Color cuff) {
		drawPalec(false, outline, fill, cuff);
	}

	public void palecDolu(Color outline, Color fill, Color cuff) {
		drawPalec(true, outline, fill, cuff);
	}

	private void drawPalec(boolean upsideDown, Color outline, Color fill, Color cuff) {
		for (int row = 0; row < PALEC.length; ++row) {
			// Only rows are mirrored, so the cuff stays on the left; when upside down, output row
			// 0 reads pattern row 15 and output row 14 reads pattern row 1.
			String line = PALEC[upsideDown ? PALEC.length - 1 - row : row];
			for (int column = 0; column < line.length(); ++column) {
				// Dots match no case and leave the pixel as it was, so the pattern is drawn over
				// whatever the display already shows.
				switch (line.charAt(column)) {
					case 'o': display.getPixel(column, row).updateColor(outline); break;
					case 'f': display.getPixel(column, row).updateColor(fill); break;
					case 'c': display.getPixel(column, row).updateColor(cuff); break;
				}
			}
		}
	}
}
