package com.quavanix.utils;

import com.badlogic.gdx.math.Vector2;

public class Units {

	/*
	 * 100 world units == 1 Box2D unit
	 */
	public static final float WORLD_TO_BOX = 0.01f;
	/**
	 * Must stay the reciprocal of WORLD_TO_BOX. For example, 250 world units is 2.5 Box2D units.
	 */
	public static final float BOX_TO_WORLD = 100f;
	
	// Current units to Box2D Units
	public static float toBox(float val){
		return WORLD_TO_BOX * val;
	}
	
	// Box2D Units to Current units
	public static float toWorld(float val){
		return BOX_TO_WORLD * val;
	}
	
	// Vector With Box2D Units
	public static Vector2 toBox(Vector2 val){
		// Returns a new vector and leaves the argument unchanged.
		return new Vector2(Units.toBox(val.x),Units.toBox(val.y));
	}
	
	// Vector With Current Units
	public static Vector2 toWorld(Vector2 val){
		return new Vector2(Units.toWorld(val.x),Units.toWorld(val.y));
	}
	
}
