/*
 * Adapts ZTUserAdapter to HMS. Construction binds the shared DrariVik instance to the activity,
 * starts the HMS connection and update check, and initialises the SDK; login is then forwarded to
 * DrariVik. Role data submitted at certain stages is copied into HMS player info.
 */
package com.drarivik.zantai;

import android.app.Activity;
import android.util.Log;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.zantai.game.sdk.ZTSDK;
import com.zantai.game.sdk.ZTUserAdapter;
import com.zantai.game.sdk.ZTUserExtraData;
import com.zantai.game.sdk.utils.ZTArrays;

public class HuaweiUserSDK extends ZTUserAdapter {
	
	private Activity activity;
	private String[] supportedMethods = new String[] {"login", 
			"logout", "submitExtraData"};

	public HuaweiUserSDK(final Activity activity) {
		this.activity = activity;
    	Log.i("drarivik", "huawei setActivity");
    	// Must come before initSDK, since DrariVik's init hooks, login and pay all use the
    	// activity and the metadata read here.
    	DrariVik.getInstance().setActivity(activity);
		HMSAgent.connect(activity, new ConnectHandler() {
			
			@Override
			public void onConnect(int rst) {
				Log.i("drarivik",  "HMS connect end:" + rst);
				// The update check sits inside the connect callback, so it starts only after
				// onConnect reports.
				HMSAgent.checkUpdate(activity, new CheckUpdateHandler() {
					
					@Override
					public void onResult(int rst) {
						Log.i("drarivik","check app update rst:" + rst);
						 
					}
				});
			}
		});
		DrariVik.getInstance().initSDK(ZTSDK.getInstance().getSDKParams());

	}

	@Override
	public void login() {
		Log.i("drarivik", "HuaweiUserSDK login");
		DrariVik.getInstance().login();
	}

	@Override
	public void logout() {

	}

	@Override
	public void exit() {
		
	}

	@Override
	public void submitExtraData(ZTUserExtraData userExtraData) {
		super.submitExtraData(userExtraData);

		// Role names that are blank or "0" are skipped, so nothing is saved until a real role name
		// exists.
		if (userExtraData.getRoleName().trim().equals("") || userExtraData.getRoleName().trim().equals("0")) {

			return;
		}
		// Only data types 3 and 4 send player info to HMS; other types stop after the base
		// handling.
		if (userExtraData.getDataType() == 3||userExtraData.getDataType() == 4) {
			addPlayerInfo(userExtraData);
			

		}

	}
	private void addPlayerInfo(ZTUserExtraData info) {
		GamePlayerInfo playerInfo  = new GamePlayerInfo();
		playerInfo.rank = info.getRoleLevel();
		playerInfo.role = info.getRoleName();
		playerInfo.area = info.getServerName();
		playerInfo.sociaty = info.getGuildName();
   		HMSAgent.Game.savePlayerInfo(playerInfo, new SaveInfoHandler() {
			
			@Override
			public void onResult(int rst) {
				Log.i("drarivik", "huawei submitExtraData success");
			}
		});
	}
	@Override
	public boolean isSupportMethod(String method) {
		return ZTArrays.contain(supportedMethods, method);
	}
	
	

	
}
