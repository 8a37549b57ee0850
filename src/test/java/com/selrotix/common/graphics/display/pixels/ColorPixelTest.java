package com.selrotix.common.graphics.display.pixels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.selrotix.common.HeadlessGdx;
import org.junit.Test;

import java.lang.reflect.Field;

/**
 * Checks two drawing rules. The parent alpha scales the tint without changing the pixel's stored
 * alpha. A pixel backed by a pixmap rebuilds its static texture when its colour changes, and it
 * draws with a white tint.
 */
public class ColorPixelTest extends HeadlessGdx {
	@Test
	public void fadingKeepsThePixelsOwnAlpha() {
		ColorPixel pixel = new ColorPixel(4, 4, Color.RED);
		Batch batch = mock(Batch.class);

		pixel.draw(batch, 0.5f);
		// Drawing twice catches a parent alpha folded into the pixel's own colour, which would
		// give 0.25 on the second draw.
		pixel.draw(batch, 0.5f);

		verify(batch, times(2)).setColor(1f, 0f, 0f, 0.5f);
		assertEquals(1f, pixel.getColor().a, 0f);
	}

	@Test
	public void updateColorOfAPixmapPixelReplacesItsTextureThatIsDrawnUntinted() throws Exception {
		ColorPixel pixel = new ColorPixel(4, 4, Color.RED, new Pixmap(4, 4, Pixmap.Format.RGBA8888));
		// The field is read with a null receiver, so it has to be static.
		Field texture = ColorPixel.class.getDeclaredField("texture");
		texture.setAccessible(true);
		Object before = texture.get(null);

		pixel.updateColor(Color.GRAY);
		Batch batch = mock(Batch.class);
		pixel.draw(batch, 1f);

		assertNotSame(before, texture.get(null));
		verify(batch).setColor(1f, 1f, 1f, 1f);
	}
}
