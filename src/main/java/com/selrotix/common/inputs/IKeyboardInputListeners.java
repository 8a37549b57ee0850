package com.selrotix.common.inputs;

public interface IKeyboardInputListeners {
	/**
	 * @return true when the key was handled
	 */
	boolean handleKeyUp(int keyCode);
}
