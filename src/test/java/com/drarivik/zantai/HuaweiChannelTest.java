/*
 * Tests the Huawei channel plug-ins against the HMS agent stub. Each test starts from Game's
 * set-up and builds a HuaweiUserSDK, then sets the stub's static fields (player, floatWindowShown,
 * savedPlayerInfo, Pay.request) and checks what reaches the game listener through results.
 */
package com.drarivik.zantai;

import static org.junit.Assert.*;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.zantai.game.Game;
import com.zantai.game.sdk.ZTPayParams;
import com.zantai.game.sdk.ZTSDK;
import com.zantai.game.sdk.ZTUserExtraData;

import java.net.URLDecoder;
import java.security.Signature;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;

public class HuaweiChannelTest extends Game {
	private HuaweiUserSDK user;

	@Before
	public void startChannel() {
		// Built before every test, so results always opens with the init report at index 0, and
		// later indexes in these tests count from there.
		user = new HuaweiUserSDK(activity);
	}

	@Test
	public void initReportsSuccess() {
		assertEquals("[1 init success]", results.toString());
	}

	@Test
	public void loginHandsOnAnAuthorisedPlayerOnly() throws Exception {
		HMSAgent.Game.floatWindowShown = false;
		HMSAgent.Game.player = new GameUserData("p42", 1, 12, "9", "sign");
		user.login();
		assertTrue(HMSAgent.Game.floatWindowShown);
		// results holds "login " (6 characters) plus the URL-encoded JSON, so substring(6) leaves
		// the JSON to decode. openid and playerId are the player id, and appId and cpId are the
		// meta-data values without their "appid=" and "cpid=" prefixes. uuid is ANDROID_ID, and
		// agent_id and site_id come from meta-data.
		assertEquals("{\"openid\":\"p42\",\"appId\":\"11\",\"cpId\":\"22\",\"ts\":\"9\","
				+ "\"playerId\":\"p42\",\"playerLevel\":\"12\",\"playerSSign\":\"sign\",\"uuid\":\"d1\","
				+ "\"agent_id\":\"a7\",\"site_id\":\"s8\"}", URLDecoder.decode(results.get(1).substring(6), "UTF-8"));
		// isAuth 0 marks an unauthorised player, and a null player makes the stub report failure,
		// so each of these logins must give "5 login failed".
		HMSAgent.Game.player = new GameUserData("p43", 0, 1, "9", "sign");
		user.login();
		HMSAgent.Game.player = null;
		user.login();
		// Indexes 2 and 3 hold the two failed logins; the init report is at 0 and the first login
		// at 1.
		assertEquals("[5 login failed, 5 login failed]", results.subList(2, 4).toString());
	}

	@Test
	public void payBuildsAndSignsTheRequest() throws Exception {
		new HuaweiPaySDK(activity).pay(new ZTPayParams("o1", "Gems", "60", 6));
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initVerify(keys.getPublic());
		// The expected signed content is every non-empty PayReq field except sign, sorted by name
		// and joined with "&". Price 6 becomes amount 6.00, the order id becomes requestId, the
		// product name and description map across, and ZT_APPID zt1 goes into extReserved.
		signature.update(("amount=6.00&applicationID=11&country=CN&currency=CNY&extReserved=zt1"
				+ "&merchantId=22&merchantName=Drarivik&productDesc=60&productName=Gems"
				+ "&requestId=o1&sdkChannel=10&serviceCatalog=X6&urlVer=1").getBytes("UTF-8"));
		// Verifying with the public half of Game's key pair shows the plug-in signed with the
		// privatekey meta-data.
		assertTrue(signature.verify(Base64.getDecoder().decode(HMSAgent.Pay.request.sign)));
	}

	@Test
	public void roleDataIsSavedForTypesThreeAndFourWithAName() {
		// Types 3 and 4 with a real role name are saved; the role level goes into rank, the server
		// into area and the guild into sociaty.
		user.submitExtraData(new ZTUserExtraData(3, "Lin", "12", "S1", "Wolves"));
		GamePlayerInfo saved = HMSAgent.Game.savedPlayerInfo;
		assertEquals("12 Lin S1 Wolves", saved.rank + " " + saved.role + " " + saved.area + " " + saved.sociaty);
		user.submitExtraData(new ZTUserExtraData(4, "Yu", "1", "S2", ""));
		assertEquals("Yu", HMSAgent.Game.savedPlayerInfo.role);
		// A blank name, the name "0" and type 2 must each leave the last saved info, role Yu, in
		// place.
		user.submitExtraData(new ZTUserExtraData(3, " ", "1", "", ""));
		user.submitExtraData(new ZTUserExtraData(4, "0", "1", "", ""));
		user.submitExtraData(new ZTUserExtraData(2, "Mo", "1", "", ""));
		assertEquals("Yu", HMSAgent.Game.savedPlayerInfo.role);
	}

	@Test
	public void pauseHidesAndResumeShowsTheFloatWindow() {
		// ZTSDK forwards these calls to the activity callback that the user plug-in set, and that
		// callback must hide and then show the float window.
		ZTSDK.getInstance().onPause();
		assertFalse(HMSAgent.Game.floatWindowShown);
		ZTSDK.getInstance().onResume();
		assertTrue(HMSAgent.Game.floatWindowShown);
	}

	@Test
	public void supportedMethods() {
		assertTrue(user.isSupportMethod("login") && user.isSupportMethod("logout")
				&& user.isSupportMethod("submitExtraData"));
		// exit stays unsupported, and the pay plug-in reports pay as unsupported.
		assertFalse(user.isSupportMethod("exit") || new HuaweiPaySDK(activity).isSupportMethod("pay"));
	}
}
