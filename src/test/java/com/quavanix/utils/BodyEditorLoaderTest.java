/*
 * Builds every ball and bomb in a world of its own and checks the bodies made from the body file:
 * their fixtures span the image, each body points back to its object, dying makes it static, and
 * BodyEditorLoader copies the fixture definition and scales the shapes. extent measures the
 * shapes' bounding box in the body's own frame, so it doesn't depend on where the body sits.
 */
package com.quavanix.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.quavanix.HeadlessTest;
import com.quavanix.gameobjects.Graphic;
import com.quavanix.gameobjects.balls.*;
import com.quavanix.gameobjects.bombs.BowlingBomb;
import com.quavanix.gameobjects.bombs.Bomb;
import com.quavanix.gameobjects.bombs.FootballBomb;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class BodyEditorLoaderTest extends HeadlessTest {

	/**
	 * JUnit makes a new instance per test, so each test gets a fresh world apart from the game's.
	 */
	private World world = new World(new Vector2(0f, -9.8f), true);

	/**
	 * The 18 kinds GameScreen.spawn can create, all at the origin.
	 */
	private Graphic[] everyBallAndBomb() {
		Vector2 pos = new Vector2();
		return new Graphic[] {new BasketBall(pos, world), new BeachBall(pos, world), new BeisbolBall(pos, world),
			new BowlingBall(pos, world), new EasterEgg01(pos, world), new EasterEgg02(pos, world), new EasterEgg03(pos, world),
			new RugbyBall(pos, world), new SoccerBlue(pos, world), new SoccerWhite(pos, world), new TennisBall(pos, world),
			new TimerBall(pos, world), new ValentinesBall(pos, world), new VolleyBall(pos, world), new WoodBall(pos, world),
			new Bomb(pos, world), new BowlingBomb(pos, world), new FootballBomb(pos, world)};
	}

	/** The fixtures' extent in the body's own frame. */
	private Rectangle extent(Body body) {
		// Takes the first fixture's box, then merges the rest; a body with no fixtures gives null.
		Rectangle extent = null;
		for (Fixture fixture : body.getFixtureList()) {
			Rectangle shape;
			if (fixture.getShape() instanceof CircleShape) {
				CircleShape circle = (CircleShape)fixture.getShape();
				float r = circle.getRadius();
				// Centre minus the radius, 2r on each side.
				shape = new Rectangle(circle.getPosition().x - r, circle.getPosition().y - r, 2 * r, 2 * r);
			} else {
				PolygonShape polygon = (PolygonShape)fixture.getShape();
				Vector2 vertex = new Vector2();
				polygon.getVertex(0, vertex);
				// A zero-size box at the first vertex, grown by merging each further vertex.
				shape = new Rectangle(vertex.x, vertex.y, 0, 0);
				for (int i = 1; i < polygon.getVertexCount(); i++) {
					polygon.getVertex(i, vertex);
					shape.merge(vertex);
				}
			}
			// merge grows extent in place and returns it.
			extent = extent == null ? shape : extent.merge(shape);
		}
		return extent;
	}

	@Test
	public void everyBallAndBombGetsABodyThatCoversItsImage() {
		for (Graphic graphic : everyBallAndBomb()) {
			String name = graphic.getClass().getSimpleName();
			Rectangle extent = extent(graphic.body);
			// The body must start at the image's bottom-left corner within 0.02 and match its size
			// in Box2D units within 0.03.
			assertEquals(name, 0f, extent.x, 0.02f);
			assertEquals(name, 0f, extent.y, 0.02f);
			assertEquals(name, Units.toBox(graphic.image.getWidth()), extent.width, 0.03f);
			assertEquals(name, Units.toBox(graphic.image.getHeight()), extent.height, 0.03f);
			// GameScreen's touch query casts the user data back to the Graphic that was tapped.
			assertTrue(name, graphic.body.getUserData() == graphic);
		}
	}

	@Test
	public void everyBallAndBombPopsWithItsOwnFrames() {
		for (Graphic graphic : everyBallAndBomb()) {
			// A two-tap object's isDead counts the first tap, so calling it once first lets die
			// pop every kind alike.
			graphic.isDead();
			graphic.die();
			graphic.update(0.1f);
			// After die and one 0.1 s update every body must be static, so it no longer moves
			// while its frames play.
			assertEquals(BodyDef.BodyType.StaticBody, graphic.body.getType());
		}
	}

	@Test
	public void theFixturesTakeTheDefinitionsValuesScaled() {
		BodyEditorLoader loader = new BodyEditorLoader(Gdx.files.internal("data/bodies.json"));
		Body body = world.createBody(new BodyDef());
		FixtureDef fd = new FixtureDef();
		fd.density = 2f;
		fd.friction = 0.3f;
		fd.restitution = 0.7f;
		fd.isSensor = true;
		// Scale 2 makes the image width 2 Box2D units.
		loader.attachFixture(body, "bowlingbomb", fd, 2f);

		Fixture fixture = body.getFixtureList().first();
		assertEquals(2f, fixture.getDensity(), 0f);
		assertEquals(0.3f, fixture.getFriction(), 0f);
		assertEquals(0.7f, fixture.getRestitution(), 0f);
		assertTrue(fixture.isSensor());
		// Width 2 at scale 2; height 80/52 of the width, times 2, about 3.077.
		assertEquals(2f, extent(body).width, 0.001f);
		assertEquals(80f / 52f * 2f, extent(body).height, 0.001f);
		// The bomb's origin is (0, 0), so scale 3 leaves it there.
		assertEquals(new Vector2(0f, 0f), loader.getOrigin("bomb", 3f));

		try {
			// An unknown name makes find throw GdxRuntimeException; reaching fail means it didn't.
			loader.attachFixture(body, "nothing", fd, 1f);
			fail();
		} catch (GdxRuntimeException expected) {
		}
	}
}
