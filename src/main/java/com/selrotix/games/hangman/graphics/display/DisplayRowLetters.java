/*
 * A Group with a fixed number of 16x16 glyph displays that share one font, laid out left to right
 * in equal slots by setViewport().
 */
package com.selrotix.games.hangman.graphics.display;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.selrotix.games.hangman.graphics.fonts.BitFontMaker2Configuration;

/**
 * A row of letters side by side.
 */
public class DisplayRowLetters extends Group {
	private final DisplayLetter[] letters;

	public DisplayRowLetters(BitFontMaker2Configuration font, int count) {
		letters = new DisplayLetter[count];
		for (int i = 0; i < count; ++i) {
			letters[i] = new DisplayLetter(font);
			addActor(letters[i]);
		}
	}

	public void setViewport(Rectangle viewport) {
		setBounds(viewport.x, viewport.y, viewport.width, viewport.height);
		setOrigin(Align.center);
		// Each letter gets an equal share of the width and the full height, in the row's own
		// coordinates. For example, 5 letters across a width of 200 start at x 0, 40, 80, 120 and
		// 160.
		float letterWidth = viewport.width / letters.length;
		for (int i = 0; i < letters.length; ++i) {
			letters[i].setViewport(new Rectangle(i * letterWidth, 0, letterWidth, viewport.height));
		}
	}

	public void updateLetter(int index, int charCode) {
		// Letters are drawn in white over the background the letter already has.
		letters[index].update(Color.WHITE, charCode);
	}

	/**
	 * Stops the effects on the letters and puts their scale back.
	 */
	public void clearGfxActions() {
		for (DisplayLetter letter : letters) {
			letter.clearActions();
			letter.setScale(1f);
		}
	}
}
