/*
 * Valentine ball with a larger Box2D body that spawns at x = 10, higher up than most, at a random
 * height. Each update pushes it left up to a speed cap with no torque. It disables itself after
 * passing x = -1 or after its death sequence. die() makes the body a static sensor with zero
 * velocity and starts an 18-frame DEAD animation, and update() counts frames until it switches the
 * object off. It scores 3 points.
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

public class ValentinesBall extends Graphic {

    Random rand = new Random();

    private Boolean dead;

    private int deadTime;
    private int points;

    /**
     * position replaces pos after the superclass call: 3 plus nextInt(2), which is 0 or 1, plus
     * [0,1) puts y in [3, 5).
     */
    public ValentinesBall(Vector2 pos, World world) {
        super(Assets.gameSkin,"svd00", pos, world);

        //se genera un vector con la posicion inicial
        position = new Vector2(10f, 3 + rand.nextInt(2)+rand.nextFloat());

        // The size is built from 90 by 90 through Units.toBox, against 55 to 62 for most of the
        // balls here.
        createBody(false, 0.5f, 1.0f, 0.95f, Units.toBox(90f), Units.toBox(90f), "data/bodies.json", "valentinesball", world);
        dead = false;
        deadTime = 0;
        points = 3;
    }

    @Override
    public void update(float delta) {
        // The -0.4 force is added only while the x velocity is above -3.5. Nothing here adds spin.
        if(body.getLinearVelocity().x>-3.5)
            body.applyForceToCenter(new Vector2(-0.4f,0), true);
        super.update(delta);
        // The threshold of 46 matches the longer animation. The post-increment makes the test
        // first pass when it reads 47, on the 48th update after die().
        if(dead && deadTime++ > 46){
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
     * Sensor fixtures report overlaps without colliding, and the static type holds it in place
     * while 18 frames at 0.03 s play, 0.54 s.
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
                Assets.gameSkin, new String[]{"svd00",
                        "svd01",
                        "svd02",
                        "svd03",
                        "svd04",
                        "svd05",
                        "svd06",
                        "svd07",
                        "svd08",
                        "svd09",
                        "svd10",
                        "svd11",
                        "svd12",
                        "svd13",
                        "svd14",
                        "svd15",
                        "svd16",
                        "svd17"});

        dead = true;
    }

    public Boolean isDead(){

        return dead;
    }

    public int getPoints(){
        return points;
    }

}
