/*
 * Tests ScreenBase through anonymous subclasses that share one game and one stage. It reads the
 * input processor that HeadlessGdx captures.
 */
package com.selrotix.common.graphics.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.selrotix.common.HeadlessGdx;
import com.selrotix.common.game.GdeGame;
import org.junit.Test;

public class ScreenBaseTest extends HeadlessGdx {
	private enum Type { FIRST, SECOND }

	private final GdeGame<Type> game = new GdeGame<Type>() {
		@Override
		public void create() {
		}
	};
	private final IScreenResources resources = new ScreenResources(new Stage(new ScreenViewport()));

	/**
	 * Builds a screen of the given type whose back target is previous; rendering does nothing, so
	 * only input handling is tested.
	 */
	private ScreenBase<Type> screen(final Type type, Type previous) {
		return new ScreenBase<Type>(game, previous, resources) {
			@Override
			public Type getScreenType() {
				return type;
			}

			@Override
			protected void renderScreen(float delta) {
			}
		};
	}

	@Test
	public void escapeGoesBackToTheScreenShownBefore() {
		ScreenBase<Type> first = screen(Type.FIRST, null);
		// Showing both screens through game.setScreen files each under its type, which lets ESC
		// find FIRST again.
		game.setScreen(first);
		game.setScreen(screen(Type.SECOND, Type.FIRST));

		assertTrue(installed.keyDown(Keys.ESCAPE));
		assertSame(first, game.getScreen());
	}

	@Test
	public void backHandlerComesFirstAndNestedProcessorsAreFlattenedOnce() {
		InputProcessor a = new InputAdapter();
		InputProcessor b = new InputAdapter();
		InputProcessor c = new InputAdapter();
		ScreenBase<Type> screen = screen(Type.FIRST, null);

		// The null and the repeated processors are deliberate. The expected order is back handler,
		// a, b, c: the null is dropped, nested multiplexers are unpacked, and each processor is
		// kept only where it first appears.
		screen.setInputProcessor(a, null, new InputMultiplexer(b, new InputMultiplexer(a, c)), b);

		InputProcessor[] processors = ((InputMultiplexer)installed).getProcessors().toArray(InputProcessor.class);
		assertTrue(processors[0] instanceof ScreenBase.BackButtonInputProcessor);
		assertArrayEquals(new InputProcessor[] { processors[0], a, b, c }, processors);
	}
}
