/*
 * A splash screen that fades a logo in and out and moves on only when both the fade and asset
 * loading are finished. show queues the assets and starts the fade, whose last action sets
 * animationDone. render calls Assets.update each frame; when it returns true and the flag is set,
 * render calls Assets.loaded and Languages.create and then opens the menu screen.
 */
package com.quavanix.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Camera;
import com.quavanix.utils.Languages;

public class SplashScreen implements Screen {
	
	private Stage stage;
	private Table mainTable;
	private Image splashImage;
	private Texture logo;
	
	private SportBalls game;
	
	private boolean animationDone;
	
	public SplashScreen (SportBalls game) {
		
		this.stage  = new Stage();
		this.mainTable = new Table();
		this.animationDone = false;
		
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
		
		this.game = game;
		
		// The screen creates the logo texture itself, so dispose releases it; the Image only draws
		// it.
		logo = new Texture(Gdx.files.internal("logo.png"));
		splashImage = new Image(logo); 
		game.showAds(false);
		
	}
	
	@Override
	public void show () {
		Gdx.input.setInputProcessor(stage);
		
		mainTable.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);
	
		mainTable.add(splashImage);
		
		stage.addActor(mainTable);
		
		// Loading is queued here so that render can advance it a step per frame while the
		// animation runs.
		Assets.queue();
		
		// The logo starts invisible, fades in over 1 s, holds for 3.5 s and fades out over 1 s, so
		// the flag is set after about 5.5 s at the earliest.
		splashImage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(1), Actions.delay(3.5f), Actions.fadeOut(1),
				Actions.run(new Runnable(){
				    @Override
				    public void run () {
				    	animationDone = true;
			    	}
				})
		));
	}
	
	@Override
	public void render (float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		stage.act();
		stage.draw();
		
		// Assets.update is evaluated first, so loading advances every frame even while the
		// animation is still playing.
		if(Assets.update() && animationDone){
			Assets.loaded();
			Languages.create();
			
			if(Assets.getLanguage() != "NO_LANGUAGE"){
			    game.setScreen(new MenuScreen(game, MenuScreen.LoadStage.MainMenu));
			}
			else{
			    game.setScreen(new MenuScreen(game, MenuScreen.LoadStage.LanguageMenu));
			}
			
		}
	}
	
	@Override
	public void resize (int width, int height) {
		// Each resize builds a camera from SportBalls.WIDTH and HEIGHT, then the table is re-sized
		// to those same values and laid out again.
		stage.getViewport().setCamera(new Camera(SportBalls.WIDTH, SportBalls.HEIGHT));
		
		mainTable.invalidateHierarchy();
		mainTable.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);
	}
	
	@Override
	public void hide () {
		// Leaving the splash disposes its stage and logo.
		dispose();
	}
	
	@Override
	public void pause () {
		
	}
	
	@Override
	public void resume () {
		
	}
	
	@Override
	public void dispose () {
		stage.dispose();
		logo.dispose();
	}
}
