package com.quavanix.sportballs.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.quavanix.sportballs.SportBalls;

public class DesktopLauncher {
	
	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(SportBalls.TITLE);
		config.setWindowedMode(SportBalls.WIDTH, SportBalls.HEIGHT);
		// The HUD counts one second as 60 updates
		config.setForegroundFPS(60);
		
		// No ads handler on the desktop
		new Lwjgl3Application(new SportBalls(), config);
	}
	
}
