package com.selrotix.games.hangman.graphics.display;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.selrotix.common.graphics.display.pixels.ColorPixel;

/**
 * A picture of columns x rows ColorPixels tinted by their colour. Column 0 is the left edge and row
 * 0 the top one.
 */
public class DisplayPixelArray extends Group {
	private final int columns;
	private final int rows;
	private final ColorPixel[] pixels;
	// clear() paints every pixel this colour; transparent until clearDisplay() sets it
	private Color background = Color.CLEAR;

	public DisplayPixelArray(int columns, int rows) {
		this.columns = columns;
		this.rows = rows;
		pixels = new ColorPixel[columns * rows];
		for (int i = 0; i < pixels.length; ++i) {
			pixels[i] = new ColorPixel(1, 1, background);
			addActor(pixels[i]);
		}
	}

	/**
	 * Places the display on the rectangle (in its parent's coordinates) and spreads the pixels
	 * over it.
	 */
	public void setViewport(Rectangle viewport) {
		setBounds(viewport.x, viewport.y, viewport.width, viewport.height);
		setOrigin(Align.center);
		float pixelWidth = viewport.width / columns;
		float pixelHeight = viewport.height / rows;
		for (int row = 0; row < rows; ++row) {
			for (int column = 0; column < columns; ++column) {
				ColorPixel pixel = getPixel(column, row);
				pixel.setBounds(column * pixelWidth, (rows - 1 - row) * pixelHeight, pixelWidth, pixelHeight);
				pixel.setOrigin(Align.center);
			}
		}
	}

	public int getColumns() {
		return columns;
	}

	public int getRows() {
		return rows;
	}

	public ColorPixel getPixel(int column, int row) {
		return pixels[row * columns + column];
	}

	public void clearDisplay(Color color) {
		background = color;
		clear();
	}

	/**
	 * Blanks the picture to the colour of the last clearDisplay(). Unlike Group.clear(), the pixels,
	 * actions and listeners stay, so later drawing goes on in the same display.
	 */
	@Override
	public void clear() {
		for (ColorPixel pixel : pixels) {
			pixel.updateColor(background);
		}
	}

	/**
	 * Releases the texture that all pixels share.
	 */
	public void dispose() {
		pixels[0].dispose();
	}
}
