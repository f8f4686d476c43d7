/*
 * Robolectric tests that start the game activity against the stub SDKs and check
 * GamePaymentHandler only through the log lines those stubs write under their tags. Each test
 * builds the activity first, then drives a purchase or a payment callback, and reads the logs
 * after draining the main looper.
 */
package com.seltavan.game.dungelot;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.iapppay.sdk.main.IAppPay;
import com.tendcloud.tenddata.TalkingDataGA;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GamePaymentHandlerTest {
	/**
	 * A complete item; the malformed-item test below sends only goodsID.
	 */
	private static final String ITEM = "{\"goodsID\":\"gem60\",\"goodsName\":\"60 gems\",\"price\":6,\"count\":60}";

	private static String logs(String tag) {
		// Runs the tasks the stub runOnGLThread queued on the main looper, so bridge calls posted
		// there are logged before the logs are read.
		shadowOf(getMainLooper()).idle();
		String messages = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages += item.msg + "\n";
		}
		return messages;
	}

	@Before
	public void start() {
		// Starting the activity is what the first test expects to initialise analytics.
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	@Test
	public void startInitsAnalyticsWithAnonymousDeviceAccount() {
		assertEquals("init appId:" + GameConstants.TD_APP_ID + ",channelId:" + GameConstants.TD_CHANNEL_ID
				+ "\nsetAccount:" + TalkingDataGA.getDeviceId() + "\nsetAccountType:ANONYMOUS\n", logs("TalkingData"));
	}

	@Test
	public void unpaidBuyAnswersFailFunction() {
		GamePaymentHandler.buy(ITEM, 1, 2, 3);
		// The unpaid stub reports code 3; the expected JSON carries that code to function 2 and
		// then releases it, and the regex leaves msg open.
		assertTrue(logs("Cocos2dxLuaJavaBridge").matches("callLuaFunctionWithString 2:\\{\"retCode\":3,\"msg\":.*\nreleaseLuaFunction 2\n"));
	}

	@Test
	public void paidBuyAnswersSuccessFunctionAndRecordsCharge() {
		// paid is static, so the finally block restores it for the other tests.
		IAppPay.paid = true;
		try {
			GamePaymentHandler.buy(ITEM, 1, 2, 3);
			assertEquals("callLuaFunctionWithString 1:0\nreleaseLuaFunction 1\n", logs("Cocos2dxLuaJavaBridge"));
			// (?s) lets .* cross lines, and \1 requires onChargeSuccess to reuse the order id from
			// onChargeRequest.
			assertTrue(logs("TalkingData").matches("(?s).*onChargeRequest orderId:(\\d+),.*\nonChargeSuccess orderId:\\1\n"));
		} finally {
			IAppPay.paid = false;
		}
	}

	@Test
	public void unsignedSuccessOrMalformedItemCallsNoLuaFunction() {
		GamePaymentHandler handler = new GamePaymentHandler();
		handler.setCallback(1, 2, 3);
		// Result code 0 with a signature that the stub check rejects, because paid is false here.
		handler.onPayResult(0, "unsigned", "paid");
		GamePaymentHandler.buy("{\"goodsID\":\"gem60\"}", 1, 2, 3);
		// Neither case may reach Lua, yet the handler must still log requestCode 2.
		assertEquals("", logs("Cocos2dxLuaJavaBridge"));
		assertTrue(logs("GamePaymentHandler").contains("requestCode:2,"));
	}
}
