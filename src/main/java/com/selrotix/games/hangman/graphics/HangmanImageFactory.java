/*
 * Each public method plots its own fixed set of pixel lines through line(). The pieces reach
 * column and row 15, so the display needs at least 16 columns and 16 rows.
 */
package com.selrotix.games.hangman.graphics;

import com.badlogic.gdx.graphics.Color;
import com.selrotix.games.hangman.graphics.display.DisplayPixelArray;

/**
 * Draws the hangman into a 16x16 display one piece at a time, each on top of what is already
 * there.
 */
public class HangmanImageFactory {
	private final DisplayPixelArray display;

	public HangmanImageFactory(DisplayPixelArray display) {
		this.display = display;
	}

	public void kopecek(Color color) {
		// These three horizontal lines at rows 15, 14 and 13 span columns 0–15, 2–13 and 5–10, so
		// the shape narrows upward.
		line(0, 15, 15, 15, color);
		line(2, 14, 13, 14, color);
		line(5, 13, 10, 13, color);
	}

	public void sibeniceStozarNahoru(Color color) {
		line(3, 13, 3, 1, color);
	}

	public void sibeniceStozarPodpera(Color color) {
		line(4, 4, 6, 2, color);
	}

	public void sibeniceStozarVodorovne(Color color) {
		line(3, 1, 11, 1, color);
		line(11, 2, 11, 3, color);
	}

	public void panacekHlava(Color color) {
		line(10, 4, 12, 4, color);
		line(12, 5, 12, 6, color);
		line(11, 6, 10, 6, color);
		line(10, 5, 10, 5, color);
	}

	public void panacekTelo(Color color) {
		line(11, 7, 11, 10, color);
	}

	public void panacekRuce(Color color) {
		line(10, 8, 9, 9, color);
		line(12, 8, 13, 9, color);
	}

	public void panacekNohy(Color color) {
		line(10, 11, 9, 12, color);
		line(12, 11, 13, 12, color);
	}

	/**
	 * A straight or 45-degree line between two pixels, both included.
	 */
	private void line(int column0, int row0, int column1, int row1, Color color) {
		// The longer axis sets the number of steps, and signum gives each axis a step of -1, 0 or
		// 1. For (10,8) to (9,9), steps is 1, and the method plots (10,8) and then (9,9). Lines at
		// any other slope miss their end point.
		int steps = Math.max(Math.abs(column1 - column0), Math.abs(row1 - row0));
		for (int i = 0; i <= steps; ++i) {
			display.getPixel(column0 + Integer.signum(column1 - column0) * i, row0 + Integer.signum(row1 - row0) * i).updateColor(color);
		}
	}
}
