/*
 * Starts one headless libGDX application per test class. It then replaces GL, graphics and input
 * with stub-only mocks, so that code which builds shaders, reads the screen size or installs input
 * processors can run without a window.
 */
package com.selrotix.common;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import org.junit.BeforeClass;
import org.mockito.stubbing.Answer;

import java.nio.IntBuffer;

/**
 * Tests' base: libGDX without a display, an 800x480 screen and 1/30 s frames. The input processor
 * that the code installs is kept in {@link #installed}.
 */
public abstract class HeadlessGdx {
	protected static InputProcessor installed;

	@BeforeClass
	public static void startHeadless() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the headless loop from rendering by itself, so the tests drive
		// every frame.
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {}, config);

		// The mocked shader and program handles are nonzero, and the answers below write 1 into
		// the status buffer, so shader compile and link checks succeed.
		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> success = invocation -> {
			invocation.getArgument(2, IntBuffer.class).put(0, 1);
			return null;
		};
		doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;

		Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
		when(graphics.getWidth()).thenReturn(800);
		when(graphics.getHeight()).thenReturn(480);
		when(graphics.getDeltaTime()).thenReturn(1 / 30f);
		Gdx.graphics = graphics;

		Input input = mock(Input.class, withSettings().stubOnly());
		// Each setInputProcessor call is captured into installed, and the tests then send key and
		// touch events to it directly.
		doAnswer(invocation -> installed = invocation.getArgument(0)).when(input).setInputProcessor(any());
		Gdx.input = input;
	}
}
