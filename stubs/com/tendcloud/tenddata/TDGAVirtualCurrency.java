// Stand-in for the TalkingData analytics SDK: logs each event.
package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Only logs charge events, unlike TalkingData, which reports them for analytics.
 */
public class TDGAVirtualCurrency {
	public static void onChargeRequest(String orderId, String iapId, double price, String currency, double count, String paymentType) {
		Log.i(TalkingDataGA.TAG, "onChargeRequest orderId:" + orderId + ",iapId:" + iapId + ",price:" + price + currency
				+ ",count:" + count + "," + paymentType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.i(TalkingDataGA.TAG, "onChargeSuccess orderId:" + orderId);
	}
}
