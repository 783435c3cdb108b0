package com.quavanix.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.quavanix.gameobjects.GameControl;
import com.quavanix.gameobjects.Graphic;
import com.quavanix.gameobjects.HUD;
import com.quavanix.gameobjects.balls.BasketBall;
import com.quavanix.gameobjects.balls.BeachBall;
import com.quavanix.gameobjects.balls.BeisbolBall;
import com.quavanix.gameobjects.balls.BowlingBall;
import com.quavanix.gameobjects.balls.EasterEgg01;
import com.quavanix.gameobjects.balls.EasterEgg02;
import com.quavanix.gameobjects.balls.EasterEgg03;
import com.quavanix.gameobjects.balls.RugbyBall;
import com.quavanix.gameobjects.balls.SoccerBlue;
import com.quavanix.gameobjects.balls.SoccerWhite;
import com.quavanix.gameobjects.balls.TennisBall;
import com.quavanix.gameobjects.balls.TimerBall;
import com.quavanix.gameobjects.balls.ValentinesBall;
import com.quavanix.gameobjects.balls.VolleyBall;
import com.quavanix.gameobjects.balls.WoodBall;
import com.quavanix.gameobjects.bombs.Bomb;
import com.quavanix.gameobjects.bombs.BowlingBomb;
import com.quavanix.gameobjects.bombs.FootballBomb;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Camera;
import com.quavanix.utils.SoundPlayer;
import com.quavanix.utils.Units;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Plays a level: balls and bombs cross the screen from the right until the time runs out or a
 * bomb is tapped, then the points screen opens.
 */
public class GameScreen implements Screen, GameControl {
	
	private SportBalls game;
	HUD hud;
	
	World world;
	private Camera camera;
	private SpriteBatch batch;
	
	private Graphic background;
	private ArrayList<Graphic> objects;
	private Graphic touched;
	
	private GameState state;
	private boolean whistled;
	
	private int level, time, top;
	int points;
	private int spawnDelay, endDelay;
	
	private Random rand = new Random();
	
	public GameScreen(SportBalls game, int level, int time, int top) {
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1);
		
		this.game = game;
		this.level = level;
		this.time = time;
		this.top = top;
		
		// No ads while playing
		game.showAds(false);
		
		world = new World(new Vector2(0f, -9.8f), true);
		camera = new Camera(SportBalls.WIDTH, SportBalls.HEIGHT);
		batch = new SpriteBatch();
		
		// The floor along the bottom of the screen, wide enough for the balls coming from the right
		EdgeShape edge = new EdgeShape();
		edge.set(-5f, 0f, 15f, 0f);
		world.createBody(new BodyDef()).createFixture(edge, 0f);
		edge.dispose();
		
		background = new Graphic(Assets.gameSkin, Assets.getBackground(), new Vector2(0,0), null);
		objects = new ArrayList<Graphic>();
		
		hud = new HUD(game, this, level, time, top);
		state = GameState.PLAYING;
	}
	
	@Override
	public void show() {
		setInput();
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// A paused game keeps its world and objects still
		if(state != GameState.PAUSE) {
			// a new ball or bomb every 45 updates while playing
			if(state == GameState.PLAYING && spawnDelay++ >= 45) {
				spawnDelay = 0;
				objects.add(spawn());
			}
			
			world.step(1/60f, 6, 2);
			
			for(Iterator<Graphic> it = objects.iterator(); it.hasNext();) {
				Graphic object = it.next();
				object.update(delta);
				
				if(!object.isEnabled()) {
					world.destroyBody(object.body);
					it.remove();
				}
			}
		}
		
		// The HUD also runs the pause panel, so it keeps running while paused
		if(state != GameState.GAMEOVER) {
			hud.update(delta, points);
		}
		
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		background.draw(batch);
		for(Graphic object : objects) {
			object.draw(batch);
		}
		batch.end();
		
		hud.draw();
		
		// The points screen opens once a bomb's explosion has played
		if(state == GameState.GAMEOVER && endDelay++ >= 30) {
			game.setScreen(new PointsScreen(game, time, points, top, level));
		}
	}
	
	// One ball or bomb of a random kind. Each one sets its own start on the right.
	private Graphic spawn() {
		Vector2 pos = new Vector2(0, 0);
		
		switch(rand.nextInt(18)) {
			case 0: return new BasketBall(pos, world);
			case 1: return new BeachBall(pos, world);
			case 2: return new BeisbolBall(pos, world);
			case 3: return new BowlingBall(pos, world);
			case 4: return new EasterEgg01(pos, world);
			case 5: return new EasterEgg02(pos, world);
			case 6: return new EasterEgg03(pos, world);
			case 7: return new RugbyBall(pos, world);
			case 8: return new SoccerBlue(pos, world);
			case 9: return new SoccerWhite(pos, world);
			case 10: return new TennisBall(pos, world);
			case 11: return new TimerBall(pos, world);
			case 12: return new ValentinesBall(pos, world);
			case 13: return new VolleyBall(pos, world);
			case 14: return new WoodBall(pos, world);
			case 15: return new Bomb(pos, world);
			case 16: return new BowlingBomb(pos, world);
			default: return new FootballBomb(pos, world);
		}
	}
	
	private InputAdapter touch = new InputAdapter() {
		@Override
		public boolean touchDown(int screenX, int screenY, int pointer, int button) {
			if(state != GameState.PLAYING) {
				return false;
			}
			
			Vector3 worldPoint = camera.unproject(new Vector3(screenX, screenY, 0));
			final Vector2 point = Units.toBox(new Vector2(worldPoint.x, worldPoint.y));
			
			// The ball or bomb under the touch, through its body's user data
			touched = null;
			world.QueryAABB(new QueryCallback() {
				@Override
				public boolean reportFixture(Fixture fixture) {
					if(fixture.getBody().getUserData() != null && fixture.testPoint(point)) {
						touched = (Graphic) fixture.getBody().getUserData();
						return false;
					}
					return true;
				}
			}, point.x, point.y, point.x, point.y);
			
			if(touched != null) {
				tap(touched);
			}
			return true;
		}
	};
	
	private void tap(Graphic graphic) {
		// A ball that is already popping, or the first tap on a two-tap ball
		if(graphic.isDead()) {
			return;
		}
		
		graphic.die();
		
		if(graphic instanceof Bomb || graphic instanceof BowlingBomb || graphic instanceof FootballBomb) {
			setState(GameState.GAMEOVER);
			return;
		}
		
		points += graphic.getPoints();
		SoundPlayer.getball.play();
		
		if(graphic instanceof TimerBall) {
			hud.increaseTime(5);
		}
		
		if(!whistled && points >= top) {
			whistled = true;
			SoundPlayer.whistle.play();
		}
	}
	
	@Override
	public void setState(GameState state) {
		this.state = state;
	}
	
	@Override
	public boolean getWhistled() {
		return whistled;
	}
	
	@Override
	public void setInput() {
		// The HUD's pause button first, then the taps on the balls and bombs
		Gdx.input.setInputProcessor(new InputMultiplexer(hud.stage, touch));
	}
	
	@Override
	public void resize(int width, int height) {
		hud.resize(width, height);
	}
	
	@Override
	public void hide() {
		dispose();
	}
	
	@Override
	public void pause() {
		
	}
	
	@Override
	public void resume() {
		
	}
	
	@Override
	public void dispose() {
		world.dispose();
		batch.dispose();
		hud.dispose();
	}
}
