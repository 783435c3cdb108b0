/*
 * Sets PointsScreens directly, without playing, and checks the title, the saved completion, the
 * best score, the money and where the buttons lead. Every screen is built with 20 seconds and the
 * given points, objective and level.
 */
package com.quavanix.screens;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.quavanix.HeadlessTest;
import com.quavanix.screens.stages.Levels;
import com.quavanix.utils.Assets;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PointsScreenTest extends HeadlessTest {

	private PointsScreen end(int points, int top, int level) {
		PointsScreen screen = new PointsScreen(game, 20, points, top, level);
		game.setScreen(screen);
		return screen;
	}

	@Test
	public void reachingTheObjectiveCompletesTheLevelAndEveryScoreAddsToTheMoney() {
		Assets.setLanguage("EN");
		end(9, 10, 3);
		assertTrue(texts(stage()).contains("Game Over"));
		assertFalse(Assets.getLevelCompleted(3));
		assertEquals(9, Assets.getLevelScore(3));

		end(10, 10, 3);
		assertTrue(texts(stage()).contains("Level Completed"));
		assertTrue(Assets.getLevelCompleted(3));
		assertEquals(10, Assets.getLevelScore(3));

		// A lower score keeps the best one
		end(4, 10, 3);
		assertEquals(10, Assets.getLevelScore(3));
		assertTrue(Assets.getLevelCompleted(3));
		// Money adds every score, not only the best: 9 + 10 + 4 = 23.
		assertEquals(23, Assets.getMoney());
	}

	@Test
	public void retryReplaysTheLevelAndExitOpensTheLevelSelect() {
		Assets.setLanguage("EN");
		end(0, 10, 1);
		click(button(stage(), "Restart"));
		// Restart opens a new GameScreen for the level.
		assertTrue(game.getScreen() instanceof GameScreen);

		end(0, 10, 1);
		click(button(stage(), "Exit"));
		assertTrue(stage() instanceof Levels);
	}

	@Test
	public void leavingThePointsScreenReleasesItsBatches() {
		Assets.setLanguage("EN");
		// Each SpriteBatch makes its own default shader, counted among the managed programs until
		// the batch is disposed, so the count tells which batches are still alive.
		int before = ShaderProgram.getNumManagedShaderPrograms();
		end(0, 10, 1);
		click(button(stage(), "Exit"));
		// Only the level select's stage and menu still hold one
		assertEquals(before + 2, ShaderProgram.getNumManagedShaderPrograms());
	}
}
