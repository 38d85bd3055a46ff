// Stand-in for the Zantai platform's helpers.
package com.zantai.gamesdk.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonFunctionUtils {
	public static String getAgentId(Context context) {
		return metaData(context, "ZT_AGENT_ID");
	}

	public static String getSiteId(Context context) {
		return metaData(context, "ZT_SITE_ID");
	}

	private static String metaData(Context context, String key) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
