/*
 * Plays HangmanGame headlessly. It sends keys and touches to the captured input processor, renders
 * 30 frames between steps, and reads the game's private fields and displays by reflection to check
 * the word, the miss count, the state and the pictures.
 */
package com.selrotix.games.hangman.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.selrotix.common.HeadlessGdx;
import com.selrotix.games.hangman.graphics.display.DisplayPixelArray;
import com.selrotix.games.hangman.graphics.display.DisplayRowLetters;
import com.selrotix.games.hangman.graphics.display.DisplayTest;
import com.selrotix.games.hangman.graphics.fonts.BitFontMaker2Configuration;
import com.selrotix.games.hangman.wordlists.Wordlist;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;

public class HangmanGameTest extends HeadlessGdx {
	private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	private HangmanGame game;

	@Before
	public void startGame() {
		game = new HangmanGame();
		game.create();
		// 30 frames at the mocked 1/30 s per frame advance one second of game time.
		frames(30);
	}

	@SuppressWarnings("unchecked")
	private <T> T field(String name) {
		try {
			Field field = HangmanGame.class.getDeclaredField(name);
			field.setAccessible(true);
			return (T)field.get(game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private void frames(int count) {
		for (int i = 0; i < count; ++i) {
			game.render();
		}
	}

	private void key(int keyCode) {
		installed.keyDown(keyCode);
		installed.keyUp(keyCode);
	}

	private void guess(char letter) {
		// libGDX key codes for A to Z are consecutive, so Keys.A plus the letter's offset from 'A'
		// selects that letter, and ENTER then confirms it.
		key(Keys.A + letter - 'A');
		key(Keys.ENTER);
	}

	private String word() {
		return this.<String>field("hadaneSlovo").toUpperCase();
	}

	/**
	 * The word as it shows before any guess: its ends, with dashes between.
	 */
	private static String ends(String word) {
		// For example, ABCDE gives A---E.
		return word.charAt(0) + "-".repeat(word.length() - 2) + word.charAt(word.length() - 1);
	}

	private String shownWord() {
		return DisplayTest.shownText(field("hadaneSlovoDisplay"), field("font"), LETTERS + "-");
	}

	private void lose() {
		// Guesses letters that are not in the word, in alphabetical order, until eight have
		// missed; letters in the word are skipped so they cannot count as hits.
		for (int i = 0, misses = 0; misses < 8; ++i) {
			if (word().indexOf(LETTERS.charAt(i)) < 0) {
				guess(LETTERS.charAt(i));
				++misses;
			}
		}
		frames(30);
	}

	private boolean picturePixel(String display, int column, int row, Color color) {
		return this.<DisplayPixelArray>field(display).getPixel(column, row).getColor().equals(color);
	}

	@Test
	public void startShowsAWordOfTheListByItsEnds() {
		String word = word();
		Wordlist list = new Wordlist("slovnik-cz-mesta.txt");
		boolean listed = false;
		for (int i = 0; i < list.getSize(); ++i) {
			listed |= list.get(i).equals(word);
		}

		assertTrue(word, listed);
		assertEquals(ends(word), shownWord());
		assertEquals(0, (int)field("pocetOmylu"));
		assertEquals("GAME", field("stavHry").toString());
	}

	@Test
	public void keysChooseTheLetterAndWrapAround() {
		key(Keys.LEFT);
		// LEFT from the starting A wraps to Z and RIGHT wraps back; SPACE moves one letter on, and
		// a letter key jumps straight to that letter.
		assertEquals('Z', (int)field("zvolenePismeno"));
		key(Keys.RIGHT);
		assertEquals('A', (int)field("zvolenePismeno"));
		key(Keys.SPACE);
		assertEquals('B', (int)field("zvolenePismeno"));
		key(Keys.Q);
		assertEquals('Q', (int)field("zvolenePismeno"));
	}

	@Test
	public void enterRevealsEveryPlaceOfAHitAndAddsAPieceForAMiss() {
		String word = word();
		// Only the ends show at the start, so guessing the second letter reveals it and every
		// other inner place that holds the same letter.
		char hit = word.charAt(1);
		guess(hit);

		StringBuilder expected = new StringBuilder(ends(word));
		for (int i = 1; i < word.length() - 1; ++i) {
			if (word.charAt(i) == hit) {
				expected.setCharAt(i, hit);
			}
		}
		assertEquals(expected.toString(), shownWord());
		assertEquals(0, (int)field("pocetOmylu"));

		char miss = 'A';
		while (word.indexOf(miss) >= 0) {
			++miss;
		}
		guess(miss);
		frames(30);
		assertEquals(1, (int)field("pocetOmylu"));
		// After one miss, pixel (0,15), the left end of the widest line that kopecek draws, is
		// green.
		assertTrue(picturePixel("obesenecDisplay", 0, 15, Color.GREEN));
		// The count shows that drawing recolours the 256 existing pixels instead of adding actors.
		assertEquals(16 * 16, this.<DisplayPixelArray>field("obesenecDisplay").getChildren().size);
	}

	@Test
	public void findingEveryLetterWinsWithAThumbUp() {
		for (char letter : word().toCharArray()) {
			guess(letter);
		}
		// The state stays GAME until frames are rendered, so the switch to GAMEOVER depends on
		// rendering.
		assertEquals("GAME", field("stavHry").toString());
		frames(30);

		assertEquals("GAMEOVER", field("stavHry").toString());
		assertEquals(0, (int)field("pocetOmylu"));
		assertEquals(word(), shownWord());
		// (7,1) is an outline pixel of the upright pattern; flipped, the same pixel lands at
		// (7,14), which the losing test checks.
		assertTrue(picturePixel("gameOverDisplay", 7, 1, Color.BLACK));
		assertSame(field("stageGameOver"), this.<DisplayRowLetters>field("novaHraDisplay").getStage());
	}

	@Test
	public void eightMissesLoseWithAThumbDown() {
		lose();

		assertEquals("GAMEOVER", field("stavHry").toString());
		assertEquals(8, (int)field("pocetOmylu"));
		assertTrue(picturePixel("gameOverDisplay", 7, 14, Color.BLACK));
		assertFalse(picturePixel("gameOverDisplay", 7, 1, Color.BLACK));
		// the last piece, the legs, is drawn
		assertTrue(picturePixel("obesenecDisplay", 9, 12, Color.YELLOW));
	}

	@Test
	public void clickOnZnovuStartsANewGame() {
		lose();

		// "znovu?" lies along the bottom of the right half; screen y grows downwards
		installed.touchDown(600, 450, 0, 0);
		installed.touchUp(600, 450, 0, 0);
		frames(30);

		assertEquals("GAME", field("stavHry").toString());
		assertEquals(0, (int)field("pocetOmylu"));
		assertEquals(ends(word()), shownWord());
		key(Keys.LEFT);
		// After the restart the choice is back at A, so LEFT lands on Z again.
		assertEquals('Z', (int)field("zvolenePismeno"));
	}
}
