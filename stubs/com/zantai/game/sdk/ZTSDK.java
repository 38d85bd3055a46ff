// Stand-in for the game-side SDK framework, the host.
package com.zantai.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zantai.gamesdk.net.status.ZtBaseInfo;

public class ZTSDK {
	public interface Listener {
		void onResult(int code, String msg);
		void onLoginResult(String result);
		void onLogout();
	}

	private static ZTSDK instance;
	private Activity context;
	private Listener listener;
	private ZTActivityCallback activityCallback;
	private Runnable tokenCallback;

	public static ZTSDK getInstance() {
		if (instance == null) {
			instance = new ZTSDK();
		}
		return instance;
	}

	public void init(Activity activity) throws PackageManager.NameNotFoundException {
		context = activity;
		ZtBaseInfo.gAppId = activity.getPackageManager().getApplicationInfo(
				activity.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("ZT_APPID");
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public Activity getContext() {
		return context;
	}

	public ZTSDKParams getSDKParams() {
		return new ZTSDKParams();
	}

	public void setActivityCallback(ZTActivityCallback callback) {
		activityCallback = callback;
	}

	public void setTokenCallback(Runnable callback) {
		tokenCallback = callback;
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

	public void onLoginResult(String result, Context context) {
		listener.onLoginResult(result);
		// The game's server, not rebuilt, gets the token.
		tokenCallback.run();
	}

	public void onLogout() {
		listener.onLogout();
	}
}
