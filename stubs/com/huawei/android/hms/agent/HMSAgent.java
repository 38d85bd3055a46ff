// Stand-in for Huawei's HMS agent.
package com.huawei.android.hms.agent;

import android.app.Activity;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;

public final class HMSAgent {
	public static class AgentResultCode {
		public static final int HMSAGENT_SUCCESS = 0;
		public static final int HMSAGENT_FAILED = -1;
	}

	/**
	 * Both connect and checkUpdate report success at once in this stub, unlike the HMS agent,
	 * which works through the device's HMS service and can report failure.
	 */
	public static void connect(Activity activity, ConnectHandler handler) {
		handler.onConnect(AgentResultCode.HMSAGENT_SUCCESS);
	}

	public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
		handler.onResult(AgentResultCode.HMSAGENT_SUCCESS);
	}

	public static class Game {
		/** Put in place by the user. */
		public static GameUserData player;
		public static boolean floatWindowShown;
		public static GamePlayerInfo savedPlayerInfo;

		public static void login(LoginHandler handler, int forceLogin) {
			handler.onResult(player == null ? AgentResultCode.HMSAGENT_FAILED
					: AgentResultCode.HMSAGENT_SUCCESS, player);
		}

		public static void showFloatWindow(Activity activity) {
			floatWindowShown = true;
		}

		public static void hideFloatWindow(Activity activity) {
			floatWindowShown = false;
		}

		public static void savePlayerInfo(GamePlayerInfo info, SaveInfoHandler handler) {
			savedPlayerInfo = info;
			handler.onResult(AgentResultCode.HMSAGENT_SUCCESS);
		}
	}

	public static class Pay {
		public static PayReq request;

		/** Billing is not rebuilt: always unpaid. */
		public static void pay(PayReq payReq, PayHandler handler) {
			request = payReq;
			handler.onResult(AgentResultCode.HMSAGENT_FAILED, null);
		}
	}
}
