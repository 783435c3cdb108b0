/*
 * Builds the shop's backgrounds page as a stage: a blackboard with three text tabs over a content
 * area, plus the cup icon and money label placed in the top corner. The powerups tab and the back
 * tab each build a new PowerUps or MainMenu stage and hand it to the screen's setStage. The
 * backgrounds tab is drawn yellow and has no listener, because it stands for the current page. The
 * content area shows one localized label. Input is pointed at this stage at the end of the
 * constructor, so the buttons respond once it is built.
 */
package com.quavanix.screens.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.quavanix.screens.MenuScreen;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Languages;

public class Backgrounds extends Stage {
    private Table panel, blackboardTable, pointsTable;
    private Image cupMini;
    private Label score;

    private TextButton backgrounds, powerups, back;
    private Label developing;

    public Backgrounds(SportBalls game, MenuScreen screen) {
        super( );
        panel = new Table();
        panel.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);

        blackboardTable = new Table(Assets.menuSkin);
        blackboardTable.setBackground("blackboard");

        pointsTable = new Table();

        cupMini = new Image(Assets.menuSkin, "cup_mini");
        cupMini.setPosition(710,445);
        // The money value is read once here and stays fixed for the life of this stage.
        score = new Label(String.valueOf(Assets.getMoney()), Assets.menuSkin, "crayon20_black");
        score.setPosition(730,445);

        backgrounds = new TextButton(Languages.getText("_backgrounds"),Assets.menuSkin,"crayon26_yellow_font");
        backgrounds.getLabel().setAlignment(Align.left);
        powerups = new TextButton(Languages.getText("_powerups"),Assets.menuSkin, "crayon26_font");
        powerups.getLabel().setAlignment(Align.left);
        powerups.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                screen.setStage(new PowerUps(game,screen));
            }
        });
        back = new TextButton(Languages.getText("_back"),Assets.menuSkin, "crayon26_font");
        back.getLabel().setAlignment(Align.right);
        back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                screen.setStage(new MainMenu(game,screen));
            }
        });

        developing = new Label(Languages.getText("_developing"), Assets.menuSkin, "crayon26_yellow");
        pointsTable.add(developing);

        blackboardTable.add(backgrounds).width(200).padBottom(20);
        blackboardTable.add(powerups).width(200).padBottom(20);
        blackboardTable.add(back).width(190).padBottom(20);
        blackboardTable.row();
        // The content row spans the three tab columns and is held at a height of 270; spaceTop(5)
        // leaves a gap under the tabs.
        blackboardTable.add(pointsTable).height(270).spaceTop(5).colspan(3);

        panel.add(blackboardTable).padBottom(50);

        addActor(panel);
        addActor(cupMini);
        addActor(score);
        Gdx.input.setInputProcessor(this);
    }
}
