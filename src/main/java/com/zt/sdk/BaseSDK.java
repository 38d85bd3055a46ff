/*
 * Base for a channel SDK. initSDK registers a callback with the ZTSDK singleton that calls
 * getTokenSuccess, then calls the subclass's getParams and init in that order, so parameters are
 * read before initialisation. state moves from default to inited to logined, and the two
 * progress-dialog helpers share a single dialog field.
 */
package com.zt.sdk;

import android.app.ProgressDialog;
import android.content.Context;

import com.zantai.game.sdk.ZTPayParams;
import com.zantai.game.sdk.ZTSDK;
import com.zantai.game.sdk.ZTSDKParams;

public abstract class BaseSDK {
	public enum SDKState {
		StateDefault, StateInited, StateLogined
	}

	protected SDKState state = SDKState.StateDefault;
	private ProgressDialog progressDialog;

	public void initSDK(ZTSDKParams params) {
		ZTSDK.getInstance().setTokenCallback(new Runnable() {

			@Override
			public void run() {
				getTokenSuccess();
			}
		});
		getParams(params);
		init();
	}

	protected void showProgressDialog(Context context, String message) {
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(message);
		progressDialog.show();
	}

	/**
	 * Because the field is nulled after dismissal, a second call, or a call before any dialog was
	 * shown, does nothing.
	 */
	protected void hideProgressDialog(Context context) {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	protected abstract void getParams(ZTSDKParams params);

	protected abstract void init();

	protected abstract void login();

	protected abstract void logout();

	protected abstract void pay(ZTPayParams params);

	protected abstract void getTokenSuccess();
}
