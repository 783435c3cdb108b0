/*
 * Scrolls two background images leftward as an endless backdrop. The constructor adds both images
 * to the given stage, and update, called once per frame, moves them and wraps each one that leaves
 * the screen.
 */
package com.quavanix.gameobjects;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.quavanix.utils.Assets;

import java.util.ArrayList;

public class FrontSlider {
	private int startPosition;
	private ArrayList<Image> images;
	
	public FrontSlider(Stage stage) {
		startPosition = 0;
		
		images = new ArrayList<Image>();
		
		images.add(new Image(Assets.gameSkin, Assets.getBackground()));
		images.get(0).setPosition(startPosition, 0);
		// Each image is 800 pixels wide, so startPosition advances by 800 per image and ends at
		// 1600.
		startPosition += 800;
		
		images.add(new Image(Assets.gameSkin, Assets.getBackground()));
		images.get(0).setPosition(startPosition, 0);
		startPosition += 800;
		
		stage.addActor(images.get(0));
		stage.addActor(images.get(1));
	}
	
	public void update(float delta) {
		for(int x=0; x<images.size(); x++) {
			// The images move 2 pixels per call whatever delta is, so the scroll speed follows the
			// frame rate.
			images.get(x).moveBy(-2, 0);
			
			if(images.get(x).getX() < -800) {
				// Once an image is fully past x = -800 it is placed at 1600 - 802 = 798, just
				// right of the image still on screen.
				images.get(x).setPosition(startPosition - 802, 0);
			}
		}
	}
}
