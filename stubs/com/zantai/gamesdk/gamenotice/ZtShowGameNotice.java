// Stand-in for the Zantai platform's sign-in screen.
package com.zantai.gamesdk.gamenotice;

import android.content.Context;

import com.zantai.gamesdk.ZtCallBackListener;
import com.zantai.gamesdk.net.status.ZtBaseInfo;

public class ZtShowGameNotice {
	private static ZtShowGameNotice instance;
	private ZtCallBackListener.OnLoginProcessListener listener;

	public static ZtShowGameNotice getInstance() {
		if (instance == null) {
			instance = new ZtShowGameNotice();
		}
		return instance;
	}

	public void show(Context context, ZtCallBackListener.OnLoginProcessListener listener) {
		this.listener = listener;
		listener.finishLoginProcess(ZtBaseInfo.gSessionObj == null ? -100 : 1);
	}

	public void logoutFromAccountScreen() {
		listener.finishLogoutProcess(1);
	}
}
