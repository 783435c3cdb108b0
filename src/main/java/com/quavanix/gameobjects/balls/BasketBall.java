/*
 * A tappable basketball worth 2 points that enters from the right and rolls left under physics.
 * update pushes and spins the body and then lets Graphic sync the image. After die the ball
 * freezes, plays its death frames and disables itself after a short delay.
 */
package com.quavanix.gameobjects.balls;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.quavanix.gameobjects.Graphic;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Units;

import java.util.Random;

public class BasketBall extends Graphic {
	private int points;
	
	Random rand = new Random();
	
	private Boolean dead;
	private int deadTime;
	
	public BasketBall(Vector2 pos, World world) {
		super(Assets.gameSkin, "bbd00", pos, world);
		
		// Spawns at x = 10 physics units, with y from 2 up to 4: nextInt(2) gives 0 or 1, and
		// nextFloat adds a value in [0, 1).
		position = new Vector2(10f, rand.nextInt(2) + 2 + rand.nextFloat());
		
		// Restitution 1.05 makes each bounce return slightly more speed than it had.
		createBody(false, 0.5f, 1f, 1.05f, Units.toBox(64f), Units.toBox(64f), "data/bodies.json", "basketball", world);

		dead = false;
		deadTime = 0;
		points = 2;
	}
	
	@Override
	public void update(float delta) {
		// The leftward push is applied only while the speed to the left is under 3.5, which keeps
		// the ball near that speed.
		if(body.getLinearVelocity().x > -3.5) {
			body.applyForceToCenter(new Vector2(-0.4f, 0f), true);
		}
		
		body.applyTorque(0.01f, true);
		super.update(delta);
		
		// deadTime counts updates only after death; the ball disables on the 28th update, when the
		// pre-increment value first exceeds 26.
		if(dead && deadTime++ > 26) {
			this.enabled = false;
		}
		
		// Disabling once the body is past x = -1 removes balls that have left the screen on the
		// left.
		if(body.getPosition().x < -1f) {
			this.enabled = false;
		}
	}
	
	@Override
	public void draw(SpriteBatch batch) {
		super.draw(batch);
	}
	
	/**
	 * Turning every fixture into a sensor, stopping the body and making it static keep the dying
	 * ball in place without colliding.
	 */
	public void die() {
		for(int i=0; i<body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setSensor(true);
		}
		
		body.setLinearVelocity(new Vector2(0f, 0f));
		body.setFixedRotation(true);
		body.setType(BodyDef.BodyType.StaticBody);
		
		// The basketball has no animation until this point, so it is drawn as the static bbd00
		// image while alive.
		createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.03f, Assets.gameSkin, 
			new String[] {"bbd00", "bbd01", "bbd02", "bbd03", "bbd04", "bbd05", "bbd06", "bbd07", "bbd08", "bbd09", "bbd10"});
		
		dead = true;
	}
	
	public Boolean isDead() {
		return dead;
	}
	
	public int getPoints() {
		return points;
	}
}
