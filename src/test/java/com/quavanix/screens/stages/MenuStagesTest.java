/*
 * Opens a MenuScreen on a chosen stage and clicks through the menus as a player would, checking
 * which stage takes the input, the labels of the chosen language and what Assets stores. Buttons
 * are found by their text in the current language and image buttons by their menu skin style, so a
 * changed label or style name makes the lookup return null and click throw.
 */
package com.quavanix.screens.stages;

import com.quavanix.HeadlessTest;
import com.quavanix.screens.GameScreen;
import com.quavanix.screens.MenuScreen;
import com.quavanix.utils.Assets;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MenuStagesTest extends HeadlessTest {

	private void open(MenuScreen.LoadStage stage) {
		// A new MenuScreen each time, so a stage can be reopened after the save has changed.
		game.setScreen(new MenuScreen(game, stage));
	}

	@Test
	public void theChosenLanguageIsStoredAndUsedByTheNextStages() {
		open(MenuScreen.LoadStage.LanguageMenu);
		// The choice is stored at once and the main menu follows; the records stage then shows
		// Spanish labels.
		click(imageButton(stage(), "spanish"));
		assertEquals("ES", Assets.getLanguage());
		assertTrue(stage() instanceof MainMenu);
		click(imageButton(stage(), "records"));
		assertNotNull(button(stage(), "Volver"));
		assertTrue(texts(stage()).contains("Nivel 01"));

		// Volver leads back to the main menu, whose language image opens the language menu again.
		click(button(stage(), "Volver"));
		click(image(stage(), "language"));
		click(imageButton(stage(), "english"));
		assertEquals("EN", Assets.getLanguage());
		click(imageButton(stage(), "shop"));
		assertNotNull(button(stage(), "Back"));
	}

	@Test
	public void theMainMenuOpensItsStagesAndShowsTheMoney() {
		Assets.setLanguage("EN");
		// 25 coins on a fresh save, so the money label reads 25.
		Assets.increaseMoney(25);
		open(MenuScreen.LoadStage.MainMenu);
		assertTrue(texts(stage()).contains("25"));

		click(imageButton(stage(), "records"));
		assertTrue(stage() instanceof Records);
		click(button(stage(), "Back"));
		click(imageButton(stage(), "play"));
		assertTrue(stage() instanceof Levels);
		click(button(stage(), "Back"));
		click(imageButton(stage(), "shop"));
		assertTrue(stage() instanceof Backgrounds);
		click(button(stage(), "Back"));
		click(image(stage(), "language"));
		assertTrue(stage() instanceof LanguageMenu);
	}

	@Test
	public void aLevelOpensOnceThePreviousOneIsCompletedAndThePageIsRemembered() {
		Assets.setLanguage("EN");
		open(MenuScreen.LoadStage.LevelsMenu);
		// On a fresh save only level 1 has a button; completing level 1 opens level 2 but not
		// level 3.
		assertNotNull(button(stage(), "1"));
		assertNull(button(stage(), "2"));

		Assets.setLevelCompleted(1, true);
		open(MenuScreen.LoadStage.LevelsMenu);
		assertNull(button(stage(), "3"));
		// The right arrow moves to page 2 and stores the page.
		click(image(stage(), "arrow_right"));
		assertEquals(2, Assets.getLastPage());

		open(MenuScreen.LoadStage.LevelsMenu);
		// Reopening starts on the stored page 2; the left arrow goes to 1 and stops there.
		click(image(stage(), "arrow_left"));
		assertEquals(1, Assets.getLastPage());
		click(image(stage(), "arrow_left"));
		assertEquals(1, Assets.getLastPage());
		render(40);
		// Level 2's button is on page 1 and open, so it starts the game.
		click(button(stage(), "2"));
		assertTrue(game.getScreen() instanceof GameScreen);
	}

	@Test
	public void recordsShowEachLevelsBestScoreAndSwitchToAchievements() {
		Assets.setLanguage("EN");
		// A score for level 40 only; the records list reaches that level.
		Assets.setLevelScore(40, 321);
		open(MenuScreen.LoadStage.MainMenu);
		click(imageButton(stage(), "records"));
		assertTrue(texts(stage()).contains("Level 40"));
		assertTrue(texts(stage()).contains("321"));

		// Achievements and Records switch between each other; Achievements only shows its
		// under-development text.
		click(button(stage(), "Achievements"));
		assertTrue(stage() instanceof Achievements);
		assertTrue(texts(stage()).contains("Section under development"));
		click(button(stage(), "Records"));
		assertTrue(stage() instanceof Records);
	}

	@Test
	public void theShopSwitchesBetweenItsTabs() {
		Assets.setLanguage("EN");
		open(MenuScreen.LoadStage.MainMenu);
		click(imageButton(stage(), "shop"));
		// The shop's Power-ups tab shows the same under-development text; Backgrounds switches
		// back and Back returns to the main menu.
		click(button(stage(), "Power-ups"));
		assertTrue(stage() instanceof PowerUps);
		assertTrue(texts(stage()).contains("Section under development"));
		click(button(stage(), "Backgrounds"));
		assertTrue(stage() instanceof Backgrounds);
		click(button(stage(), "Back"));
		assertTrue(stage() instanceof MainMenu);
	}
}
