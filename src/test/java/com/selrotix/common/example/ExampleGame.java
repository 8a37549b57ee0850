/*
 * Example with two screens for the common library. Both screens draw on one stage through a single
 * ScreenResources. The second screen is built up front, and each screen is shown through
 * setScreen, which also files it under its type.
 */
package com.selrotix.common.example;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.selrotix.common.game.GdeGame;
import com.selrotix.common.graphics.display.pixels.ColorPixel;
import com.selrotix.common.graphics.screens.IScreenResources;
import com.selrotix.common.graphics.screens.ScreenBase;
import com.selrotix.common.graphics.screens.ScreenResources;

/**
 * The common library's example. First screen: C recolours the pixmap pixel, N opens the second
 * screen, ESC ends the program with status 3. Second screen: pixels from the file; ESC goes back.
 */
public class ExampleGame extends GdeGame<ExampleGame.ExampleScreen> {
	public enum ExampleScreen { FIRST, SECOND }

	private static final Color[] COLORS = { Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW };

	/**
	 * Built in create() before any screen is shown, so the N key always has a screen to switch to.
	 */
	private FileScreen second;

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Common library example");
		config.setWindowedMode(640, 480);
		new Lwjgl3Application(new ExampleGame(), config);
	}

	@Override
	public void create() {
		// A ScreenViewport maps one world unit to one window pixel, so the positions used below
		// are in window pixels.
		IScreenResources resources = new ScreenResources(new Stage(new ScreenViewport()));
		second = new FileScreen(resources);
		setScreen(new PixmapScreen(resources));
	}

	private class PixmapScreen extends ScreenBase<ExampleScreen> {
		private final Pixmap pixmap = new Pixmap(8, 8, Pixmap.Format.RGBA8888);
		private int colorIndex;

		PixmapScreen(IScreenResources resources) {
			// The second argument is the type of the previous screen; null gives this screen none.
			super(ExampleGame.this, null, resources);
		}

		@Override
		public ExampleScreen getScreenType() {
			return ExampleScreen.FIRST;
		}

		@Override
		public void show() {
			super.show();
			// colorIndex is kept on the screen, so a pixel rebuilt on a later show() starts in the
			// last colour chosen.
			final ColorPixel pixel = new ColorPixel(200, 200, COLORS[colorIndex], pixmap);
			pixel.setPosition(100, 100);
			getStage().addActor(pixel);
			setInputProcessor(getStage(), new InputAdapter() {
				@Override
				public boolean keyDown(int keycode) {
					if (keycode == Keys.C) {
						// With four colours, index 3 wraps back to 0, which is red.
						colorIndex = (colorIndex + 1) % COLORS.length;
						pixel.updateColor(COLORS[colorIndex]);
					} else if (keycode == Keys.N) {
						parentGame.setScreen(second);
					}
					// Returning true claims every key that reaches this processor, including keys
					// that neither branch acts on.
					return true;
				}
			});
		}

		@Override
		protected void renderScreen(float delta) {
			renderScreenStage(delta);
		}
	}

	private class FileScreen extends ScreenBase<ExampleScreen> {
		FileScreen(IScreenResources resources) {
			// FIRST is named as the previous type, which the game can look up in its map of shown
			// screens.
			super(ExampleGame.this, ExampleScreen.FIRST, resources);
		}

		@Override
		public ExampleScreen getScreenType() {
			return ExampleScreen.SECOND;
		}

		@Override
		public void show() {
			super.show();
			for (int i = 0; i < COLORS.length; ++i) {
				ColorPixel pixel = new ColorPixel(100, 100, COLORS[i]);
				// The four pixels sit 140 apart starting at x 50, at x 50, 190, 330 and 470, all
				// at y 190.
				pixel.setPosition(50 + i * 140, 190);
				getStage().addActor(pixel);
			}
		}

		@Override
		protected void renderScreen(float delta) {
			renderScreenStage(delta);
		}
	}
}
