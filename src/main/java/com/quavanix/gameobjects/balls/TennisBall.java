/*
 * Tennis ball with a Box2D body that spawns at x = 10 at a random height. Each update adds a
 * gentle leftward force up to a speed cap and a very small spin. It disables itself when it is
 * past x = -1 or its death sequence is done. die() freezes the body as a static sensor and starts
 * the DEAD animation, and update() then counts frames to switch it off. It scores 5 points.
 */
package com.quavanix.gameobjects.balls;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.quavanix.gameobjects.Graphic;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Units;

import java.util.Random;

public class TennisBall extends Graphic {

    Random rand = new Random();

    private Boolean dead;

    private int deadTime;
    private int points;

    /**
     * position replaces pos after the superclass call: nextInt(2) gives 0 or 1 plus [0,1), so y
     * lies in [2, 4).
     */
    public TennisBall(Vector2 pos, World world) {
        super(Assets.gameSkin,"tbd00", pos, world);

        //se genera un vector con la posicion inicial
        position = new Vector2(10f, 2 + rand.nextInt(2)+rand.nextFloat());

        createBody(false, 0.5f, 1.0f, 0.95f, Units.toBox(60f), Units.toBox(60f), "data/bodies.json", "tennisball", world);
        dead = false;
        deadTime = 0;
        points = 5;
    }

    @Override
    public void update(float delta) {
        // Only -0.1 of force is added per update, and only while the x velocity is above -4.2, so
        // this ball reaches its cap slowly.
        if(body.getLinearVelocity().x>-4.2)
            body.applyForceToCenter(new Vector2(-0.1f,0), true);
        body.applyTorque(0.0001f, true);
        super.update(delta);
        // Counting starts at die(). With the post-increment the test first passes when it reads
        // 27, on the 28th update after death.
        if(dead && deadTime++ > 26){
            enabled = false;
        }
        if(body.getPosition().x <-1){
            enabled = false;

        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        super.draw(batch);
    }

    /**
     * Sensor fixtures keep overlap reports without collisions, and the static type holds the body
     * still. The animation starts at tbd01 rather than the constructor's tbd00 and runs 8 frames
     * at 0.03 s, 0.24 s.
     */
    public void die(){

        for(int i = 0; i< body.getFixtureList().size; i++){
            body.getFixtureList().get(i).setSensor(true);
        }

        //se detiene lo q se mueva la bola
        body.setLinearVelocity(new Vector2(0,0));

        body.setFixedRotation(true);
        body.setType(BodyDef.BodyType.StaticBody);


        // aqui se crea el efecto de muerte
        createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.03f,
                Assets.gameSkin, new String[]{"tbd01",
                        "tbd02",
                        "tbd03",
                        "tbd04",
                        "tbd05",
                        "tbd06",
                        "tbd07",
                        "tbd08"});

        dead = true;
    }

    public Boolean isDead(){

        return dead;
    }

    public int getPoints(){
        return points;
    }

}
