/*
 * Looks up a screen by its enum type and makes a screen active.
 */
package com.selrotix.common.game;

import com.selrotix.common.graphics.screens.IScreen;

public interface IGdeGame<ScreenType extends Enum<ScreenType>> {
	public IScreen<ScreenType> getScreen(ScreenType screenType);
	public void setScreen(IScreen<ScreenType> screen);
}
