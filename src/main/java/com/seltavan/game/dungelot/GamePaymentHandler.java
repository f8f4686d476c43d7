/*
 * Carries a purchase request from Lua to IAppPay and reports the outcome back to Lua callbacks.
 * Each call to buy creates a fresh handler, stores the Lua function handles and an order ID,
 * builds signed order data, and starts payment on the UI thread. It also logs a charge request to
 * TalkingData. IAppPay later calls onPayResult, which passes the result to doCallback on the GL
 * thread. There, code 0 with a valid signature calls the success function, and code 3 sends JSON
 * to the fail function.
 */
package com.seltavan.game.dungelot;

import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class GamePaymentHandler implements IPayResultCallback {
	private static final String TAG = GamePaymentHandler.class.getSimpleName();
	
	private static final int waresid_with_times	  = 1;
	private static final int waresid_auto_fee	  = 2;
	private static final int waresid_wrap_times	  = 3;
	private static final int waresid_wrap_timeLength = 4;
	private static final int waresid_first_times	  = 5;
	private static final int waresid_open_price	  = 6;
	
	/**
	 * Set per purchase from the current milliseconds, this ID links the TalkingData charge request
	 * to the later onChargeSuccess call.
	 */
	public String cporderid = "";
	private int successCallback;
	private int failCallback;
	private int cancelCallback;
	/**
	 * Takes Lua function handles from Cocos2dxLuaJavaBridge, and doCallback releases each one
	 * right after calling it.
	 */
	public void setCallback(int success, int fail, int cancel) {
		this.successCallback = success;
		this.failCallback = fail;
		this.cancelCallback = cancel;
	}
	
	public static void buy(String jsonItemStr, int success, int fail, int cancel) {
		GamePaymentHandler handler = new GamePaymentHandler();
		handler.setCallback(success, fail, cancel);
		handler.cporderid = ""+System.currentTimeMillis();
		try {
			JSONObject jsonObj = new JSONObject(jsonItemStr);
			// goodsID, price and goodsName are read before payment starts, so a missing key ends
			// in the catch without paying. goodsID is sent as cpprivateinfo.
			String paymentInfo = getTransdata(TalkingDataGA.getDeviceId(),jsonObj.getString("goodsID"), waresid_with_times, (float) jsonObj.getDouble("price"), jsonObj.getString("goodsName"), handler.cporderid);
			handler.doPayment(paymentInfo);
			// count is read only after doPayment has been posted, so by then the payment is
			// already under way.
			TDGAVirtualCurrency.onChargeRequest(handler.cporderid, jsonObj.getString("goodsID"), jsonObj.getDouble("price"), "CNY", jsonObj.getInt("count"), GameConstants.PAYMENT_TYPE);
		} catch (JSONException e) {
			handler.doCallback(2, e.getMessage(), handler.cporderid);
		}
		
	}
	
	/**
	 * Fills an IAppPayOrderUtils order and returns its transaction string signed with privateKey.
	 * The price arrives already narrowed to float.
	 */
	private static String getTransdata(String appuserid, String cpprivateinfo, int waresid, float price, String name, String cporderid) {
		IAppPayOrderUtils iapppayOrderUtils = new IAppPayOrderUtils();
		iapppayOrderUtils.setAppid(GameConstants.appid);
		iapppayOrderUtils.setWaresid(waresid);//道具
		iapppayOrderUtils.setCporderid(cporderid);//自己的订单
		iapppayOrderUtils.setAppuserid(appuserid);
		iapppayOrderUtils.setPrice(price);
		iapppayOrderUtils.setWaresname(name);
		iapppayOrderUtils.setCpprivateinfo(cpprivateinfo);
		return iapppayOrderUtils.getTransdata(GameConstants.privateKey);
	}
	
	/**
	 * startPay runs on the UI thread, with this handler as the result callback.
	 */
	public void doPayment(final String payInfo) {
		AppActivity.instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				IAppPay.startPay(AppActivity.instance,payInfo, GamePaymentHandler.this);
			}
		});
		
	}
	
	/**
	 * Lua functions are called on the GL thread, and result codes other than 0 and 3 are only
	 * logged.
	 */
	public void doCallback(final int requestCode, final String signvalue, final String resultInfo) {
		AppActivity.instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				switch (requestCode) {
				// 支付成功
				case 0:
					// If the signature check fails, nothing is sent to Lua.
					boolean payState = IAppPayOrderUtils.checkPayResult(
							signvalue, GameConstants.publicKey);
					if (!payState) {
						// 支付成功，但是签名校验失败。
					} else {
						// 支付成功
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(successCallback, Integer.toString(requestCode));
						Log.i(TAG, "payment success!");
						TDGAVirtualCurrency.onChargeSuccess(cporderid);
						Cocos2dxLuaJavaBridge.releaseLuaFunction(successCallback);
					}
					break;
				// 支付失败
				case 3:
					try {
						// For example, Lua receives {"retCode":3,"msg":resultInfo}.
						JSONObject jsonObj = new JSONObject();
						jsonObj.put("retCode", requestCode);
						jsonObj.put("msg", resultInfo);
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(failCallback, jsonObj.toString());
						Cocos2dxLuaJavaBridge.releaseLuaFunction(failCallback);
					}
					catch(JSONException e)
					{
						Log.e(TAG, e.getMessage());
					}
					break;
				default:
					break;
				}
				Log.i(TAG, "requestCode:" + requestCode + ",signvalue:"
						+ signvalue + ",resultInfo:" + resultInfo);
				
			}
		});
	}
	
	@Override
	public void onPayResult(int resultCode, String signvalue, String resultInfo) {
		// The result from IAppPay is passed straight to doCallback.
		doCallback(resultCode, signvalue, resultInfo);
	}
	
	
	
}
