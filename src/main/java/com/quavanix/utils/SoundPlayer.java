/*
 * Loads three sound effects in two steps: queue() registers their paths with an AssetManager, and
 * loaded() copies the finished sounds into static fields.
 */
package com.quavanix.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

public class SoundPlayer{
	
	// Sounds
	public static Sound whistle;
	public static Sound getball;
	public static Sound clock;
	
	// Add all sounds to the manager
	public static void queue(AssetManager manager){		
	    manager.load("sounds/whistle.ogg", Sound.class);
	    manager.load("sounds/getball.ogg", Sound.class);
	    manager.load("sounds/clock.ogg", Sound.class);		
	}
	
	// Sounds assigned
	public static void loaded(AssetManager manager){
	    // These fields stay null until this runs, and it needs the manager to have finished
	    // loading them.
	    whistle = manager.get("sounds/whistle.ogg");
	    getball = manager.get("sounds/getball.ogg");
	    clock = manager.get("sounds/clock.ogg");
	}
	
}
