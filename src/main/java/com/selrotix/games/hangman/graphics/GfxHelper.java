package com.selrotix.games.hangman.graphics;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.selrotix.common.graphics.display.pixels.ColorPixel;
import com.selrotix.games.hangman.graphics.display.DisplayPixelArray;
import com.selrotix.games.hangman.graphics.display.DisplayRowLetters;

/**
 * The game's effects, made of scene2d actions.
 */
public class GfxHelper {
	public enum GfxDirection { LeftToRight, DownToUp, DownToUpLeftToRight, UpToDown, Reset }

	private static final float PULSE = 0.1f;
	private static final float FADE = 0.5f;
	private static final float REVEAL_STEP = 0.03f;

	/**
	 * Drops what the last game-over screen held and fades the new game in.
	 */
	public static void startNewGame(Stage stageGame, Stage stageGameOver) {
		stageGameOver.clear();
		fadeInNewGame(stageGame.getRoot());
	}

	public static void keyAZ(Actor letter) {
		pulse(letter, 1.2f);
	}

	/**
	 * @param arrow null when the letter did not move
	 */
	public static void scroll(Actor arrow, Actor letter) {
		if (arrow != null) {
			pulse(arrow, 0.8f);
		}
		pulse(letter, 1.1f);
	}

	public static void confirmSelection(Actor ok, Actor letter) {
		pulse(ok, 0.8f);
		letter.getColor().a = 1f;
		letter.addAction(Actions.sequence(Actions.alpha(0.3f, PULSE), Actions.alpha(1f, PULSE)));
	}

	public static void confirmLetter(DisplayRowLetters wordDisplay) {
		for (Actor letter : wordDisplay.getChildren()) {
			pulse(letter, 1.3f);
		}
	}

	/**
	 * Reset stops a running reveal and shows the whole picture; any other direction hides the
	 * picture and reveals it pixel by pixel, sweeping that way.
	 */
	public static void hangmanReveal(DisplayPixelArray display, GfxDirection direction) {
		int rows = display.getRows();
		for (int row = 0; row < rows; ++row) {
			for (int column = 0; column < display.getColumns(); ++column) {
				ColorPixel pixel = display.getPixel(column, row);
				pixel.clearActions();
				pixel.setVisible(true);
				int step;
				switch (direction) {
					case LeftToRight: step = column; break;
					case DownToUp: step = rows - 1 - row; break;
					case DownToUpLeftToRight: step = rows - 1 - row + column; break;
					case UpToDown: step = row; break;
					default: continue;
				}
				pixel.setVisible(false);
				pixel.addAction(Actions.delay(step * REVEAL_STEP, Actions.visible(true)));
			}
		}
	}

	/**
	 * Fades the controls out before the game-over screen.
	 */
	public static void fadeInGameOver(Actor... actors) {
		for (Actor actor : actors) {
			actor.addAction(Actions.fadeOut(FADE));
		}
	}

	/**
	 * Flashes the display's pixels in the colour, twice.
	 */
	public static void hangmanGameOver(DisplayPixelArray display, Color color) {
		for (Actor pixel : display.getChildren()) {
			pixel.addAction(Actions.repeat(2, Actions.sequence(Actions.color(color, FADE / 2), Actions.color(pixel.getColor(), FADE / 2))));
		}
	}

	public static void fadeInNewGame(Actor actor) {
		actor.getColor().a = 0f;
		actor.addAction(Actions.fadeIn(FADE));
	}

	/**
	 * @param done false for the press feedback, true to put the actor back as it was
	 */
	public static void confirmNewGame(Actor actor, boolean done) {
		if (done) {
			reset(actor);
		} else {
			pulse(actor, 1.2f);
		}
	}

	/**
	 * Runs the code once, when every action now running on the actors has ended, at once if none
	 * runs. The first actor must be acted by its stage.
	 */
	public static void runCodeAfterActions(final Runnable runnable, Actor... actors) {
		final Array<Action> running = new Array<Action>();
		for (Actor actor : actors) {
			running.addAll(actor.getActions());
		}
		actors[0].addAction(new Action() {
			@Override
			public boolean act(float delta) {
				for (int i = 0; i < running.size; ++i) {
					// an action that has ended is taken off its actor
					if (running.get(i).getActor() != null) {
						return false;
					}
				}
				runnable.run();
				return true;
			}
		});
	}

	private static void pulse(Actor actor, float scale) {
		reset(actor);
		actor.addAction(Actions.sequence(Actions.scaleTo(scale, scale, PULSE), Actions.scaleTo(1f, 1f, PULSE)));
	}

	private static void reset(Actor actor) {
		actor.clearActions();
		actor.setScale(1f);
		actor.getColor().a = 1f;
	}
}
