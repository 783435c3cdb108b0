/*
 * Blue soccer ball with a Box2D body that spawns at x = 10 at a random height. Every update pushes
 * it left up to a speed cap and adds a small spin. It disables itself once it leaves past x = -1
 * or its death sequence ends. die() stops the body, makes it a static sensor and starts the DEAD
 * animation, and update() counts frames after that to switch it off. It scores 1 point.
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

public class SoccerBlue extends Graphic {

    Random rand = new Random();

    private Boolean dead;

    private int deadTime;
    private int points;

    /**
     * position replaces pos after the superclass call: nextInt(4) gives 0 to 3 plus [0,1), so y
     * lies in [2, 6).
     */
    public SoccerBlue(Vector2 pos, World world) {
        super(Assets.gameSkin,"sbd01", pos, world);

        //se genera un vector con la posicion inicial
        position = new Vector2(10f, 2 + rand.nextInt(4)+rand.nextFloat());

        createBody(false, 0.5f, 1.0f, 0.85f, Units.toBox(60f), Units.toBox(62f), "data/bodies.json", "soccerblue", world);
        dead = false;
        deadTime = 0;
        points = 1;
    }

    @Override
    public void update(float delta) {
        // Leftward force is added only while the x velocity is above -3.5. The torque below is
        // applied on every update, so the spin keeps growing at any speed.
        if(body.getLinearVelocity().x>-3.5)
            body.applyForceToCenter(new Vector2(-0.4f,0), true);
        body.applyTorque(0.01f, true);
        super.update(delta);
        // This counts only once the ball is dead. The post-increment means the test reads 27 on
        // the 28th update after die(), and that update disables it.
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
     * Sensor fixtures stop collision response, and zero velocity, fixed rotation and the static
     * type hold it still while 11 frames at 0.03 s play, about 0.33 s.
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
                Assets.gameSkin, new String[]{"sbd01",
                        "sbd02",
                        "sbd03",
                        "sbd04",
                        "sbd05",
                        "sbd06",
                        "sbd07",
                        "sbd08",
                        "sbd09",
                        "sbd10",
                        "sbd11"});

        dead = true;
    }

    public Boolean isDead(){

        return dead;
    }

    /**
     * Fixed at 1 by the constructor.
     */
    public int getPoints(){
        return points;
    }

}
