/*
 * Builds the shop's power-ups page. It mirrors the Backgrounds stage, but here the powerups tab is
 * highlighted and has no listener, while the backgrounds tab links back to Backgrounds. Back
 * returns to a new MainMenu. Each switch builds a fresh stage and passes it to the screen's
 * setStage. The blackboard's content area holds one localized label. The cup and money label are
 * placed at fixed positions over the panel. Input is sent to this stage when construction ends.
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

public class PowerUps extends Stage {
    private Table panel, blackboardTable, pointsTable;
    private Image cupMini;
    private Label score;

    private TextButton backgrounds, powerups, back;
    private Label developing;

    public PowerUps(SportBalls game, MenuScreen screen) {
        super( );

        panel = new Table();
        panel.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);

        blackboardTable = new Table(Assets.menuSkin);
        blackboardTable.setBackground("blackboard");

        pointsTable = new Table();

        cupMini = new Image(Assets.menuSkin, "cup_mini");
        cupMini.setPosition(710,445);
        // The money is read once, when the stage is built; a purchase elsewhere shows up only
        // after a new stage is built.
        score = new Label(String.valueOf(Assets.getMoney()), Assets.menuSkin, "crayon20_black");
        score.setPosition(730,445);

        backgrounds = new TextButton(Languages.getText("_backgrounds"),Assets.menuSkin,"crayon26_font");
        backgrounds.getLabel().setAlignment(Align.left);
        backgrounds.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                screen.setStage(new Backgrounds(game,screen));
            }
        });
        powerups = new TextButton(Languages.getText("_powerups"),Assets.menuSkin, "crayon26_yellow_font");
        powerups.getLabel().setAlignment(Align.left);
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
        // colspan(3) makes the content row span the columns set by the tab widths 200, 200 and
        // 190.
        blackboardTable.add(pointsTable).height(270).spaceTop(5).colspan(3);

        panel.add(blackboardTable).padBottom(50);

        addActor(panel);
        addActor(cupMini);
        addActor(score);
        Gdx.input.setInputProcessor(this);
    }
}
