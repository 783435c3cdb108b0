/*
 * Builds the in-game overlay: a pause button, a points label against the target score, and a
 * countdown timer, all in one Table on its own Stage, plus a Pause pop-up drawn above it. The game
 * loop calls update each frame with the current points and then draw. update ticks the countdown
 * and sets the GameControl state to GAMEOVER when time runs out; the pause button sets it to
 * PAUSE. increaseTime adds bonus seconds.
 */
package com.quavanix.gameobjects;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quavanix.screens.stages.Pause;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Camera;
import com.quavanix.utils.SoundPlayer;

public class HUD {
	private Camera camera;
	private GameControl game;
	
	/**
	 * time is the seconds left, objective is the target score, and delay counts update calls
	 * between countdown steps.
	 */
	private int time, objective, delay;
		
	public Stage stage;
	private Table mainTable;
	private Pause pausePop;
	
	private Image cup, timer;
	private Label pointsLabel, timerLabel;
	private ImageButton pause;
		
	public HUD(SportBalls mainControl, GameControl gameControl, int gameLevel, int gameTime, int topPoints) {
		game = gameControl;
		time = gameTime;
		objective = topPoints;
		delay = 0;
			
		stage = new Stage();
	
		mainTable = new Table();
		mainTable.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);
		
		pausePop = new Pause(mainControl, gameControl, gameLevel, gameTime, topPoints);
		
		cup = new Image(Assets.menuSkin, "cup");
		pointsLabel = new Label("0 / " + objective, Assets.menuSkin, "marker");
		
		timer = new Image(Assets.menuSkin, "timer");
		timerLabel = new Label("0", Assets.menuSkin, "marker");
		
		// Overwrites the "0" placeholder so the starting time shows before the first countdown
		// step.
		timerLabel.setText(Integer.toString(time));
		
		pause = new ImageButton(Assets.menuSkin, "pause");
		pause.addListener(new ClickListener() {
    		 @Override
             public void clicked(InputEvent event, float x, float y) {
    			// The listener shows the pop-up and moves the game to PAUSE; this class does not
    			// hide it again or resume the game.
    			pausePop.setVisible(true);
    			game.setState(GameControl.GameState.PAUSE);
             }
        });
		
		// The large bottom padding pushes the single row of controls toward the top of the table.
		mainTable.add(pause).padBottom(400).padRight(240).padLeft(10);
		mainTable.add(cup).padBottom(400);
		mainTable.add(pointsLabel).padBottom(400).padRight(235).width(100);
		mainTable.add(timer).padBottom(400);
		mainTable.add(timerLabel).padBottom(400).width(50);
		
		stage.addActor(mainTable);
	}
	 
	public void update(float delta, int points) {
		stage.act(delta);
		pausePop.act(delta);
			
		// one countdown step every 60 updates
		if(delay++ >= 60) {
			delay = 0;
			
			// The label shows time before it is decremented, so a start value of 30 is displayed
			// first as 30.
			timerLabel.setText(Integer.toString(time));
			// The clock sound plays on the steps that show 3, 2 and 1, unless the game reports the
			// whistle has already sounded.
			if(time < 4 && time > 0) {
				if(!game.getWhistled()) {
					SoundPlayer.clock.play();
				}
			}
			time--;
			// GAMEOVER is set only on the step after 0 is displayed, when time drops to -1.
			if(time < 0) {
				game.setState(GameControl.GameState.GAMEOVER);
			}
		}
		
		pointsLabel.setText(Integer.toString(points) + " / " + objective);
	}
	
	public void draw() {
		stage.draw();
		pausePop.draw();
	}
	
	/**
	 * The width and height arguments are not used; both stages get a new camera sized to the fixed
	 * game dimensions.
	 */
	public void resize(int width, int height) {
		camera = new Camera(SportBalls.WIDTH, SportBalls.HEIGHT);
		
		stage.getViewport().setCamera(camera);
		pausePop.getViewport().setCamera(camera);
	}
	
	public void dispose() {
		stage.dispose();
		pausePop.dispose();
	}
	
	/**
	 * Bonus time is capped at 60 seconds, so 55 + 10 gives 60, and the label is refreshed at once.
	 */
	public void increaseTime(int value) {
		time += value;
		
		if(time > 60) {
			time = 60;
		}
		
		timerLabel.setText(Integer.toString(time));
	}
}
