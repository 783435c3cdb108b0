/*
 * Builds the records page. A blackboard shows the records, achievements and back tabs above a
 * scrollable list of the saved score for each of 40 levels. The records tab is highlighted and has
 * no listener. Achievements and back each build a new stage and hand it to the screen's setStage.
 * The level list is built once in the constructor from Assets.getLevelScore, so scores do not
 * update while the page is open. The cup and money label sit at fixed positions in the corner.
 * Input goes to this stage once construction ends.
 */
package com.quavanix.screens.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.quavanix.screens.MenuScreen;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Languages;

public class Records extends Stage {
    private Table panel, blackboardTable, pointsTable;
    private ScrollPane scrollable;
    private Image cupMini;
    private Label score;

    private TextButton records, achievements, back;

    private Label[] labelLevel;
    private Label[] labelScore;

    public Records(SportBalls game, MenuScreen screen) {
        super( );
        panel = new Table();
        panel.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);

        blackboardTable = new Table(Assets.menuSkin);
        blackboardTable.setBackground("blackboard");

        pointsTable = new Table();
        // pointsTable becomes the scroll pane's content, so the rows added to it later scroll
        // inside the pane.
        scrollable = new ScrollPane(pointsTable, Assets.menuSkin, "default");
        scrollable.setFadeScrollBars(false);
        // Horizontal scrolling is turned off and vertical scrolling is left on. The earlier
        // setFadeScrollBars(false) keeps the scroll bar visible instead of fading it out.
        scrollable.setScrollingDisabled(true, false);

        cupMini = new Image(Assets.menuSkin, "cup_mini");
        cupMini.setPosition(710,445);
        score = new Label(String.valueOf(Assets.getMoney()), Assets.menuSkin, "crayon20_black");
        score.setPosition(730,445);

        records = new TextButton(Languages.getText("_records"),Assets.menuSkin,"crayon26_yellow_font");
        records.getLabel().setAlignment(Align.left);
        achievements = new TextButton(Languages.getText("_achievements"),Assets.menuSkin,"crayon26_font");
        achievements.getLabel().setAlignment(Align.left);
        achievements.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                screen.setStage(new Achievements(game,screen));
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

        labelLevel = new Label[40];
        labelScore = new Label[40];

        // The loop builds one row per level, for levels 1 to 40. For example, with i = 0 the left
        // label shows the localized level word followed by "01", and the right label shows
        // Assets.getLevelScore(1). Scores are looked up by the 1-based level number.
        for (int i = 0; i < 40; i++) {
            labelLevel[i] = new Label(Languages.getText("_level") + " " + String.format("%02d",i+1), Assets.menuSkin, "crayon20");
            labelLevel[i].setAlignment(Align.left);
            labelScore[i] = new Label(String.valueOf(Assets.getLevelScore(i+1)), Assets.menuSkin, "crayon20");

            pointsTable.add(labelLevel[i]).width(200);
            pointsTable.add(labelScore[i]).padRight(30);
            pointsTable.row();
        }

        blackboardTable.add(records).width(200).padBottom(20);
        blackboardTable.add(achievements).width(200).padBottom(20);
        blackboardTable.add(back).width(190).padBottom(20);
        blackboardTable.row();
        // The scroll pane is placed in the cell instead of pointsTable. The height of 270 then
        // limits the visible area, and the remaining rows of the 40 scroll into view.
        blackboardTable.add(scrollable).height(270).spaceTop(5).colspan(3);

        panel.add(blackboardTable).padBottom(50);

        addActor(panel);
        addActor(cupMini);
        addActor(score);
        Gdx.input.setInputProcessor(this);
    }
}
