package com.selrotix.common.graphics.screens;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * What the screens draw with. Screens of one game may share one instance.
 */
public interface IScreenResources {
	Stage getStage();
	Camera getCamera();
}
