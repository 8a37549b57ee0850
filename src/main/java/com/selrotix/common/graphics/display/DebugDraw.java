/*
 * Draws rectangle outlines with one ShapeRenderer that is created on first use and shared by every
 * call. Call begin(batch), then rectangle() any number of times, then end(batch) with the same
 * batch, because begin ends the batch and end restarts it.
 */
package com.selrotix.common.graphics.display;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;

/**
 * Draws outlines between a batch's own draws: begin() pauses the batch, end() resumes it.
 */
public class DebugDraw {
	private static ShapeRenderer shapeRenderer;

	public static void begin(Batch batch) {
		if(shapeRenderer == null) {
			shapeRenderer = new ShapeRenderer();
		}
		batch.end();
		// Copying the batch's matrices puts the outlines in the same coordinates as the batch's
		// own draws.
		shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
		shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
		shapeRenderer.begin(ShapeType.Line);
	}

	public static void rectangle(Color color, Rectangle rectangle) {
		shapeRenderer.setColor(color);
		shapeRenderer.rect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}

	public static void end(Batch batch) {
		shapeRenderer.end();
		batch.begin();
	}
}
