/*
 * Connects the ZTSDK host framework to ZtPlatform. init sets the screen orientation, initializes
 * the platform and reports result 1. login caches the agent, site and device identifiers, then
 * shows the game notice. Its callback either builds a JSON login string for onLoginResult or
 * reports failure 5. pay forwards to ztPay and turns the platform codes into result 10 or 11. The
 * inherited state field moves between StateInited and StateLogined.
 */
package com.zt.sdk.control;

import android.util.Log;

import com.zantai.game.sdk.ZTPayParams;
import com.zantai.game.sdk.ZTSDK;
import com.zantai.game.sdk.ZTSDKParams;
import com.zantai.gamesdk.ZtCallBackListener;
import com.zantai.gamesdk.ZtPlatform;
import com.zantai.gamesdk.base.CommonFunctionUtils;
import com.zantai.gamesdk.gamenotice.ZtShowGameNotice;
import com.zantai.gamesdk.net.status.ZtBaseInfo;
import com.zantai.gamesdk.statistics.util.Util;
import com.zt.sdk.BaseSDK;

import org.json.JSONObject;

public class ZantaiSDK extends BaseSDK {
	private static ZantaiSDK mInstance = null;
	private String mAgentId;
	private String mSiteId;
	private String mDeviceId;

	private ZantaiSDK() {
	}

	/**
	 * Lazily creates the single instance on the first call and returns that same object on later
	 * calls.
	 */
	public static ZantaiSDK getInstance() {
		if (null == mInstance) {
			mInstance = new ZantaiSDK();
		}

		return mInstance;
	}

	/**
	 * The passed parameters are ignored; the method only logs.
	 */
	protected void getParams(final ZTSDKParams params) {
		Log.i("zantai", "s get params");
	}

	protected void init() {
		Log.i("zantai", "s init sdk");

		ZtPlatform.getInstance().ztSetScreenOrientation(1);
		ZtPlatform.getInstance().ztInitSDK(ZTSDK.getInstance().getContext());

		state = SDKState.StateInited;
		ZTSDK.getInstance().onResult(1, "init success");
	}
	
	protected void getTokenSuccess() {
		hideProgressDialog(ZTSDK.getInstance().getContext());
	}

	protected void login() {
		Log.i("zantai", "s login sdk");

		// These values are kept in fields because the notice callback reads them later to build
		// the login string.
		mAgentId = CommonFunctionUtils.getAgentId(ZTSDK.getInstance()
				.getContext());
		mSiteId = CommonFunctionUtils.getSiteId(ZTSDK.getInstance()
				.getContext());
		mDeviceId = Util.getDeviceParams(ZTSDK.getInstance().getContext());

		ZtShowGameNotice.getInstance().show(ZTSDK.getInstance().getContext(),
				new ZtCallBackListener.OnLoginProcessListener() {

					@Override
					public void finishLoginProcess(final int messageCode) {
						// 处理的回调类型
						// 1:登录成功
						// -100:登录失败
						switch (messageCode) {
						case 1:

							// The dialog stays up until getTokenSuccess hides it.
							showProgressDialog(ZTSDK.getInstance().getContext(),
									"正在进入游戏，请稍后...");
							state = SDKState.StateLogined;

							String param = getZantaiLoginParam(ZtBaseInfo.gSessionObj
									.getUname(), ZtBaseInfo.gSessionObj
									.getSessionid(), mDeviceId, mAgentId,
									mSiteId, "1");

							Log.i("zantai", "gettoken string : " + param);
							ZTSDK.getInstance().onLoginResult(param,
									ZTSDK.getInstance().getContext());
							break;
						// On failure the state falls back to StateInited and the host gets code 5.
						case -100:
							state = SDKState.StateInited;
							ZTSDK.getInstance().onResult(
									5, "login failed");
							break;
						}
					}

					/**
					 * 注销帐号回调
					 */
					@Override
					public void finishLogoutProcess(final int messageCode) {
						// 通知游戏账号注销
						ZTSDK.getInstance().onLogout();
					}
				});

	}

	protected void pay(ZTPayParams params) {
		Log.i("zantai", "s pay");
		ZtPlatform.getInstance().ztPay(params, new ZtCallBackListener.OnPayProcessListener() {

			@Override
			public void finishPayProcess(int messageCode) {
				// Message codes other than these three send no result to the host. Failure and
				// cancel both report 11 and differ only in their message text.
				switch (messageCode) {
				case 1:
					// 付款成功
					ZTSDK.getInstance().onResult(10,
							"pay success");
					break;
				case -150:
					// 付款失败
					ZTSDK.getInstance().onResult(11,
							"pay failed. error:");
					break;
				case -152:
					// 付款取消
					ZTSDK.getInstance().onResult(11,
							"pay canceled");
					break;
				}

			}
		});

	}

	/**
	 * If a put throws, the object built so far is still returned.
	 */
	private String getZantaiLoginParam(String userName, String sessionId,
			String deviceId, String agentId, String siteId, String zantaiFlag) {
		/**
		 * 登录参数：openid 账号ID，sessionid 校验，uuid 设备标识，
		 * agent_id 代理ID，site_id 站点号
		 */

		JSONObject extdata = new JSONObject();

		// For example, uname "u1" and session "s9" give an object with openid "u1", sessionid "s9"
		// and platflag "1".
		try {
			extdata.put("openid", userName);
			extdata.put("sessionid", sessionId);

			extdata.put("uuid", deviceId);
			extdata.put("agent_id", agentId);
			extdata.put("site_id", siteId);
			extdata.put("platflag", zantaiFlag);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return extdata.toString();

	}

	/**
	 * Only the host is notified; ZtPlatform itself is not called.
	 */
	protected void logout() {
		Log.i("zantai", "s logout sdk");
		ZTSDK.getInstance().onLogout();
	}
}
