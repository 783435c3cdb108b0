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

/**
 * Timer ball with a Box2D body that spawns at x = 10 at a random height. Every update pushes it
 * left with a high speed cap and adds a small torque. It disables itself after passing x = -1 or
 * after a death sequence longer than most here. die() turns the body into a motionless static
 * sensor and starts an 18-frame DEAD animation, and update() counts frames after that to switch
 * the object off. It scores 5 points.
 */
public class TimerBall extends Graphic {

    Random rand = new Random();

    private Boolean dead;

    private int deadTime;
    private int points;

    /**
     * pos goes to the superclass, then position is replaced: nextInt(2) gives 0 or 1 plus [0,1),
     * so y lies in [2, 4).
     */
    public TimerBall(Vector2 pos, World world) {
        super(Assets.gameSkin,"tmd00", pos, world);

        //se genera un vector con la posicion inicial
        position = new Vector2(10f, 2 + rand.nextInt(2)+rand.nextFloat());

        createBody(false, 0.5f, 1.0f, 1.0f, Units.toBox(56f), Units.toBox(55f), "data/bodies.json", "timerball", world);
        dead = false;
        deadTime = 0;
        points = 5;
    }

    @Override
    public void update(float delta) {
        // Force is added while the x velocity is above -10, so the -0.4 push keeps acting until
        // the ball is moving fast.
        if(body.getLinearVelocity().x>-10f)
            body.applyForceToCenter(new Vector2(-0.4f,0), true);
        body.applyTorque(0.01f, true);
        super.update(delta);
        // The threshold of 50 gives the longer animation time to finish. With the post-increment
        // the test first passes when it reads 51, on the 52nd update after die().
        if(dead && deadTime++ > 50){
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
     * Sensor fixtures stop collisions but still report overlaps. Zero velocity and the static type
     * freeze it while 18 frames at 0.03 s play, 0.54 s.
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
                Assets.gameSkin, new String[]{"tmd00",
                        "tmd01",
                        "tmd02",
                        "tmd03",
                        "tmd04",
                        "tmd05",
                        "tmd06",
                        "tmd07",
                        "tmd08",
                        "tmd09",
                        "tmd10",
                        "tmd11",
                        "tmd12",
                        "tmd13",
                        "tmd14",
                        "tmd15",
                        "tmd16",
                        "tmd17"});

        dead = true;
    }

    public Boolean isDead(){

        return dead;
    }

    /**
     * Fixed at 5 by the constructor.
     */
    public int getPoints(){
        return points;
    }

}
