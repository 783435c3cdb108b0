/*
 * Rugby ball sprite with a Box2D body that enters at x = 8.4 at a random height. Each update
 * pushes it left up to a speed cap, and it disables itself once it is past x = -1 or its death
 * sequence has run. die() turns the body into a motionless static sensor and starts the DEAD
 * animation, and update() then counts frames until it switches the object off. isDead() reports
 * the dead flag and getPoints() returns the fixed score of 8.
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

public class RugbyBall extends Graphic {

    Random rand = new Random();

    private Boolean dead;

    private int deadTime;
    private int points;

    /**
     * pos goes to the superclass, then position is replaced: nextInt(3) gives 0 to 2 plus a
     * fraction in [0,1), so y lies in [3, 6).
     */
    public RugbyBall(Vector2 pos, World world) {
        super(Assets.gameSkin,"rbd00", pos, world);

        //se genera un vector con la posicion inicial
        position = new Vector2(8.4f, 3 + rand.nextInt(3)+rand.nextFloat());

        createBody(false, 0.5f, 1.0f, 0.9f, Units.toBox(62f), Units.toBox(62f), "data/bodies.json", "rugbyball", world);
        // Low angular damping, so any spin it picks up dies away slowly.
        body.setAngularDamping(0.10f);
        dead = false;
        deadTime = 0;
        points = 8;
    }

    @Override
    public void update(float delta) {
        // A force of -1 is added only while the x velocity is above -8, which caps the leftward
        // speed near 8.
        if(body.getLinearVelocity().x>-8.0f)
            body.applyForceToCenter(new Vector2(-1f,0), true);
        super.update(delta);
        // deadTime counts only after die(). With the post-increment the test first passes when it
        // reads 27, on the 28th update after death.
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
     * Every fixture becomes a sensor, so it keeps reporting overlaps but stops colliding. The
     * static type and zeroed velocity hold it still while 11 frames at 0.03 s play, 0.33 s in
     * total.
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
                Assets.gameSkin, new String[]{"rbd00",
                        "rbd01",
                        "rbd02",
                        "rbd03",
                        "rbd04",
                        "rbd05",
                        "rbd06",
                        "rbd07",
                        "rbd08",
                        "rbd09",
                        "rbd10"});

        dead = true;
    }

    public Boolean isDead(){

        return dead;
    }

    public int getPoints(){
        return points;
    }

}
