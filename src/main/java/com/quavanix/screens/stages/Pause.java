/*
 * Builds the in-game pause overlay as a stage. It starts transparent and is shown or hidden only
 * through setVisible, which fades the panel and switches ads and input. Resume hides the overlay
 * and gives control back to GameControl in the PLAYING state. Restart builds a new GameScreen with
 * the same level, seconds and top values. Exit loads a MenuScreen at the main menu. The
 * constructor does not take input, so the caller must call setVisible(true) for the buttons to
 * receive clicks.
 */
package com.quavanix.screens.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quavanix.gameobjects.GameControl;
import com.quavanix.screens.GameScreen;
import com.quavanix.screens.MenuScreen;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Languages;

public class Pause extends Stage {
    private SportBalls game;
    private GameControl control;

    private Table panel;
    private Label title;
    private TextButton play, restart, exit;

    public Pause(SportBalls g, GameControl gameControl, final int level, final int seconds, final int top) {
        super();
        game = g;
        control = gameControl;
        panel = new Table(Assets.menuSkin);
        panel.background("pause_bg");
        panel.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);

        // The alpha(0) action is queued, so the panel becomes transparent on the stage's first act
        // and stays hidden until setVisible(true) fades it in.
        panel.addAction(Actions.alpha(0));

        title = new Label(Languages.getText("_pause"), Assets.menuSkin, "grafiti80_white");

        play = new TextButton(Languages.getText("_resume"),Assets.menuSkin,"white_font");
        play.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setVisible(false);
                game.showAds(false);
            }
        });

        restart = new TextButton(Languages.getText("_restart"),Assets.menuSkin,"white_font");
        restart.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // level, seconds and top are final constructor parameters, so this listener can
                // capture them and rebuild the same game.
                game.setScreen( new GameScreen(game, level, seconds, top) );
                game.showAds(false);
            }
        });

        exit = new TextButton(Languages.getText("_exit"),Assets.menuSkin,"white_font");
        exit.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.setScreen( new MenuScreen(game, MenuScreen.LoadStage.MainMenu) );
            }
        });

        panel.add(title).colspan(3).padBottom(150);
        panel.row();
        panel.add(play).padRight(100).padBottom(30);
        panel.add(restart).padRight(100).padBottom(30);
        panel.add(exit).padBottom(30);

        addActor(panel);
    }

    /**
     * The argument is a boxed Boolean, so passing null throws when it is unboxed in the if.
     * Showing turns ads on, takes input and fades in over 0.2 seconds. Hiding turns ads off, fades
     * out over 0.2 seconds, sets the state back to PLAYING and calls control.setInput().
     */
    public void setVisible(Boolean visible){
        if(visible){
            game.showAds(true);
            Gdx.input.setInputProcessor(this);
            panel.addAction(Actions.alpha(1, 0.2f));
        }
        else{
            game.showAds(false);
            panel.addAction(Actions.alpha(0, 0.2f));
            control.setState(GameControl.GameState.PLAYING);
            control.setInput();
        }
    }
}
