package com.selrotix.games.hangman.wordlists;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;

/**
 * Words read from a file, one a line; blank lines are skipped.
 */
public class Wordlist {
	private final Array<String> words = new Array<String>();

	public Wordlist(String fileName) {
		for (String line : Gdx.files.internal(fileName).readString("UTF-8").split("\n")) {
			if (!line.trim().isEmpty()) {
				words.add(line.trim());
			}
		}
	}

	public int getSize() {
		return words.size;
	}

	public String get(int index) {
		return words.get(index);
	}

	public String getRandomWord() {
		return words.random();
	}
}
