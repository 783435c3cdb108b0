/*
 * A tappable baseball worth 6 points, the highest in this group. It is spawned highest and moves
 * faster and with less bounce than the basketball. After die it freezes, plays death frames and
 * disables itself after a short delay.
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

public class BeisbolBall extends Graphic {
	private int points;
	
	Random rand = new Random();
	
	private Boolean dead;
	private int deadTime;
	
	public BeisbolBall(Vector2 pos, World world) {
		super(Assets.gameSkin, "ebd00", pos, world);
				
		// Spawns at x = 10 physics units, with y from 4 up to 6.
		position = new Vector2(10f, rand.nextInt(2) + 4 + rand.nextFloat());
		
		// Restitution 0.4 keeps less than half the speed on each bounce.
		createBody(false, 0.5f, 1f, 0.4f, Units.toBox(60f), Units.toBox(60f), "data/bodies.json", "beisbolball", world);
		
		dead = false;
		deadTime = 0;
		points = 6;
	}
	
	@Override
	public void update(float delta) {
		// A slightly larger push is applied until the speed to the left reaches 4.5.
		if(body.getLinearVelocity().x > -4.5f) {
			body.applyForceToCenter(new Vector2(-0.45f, 0f), true);
		}
		
		// The very small torque gives only a slow spin.
		body.applyTorque(0.0005f, true);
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
	 * Making the fixtures sensors, stopping the body and making it static hold the ball in place
	 * for the eight death frames, which start at ebd01.
	 */
	public void die() {
		for(int i=0; i<body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setSensor(true);
		}
		
		body.setLinearVelocity(new Vector2(0f, 0f));
		body.setFixedRotation(true);
		body.setType(BodyDef.BodyType.StaticBody);
		
		createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.03f, Assets.gameSkin, 
			new String[] {"ebd01", "ebd02", "ebd03", "ebd04", "ebd05", "ebd06", "ebd07", "ebd08"});
		
		dead = true;
	}
	
	public Boolean isDead() {
		return dead;
	}
	
	public int getPoints() {
		return points;
	}
}
