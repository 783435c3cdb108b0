/*
 * Builds the main menu stage. A title image spans three columns above a row of records, play and
 * shop image buttons. A language icon, the cup icon and the money label are placed at fixed
 * positions in the top corner. Each click builds a new stage and hands it to the screen's
 * setStage: the language icon opens LanguageMenu, play opens Levels, records opens Records, and
 * shop opens the Backgrounds tab. The constructor finally routes input to this stage.
 */
package com.quavanix.screens.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quavanix.screens.MenuScreen;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;

public class MainMenu extends Stage {
	private Table panel;
	private Image language;
	private Image cupMini;
	private Label score;
	private Image tittle;
	private ImageButton playButton, recordsButton, shopButton;
	
	public MainMenu(SportBalls game, MenuScreen screen) {
		super( );
		panel = new Table();
		panel.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);
		
		language = new Image(Assets.menuSkin, "language");
		language.setPosition(675,445);
		// A plain Image gets a ClickListener here, so the language icon works as a button without
		// a button style.
		language.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				screen.setStage(new LanguageMenu(game,screen));
			}
		});
		
		cupMini = new Image(Assets.menuSkin, "cup_mini");
		cupMini.setPosition(710,445);
		score = new Label(String.valueOf(Assets.getMoney()), Assets.menuSkin, "crayon20_black");
		score.setPosition(730,445);
		
		tittle = new Image(Assets.menuSkin, "tittle");
		
		playButton = new ImageButton(Assets.menuSkin, "play");
		playButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				screen.setStage(new Levels(game,screen));
			}
		});
		
		recordsButton = new ImageButton(Assets.menuSkin, "records");
		recordsButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				screen.setStage(new Records(game,screen));
			}
		});
		shopButton = new ImageButton(Assets.menuSkin, "shop");
		shopButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				screen.setStage(new Backgrounds(game, screen));
			}
		});

		// colspan(3) lets the title cover all three button columns. row() starts the line the
		// buttons share, and spaceTop(40) keeps each button 40 units below the title.
		panel.add(tittle).colspan(3).row();
		panel.add(recordsButton).spaceTop(40);
		panel.add(playButton).spaceTop(40);
		panel.add(shopButton).spaceTop(40);

		// Actors added later are drawn over earlier ones, so the fixed corner items appear on top
		// of the full-screen panel.
		addActor(panel);
		addActor(language);
		addActor(cupMini);
		addActor(score);
		Gdx.input.setInputProcessor(this);
	}
}
