/*
 * Base class for a game sprite: a scene2d Image that can follow an optional Box2D body and play
 * optional frame animations. Subclasses call createBody and createAnimation after the constructor.
 * update then moves the image to the body's position and angle and picks the animation frame, and
 * draw renders it. The enabled flag gates both update and draw. isDead, die and getPoints are
 * defaults that the tappable balls override.
 */
package com.quavanix.gameobjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.quavanix.utils.BodyEditorLoader;
import com.quavanix.utils.Units;

import java.util.HashMap;
import java.util.Map;

public class Graphic {	
	
	public static enum Animations {
		BASE, RUN_LEFT, RUN_RIGHT, STAND, BUBBLE, DUST, ELECTRIC, GAS, SPIKES, WIN, FIRE, BONES, FROG, DEAD;
	}
	
	/**
	 * Key into animationList for the animation currently playing; stays null until createAnimation
	 * is first called.
	 */
	protected Animations selectedAnimation;
	
	protected float transparency, width, height;
	/**
	 * Seconds since the selected animation started; changeAnimation resets it to 0.
	 */
	protected float stateTime;
	
	/**
	 * position is in physics units once a body exists; bodyOrigin is the body's origin from the
	 * loader and becomes the image's rotation origin.
	 */
	protected Vector2 position, bodyOrigin;
	protected String loader;
	
	protected Boolean enabled, hasBody, hasAnimation;
	
	protected Map<Animations, Animation<TextureRegion>> animationList = new HashMap<Animations, Animation<TextureRegion>>();
		
	public Image image;		
	public Body body;
		
	public Graphic(Skin graphicSkin, String drawable, Vector2 pos, World world) {
		position = pos;
		
		enabled = true;
		hasBody = false;
		hasAnimation = false;
		
		image = new Image(graphicSkin.getDrawable(drawable));
		image.setPosition(pos.x, pos.y);
		image.setVisible(true);
		
		transparency = 1f;
	}
	
	/**
	 * Builds a dynamic body at the current position and attaches fixtures from a body-editor JSON
	 * file, scaled to imageWidth. Subclasses set position before calling this, so the body starts
	 * at the subclass's spawn point, not at the constructor's pos.
	 */
	public void createBody(Boolean sensor, float density, float friction, float restitution, float imageWidth, float imageHeight, String loaderFile, String loaderBody, World world) {
		hasBody = true;
		
		BodyEditorLoader loader = new BodyEditorLoader(Gdx.files.internal(loaderFile));
		
		BodyDef bd = new BodyDef();
		bd.position.set(position);
		bd.type = BodyDef.BodyType.DynamicBody;
		
		FixtureDef fd = new FixtureDef();
		fd.density = density;
		fd.friction = friction;
		fd.restitution = restitution;
		fd.isSensor = sensor;
		
		body = world.createBody(bd);
		loader.attachFixture(body, loaderBody, fd, imageWidth);
		bodyOrigin = loader.getOrigin(loaderBody, imageWidth).cpy();
		
		// Storing this Graphic as the body's user data lets code that has only the Body reach the
		// game object.
		body.setUserData(this);
	}
	
	/**
	 * Looks up one skin region per drawable name and stores them as an Animation with the given
	 * frame duration, replacing any animation already stored under the same key. It also switches
	 * to that animation, so a death animation made in die starts playing on the next update.
	 */
	public void createAnimation(Animations animation, Animation.PlayMode mode, float speed, Skin graphicSkin, String[] drawable) {
		hasAnimation = true;
		
		TextureRegion[] textures = new TextureRegion[drawable.length];
			
		for(int i=0; i<drawable.length; i++) {
			textures[i] = graphicSkin.getRegion(drawable[i]);
		}
		
		Animation<TextureRegion> aux = new Animation<TextureRegion>(speed, textures);
		aux.setPlayMode(mode);
		
		animationList.put(animation, aux);
			
		changeAnimation(animation);		
	}
		
	public void update(float delta) {
		
		if(enabled) {		
			if(hasAnimation) {
				stateTime += delta;
				
				// The image is rebuilt from the current key frame, so any earlier position or
				// origin is lost; the body step below sets them again.
				image = new Image(animationList.get(selectedAnimation).getKeyFrame(stateTime));
			}
					
			if(hasBody) {
				position = body.getPosition();
				
				// The body position is converted back to screen units, and the body angle from
				// radians to degrees, because scene2d works in pixels and degrees.
				image.setPosition(Units.toWorld(position.x), Units.toWorld(position.y));
				image.setOrigin(bodyOrigin.x, bodyOrigin.y);
				image.setRotation(body.getAngle() * MathUtils.radiansToDegrees);
			}
							
			image.act(delta);
		}
	}
	
	public void draw(SpriteBatch batch) {
		if(enabled) {
			image.draw(batch, transparency);
		}
	}
	
	/**
	 * Restarts the timer only on a real change, so calling this again with the animation already
	 * playing does not restart it.
	 */
	public void changeAnimation(Animations next) {
		if(selectedAnimation != next) {
			stateTime = 0;
			selectedAnimation = next;
		}
	}
	
	public void setEnabled(Boolean value) {
		this.enabled = value;
	}
	
	public Boolean isEnabled() {
		return this.enabled;
	}
	
	// Overridden by the balls and bombs, which can be tapped
	public Boolean isDead() {
		return false;
	}
	
	/**
	 * Empty by default; sprites that cannot be tapped do nothing here.
	 */
	public void die() {
		
	}
	
	/**
	 * Default score of 0 for sprites that do not award points.
	 */
	public int getPoints() {
		return 0;
	}
}
