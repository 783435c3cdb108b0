/*
 * SportBalls calls this to ask the platform layer to show or hide ads.
 */
package com.quavanix.utils;

public interface RequestHandler {
	
	// Ads methods
	void showAds(boolean show);
	
}
