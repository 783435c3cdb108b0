package com.quavanix.utils;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Reads the rigid bodies of a body file such as data/bodies.json. Each body has a name, an origin,
 * convex polygons and circles, given in its image's own frame: (0,0) is the bottom-left corner
 * and the image width is 1, so a scale of the image width gives the body in Box2D units.
 */
public class BodyEditorLoader {
	
	private JsonValue rigidBodies;
	
	public BodyEditorLoader(FileHandle file) {
		rigidBodies = new JsonReader().parse(file).get("rigidBodies");
	}
	
	// Adds the named body's shapes to the body, with the density, friction, restitution and
	// sensor flag of the fixture definition
	public void attachFixture(Body body, String name, FixtureDef fd, float scale) {
		JsonValue rigidBody = find(name);
		
		for(JsonValue polygon = rigidBody.getChild("polygons"); polygon != null; polygon = polygon.next) {
			Vector2[] vertices = new Vector2[polygon.size];
			
			for(int i=0; i<polygon.size; i++) {
				vertices[i] = new Vector2(polygon.get(i).getFloat("x"), polygon.get(i).getFloat("y")).scl(scale);
			}
			
			PolygonShape shape = new PolygonShape();
			shape.set(vertices);
			attach(body, fd, shape);
		}
		
		for(JsonValue circle = rigidBody.getChild("circles"); circle != null; circle = circle.next) {
			CircleShape shape = new CircleShape();
			shape.setPosition(new Vector2(circle.getFloat("cx"), circle.getFloat("cy")).scl(scale));
			shape.setRadius(circle.getFloat("r") * scale);
			attach(body, fd, shape);
		}
	}
	
	public Vector2 getOrigin(String name, float scale) {
		JsonValue origin = find(name).get("origin");
		return new Vector2(origin.getFloat("x"), origin.getFloat("y")).scl(scale);
	}
	
	private void attach(Body body, FixtureDef fd, Shape shape) {
		fd.shape = shape;
		body.createFixture(fd);
		shape.dispose();
	}
	
	private JsonValue find(String name) {
		for(JsonValue rigidBody : rigidBodies) {
			if(rigidBody.getString("name").equals(name)) {
				return rigidBody;
			}
		}
		throw new GdxRuntimeException("No body named " + name);
	}
}
