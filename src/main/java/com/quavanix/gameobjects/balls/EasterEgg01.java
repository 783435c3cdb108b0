/*
 * A tappable egg worth 3 points that moves in from the right under a strong push and bounces. It
 * has no animation while alive. After die it freezes, plays death frames and stays a little longer
 * than the balls before disabling itself.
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

public class EasterEgg01 extends Graphic {
	private int points;
	
	Random rand = new Random();
	
	private Boolean dead;
	private int deadTime;
	
	public EasterEgg01(Vector2 pos, World world) {
		super(Assets.gameSkin, "egd00", pos, world);
			
		// Spawns at x = 10 physics units, with y from 2 up to 4.
		position = new Vector2(10f, rand.nextInt(2) + 2 + rand.nextFloat());
		
		// The image is 60 by 70, but the fixtures are scaled by the width alone, which is the only
		// size the loader takes.
		createBody(false, 0.5f, 1f, 0.8f, Units.toBox(60f), Units.toBox(70f), "data/bodies.json", "easteregg00", world);
			
		dead = false;
		deadTime = 0;
		points = 3;
	}
	
	@Override
	public void update(float delta) {
		// The push of 0.9 is more than twice the balls' 0.4, so the egg reaches the 3.5 speed
		// limit sooner.
		if(body.getLinearVelocity().x > -3.5) {
			body.applyForceToCenter(new Vector2(-0.9f, 0f), true);
		}
		
		super.update(delta);
		
		// The egg disables on the 42nd update after death, when the pre-increment deadTime first
		// exceeds 40.
		if(dead && deadTime++ > 40) {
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
	 * Making the fixtures sensors, stopping the body and making it static hold the egg in place
	 * while its eight death frames, starting at egd00, play once.
	 */
	public void die() {
		for(int i=0; i<body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setSensor(true);
		}
		
		body.setLinearVelocity(new Vector2(0f, 0f));
		body.setFixedRotation(true);
		body.setType(BodyDef.BodyType.StaticBody);
		
		createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.03f, Assets.gameSkin, 
			new String[] {"egd00", "egd01", "egd02", "egd03", "egd04", "egd05", "egd06", "egd07"});
		
		dead = true;
	}
	
	public Boolean isDead() {
		return dead;
	}
	
	public int getPoints() {
		return points;
	}
}
