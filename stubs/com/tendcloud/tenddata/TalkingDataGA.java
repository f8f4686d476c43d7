// Stand-in for the TalkingData analytics SDK: logs each event.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class TalkingDataGA {
	static final String TAG = "TalkingData";
	/**
	 * Random per run; the SDK's id persists per device.
	 */
	private static final String deviceId = UUID.randomUUID().toString();

	public static void init(Context context, String appId, String channelId) {
		Log.i(TAG, "init appId:" + appId + ",channelId:" + channelId);
	}

	public static String getDeviceId() {
		return deviceId;
	}
}
