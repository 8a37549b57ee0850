/*
 * Starts HangmanGame on the desktop through the LWJGL3 backend, in an 800 by 480 window titled
 * Hangman.
 */
package com.selrotix.games.hangman.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.selrotix.games.hangman.game.HangmanGame;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Hangman");
		config.setWindowedMode(800, 480);
		new Lwjgl3Application(new HangmanGame(), config);
	}
}
