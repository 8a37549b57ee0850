/*
 * Wraps one Stage and fetches the camera from it on every call, so getCamera() follows whatever
 * camera the stage holds at that moment.
 */
package com.selrotix.common.graphics.screens;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * A stage and its viewport's camera.
 */
public class ScreenResources implements IScreenResources {
	private final Stage stage;

	public ScreenResources(Stage stage) {
		this.stage = stage;
	}

	@Override
	public Stage getStage() {
		return stage;
	}

	@Override
	public Camera getCamera() {
		return stage.getCamera();
	}
}
