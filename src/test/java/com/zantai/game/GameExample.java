/*
 * Runs one play session and prints what happens instead of asserting. Through the HMS stub it does
 * a Huawei login, a role save and a signed pay, then a float-window resume and pause. It ends with
 * a Zantai login with a session set, a pay and a logout, always building the user plug-in before
 * logging in.
 */
package com.zantai.game;

import com.drarivik.zantai.HuaweiPaySDK;
import com.drarivik.zantai.HuaweiUserSDK;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.zantai.game.sdk.ZTPayParams;
import com.zantai.game.sdk.ZTSDK;
import com.zantai.game.sdk.ZTUserAdapter;
import com.zantai.game.sdk.ZTUserExtraData;
import com.zantai.gamesdk.net.status.ZtBaseInfo;
import com.zt.sdk.control.ZantaiPaySDK;
import com.zt.sdk.control.ZantaiUserSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GameExample extends Game {
	@Test
	public void play() {
		ZTUserAdapter user = new HuaweiUserSDK(activity);
		HMSAgent.Game.player = new GameUserData("p42", 1, 12, "9", "sign");
		user.login();
		user.submitExtraData(new ZTUserExtraData(3, "Lin", "12", "S1", "Wolves"));
		System.out.println("HMS role saved: " + HMSAgent.Game.savedPlayerInfo.role);
		new HuaweiPaySDK(activity).pay(new ZTPayParams("o1", "Gems", "60", 6));
		System.out.println("HMS PayReq: " + HMSAgent.Pay.request.amount + " " + HMSAgent.Pay.request.sign);
		// The flag is read between resume and pause, because pause sets it false again.
		ZTSDK.getInstance().onResume();
		boolean shown = HMSAgent.Game.floatWindowShown;
		ZTSDK.getInstance().onPause();
		System.out.println("float window: " + shown + ", " + HMSAgent.Game.floatWindowShown);
		// The session must be set before login, or the sign-in stub reports failure.
		ZtBaseInfo.gSessionObj = new ZtBaseInfo.Session("lin", "s-1");
		user = new ZantaiUserSDK(activity);
		user.login();
		System.out.println("dialog after token: " + ShadowDialog.getLatestDialog().isShowing());
		new ZantaiPaySDK(activity).pay(new ZTPayParams("o2", "Gems", "60", 6));
		user.logout();
	}
}
