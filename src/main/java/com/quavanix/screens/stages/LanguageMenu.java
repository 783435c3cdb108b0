/*
 * Shows two flag buttons side by side on a full-screen table, and takes input for them. Each
 * button stores a language code and then replaces this stage with a new MainMenu.
 */
package com.quavanix.screens.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quavanix.screens.MenuScreen;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;

public class LanguageMenu extends Stage {
	private Table panel;
	private ImageButton spanishBtn, englishBtn;
	
	public LanguageMenu(SportBalls game, MenuScreen screen) {
		super();
		panel = new Table();
		panel.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);
		
		spanishBtn = new ImageButton(Assets.menuSkin, "spanish");
		spanishBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The code is stored before the new MainMenu is built. The English button below
				// follows the same order with "EN".
				Assets.setLanguage("ES");
				
				screen.setStage(new MainMenu(game,screen));
			}
		});
		
		englishBtn = new ImageButton(Assets.menuSkin, "english");
		englishBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Assets.setLanguage("EN");
				
				screen.setStage(new MainMenu(game,screen));
			}
		});
		
		panel.add(spanishBtn).padRight(50);
		panel.add(englishBtn);
		addActor(panel);
		Gdx.input.setInputProcessor(this);
	}
}
