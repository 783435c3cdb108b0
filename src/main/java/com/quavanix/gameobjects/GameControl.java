package com.quavanix.gameobjects;

/**
 * What the HUD and the pause panel drive of a running game.
 */
public interface GameControl {
	
	public enum GameState { PLAYING, PAUSE, GAMEOVER };
	
	void setState(GameState state);
	
	// True once the points have reached the objective and the whistle has blown
	boolean getWhistled();
	
	// Gives the input back to the game
	void setInput();
	
}
