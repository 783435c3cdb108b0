/*
 * A tappable beach ball worth 3 points that drifts in from the right and is held in the upper part
 * of the field. Unlike the other balls it does not rotate, uses lighter gravity, and plays a
 * looping animation while alive. After die it freezes, plays death frames and disables itself
 * after a short delay.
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

public class BeachBall extends Graphic {
	private int points;
	
	Random rand = new Random();
	
	private Boolean dead;
	private int deadTime;
	
	public BeachBall(Vector2 pos, World world) {
		super(Assets.gameSkin, "hbd00", pos, world);
		
		// Spawns at x = 10 physics units, with y from 3 up to 5: nextInt(2) gives 0 or 1, plus 3,
		// plus a value in [0, 1).
		position = new Vector2(10f, rand.nextInt(2) + 3f + rand.nextFloat());
		
		createBody(false, 0.5f, 1f, 1.05f, Units.toBox(95f), Units.toBox(95f), "data/bodies.json", "beachball", world);
		// Fixed rotation keeps the artwork upright because the spinning is drawn by the animation,
		// not by turning the body.
		body.setFixedRotation(true);
		// At 0.9 gravity scale the ball falls a little slower than the others.
		body.setGravityScale(0.9f);
		
		// LOOP_PINGPONG plays the 15 frames forward and then backward, with each frame lasting
		// 0.01 seconds.
		createAnimation(Animations.BASE, Animation.PlayMode.LOOP_PINGPONG, 0.01f, Assets.gameSkin, 
				new String[] {"hbd00", "hbd01", "hbd02", "hbd03", "hbd04", "hbd05", "hbd06", "hbd07", "hbd08", "hbd09", "hbd10", "hbd11", "hbd12", "hbd13", "hbd14"});
		
		dead = false;
		deadTime = 0;
		points = 3;
	}
	
	@Override
	public void update(float delta) {
		// The leftward push is applied only while the speed to the left is under 3.5, which keeps
		// the ball near that speed.
		if(body.getLinearVelocity().x > -3.5) {
			body.applyForceToCenter(new Vector2(-0.4f, 0f), true);
		}
		
		super.update(delta);
		
		// push the ball back up when it sinks too low
		if(body.getPosition().y < 2.4f) {
			// The push is checked after super.update, so it is based on the position the body has
			// this frame.
			body.applyForceToCenter(new Vector2(0f, 5.5f), true);
		}
		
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
	 * Making the fixtures sensors, stopping the body and making it static freeze the ball;
	 * createAnimation then switches from BASE to DEAD and restarts the timer.
	 */
	public void die() {
		for(int i=0; i<body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setSensor(true);
		}
		
		body.setLinearVelocity(new Vector2(0f, 0f));
		body.setFixedRotation(true);
		body.setType(BodyDef.BodyType.StaticBody);
		
		// The death frames start at hbd15, right after the last frame of the living loop.
		createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.03f, Assets.gameSkin, 
			new String[] {"hbd15", "hbd16", "hbd17", "hbd18", "hbd19", "hbd20", "hbd21", "hbd22", "hbd23", "hbd24", "hbd25", "hbd26"});
		
		dead = true;
	}
	
	public Boolean isDead() {
		return dead;
	}
	
	public int getPoints() {
		return points;
	}
}
