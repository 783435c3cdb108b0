package com.quavanix.sportballs;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.quavanix.screens.SplashScreen;
import com.quavanix.utils.Assets;
import com.quavanix.utils.RequestHandler;

/**
 * Root game object. The ads handler is optional, so the desktop build can start it without
 * arguments.
 */
public class SportBalls extends Game {

	// Screen resolution
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	
	// Game information
	public static final String TITLE = "Sport Balls";
	
	// Request handler for ads
	private RequestHandler requestHandler = null;
	
	// Constructor with ads handler
	public SportBalls (RequestHandler handler) {
		requestHandler = handler;
	}
	
	// Constructor without ads handler
	public SportBalls() {
		
	}
	
	@Override
	public void create () {
		
		// Enable Back Key
		Gdx.input.setCatchBackKey(true);
		
		// Set Splash Screen
        setScreen(new SplashScreen(this));
	}
	
	@Override
    public void dispose() {
		// Free the shared assets before Game.dispose hides and releases the current screen.
		Assets.dispose();
        super.dispose();
    }
	
	public void showAds(boolean show){
		// The handler is null when the no-argument constructor was used, so ad requests are
		// ignored.
		if (requestHandler != null)
			requestHandler.showAds(show);
	}
	
}
