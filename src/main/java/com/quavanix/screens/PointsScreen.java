/*
 * An end-of-level results screen. The constructor records the outcome at once: it marks the level
 * completed when points reach top, raises the stored best score, and adds the points to money, so
 * each construction records again. show builds a table of title, cup, score and two buttons and
 * routes input to the stage, and render scrolls two background copies beneath it. Retry rebuilds a
 * GameScreen with the same level, time and target, and exit returns to the levels menu.
 */
package com.quavanix.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quavanix.gameobjects.Graphic;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Camera;
import com.quavanix.utils.Languages;

public class PointsScreen implements Screen
{
	private Stage stage;
	private SportBalls game;
	
	private Table mainTable;
	
	private Graphic background01;
	private Graphic background02;
	private SpriteBatch batch;
	
	private Image cup;
	
	private Label title;
	private Label pointsLabel;
	
	private TextButton retry;
	private TextButton exit;
	
	private Camera camera;
	
	private int time;
	private int points;
	private int top;
	private int level;
	
	public PointsScreen (SportBalls game, int time, int points, int top, int level){
		
		this.stage  = new Stage();
		this.mainTable = new Table();
		
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
		
		game.showAds(true);
		
		this.game = game;
		this.time = time;
		this.points = points;
		this.top = top;
		
		this.level = level;	
		
		// Shows the result as "points / top", for example 120 / 150.
		this.pointsLabel = new Label(Integer.toString(points)+" / "+top, Assets.menuSkin, "marker");
		
		// Reaching the target exactly counts as a win: 150 points against a top of 150 marks the
		// level completed.
		if (points >= top) {
			this.title = new Label(Languages.getText("_levelcompleted"), Assets.menuSkin, "grafiti80");
			Assets.setLevelCompleted(this.level, true);
		}
		else this.title = new Label(Languages.getText("_gameover"), Assets.menuSkin, "grafiti80");
		
		// Only a strictly higher score replaces the stored one, so a tie leaves it unchanged.
		if (this.points > Assets.getLevelScore(this.level)){
			Assets.setLevelScore(this.level, this.points);
		}
		
		// Money grows by the full points on every result, whether the level was won or lost.
		Assets.increaseMoney(this.points);
	}
	
	@Override
	public void show(){
		Gdx.input.setInputProcessor(stage);
		
		this.camera = new Camera(SportBalls.WIDTH, SportBalls.HEIGHT);
		
		this.cup = new Image(Assets.menuSkin, "cup");
		
		this.retry = new TextButton(Languages.getText("_restart"), Assets.menuSkin, "black_font");
		this.exit = new TextButton(Languages.getText("_exit"), Assets.menuSkin, "black_font");
		
		retry.addListener(new ClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y)
			{
				// The handler captures the constructor's game, level, time and top, so a retry
				// replays the same level with the same limits.
				game.setScreen(new GameScreen(game, level, time, top));
			}
		});
		
		exit.addListener(new ClickListener(){
			@Override
			public void clicked (InputEvent event, float x, float y)
			{
				game.setScreen(new MenuScreen(game, MenuScreen.LoadStage.LevelsMenu));
			}
		});
		
		this.batch = new SpriteBatch();
		
		// Two copies of the background start 800 units apart to tile side by side, with no physics
		// world passed.
		this.background01 = new Graphic(Assets.gameSkin, "background", new Vector2(0,0), null);
		this.background02 = new Graphic(Assets.gameSkin, "background", new Vector2(800,0), null);
		
		mainTable.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);
		
		mainTable.add(title).padBottom(60).colspan(2);
		mainTable.row();
		mainTable.add(cup).colspan(2);
		mainTable.row();
		mainTable.add(pointsLabel).padBottom(30).colspan(2);
		mainTable.row();
		mainTable.add(retry).padRight(100).padBottom(85);
		mainTable.add(exit).padLeft(100).padBottom(85);
		
		stage.addActor(mainTable);

	}
	
	@Override
	public void render(float delta){
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Both copies move 2 units left per frame rather than by delta, so the scroll speed
		// follows the frame rate.
		background01.image.moveBy(-2f, 0);
		background02.image.moveBy(-2f, 0);
		
		// A copy past x -800 jumps to 798. For example, after 401 frames the first copy is at -802
		// and moves to 798, while the second is at -2, exactly 800 units behind it.
		if(background01.image.getX() < -800)
			background01.image.setPosition(798, 0);
		
		if(background02.image.getX() < -800)
			background02.image.setPosition(798, 0);
		
		batch.begin();
		// The projection comes from the camera that show builds and resize replaces, so the
		// background uses the same virtual size as the stage.
		batch.setProjectionMatrix(camera.combined);
		background01.draw(batch);
		background02.draw(batch);
		batch.end();
		
		stage.act();
		stage.draw();
	}
	
	@Override
	public void resize(int width, int height){
		
		this.camera = new Camera(SportBalls.WIDTH, SportBalls.HEIGHT);
		
		stage.getViewport().setCamera(camera);
		// Invalidating the hierarchy before setting the size makes the table lay out its cells
		// again for the new camera.
		mainTable.invalidateHierarchy();
		mainTable.setSize(SportBalls.WIDTH, SportBalls.HEIGHT);
	}
	
	@Override
	public void hide(){
		dispose();
	}
	
	@Override
	public void pause(){
		
	}
	
	@Override
	public void resume(){
		
	}
	
	@Override
	public void dispose(){
		// The batch created in show is released here alongside the stage, because hide calls
		// dispose when the screen changes.
		stage.dispose();
		batch.dispose();
	}
}
