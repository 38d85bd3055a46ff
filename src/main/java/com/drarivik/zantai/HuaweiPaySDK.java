/*
 * Adapts ZTPay by forwarding every payment to the shared DrariVik instance.
 */
package com.drarivik.zantai;

import android.app.Activity;

import com.zantai.game.sdk.ZTPay;
import com.zantai.game.sdk.ZTPayParams;

public class HuaweiPaySDK implements ZTPay {

	private Activity activity;

	

	public HuaweiPaySDK(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void pay(ZTPayParams ztPayParams) {
		DrariVik.getInstance().pay(ztPayParams);
	}

	@Override
	public boolean isSupportMethod(String method) {
		// Reports no method as supported.
		return false;
	}
}
