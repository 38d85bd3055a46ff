/*
 * Pay plug-in for the host that keeps no activity and forwards every pay request to the ZantaiSDK
 * singleton; it reports every method as unsupported.
 */
package com.zt.sdk.control;

import android.app.Activity;

import com.zantai.game.sdk.ZTPay;
import com.zantai.game.sdk.ZTPayParams;

public class ZantaiPaySDK implements ZTPay {

	public ZantaiPaySDK(Activity activity) {
	}

	@Override
	public void pay(ZTPayParams ztPayParams) {
		ZantaiSDK.getInstance().pay(ztPayParams);
	}

	@Override
	public boolean isSupportMethod(String method) {
		return false;
	}
}
