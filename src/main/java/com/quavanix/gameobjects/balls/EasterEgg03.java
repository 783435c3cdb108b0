/*
 * Egg sprite with a Box2D body that spawns at x = 10 at a random height. Each update pushes it
 * left until it reaches a speed cap, and it switches itself off once it passes x = -1 or after a
 * short death sequence. die() freezes the body as a static sensor and starts the DEAD animation,
 * and update() then counts frames to disable it. isDead() uses up a single life on each call, so
 * its first answer is true whatever has happened, and later answers follow the dead flag.
 */
package com.quavanix.gameobjects.balls;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.quavanix.gameobjects.Graphic;
import com.quavanix.utils.Assets;
import com.quavanix.utils.Units;

import java.util.Random;

public class EasterEgg03  extends Graphic {

    Random rand = new Random();

    /**
     * Decremented on every isDead() call and never reset, so only the first query sees it above
     * zero.
     */
    private int life = 1;

    private Boolean dead;

    /**
     * Count of updates since die(); it stays 0 while alive because the && in update()
     * short-circuits.
     */
    private int deadTime;
    private int points;

    /**
     * pos goes to the superclass, then position is replaced: nextInt(2) gives 0 or 1 and nextFloat
     * adds [0,1), so y lies in [2, 4).
     */
    public EasterEgg03(Vector2 pos, World world) {
        super(Assets.gameSkin,"eggf00", pos, world);

        //se genera un vector con la posicion inicial
        position = new Vector2(10f, 2 + rand.nextInt(2)+rand.nextFloat());

        createBody(false, 0.5f, 1.0f, 1.0f, Units.toBox(55f), Units.toBox(65f), "data/bodies.json", "easteregg02", world);
        dead = false;
        deadTime = 0;
        points = 4;
    }

    @Override
    public void update(float delta) {
        // Force is added only while the x velocity is above -4.5, so the egg speeds up leftward
        // until that speed and then coasts.
        if(body.getLinearVelocity().x>-4.5f)
            body.applyForceToCenter(new Vector2(-0.5f,0), true);
        super.update(delta);
        // The post-increment means the test reads 0 on the first dead update, so it first passes
        // when it reads 37, on the 38th update after die().
        if(dead && deadTime++ > 36){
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
     * Sensor fixtures report overlaps without colliding, and the static type with zero velocity
     * holds the body still while 9 frames at 0.035 s play, about 0.315 s.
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
        createAnimation(Animations.DEAD, Animation.PlayMode.NORMAL, 0.035f,
                Assets.gameSkin, new String[]{"eggf01",
                        "eggf02",
                        "eggf03",
                        "eggf04",
                        "eggf05",
                        "eggf06",
                        "eggf07",
                        "eggf08",
                        "eggf09"});

        dead = true;
    }

    public Boolean isDead(){

        Boolean ret = true;
        //si no esta muerta se verifica la vida
        if(!(life <= 0) || dead){
            // si entra se devolverá true
            ret = true;
            // With life at 1 the first call lands here even if die() was never called, and the
            // image is swapped for the eggf01 drawable.
            image = new Image(Assets.gameSkin.getDrawable("eggf01"));
        }
        else{
            ret = false;
        }
        //se resta la vida cada vez que se pregunte por la bola
        life--;
        return ret;
    }

    /**
     * Fixed at 4 by the constructor.
     */
    public int getPoints(){
        return points;
    }

}
