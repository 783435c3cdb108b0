/*
 * Gives each test class a game it can drive frame by frame and touch by touch, and finds the
 * widgets of a stage by type, text, style or drawable. startHeadless builds the application only
 * once per JVM, since it returns early once Gdx.app exists, so every test class shares one
 * application, GL proxy, graphics and input. freshSave then clears the stored preferences, loads
 * the assets on the first test only and builds a new SportBalls. The helpers read the input
 * processor that the current screen has installed, so a screen must be set before stage(), click
 * or touch are used.
 */
package com.quavanix;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.quavanix.sportballs.SportBalls;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Languages;
import org.junit.Before;
import org.junit.BeforeClass;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the game on the headless backend, one frame at a time on the test's thread, with a stand-in
 * GL that draws nothing and an 800x480 screen at 60 frames a second. Each test starts on a fresh
 * save with the assets loaded.
 */
public abstract class HeadlessTest {

	protected SportBalls game;

	@BeforeClass
	public static void startHeadless() throws Exception {
		if (Gdx.app != null) return;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the backend's own loop from calling render, so only render(frames)
		// below advances the game.
		config.updatesPerSecond = -1;
		// The preferences go to a new temporary directory, given relative to the home directory
		// because the headless backend resolves this setting as an external path from there;
		// nothing a test saves outlives the run.
		config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
			.relativize(Files.createTempDirectory("prefs")).toString();
		// An empty listener: the tests call the game's own create, render and setScreen directly.
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		Gdx.gl = Gdx.gl20 = (GL20)Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class},
			(proxy, method, args) -> {
				String name = method.getName();
				// Shaders and programs report that they compiled and linked
				if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
					// args[1] is the queried parameter and args[2] the buffer the status is
					// written into at index 0; any other parameter reads as 0.
					int pname = (Integer)args[1];
					((IntBuffer)args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
				}
				Class<?> type = method.getReturnType();
				// Generated and created handles come back as 1, so every texture, buffer, shader
				// or program gets a handle; other int queries read 0.
				if (type == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? 1 : 0;
				if (type == boolean.class) return false;
				if (type == float.class) return 0f;
				// Void calls and object returns give null.
				return null;
			});
		// A fixed 800x480 size and a 1/60 s delta, so camera mapping and the HUD's clock see the
		// same values on every frame.
		Gdx.graphics = new MockGraphics() {
			public int getWidth () { return 800; }
			public int getHeight () { return 480; }
			public float getDeltaTime () { return 1 / 60f; }
		};
		Gdx.input = new MockInput() {
			InputProcessor processor;
			// Keeps the processor each screen installs, so stage() and touch can read it back.
			public void setInputProcessor (InputProcessor processor) { this.processor = processor; }
			public InputProcessor getInputProcessor () { return processor; }
		};
	}

	@Before
	public void freshSave() {
		// Cleared before each test, so levels, scores, money or a language stored by an earlier
		// test don't carry over.
		Gdx.app.getPreferences("SportBalls").clear();
		// The assets load once per JVM, on the first test, polling Assets.update until it reports
		// done.
		if (Assets.gameSkin == null) {
			Assets.queue();
			while (!Assets.update()) {}
		}
		Assets.loaded();
		Languages.create();
		// A new game per test with no screen set; a test that needs the splash calls create
		// itself.
		game = new SportBalls();
	}

	protected void render(int frames) {
		// Each game.render draws one frame of the current screen, 1/60 s by the graphics set
		// above.
		for (int i = 0; i < frames; i++)
			game.render();
	}

	/** The stage that takes the input: the menu stage shown, or the pause panel. */
	protected Stage stage() {
		// The cast fails while a GameScreen's InputMultiplexer has the input, so this is for menu
		// stages and the pause panel only.
		return (Stage)Gdx.input.getInputProcessor();
	}

	/** Presses and releases the touch on the actor's centre, as a player would. */
	protected void click(Actor actor) {
		// One frame first, so a stage just shown has acted and drawn before its actor's position
		// is read.
		render(1);
		// The centre goes from the actor's frame to stage coordinates, then to screen pixels with
		// y counted from the top, which is what touch expects.
		Vector2 point = actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(
			new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		touch((int)point.x, (int)point.y);
	}

	protected void touch(int screenX, int screenY) {
		// Down then up on pointer 0, button 0; a Scene2D button fires its click on the release
		// over the same actor.
		Gdx.input.getInputProcessor().touchDown(screenX, screenY, 0, 0);
		Gdx.input.getInputProcessor().touchUp(screenX, screenY, 0, 0);
	}

	/**
	 * Breadth-first walk over the stage's actors and all their descendants, groups included.
	 */
	protected static List<Actor> actors(Stage stage) {
		List<Actor> found = new ArrayList<Actor>();
		List<Actor> open = new ArrayList<Actor>();
		for (Actor actor : stage.getActors()) open.add(actor);
		while (!open.isEmpty()) {
			Actor actor = open.remove(0);
			found.add(actor);
			if (actor instanceof Group) for (Actor child : ((Group)actor).getChildren()) open.add(child);
		}
		return found;
	}

	protected static TextButton button(Stage stage, String text) {
		// First match in walk order, or null; the texts depend on the language set, and click on
		// null throws.
		for (Actor actor : actors(stage))
			if (actor instanceof TextButton && ((TextButton)actor).getText().toString().equals(text)) return (TextButton)actor;
		return null;
	}

	protected static ImageButton imageButton(Stage stage, String style) {
		for (Actor actor : actors(stage))
			if (actor instanceof ImageButton && ((ImageButton)actor).getStyle() == Assets.menuSkin.get(style, ImageButton.ImageButtonStyle.class))
				return (ImageButton)actor;
		return null;
	}

	protected static Image image(Stage stage, String drawable) {
		for (Actor actor : actors(stage))
			if (actor instanceof Image && ((Image)actor).getDrawable() == Assets.menuSkin.getDrawable(drawable)) return (Image)actor;
		return null;
	}

	protected static List<String> texts(Stage stage) {
		List<String> texts = new ArrayList<String>();
		// Every label's text in walk order, used to check what a stage shows.
		for (Actor actor : actors(stage))
			if (actor instanceof Label) texts.add(((Label)actor).getText().toString());
		return texts;
	}
}
