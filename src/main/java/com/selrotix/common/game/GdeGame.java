package com.selrotix.common.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.selrotix.common.graphics.screens.IScreen;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps every screen it shows under its type, so that a screen can go back to a previous one by
 * type.
 */
public abstract class GdeGame<ScreenType extends Enum<ScreenType>> extends Game implements IGdeGame<ScreenType> {
	/**
	 * Set by exit(); the process ends with it once the application has been disposed.
	 */
	private static Integer exitStatus;

	private final Map<ScreenType, IScreen<ScreenType>> screens = new HashMap<ScreenType, IScreen<ScreenType>>();

	@Override
	public IScreen<ScreenType> getScreen(ScreenType screenType) {
		return screens.get(screenType);
	}

	@Override
	public void setScreen(IScreen<ScreenType> screen) {
		screens.put(screen.getScreenType(), screen);
		super.setScreen(screen);
	}

	/**
	 * Subclasses that override dispose() call super.dispose() last, because it ends the process
	 * after exit().
	 */
	@Override
	public void dispose() {
		super.dispose();
		if(exitStatus != null) {
			System.exit(exitStatus);
		}
	}

	/**
	 * Ends the application; the process then ends with the given status.
	 */
	public static void exit(int status) {
		exitStatus = status;
		Gdx.app.exit();
	}
}
