/*
 * Builds a menu stage with a blackboard, a row of three text tabs above a content area, and a
 * money counter placed in the top corner. The records and back tabs each build a new Records or
 * MainMenu stage and pass it to the screen's setStage. The achievements tab is drawn in the yellow
 * style and has no listener, because it marks the page already shown. The content area holds a
 * single localized label. The constructor ends by sending all input to this stage, so clicks reach
 * these buttons as soon as the stage is created.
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

public class Achievements extends Stage {
    private Table panel, blackboardTable, pointsTable;
    private Image cupMini;
    private Label score;

    private TextButton records, achievements, back;
    private Label developing;

    public Achievements(SportBalls game, MenuScreen screen) {
        super( );
        panel = new Table();
        panel.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);

        blackboardTable = new Table(Assets.menuSkin);
        blackboardTable.setBackground("blackboard");

        pointsTable = new Table();

        cupMini = new Image(Assets.menuSkin, "cup_mini");
        cupMini.setPosition(710,445);
        // The amount comes from Assets.getMoney() once, when the stage is built, and is not
        // refreshed while the stage is open.
        score = new Label(String.valueOf(Assets.getMoney()), Assets.menuSkin, "crayon20_black");
        score.setPosition(730,445);

        records = new TextButton(Languages.getText("_records"),Assets.menuSkin,"crayon26_font");
        records.getLabel().setAlignment(Align.left);
        records.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                screen.setStage(new Records(game,screen));
            }
        });
        achievements = new TextButton(Languages.getText("_achievements"),Assets.menuSkin,"crayon26_yellow_font");
        achievements.getLabel().setAlignment(Align.left);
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

        // The widths 200, 200 and 190 define the blackboard's three columns, which is why the
        // content row below uses colspan(3) to span all of them.
        blackboardTable.add(records).width(200).padBottom(20);
        blackboardTable.add(achievements).width(200).padBottom(20);
        blackboardTable.add(back).width(190).padBottom(20);
        blackboardTable.row();
        blackboardTable.add(pointsTable).height(270).spaceTop(5).colspan(3);

        panel.add(blackboardTable).padBottom(50);

        addActor(panel);
        addActor(cupMini);
        addActor(score);
        Gdx.input.setInputProcessor(this);
    }
}
