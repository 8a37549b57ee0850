package com.selrotix.common.inputs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks that every key-up reaches all listeners in order, and that one true result is enough for
 * keyUp to report the key handled.
 */
public class KeyboardInputProcessorTest {
	@Test
	public void everyListenerGetsTheKeyAndOneHandlingItIsEnough() {
		final List<String> calls = new ArrayList<String>();
		KeyboardInputProcessor keyboard = new KeyboardInputProcessor();
		keyboard.addKeyUpListener(keyCode -> {
			calls.add("first " + keyCode);
			return keyCode == Keys.A;
		});
		keyboard.addKeyUpListener(keyCode -> {
			calls.add("second " + keyCode);
			return false;
		});

		assertTrue(keyboard.keyUp(Keys.A));
		assertFalse(keyboard.keyUp(Keys.B));
		// 29 and 30 are the libGDX key codes of A and B, so the log shows both listeners called
		// for each key in turn.
		assertEquals(List.of("first 29", "second 29", "first 30", "second 30"), calls);
	}
}
