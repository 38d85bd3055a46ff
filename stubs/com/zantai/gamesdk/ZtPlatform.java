// Stand-in for the Zantai platform SDK.
package com.zantai.gamesdk;

import android.app.Activity;
import android.content.Context;

import com.zantai.game.sdk.ZTPayParams;

public class ZtPlatform {
	private static ZtPlatform instance;
	private int orientation;
	/** Billing is not rebuilt: unpaid; only tests set 1 or -152. */
	public int payAnswer = -150;

	public static ZtPlatform getInstance() {
		if (instance == null) {
			instance = new ZtPlatform();
		}
		return instance;
	}

	public void ztSetScreenOrientation(int orientation) {
		this.orientation = orientation;
	}

	public void ztInitSDK(Context context) {
		((Activity) context).setRequestedOrientation(orientation);
	}

	public void ztPay(ZTPayParams params, ZtCallBackListener.OnPayProcessListener listener) {
		listener.finishPayProcess(payAnswer);
	}
}
