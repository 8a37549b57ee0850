/*
 * A libgdx screen tagged with an enum type, holding injected resources, reporting its pixel size
 * and installing input processors.
 */
package com.selrotix.common.graphics.screens;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;

public interface IScreen<ScreenType extends Enum<ScreenType>> extends Screen {
	void setScreenResources(IScreenResources screenResources);
	IScreenResources getScreenResources();

	ScreenType getScreenType();
	int getWidth();
	int getHeight();

	void setInputProcessor(InputProcessor ... inputProcessor);
}
