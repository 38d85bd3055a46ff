/*
 * Bridges the game's ZTSDK layer to the HMS game and payment agents through one shared instance.
 * setActivity must run first: it stores the Activity and reads the app id, merchant id, merchant
 * name and signing key from manifest metadata, which later pay requests and login payloads use.
 * Calling login before init runs init first. init installs lifecycle hooks that show and hide the
 * floating window. A successful, authenticated login becomes a URL-encoded JSON string that is
 * handed back to ZTSDK on the UI thread.
 */
package com.drarivik.zantai;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.zantai.game.sdk.ZTActivityCallback;
import com.zantai.game.sdk.ZTPayParams;
import com.zantai.game.sdk.ZTSDK;
import com.zantai.game.sdk.ZTSDKParams;
import com.zantai.gamesdk.base.CommonFunctionUtils;
import com.zantai.gamesdk.net.status.ZtBaseInfo;
import com.zantai.gamesdk.statistics.util.Util;
import com.zt.sdk.BaseSDK;

import java.net.URLEncoder;

import org.json.JSONObject;

public class DrariVik extends BaseSDK {
	/**
	 * Set when login arrives before init, so that init can resume the login once state is
	 * StateInited.
	 */
	private boolean loginAfterInit;

	private String mAppid;

	private String mPayId;
	private String mPayPrivateKey;
	private String merchantName;
	private Activity activity;

	private static DrariVik mInstance;

	/**
	 * Creates the instance on first call. HuaweiUserSDK and HuaweiPaySDK both use it, so they
	 * share its fields.
	 */
	public static DrariVik getInstance() {
		if (mInstance == null) {
			mInstance = new DrariVik();
		}
		return mInstance;
	}

