/*
 * Base for libgdx screens that draw through the stage and camera of an IScreenResources object,
 * which must be set before show. show empties the stage, aims the batch at the camera and installs
 * input. render runs only while visible, clearing the frame and applying camera and viewport
 * before the subclass's renderScreen. Back or Escape switches the game to the previous screen
 * type, or exits when there is none.
 */
package com.selrotix.common.graphics.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.selrotix.common.game.GdeGame;
import com.selrotix.common.game.IGdeGame;

import java.util.ArrayList;
import java.util.List;

public abstract class ScreenBase<ScreenType extends Enum<ScreenType>> implements Screen, IScreen<ScreenType> {
	private boolean paused;
	private boolean visible;	

	protected IScreenResources resources;

	protected final IGdeGame<ScreenType> parentGame;

	/**
	 * Screen type the back key returns to; null makes the back key exit the application.
	 */
	private final ScreenType previousScreenType;

	public ScreenBase(IGdeGame<ScreenType> parentGame, ScreenType previousScreenType, IScreenResources screenResources) {
		this.parentGame = parentGame;
		this.previousScreenType = previousScreenType;
		setScreenResources(screenResources);		
		paused = false;
	}

	@Override
	public void setScreenResources(IScreenResources screenResources) {
		this.resources = screenResources;
	}

	protected boolean isPaused() {
		return paused;
	}

	protected boolean isVisible() {
		return visible;
	}

	@Override
	public void pause() {
		this.paused = true;
	}

	@Override
	public void resume() {
		this.paused = false;
	}

	@Override
	public void show() {
		// show fails fast here because every drawing and input step below reads the stage and
		// camera from resources.
		if(this.resources == null) {
			throw new IllegalArgumentException(this.getClass().getName() + " is missing " + IScreenResources.class.getName() + " dependency!");
		}

		reinitScreenDrawingResources();

		this.visible = true;
	}

	@Override
	public void hide() {
		this.visible = false;
	}

	@Override
	public void resize(int width, int height) {
		// getWidth and getHeight hold the viewport's last screen size, so a repeat resize to the
		// same size does nothing.
		if(this.getWidth() == width && this.getHeight() == height) {
			return;
		}

		this.getStage().getViewport().setScreenSize(width, height);
		this.getStage().getViewport().update(width, height, true);
	}

	@Override 
	public void dispose() {
		this.getStage().dispose();
	}

	@Override
	public void render(float delta) {
		if(! this.isVisible()) {
			return;
		}

		beforeRenderScreen(delta);
		renderScreen(delta);
		afterRenderScreen(delta);
	}

	protected Color getClearColor() {
		// Return null to skip clearing.
		return new Color(Color.BLACK);
	}

	protected void beforeRenderScreen(float delta) {
		Color clearColor = getClearColor();

		if(clearColor != null){
			// Clear screen with a given clear color (background color)
			Gdx.gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		}


		// The camera is updated before its combined matrix is copied to the batch, so the batch
		// draws with this frame's position and zoom.
		this.resources.getCamera().update();
		this.getBatch().setProjectionMatrix(this.resources.getCamera().combined);

		// Apply the stage viewport and center its camera
		this.getStage().getViewport().apply(true);
	}


	protected abstract void renderScreen(float delta);

	protected void renderScreenStage(float delta) {
		// act runs before draw so actors are drawn in their state after this frame's delta.
		this.getStage().act(delta);
		this.getStage().draw();
	}

	protected void afterRenderScreen(float delta) {
	}





	private void reinitScreenDrawingResources() {
		this.getBatch().setProjectionMatrix(this.resources.getCamera().combined);

		// Removes every actor left on the stage from an earlier show, so each show starts from an
		// empty stage.
		this.getStage().clear();

		// The stage itself is passed so its actors receive input after the screen's own
		// processors.
		setInputProcessor(this.resources.getStage());
	}

	@Override
	public int getWidth() {
		return this.resources.getStage().getViewport().getScreenWidth();
	}

	@Override
	public int getHeight() {
		return this.resources.getStage().getViewport().getScreenHeight();
	}

	protected Batch getBatch() {
		return this.resources.getStage().getBatch();
	}

	protected Stage getStage() {
		return this.resources.getStage();
	}

	@Override
	public IScreenResources getScreenResources() {
		return this.resources;
	}

	
	
	@Override
	public void setInputProcessor(InputProcessor ... inputProcessor) {		
		List<InputProcessor> screenProcessors = createInputProcessors();
	
		// Screen processors come first in the multiplexer, so the back-key handler sees key
		// presses before the stage.
		InputMultiplexer multiplex = new InputMultiplexer(screenProcessors.toArray(new InputProcessor[screenProcessors.size()]));

		for(InputProcessor current : inputProcessor) {
			addInputProcessorToInputMultiplexer(current, multiplex);
		}
		
		// Keeps the Android back key from leaving the app directly so BackButtonInputProcessor can
		// handle it.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(multiplex);
	}

	private void addInputProcessorToInputMultiplexer(InputProcessor inputProcessor, InputMultiplexer inputMultiplexer) {
		// Nested multiplexers are flattened recursively so each leaf processor is added once,
		// compared by identity; null entries are skipped.
		if(inputProcessor instanceof InputMultiplexer) {
			for(InputProcessor current : ((InputMultiplexer)inputProcessor).getProcessors()) {
				Gdx.app.debug(this.getClass().getName(), "addInputProcessor: expandInputMultiplexer(" + ((InputMultiplexer)inputProcessor).getProcessors().size + ")");

				addInputProcessorToInputMultiplexer(current, inputMultiplexer);
			} 
		} else if(inputProcessor != null && ! inputMultiplexer.getProcessors().contains(inputProcessor, true)){
			Gdx.app.debug(this.getClass().getName(), "addInputProcessor: " + inputProcessor.getClass().getName());

			inputMultiplexer.addProcessor(inputProcessor);
		}
	}	

	protected List<InputProcessor> createInputProcessors() {
		List<InputProcessor> inputProcessors = new ArrayList<InputProcessor>();
		inputProcessors.add(new BackButtonInputProcessor());
		return inputProcessors;
	}

	protected class BackButtonInputProcessor extends InputAdapter {
		@Override
		public boolean keyDown(int keycode) {
			// Back and Escape both count as the back action and consume the event; any other key
			// falls through to later processors.
			switch(keycode) {
				case Keys.BACK: 
				case Keys.ESCAPE: 
					onBackButtonPressed();
					return true;
				default:
					return false;
			}
		}
	}	

	protected void onBackButtonPressed() {
		if(getPreviousScreen() == null) {
			//there is no previous screen => exit application
			Gdx.app.error("ScreenBase", "No previous screen!");
			GdeGame.exit(3);
		} else {
			setPreviousScreen();
		}
	}

	protected ScreenType getPreviousScreen() {
		return this.previousScreenType;
	}

	protected void setPreviousScreen() {
		ScreenType prevScreen = getPreviousScreen();

		if(prevScreen == null){
			Gdx.app.debug("ScreenBase", "Unable to setPreviousScreen(); previousScreen is null!");
			return;
		}
		
		// Asks the game for the screen of the previous type and activates it; which screen object
		// is returned is up to the game.
		this.parentGame.setScreen(this.parentGame.getScreen(prevScreen));		
	}


}
