/*
 * A tappable bowling ball worth 4 points that rolls in from the right without bouncing. It has the
 * highest speed limit and the strongest torque of this group. After die it freezes, plays death
 * frames and disables itself after a short delay.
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

public class BowlingBall extends Graphic {
	private int points;
	
	Random rand = new Random();
	
	private Boolean dead;
	private int deadTime;
	
	public BowlingBall(Vector2 pos, World world) {
		super(Assets.gameSkin, "wbd00", pos, world);
		
		// Spawns at x = 10 physics units, with y from 2 up to 4.
		position = new Vector2(10f, rand.nextInt(2) + 2 + rand.nextFloat());
		
		// Restitution 0 means the ball does not bounce off the ground and keeps rolling.
		createBody(false, 0.5f, 1f, 0f, Units.toBox(52f), Units.toBox(52f), "data/bodies.json", "bowlingball", world);
		
		dead = false;
		deadTime = 0;
		points = 4;
	}
	
	@Override
	public void update(float delta) {
		// The push is applied until the speed to the left reaches 5.5, so this ball can travel
		// faster than the other balls.
		if(body.getLinearVelocity().x > -5.5) {
			body.applyForceToCenter(new Vector2(-0.4f, 0f), true);
		}
		
		// The torque is larger than the basketball's 0.01, so this ball visibly spins faster.
		body.applyTorque(0.03f, true);
		super.update(delta);
		
		// After death the ball disables on the 28th update, when the pre-increment deadTime first
		// exceeds 26.
		if(dead && deadTime++ > 26) {
			this.enabled = false;
		}
		
		if(body.getPosition().x < -1f) {
			this.enabled = false;
		}
	}
	
	@Override
	public void draw(SpriteBatch batch) {
		super.draw(batch);
	}
	
	/**
	 * Making the fixtures sensors, stopping the body and making it static hold the ball in place;
	 * the 11 death frames, starting at wbd00, then play once.
	 */
	public void die() {
		for(int i=0; i<body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setSensor(true);
		}
		
		body.setLinearVelocity(new Vector2(0f, 0f));
		body.setFixedRotation(true);
		body.setType(BodyDef.BodyType.StaticBody);
		
		createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.03f, Assets.gameSkin, 
			new String[] {"wbd00", "wbd01", "wbd02", "wbd03", "wbd04", "wbd05", "wbd06", "wbd07", "wbd08", "wbd09", "wbd10"});
		
		dead = true;
	}
	
	public Boolean isDead() {
		return dead;
	}
	
	public int getPoints() {
		return points;
	}
}
