// Stand-in for the iapppay billing SDK: answers unpaid; only test code sets paid.
package com.iapppay.sdk.main;

import android.app.Activity;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;

public class IAppPay {
	public static boolean paid;

	public static void startPay(Activity activity, String transdata, IPayResultCallback callback) {
		Log.i("IAppPay", "startPay:" + transdata);
		// Answers at once, unlike the SDK's payment screen.
		callback.onPayResult(paid ? 0 : 3, transdata, paid ? "paid" : "unpaid");
	}
}
