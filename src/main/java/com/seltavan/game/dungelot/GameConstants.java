/*
 * Constants shared by analytics startup and payments: TalkingData IDs, the charge-type label, and
 * the IAppPay app ID and signing keys.
 */
package com.seltavan.game.dungelot;

public class GameConstants {

	public static final String TD_APP_ID = "YOUR_TALKINGDATA_APP_ID";
	public static final String TD_CHANNEL_ID = "dungelot_android";
	public static final String PAYMENT_TYPE = "android_mz";
	
	public static final String appid = "YOUR_IAPPPAY_APP_ID";
	/**
	 * privateKey signs outgoing order data, and publicKey checks the signature on a successful
	 * result.
	 */
	public static final String privateKey = "YOUR_IAPPPAY_PRIVATE_KEY";
	public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD599OFa00vC5Ei327lYdrp4P1JyGTNGyGjvdpa8DNsifXE66zlVeu+AbNUE+e1XKSqja/E7n5DMmx9hBw8vjViKt7WzyXDnSg5UqEfS4vsiD6nHUM98sZk/xofyQbN1cYJdGlUAVUQLROiGM2bDLGuMRMzWFGTU+ta6fC7FO1MkQIDAQAB";
}
