package com.selrotix.common.graphics.display.pixels;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.selrotix.common.graphics.display.DebugDraw;

public class ColorPixel extends Actor {
	public enum ColorPixelType {
		fromPixmap, fromFile
	}
	
	/**
	 * Shared by all instances. Each construction disposes and replaces it, and dispose() on any
	 * instance clears it for all.
	 */
	private static Texture texture;
	private static boolean debug = false;
	private ColorPixelType textureType = ColorPixelType.fromFile;
	
	private Pixmap pixmap;

	public ColorPixel(int width, int height, Color color) {
		super();
		pixmap = null;
		// Without a pixmap, a texture loaded from file is tinted by the actor color when drawn.
		this.textureType = ColorPixelType.fromFile;
		setColor(color);
		setWidth(width);
		setHeight(height);
		setOrigin(Align.center);
		createTexture(width, height, color);
	}

	public ColorPixel(int width, int height, Color color, Pixmap pixmap) {
		super();
		this.pixmap = pixmap;
		this.textureType = ColorPixelType.fromPixmap;
		setColor(color);
		setWidth(width);
		setHeight(height);
		setOrigin(Align.center);

		createTexture(width, height, color);
		
		if(debug){
			System.out.println(this.getClass().getSimpleName()+".ColorPixel(): sizePixel: "+width+"x"+height+", sizePixma: "+pixmap.getWidth()+"x"+pixmap.getHeight());
		}		
	}

	public ColorPixelType getTextureType() {
		return textureType;
	}

	/**
	 * The previous shared texture is released first so that replacing it does not leak GPU memory.
	 */
	private void createTexture(int width, int height, Color color){
		if(texture != null){
			texture.dispose();
		} 
		switch(textureType) {
			case fromPixmap:
				 texture = createTextureFromPixmap(width, height, color);
				 break;
			case fromFile:
				texture = new Texture("tintColorTexture.png");
				break;
			default:
				throw new RuntimeException("Invalid textureType!");
		}
		
		// Linear filtering because the texture is stretched to the actor size.
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}
	
	
	private Texture createTextureFromPixmap(int width, int height, Color color){	
		// A pixmap supplied by the caller is refilled and kept. One created here only lives until
		// the texture is uploaded.
		boolean isPixmapAvailable = (pixmap != null);
		
		if (! isPixmapAvailable) {
			//reinitialize Pixmap to size
			pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
		}
		pixmap.setColor(color);
		pixmap.fillRectangle(0,0, width, height);

		Texture texture = new Texture(pixmap);

		if (! isPixmapAvailable) {
			pixmap.dispose();
			pixmap = null;
		}
		return texture;
	}
	
	/**
	 * Disposes the shared texture.
	 */
	public void dispose(){
		if(texture != null){
			texture.dispose();
			texture = null;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The shared texture is null after any instance calls dispose().
		if(texture == null){
			return;
		}
		
		// Kept packed, because setColor overwrites the colour object that the batch hands out.
		float prevColor = batch.getPackedColor();
		Color currColor = getColor();
		// A pixmap texture already holds the colour, so only a file texture is tinted by it.
		Color tint = textureType == ColorPixelType.fromPixmap ? Color.WHITE : currColor;
		// The fade is applied to the batch tint only, so the actor's own colour keeps its alpha.
		batch.setColor(tint.r, tint.g, tint.b, currColor.a * parentAlpha);
		// The whole texture region is scaled to width x height, then scaled and rotated around the
		// origin, which is the centre.
		batch.draw(texture, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(), 0, 0, texture.getWidth(), texture.getHeight(), false, false);		
		batch.setPackedColor(prevColor);
		
		if (debug) {
			DebugDraw.begin(batch);
			DebugDraw.rectangle(Color.GOLD, new Rectangle(getX(), getY(), getWidth(), getHeight()));
			DebugDraw.end(batch);
		}
	}	
	
	
	/**
	 * Optimized for fast color change (by using premade Pixmap that has only changed 
	 * it's color, instead of creating new).
	 * @param color
	 */
	public void updateColor(Color color){
		if(textureType == ColorPixelType.fromPixmap){
			createTexture((int)getWidth(), (int)getHeight(), color);
		}
		// For fromFile pixels, changing color only changes the tint applied in draw().
		setColor(color);
	}	
}
