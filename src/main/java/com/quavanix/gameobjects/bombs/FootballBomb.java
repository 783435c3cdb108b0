/*
 * A bomb variant with its own body shape and sprites. It enters at x 10 at a random height, is
 * driven left each update up to a speed of 3.5 with a light spin, and disables itself past x -1.
 * die() freezes it for the explosion animation.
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

public class FootballBomb extends Graphic{

	Random rand = new Random();
	
	public FootballBomb (Vector2 pos, World world) {
		super(Assets.gameSkin, "fbomb00", pos, world);
		
		this.position = new Vector2(10f, rand.nextInt(4)+1 +  rand.nextFloat());
		
		createBody(false, 0.5f, 1, 0.9f, Units.toBox(55), Units.toBox(80), "data/bodies.json", "footballbomb", world);

		createAnimation(Animations.BASE, Animation.PlayMode.LOOP, 0.04f, Assets.gameSkin, new String[]{ "fbomb00", "fbomb01" });
	}
	
	@Override
	public void update (float delta) {
		// This uses the same -3.5 speed cap as Bomb. Its torque of 0.01 sits between Bomb's 0.005
		// and BowlingBomb's 0.03.
		if (body.getLinearVelocity().x > -3.5) 
			body.applyForceToCenter(new Vector2(-0.4f, 0), true);
		
		body.applyTorque(0.01f, true);
		
		super.update(delta);
		
		// Until the body's x drops below -1, every update keeps applying the force and torque
		// steps above.
		if (body.getPosition().x < -1) 
			enabled = false;
	}
	
	@Override
	public void draw (SpriteBatch batch) {
		super.draw(batch);
	}
	
	public void die () {
		body.setLinearVelocity(new Vector2(0, 0));
		body.setFixedRotation(true);
		body.setType(BodyDef.BodyType.StaticBody);
		
		// NORMAL play mode runs the 17 explosion frames once at 0.03 s each, about 0.51 s in
		// total, instead of looping like the base animation.
		createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.03f, Assets.gameSkin, new String[]{
		"exp00", "exp01", "exp02","exp03", "exp04", "exp05", "exp06", "exp07", "exp08", "exp09","exp10", "exp11", "exp12","exp13", "exp14", "exp15", "exp16"});
	}
}
