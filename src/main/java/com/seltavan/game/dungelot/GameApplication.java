/*
 * Sets up TalkingData game analytics when the app process starts, then registers this device as an
 * anonymous account.
 */
package com.seltavan.game.dungelot;

import android.app.Application;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

public class GameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();

		TalkingDataGA.init(this, GameConstants.TD_APP_ID, GameConstants.TD_CHANNEL_ID);
		// The device ID is also used as the account ID.
		TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId());
		account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
	}
}
