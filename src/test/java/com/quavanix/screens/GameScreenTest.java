/*
 * Drives a GameScreen through taps, the clock and the pause panel, and checks the points, the
 * whistle, the HUD time and when the points screen opens. Each test places a ball or bomb by hand
 * and taps it with tapAt, so the touch lands on a known body while random spawns keep entering
 * from the right.
 */
package com.quavanix.screens;

import com.badlogic.gdx.math.Vector2;
import com.quavanix.HeadlessTest;
import com.quavanix.gameobjects.Graphic;
import com.quavanix.gameobjects.balls.BasketBall;
import com.quavanix.gameobjects.balls.EasterEgg03;
import com.quavanix.gameobjects.balls.TimerBall;
import com.quavanix.gameobjects.balls.WoodBall;
import com.quavanix.gameobjects.bombs.Bomb;
import com.quavanix.screens.stages.MainMenu;
import com.quavanix.screens.stages.Pause;
import com.quavanix.utils.Assets;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class GameScreenTest extends HeadlessTest {

	private GameScreen play(int time, int top) {
		// English first, so the pause panel's Resume, Restart and Exit buttons carry the texts the
		// test looks for.
		Assets.setLanguage("EN");
		GameScreen screen = new GameScreen(game, 1, time, top);
		game.setScreen(screen);
		return screen;
	}

	/** Puts the object with its image's bottom-left corner at (4, 2) in Box2D units and taps its middle. */
	private void tapAt(Graphic graphic) {
		// setTransform moves the body at once, without a world step, so the touch's AABB query
		// finds it at once.
		graphic.body.setTransform(4f, 2f, 0f);
		// (4.25, 2.25) in Box2D units is (425, 225) on the 800x480 screen, y counted from the top
		touch(425, 480 - 225);
	}

	private boolean pointsScreenAfter(int frames) {
		// At most frames frames, stopping once the points screen is current.
		for (int i = 0; i < frames && !(game.getScreen() instanceof PointsScreen); i++)
			render(1);
		return game.getScreen() instanceof PointsScreen;
	}

	@Test
	public void tappingABallAddsItsPointsOnceAndBlowsTheWhistleAtTheObjective() {
		// Objective 2: one basketball, worth 2, reaches it on the first tap.
		GameScreen screen = play(12, 2);
		Graphic ball = new BasketBall(new Vector2(), screen.world);
		assertFalse(screen.getWhistled());

		tapAt(ball);
		assertEquals(2, screen.points);
		assertTrue(ball.isDead());
		assertTrue(screen.getWhistled());

		// The ball is already popping, so isDead turns this tap away and the points stay at 2.
		tapAt(ball);
		assertEquals(2, screen.points);
	}

	@Test
	public void twoTapBallsPopOnTheSecondTap() {
		GameScreen screen = play(12, 10);
		Graphic wood = new WoodBall(new Vector2(), screen.world);
		// The first tap on a two-tap ball only counts; 5 points come on the second, then 4 for the
		// egg, 5 + 4 = 9.
		tapAt(wood);
		assertEquals(0, screen.points);
		tapAt(wood);
		assertEquals(5, screen.points);

		Graphic egg = new EasterEgg03(new Vector2(), screen.world);
		tapAt(egg);
		assertEquals(5, screen.points);
		tapAt(egg);
		assertEquals(9, screen.points);
	}

	@Test
	public void theTimerBallGivesTimeBack() {
		GameScreen screen = play(12, 10);
		// The 12-second clock gains 5 seconds and the HUD shows 17.
		tapAt(new TimerBall(new Vector2(), screen.world));
		assertEquals(5, screen.points);
		assertTrue(texts(screen.hud.stage).contains("17"));
	}

	@Test
	public void aBombEndsTheLevelOnceItHasExploded() {
		GameScreen screen = play(12, 10);
		tapAt(new Bomb(new Vector2(), screen.world));
		assertEquals(0, screen.points);
		// GameScreen waits until endDelay reaches 30, opening the points screen on the 31st frame
		// after game over: still the game after 20 frames, the points screen within 20 more.
		render(20);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertTrue(pointsScreenAfter(20));
		// 0 points is below the objective 10, so level 1 stays incomplete.
		assertFalse(Assets.getLevelCompleted(1));
	}

	@Test
	public void theLevelEndsWhenTheTimeRunsOut() {
		GameScreen screen = play(1, 10);
		Graphic ball = new BasketBall(new Vector2(), screen.world);
		// The clock shows 1, then 0, and runs out a second later; taps stop with it
		render(125);
		// The clock has run out but the points screen hasn't opened, and the state is no longer
		// PLAYING, so touchDown returns early and the ball scores nothing.
		assertTrue(game.getScreen() == screen);
		tapAt(ball);
		assertEquals(0, screen.points);
		assertTrue(pointsScreenAfter(40));
	}

	@Test
	public void pauseFreezesThePlayUntilResumeAndItsPanelRestartsOrExits() {
		GameScreen screen = play(30, 10);
		Graphic ball = new BasketBall(new Vector2(), screen.world);

		// The pause button is on the HUD stage; after the click the Pause stage has the input.
		click(imageButton(screen.hud.stage, "pause"));
		assertTrue(stage() instanceof Pause);
		// Placed at y 3 while paused; with no world steps it must still be there 30 frames later.
		ball.body.setTransform(4f, 3f, 0f);
		render(30);
		assertEquals(3f, ball.body.getPosition().y, 0f);
		// (4.25, 3.25) in Box2D units, the ball's middle; the tap doesn't reach the ball while
		// paused.
		touch(425, 480 - 325);
		assertEquals(0, screen.points);

		click(button(stage(), "Resume"));
		render(30);
		// Resume gives the input back to the game and the world steps again, so gravity pulls the
		// ball below 3.
		assertTrue(ball.body.getPosition().y < 3f);
		tapAt(ball);
		assertEquals(2, screen.points);

		click(imageButton(screen.hud.stage, "pause"));
		click(button(stage(), "Restart"));
		assertTrue(game.getScreen() instanceof GameScreen);
		// Restart builds a new GameScreen instead of reusing this one.
		assertNotSame(screen, game.getScreen());

		// Looked up on the new screen's HUD: hide disposed the old screen with its HUD.
		click(imageButton(((GameScreen) game.getScreen()).hud.stage, "pause"));
		click(button(stage(), "Exit"));
		assertTrue(game.getScreen() instanceof MenuScreen);
		assertTrue(stage() instanceof MainMenu);
	}
}
