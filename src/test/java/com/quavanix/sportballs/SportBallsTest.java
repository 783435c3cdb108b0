/*
 * Checks the start-up path from the splash to the menu stage, depending on whether a language is
 * stored, and the ads requests SportBalls passes to the handler it is given.
 */
package com.quavanix.sportballs;

import com.quavanix.HeadlessTest;
import com.quavanix.screens.GameScreen;
import com.quavanix.screens.MenuScreen;
import com.quavanix.screens.PointsScreen;
import com.quavanix.screens.SplashScreen;
import com.quavanix.screens.stages.LanguageMenu;
import com.quavanix.screens.stages.MainMenu;
import com.quavanix.utils.Assets;
import com.quavanix.utils.RequestHandler;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SportBallsTest extends HeadlessTest {

	@Test
	public void theSplashLoadsTheAssetsThenOpensTheLanguageMenuOnlyWhileNoLanguageIsStored() {
		// create opens the splash; no language is stored yet.
		game.create();
		assertTrue(game.getScreen() instanceof SplashScreen);

		// The splash holds for its fade, about 5.5 seconds, even once the assets are loaded
		render(300);
		assertTrue(game.getScreen() instanceof SplashScreen);
		// 300 frames is 5 s at 1/60 s, still the splash; by 360, 6 s, the menu shows.
		render(60);
		assertTrue(game.getScreen() instanceof MenuScreen);
		assertTrue(stage() instanceof LanguageMenu);

		Assets.setLanguage("EN");
		// With a language stored, the same path ends on the main menu instead.
		game.create();
		render(360);
		assertTrue(stage() instanceof MainMenu);
	}

	@Test
	public void adRequestsGoToThePlatformHandler() {
		final List<Boolean> requests = new ArrayList<Boolean>();
		// A handler that records each request in order.
		game = new SportBalls(new RequestHandler() {
			public void showAds(boolean show) {
				requests.add(show);
			}
		});
		game.setScreen(new MenuScreen(game, MenuScreen.LoadStage.MainMenu));
		game.setScreen(new GameScreen(game, 1, 12, 10));
		game.setScreen(new PointsScreen(game, 12, 0, 10, 1));
		// One request per screen: the menu and the points screen show ads, the game hides them.
		assertEquals(3, requests.size());
		assertEquals(true, requests.get(0));
		assertEquals(false, requests.get(1));
		assertEquals(true, requests.get(2));
	}
}
