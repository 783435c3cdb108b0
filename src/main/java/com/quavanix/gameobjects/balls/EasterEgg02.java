/*
 * A tappable egg worth 3 points that uses the same collision shape as EasterEgg01 but its own
 * artwork. It gets a stronger push and full bounce. After die it freezes, plays its own death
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

public class EasterEgg02 extends Graphic {
	private int points;
	
	Random rand = new Random();
	
	private Boolean dead;
	private int deadTime;
	
	public EasterEgg02(Vector2 pos, World world) {
		super(Assets.gameSkin, "eggg00", pos, world);
			
		// Spawns at x = 10 physics units, with y from 2 up to 4.
		position = new Vector2(10f, rand.nextInt(2) + 2 + rand.nextFloat());
		
		// This egg reuses the easteregg00 shape; restitution 1 returns the full speed on each
		// bounce.
		createBody(false, 0.5f, 1f, 1f, Units.toBox(60f), Units.toBox(70f), "data/bodies.json", "easteregg00", world);
			
		dead = false;
		deadTime = 0;
		points = 3;
	}
	
	@Override
	public void update(float delta) {
		// A push of 1.2, the strongest in this group, is applied until the speed to the left
		// reaches 3.5.
		if(body.getLinearVelocity().x > -3.5) {
			body.applyForceToCenter(new Vector2(-1.2f, 0f), true);
		}
		
		super.update(delta);
		
		// The egg disables on the 38th update after death, when the pre-increment deadTime first
		// exceeds 36.
		if(dead && deadTime++ > 36) {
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
	 * Making the fixtures sensors, stopping the body and making it static freeze the egg;
	 * createAnimation then starts the eight eggg frames from the beginning.
	 */
	public void die() {
		for(int i=0; i<body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setSensor(true);
		}
		
		body.setLinearVelocity(new Vector2(0f, 0f));
		body.setFixedRotation(true);
		body.setType(BodyDef.BodyType.StaticBody);
		
		createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.03f, Assets.gameSkin, 
			new String[] {"eggg00", "eggg01", "eggg02", "eggg03", "eggg04", "eggg05", "eggg06", "eggg07"});
		
		dead = true;
	}
	
	public Boolean isDead() {
		return dead;
	}

	public int getPoints() {
		return points;
	}
}
