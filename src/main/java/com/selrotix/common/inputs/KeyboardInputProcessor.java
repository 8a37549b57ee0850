/*
 * Passes each key-up to its listeners in the order they were added, and reports the key handled if
 * at least one listener returned true.
 */
package com.selrotix.common.inputs;

import com.badlogic.gdx.InputAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands every key-up to each of its listeners.
 */
public class KeyboardInputProcessor extends InputAdapter {
	private final List<IKeyboardInputListeners> keyUpListeners = new ArrayList<IKeyboardInputListeners>();

	public void addKeyUpListener(IKeyboardInputListeners listener) {
		keyUpListeners.add(listener);
	}

	@Override
	public boolean keyUp(int keycode) {
		boolean handled = false;
		for(IKeyboardInputListeners listener : keyUpListeners) {
			// With |= every listener still runs after one has handled the key.
			handled |= listener.handleKeyUp(keycode);
		}
		return handled;
	}
}