	public void setActivity(final Activity activity) {
		this.activity = activity;
		ApplicationInfo info;
		try {
			info = this.activity
					.getPackageManager()
					.getApplicationInfo(this.activity.getPackageName(),
							PackageManager.GET_META_DATA);
			// A prefix is stripped from the metadata value, so "appid=123" is stored as "123";
			// mPayId is handled the same way with "cpid=".
			mAppid = info.metaData.getString("com.huawei.hms.client.appid").replace(
					"appid=", "");
			mPayId = info.metaData.getString("com.huawei.hms.client.cpid").replace("cpid=",
					"");
			merchantName = info.metaData.getString("merchantName");
			mPayPrivateKey = info.metaData.getString("privatekey");

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	private DrariVik() {
	}

	@Override
	protected void getParams(ZTSDKParams params) {

	}

	@Override
	protected void init() {
		// Only onResume and onPause do anything: they show the floating window when the activity
		// comes forward and hide it when it leaves.
		ZTSDK.getInstance().setActivityCallback(new ZTActivityCallback() {

			@Override
			public void onConfigurationChanged(Configuration newConfig) {

			}

			@Override
			public void onStart() {

			}

			@Override
			public void onSaveInstanceState(Bundle outState) {

			}

			@Override
			public void onRestart() {

			}

			@Override
			public void onResume() {
				HMSAgent.Game.showFloatWindow(activity);

			}

			@Override
			public void onPause() {
				HMSAgent.Game.hideFloatWindow(activity);

			}

			@Override
			public void onNewIntent(Intent intent) {

			}

			@Override
			public void onDestroy() {

			}

			@Override
			public void onCreate(Bundle savedInstanceState) {

			}

			@Override
			public void onBackPressed() {

			}

			@Override
			public void onActivityResult(int requestCode, int resultCode,
					Intent data) {

			}

			@Override
			public void onStop() {

			}
		});
		ZTSDK.getInstance().onResult(1, "init success");
		Log.i("xiaomisdk", "xiaomisdk init success");

		// The state is set before the check below, so the deferred login call takes its HMS branch
		// instead of entering init again.
		state = SDKState.StateInited;
		if (loginAfterInit) {
			login();
		}

	}

	@Override
	protected void login() {
		// When not yet initialised, login defers itself: it sets loginAfterInit and runs init,
		// whose last step calls login again.
		if (state != SDKState.StateInited) {
			loginAfterInit = true;
			init();
		} else {
			HMSAgent.Game.login(new LoginHandler() {
				@Override
				public void onResult(int retCode, GameUserData result) {
					if (retCode == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS) {
						Log.i("drarivik", "retCode = " + retCode + ", result = " + result
								+ "result.getIsAuth() = " + result.getIsAuth());
						// A success code is not enough on its own; getIsAuth must also equal 1,
						// and a null value counts as failure.
						if (result.getIsAuth() == null || result.getIsAuth() != 1) {
							ZTSDK.getInstance().onResult(5, "login failed");
						} else {
							HMSAgent.Game.showFloatWindow(activity);
							// openid and playerId are both read from getPlayerId, so the payload
							// carries the same value under two keys.
							final String openid = result.getPlayerId();
							final String ts = result.getTs();
							final String playerId = result.getPlayerId();
							final String playerLevel = String.valueOf(result
									.getPlayerLevel());
							final String playerSSign = result
									.getGameAuthSign();
							final String results = getThirdLoginParam(
									openid, ts, playerId, playerLevel,
									playerSSign);
							// The result is posted to the UI thread, so onLoginResult runs there
							// whichever thread delivered the HMS callback.
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ZTSDK.getInstance().onLoginResult(
											toURLEncoded(results), activity);
								}
							});
						}
					} else {
						ZTSDK.getInstance().onResult(5, "login failed");
					}

				}

				@Override
				public void onChange() {
				}
			}, 1);

		}
	}

	@Override
	protected void logout() {

	}

	@Override
	protected void pay(ZTPayParams payParams) {

		PayReq request = new PayReq();
		request.productName = payParams.getProductName();
		request.productDesc = payParams.getProductDesc();
		request.applicationID = mAppid;
		request.requestId = payParams.getOrderID();
		request.amount = payParams.getPrice() + ".00";
		request.merchantId = mPayId;
		request.serviceCatalog = "X6";
		request.merchantName = merchantName;
		request.sdkChannel = 10;
		request.urlVer = "1";
		request.country = "CN";
		request.currency = "CNY";
		request.extReserved = ZtBaseInfo.gAppId;

		// The sign is computed last, over the filled request, so every field must be set before
		// this line.
		request.sign = PaySignUtil.calculateSignString(request, mPayPrivateKey);
		// The pay result is only logged; nothing is reported back to ZTSDK.
		HMSAgent.Pay.pay(request, new PayHandler() {
			@Override
			public void onResult(int retCode, PayResultInfo retMsg) {
				Log.i("drarivik", "pay retCode : " + retCode);
			}
		});

	}

	@Override
	protected void getTokenSuccess() {

	}

	/**
	 * Builds the login JSON from the HMS player data, the stored app and merchant ids, and the
	 * device, agent and site values. A failing put is printed, and the object built so far is
	 * still returned.
	 */
	protected String getThirdLoginParam(String openid, String ts,
			String playerId, String playerLevel, String playerSSign) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("openid", openid);
			jo.put("appId", mAppid);
			jo.put("cpId", mPayId);
			jo.put("ts", ts);
			jo.put("playerId", playerId);
			jo.put("playerLevel", playerLevel);
			jo.put("playerSSign", playerSSign);
			jo.put("uuid", Util.getDeviceParams(activity));
			jo.put("agent_id",
					CommonFunctionUtils.getAgentId(activity));
			jo.put("site_id",
					CommonFunctionUtils.getSiteId(activity));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jo.toString();
	}

	/**
	 * Returns "" for null or empty input, and also when encoding throws; otherwise returns the
	 * UTF-8 URL-encoded text.
	 */
	public String toURLEncoded(String text) {
		if (text == null || text.equals("")) {

			return "";
		}

		try {

			return URLEncoder.encode(text, "UTF-8");
		} catch (Exception e) {

		}

		return "";
	}
}
