// Stand-in for the iapppay billing SDK: the order set, as unsigned JSON.
package com.iapppay.sdk.main;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class IAppPayOrderUtils {
	private final Map<String, Object> order = new LinkedHashMap<>();

	public void setAppid(String appid) { order.put("appid", appid); }
	public void setWaresid(int waresid) { order.put("waresid", waresid); }
	public void setCporderid(String cporderid) { order.put("cporderid", cporderid); }
	public void setAppuserid(String appuserid) { order.put("appuserid", appuserid); }
	public void setPrice(float price) { order.put("price", price); }
	public void setWaresname(String waresname) { order.put("waresname", waresname); }
	public void setCpprivateinfo(String cpprivateinfo) { order.put("cpprivateinfo", cpprivateinfo); }

	public String getTransdata(String privateKey) {
		// Ignores privateKey, so the JSON goes out unsigned.
		return new JSONObject(order).toString();
	}

	public static boolean checkPayResult(String signvalue, String publicKey) {
		// Returns the paid flag instead of verifying signvalue.
		return IAppPay.paid;
	}
}
