/*
 * Checks that Wordlist, reading a local file, keeps its non-blank lines in order, accepting both
 * \n and \r\n endings and dropping whitespace-only lines.
 */
package com.selrotix.games.hangman.wordlists;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.selrotix.common.HeadlessGdx;
import org.junit.Test;

public class WordlistTest extends HeadlessGdx {
	@Test
	public void blankLinesAreSkipped() {
		Gdx.files.local("target/words.txt").writeString("PRAHA\n\n  \r\nBRNO\r\n", false);

		Wordlist wordlist = new Wordlist("target/words.txt");

		assertEquals(2, wordlist.getSize());
		assertEquals("PRAHA", wordlist.get(0));
		assertEquals("BRNO", wordlist.get(1));
	}
}
