/*
 * A bomb variant with its own body shape and sprites. It enters at x 10 at a random height, is
 * driven left each update up to a speed of 5 with a constant torque, and disables itself past x
 * -1. die() pins it as a static body that shows the explosion frames.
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

public class BowlingBomb extends Graphic{

	Random rand = new Random();
	
	public BowlingBomb (Vector2 pos, World world) {
		super(Assets.gameSkin, "bbomb00", pos, world);
		
		// Same placement rule as Bomb, with height in [1, 5): for example nextInt giving 0 and
		// nextFloat giving 0.5 places it at y 1.5.
		this.position = new Vector2(10f, rand.nextInt(4)+1 +  rand.nextFloat());
		
		createBody(false, 0.5f, 1, 0f, Units.toBox(52), Units.toBox(80), "data/bodies.json", "bowlingbomb", world);

		createAnimation(Animations.BASE, Animation.PlayMode.LOOP, 0.04f, Assets.gameSkin, new String[]{ "bbomb00", "bbomb01" });
	}
	
	@Override
	public void update (float delta) {
		// Leftward force stops once the velocity reaches -5, a higher cap than the -3.5 used by
		// Bomb and FootballBomb.
		if (body.getLinearVelocity().x > -5) {
			body.applyForceToCenter(new Vector2(-0.4f, 0), true);
		}
		body.applyTorque(0.03f, true);
		
		super.update(delta);
		
		if (body.getPosition().x < -1){
			enabled = false;
		}
	}
	
	@Override
	public void draw (SpriteBatch batch) {
		super.draw(batch);
	}
	
	public void die () {
		// Zeroing the velocity and making the body static keeps the force and torque that update
		// still applies from moving it, so the explosion plays where the bomb was hit.
		body.setLinearVelocity(new Vector2(0, 0));
		body.setFixedRotation(true);
		body.setType(BodyDef.BodyType.StaticBody);
		
		createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.03f, Assets.gameSkin, new String[]{
		"exp00", "exp01", "exp02","exp03", "exp04", "exp05", "exp06", "exp07", "exp08", "exp09","exp10", "exp11", "exp12","exp13", "exp14", "exp15", "exp16"});
	}
	
	
	
}
