/*
 * User plug-in that initialises the ZantaiSDK singleton with the host's SDK params when it is
 * built, so it must exist before login or logout, which both go straight to that singleton.
 */
package com.zt.sdk.control;

import android.app.Activity;

import com.zantai.game.sdk.ZTSDK;
import com.zantai.game.sdk.ZTUserAdapter;

public class ZantaiUserSDK extends ZTUserAdapter {

	public ZantaiUserSDK(Activity activity) {
		ZantaiSDK.getInstance().initSDK(ZTSDK.getInstance().getSDKParams());
	}

	@Override
	public void login() {
		ZantaiSDK.getInstance().login();
	}

	@Override
	public void logout() {
		ZantaiSDK.getInstance().logout();
	}
}
