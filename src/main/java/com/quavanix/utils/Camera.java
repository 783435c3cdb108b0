/*
 * Orthographic camera centred on its viewport, so world point (0,0) shows at the screen's
 * bottom-left corner.
 */
package com.quavanix.utils;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class Camera extends OrthographicCamera {
	
	public Camera(int width, int height) {
        super(width, height);
        this.position.x = width/2;
        this.position.y = height/2;
        this.update();
	}

}
