package com.quavanix.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Static holder for assets and saved progress. Call queue(), then update() until it returns true,
 * then loaded(). The prefs and skin getters need loaded() to have run.
 */
public class Assets {
		
	// Manager
	public static AssetManager manager = new AssetManager();

	// Preferences
	private static Preferences prefs;
	
	// Backgrounds
	public static String selectedBackground;
	
	// Skins
	public static Skin gameSkin;
	public static Skin menuSkin;
		
	// Add all assets to the manager
	public static void queue(){	
		
		// Atlas
	    manager.load("skins/game.pack", TextureAtlas.class);
	    manager.load("skins/menu.pack", TextureAtlas.class);
	    
	    // Sounds
	    SoundPlayer.queue(manager);
		
	}
	
	// Update assets on the manager
	public static boolean update() {
		// Loads a bit more each call. It returns true only once every queued asset is ready, so
		// call it every frame until then.
		return manager.update();
	}
	
	// Get asset information loaded
	public static void loaded(){
		
		// Prefs
		prefs = Gdx.app.getPreferences("SportBalls");
		// These defaults are stored but not flushed here.
		if (!prefs.contains("background"))
			prefs.putString("background", "background");
		if (!prefs.contains("money"))
			prefs.putInteger("money", 0);
    	// setLastPage flushes, which also saves the defaults above. It only runs when lastPage is
    	// missing.
    	if (!prefs.contains("lastPage"))
    		setLastPage(1);
		
		// Update skins
		gameSkin = new Skin(manager.get("skins/game.pack", TextureAtlas.class));	
		menuSkin = new Skin(Gdx.files.internal("skins/menu.json"), (manager.get("skins/menu.pack", TextureAtlas.class)));		
	    
	    // Sounds
		SoundPlayer.loaded(manager);
		
	}
	
	// Dispose all assets manager and skins
	public static void dispose() {
		manager.dispose();
		// The skins are made in loaded(), which has not run if the game closes during the splash.
		if (gameSkin != null) gameSkin.dispose();
		if (menuSkin != null) menuSkin.dispose();
	}
	
	// Get background preferences
	public static String getBackground(){
		return prefs.getString("background");
	}
	
	// Get money preferences
	public static int getMoney(){
		return prefs.getInteger("money");
	}
	
	// Increase money preferences
	public static void increaseMoney(int quantity){
		prefs.putInteger("money", prefs.getInteger("money")+quantity);
		prefs.flush();
	}
	
	// Get level score
	public static int getLevelScore(int level){
		// The level is zero-padded to two digits: level 3 gives "level03points", level 123 gives
		// "level123points". A level never saved reads as 0.
		return prefs.getInteger("level" + String.format("%02d", level) + "points");
	}
	
	// Set level score
	public static void setLevelScore(int level, int points){
		prefs.putInteger("level" + String.format("%02d", level) + "points", points);
		prefs.flush();
	}
	
	// Get level completed
	public static Boolean getLevelCompleted(int level){
		// A level never saved reads as false.
		return prefs.getBoolean("level" + String.format("%02d", level) + "completed");
	}
	
	// Set level completed
	public static void setLevelCompleted(int level, Boolean completed){
		prefs.putBoolean("level" + String.format("%02d", level) + "completed", completed);
		prefs.flush();
	}
	
	// Get language
	public static String getLanguage(){
		// Stored values are prefixes such as "ES" or "EN". Languages.getText joins them to keys
		// that begin with an underscore.
		if (prefs.contains("language"))
			return prefs.getString("language");
		else
			return "NO_LANGUAGE";
	}
	
	// Set language
	public static void setLanguage(String val){
		prefs.putString("language", val);
		prefs.flush();
	}
	
	// Get last page information
	public static int getLastPage() {
		return prefs.getInteger("lastPage");
	}
	
	// Set last page information
	public static void setLastPage(int value) {
		prefs.putInteger("lastPage", value);
		prefs.flush();
	}

}
