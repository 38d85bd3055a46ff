/*
 * Shared Robolectric set-up that plays the game's part. Before each test it makes a new RSA key
 * pair and puts the channel meta-data into the app's package info: the prefixed Huawei ids, the
 * merchant name, the Base64 PKCS#8 private key and the Zantai ids. It then fixes ANDROID_ID,
 * starts an activity and hands that activity to ZTSDK. Every listener callback is written into
 * results as text, so subclasses assert on that list in arrival order.
 */
package com.zantai.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;

import com.zantai.game.sdk.ZTSDK;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game's part: meta-data, activity and listener. */
@RunWith(RobolectricTestRunner.class)
public abstract class Game {
	/**
	 * Entries read "code msg", "login " plus the result, or "logout", in the order they arrive.
	 */
	protected final List<String> results = new ArrayList<>();
	protected KeyPair keys;
	protected Activity activity;

	@Before
	public void startGame() throws Exception {
		// A fresh pair per test: the private half goes into meta-data for signing, and subclasses
		// verify signatures with the public half.
		keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		Bundle metaData = new Bundle();
		metaData.putString("com.huawei.hms.client.appid", "appid=11");
		metaData.putString("com.huawei.hms.client.cpid", "cpid=22");
		metaData.putString("merchantName", "Drarivik");
		metaData.putString("privatekey", Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
		metaData.putString("ZT_APPID", "zt1");
		metaData.putString("ZT_AGENT_ID", "a7");
		metaData.putString("ZT_SITE_ID", "s8");
		Application app = RuntimeEnvironment.getApplication();
		// Setting metaData on the shadowed package info makes getApplicationInfo with
		// GET_META_DATA return this bundle.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData = metaData;
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "d1");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Must run after the meta-data is in place, because init reads ZT_APPID from it into
		// ZtBaseInfo.gAppId.
		ZTSDK.getInstance().init(activity);
		ZTSDK.getInstance().setListener(new ZTSDK.Listener() {

			@Override
			public void onResult(int code, String msg) {
				record(code + " " + msg);
			}

			@Override
			public void onLoginResult(String result) {
				record("login " + result);
			}

			@Override
			public void onLogout() {
				record("logout");
			}
		});
	}

	private void record(String result) {
		results.add(result);
		System.out.println("game got: " + result);
	}
}
