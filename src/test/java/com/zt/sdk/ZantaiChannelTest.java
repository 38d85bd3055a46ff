/*
 * Tests the Zantai channel through its plug-ins and the Zantai platform stubs, checking the
 * ZantaiSDK state, the activity's orientation and the results that reach the game listener.
 */
package com.zt.sdk;

import static org.junit.Assert.*;

import com.zantai.game.Game;
import com.zantai.game.sdk.ZTPayParams;
import com.zantai.gamesdk.ZtPlatform;
import com.zantai.gamesdk.gamenotice.ZtShowGameNotice;
import com.zantai.gamesdk.net.status.ZtBaseInfo;
import com.zt.sdk.control.ZantaiPaySDK;
import com.zt.sdk.control.ZantaiSDK;
import com.zt.sdk.control.ZantaiUserSDK;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ZantaiChannelTest extends Game {
	@Test
	public void initSetsOrientationAndReportsSuccess() {
		new ZantaiUserSDK(activity);
		// Building the user plug-in must make the platform request orientation 1, which is
		// ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
		assertEquals(1, activity.getRequestedOrientation());
		assertEquals(BaseSDK.SDKState.StateInited, ZantaiSDK.getInstance().state);
		assertEquals("[1 init success]", results.toString());
	}

	@Test
	public void loginHandsOnTheAccountAndTheTokenClosesTheDialog() {
		ZantaiUserSDK user = new ZantaiUserSDK(activity);
		// The sign-in stub reports success only when gSessionObj is set, so the session is set
		// before login.
		ZtBaseInfo.gSessionObj = new ZtBaseInfo.Session("lin", "s-1");
		user.login();
		assertEquals(BaseSDK.SDKState.StateLogined, ZantaiSDK.getInstance().state);
		// openid and sessionid come from the session, uuid from ANDROID_ID, and agent_id and
		// site_id from meta-data.
		assertEquals("login {\"openid\":\"lin\",\"sessionid\":\"s-1\",\"uuid\":\"d1\",\"agent_id\":\"a7\","
				+ "\"site_id\":\"s8\",\"platflag\":\"1\"}", results.get(1));
		// The host stub runs the token callback right after the login result, so getTokenSuccess
		// must already have dismissed the progress dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ZtBaseInfo.gSessionObj = null;
		user.login();
		// A failed login must put the state back to inited.
		assertEquals(BaseSDK.SDKState.StateInited, ZantaiSDK.getInstance().state);
		assertEquals("5 login failed", results.get(2));
	}

	@Test
	public void bothLogoutsReachTheGame() {
		ZantaiUserSDK user = new ZantaiUserSDK(activity);
		user.login();
		user.logout();
		// A logout from the platform's account screen must reach the game just as the plug-in's
		// logout does.
		ZtShowGameNotice.getInstance().logoutFromAccountScreen();
		assertEquals("logout logout", results.get(2) + " " + results.get(3));
	}

	@Test
	public void payCodesReportTheirResults() {
		// No user plug-in is built here, so there is no init report. Code 1 must give pay success,
		// -150 pay failed and -152 pay canceled. Code 0 must add nothing, which is why the
		// expected list has three entries for four calls.
		for (int answer : new int[] {1, -150, -152, 0}) {
			ZtPlatform.getInstance().payAnswer = answer;
			new ZantaiPaySDK(activity).pay(new ZTPayParams("o2", "Gems", "60", 6));
		}
		assertEquals("[10 pay success, 11 pay failed. error:, 11 pay canceled]", results.toString());
	}
}
