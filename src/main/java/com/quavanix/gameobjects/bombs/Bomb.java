/*
 * A bomb obstacle that enters at x 10 with a random height, is pushed left under physics each
 * update with a constant spin, and clears enabled once it passes x -1. die() freezes the body and
 * swaps in a one-shot explosion animation.
 */
package com.quavanix.gameobjects.bombs;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.quavanix.gameobjects.Graphic;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Units;

import java.util.Random;

public class Bomb extends Graphic {
	
	Random rand = new Random();
	
	public Bomb (Vector2 pos, World world) {
		super(Assets.gameSkin, "bomb00", pos, world);
		
		// The pos argument is overwritten here. Height is nextInt(4)+1 plus a fraction in [0,1),
		// so it lies between 1 and just under 5; for example 2+1+0.3 gives 3.3.
		this.position = new Vector2(10f, rand.nextInt(4)+1 + rand.nextFloat());
		
		createBody(false, 0.5f, 1, 0.9f, Units.toBox(65), Units.toBox(65), "data/bodies.json", "bomb", world);
		
		createAnimation(Animations.BASE, Animation.PlayMode.LOOP, 0.04f, Assets.gameSkin, new String[]{ "bomb00", "bomb01" });
	}
	
	@Override
	public void update (float delta) {
		// Force is only added while the leftward speed is under 3.5, which caps the drift near
		// -3.5.
		if (body.getLinearVelocity().x > -3.5) {
			body.applyForceToCenter(new Vector2(-0.4f, 0), true);
		}
		
		body.applyTorque(0.005f, true);
		
		super.update(delta);
		
		if (body.getPosition().x < -1) { 
			enabled = false;
		}
	}
	
	@Override
	public void draw (SpriteBatch batch) {
		super.draw(batch);
	}
	
	public void die () {
		body.setLinearVelocity(new Vector2(0, 0));
		body.setFixedRotation(true);
		body.setType(BodyDef.BodyType.StaticBody);
		
		createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.03f, Assets.gameSkin, new String[]{
		"exp00", "exp01", "exp02","exp03", "exp04", "exp05", "exp06", "exp07", "exp08", "exp09","exp10", "exp11", "exp12","exp13", "exp14", "exp15", "exp16"});
	}
}
