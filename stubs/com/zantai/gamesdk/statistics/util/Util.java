// Stand-in for the Zantai platform's device id.
package com.zantai.gamesdk.statistics.util;

import android.content.Context;
import android.provider.Settings;

public class Util {
	public static String getDeviceParams(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
