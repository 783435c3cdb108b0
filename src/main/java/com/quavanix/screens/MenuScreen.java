/*
 * A menu screen with two stages: a main stage handed to a FrontSlider background, and a swappable
 * popup stage holding the current menu page, chosen at construction from LoadStage. render acts
 * and draws the main stage, then the popup, and exits the process on the back key. setStage is the
 * swap point: it disposes the old popup and gives the new one the shared camera, which resize
 * rebuilds and assigns to both stages.
 */
package com.quavanix.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.quavanix.gameobjects.FrontSlider;
import com.quavanix.screens.stages.LanguageMenu;
import com.quavanix.screens.stages.Levels;
import com.quavanix.screens.stages.MainMenu;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Camera;

public class MenuScreen implements Screen {

	public enum LoadStage { MainMenu, LevelsMenu, LanguageMenu};

	private Stage stage;
	private Stage stagePopUp;

	private FrontSlider background;

	private SportBalls game;
	private LoadStage load;

	private Camera camera;

	public MenuScreen (SportBalls game, LoadStage nextstage) {

		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
		this.game = game;
		load = nextstage;
		game.showAds(true);

		stage = new Stage();
		background = new FrontSlider(stage);

		// Any value other than LanguageMenu or LevelsMenu, including MainMenu, falls through to
		// the main menu page.
		if(load == LoadStage.LanguageMenu) this.setStage(new LanguageMenu(this.game, this));
		else if(load == LoadStage.LevelsMenu) this.setStage(new Levels(this.game, this));
		else this.setStage(new MainMenu(this.game, this));
	}

	@Override
	public void show(){ } 

	@Override
	public void render( float delta ){

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// act() without an argument takes its own delta from the graphics module, while the popup
		// is given the render delta explicitly.
		stage.act();
		stagePopUp.act(delta);
		
		background.update(delta);

		stage.draw();
		// Drawing the popup after the main stage puts the menu page on top of the background.
		stagePopUp.draw();

		// Back button pressed (exit game)
		if ( Gdx.input.isKeyPressed(Keys.BACK)){
			System.exit(0);
		}

	}

	@Override
	public void resize(int width, int height){

		// A new camera is built on every resize and shared by both stages, so later popups from
		// setStage pick up this same instance.
		camera = new Camera(SportBalls.WIDTH, SportBalls.HEIGHT);

		stage.getViewport().setCamera( camera);
		stagePopUp.getViewport().setCamera(camera);

	}

	@Override
	public void hide(){ 
		// Hiding disposes the stages, so this screen instance is not reused after a screen change.
		dispose();
	}
	
	@Override
	public void pause(){ }
	
	@Override
	public void resume(){ }
  
	@Override
	public void dispose(){
		stage.dispose();
		stagePopUp.dispose();
	}

	public void setStage(Stage popUp){ 
			
		// Replaces and releases the current popup and gives the new one the current camera so it
		// lines up with the main stage.
		if (stagePopUp != null) stagePopUp.dispose();
		stagePopUp = popUp;
		// The popup gets the camera field as it stands. For the first popup this happens in the
		// constructor, before resize has built a camera, and resize assigns one later.
		stagePopUp.getViewport().setCamera(camera);
		
	}
	

}
