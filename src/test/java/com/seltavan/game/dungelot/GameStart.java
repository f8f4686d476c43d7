/*
 * A single Robolectric test used as a launcher, so the game can be started and optionally made to
 * buy one item outside the unit tests.
 */
package com.seltavan.game.dungelot;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: launches the game, then buys -Ditem as the game's Lua would.
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() {
		Robolectric.buildActivity(AppActivity.class).setup();
		// Without -Ditem only the launch runs.
		String item = System.getProperty("item");
		if (item != null) {
			// Uses the same function ids 1, 2, 3 as the unit tests, so the bridge logs read the
			// same way.
			GamePaymentHandler.buy(item, 1, 2, 3);
			// Tasks queued through runOnGLThread run only once the looper is drained.
			shadowOf(getMainLooper()).idle();
		}
	}
}
