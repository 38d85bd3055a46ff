// Stand-in for an HMS agent handler.
package com.huawei.android.hms.agent.game.handler;

public interface SaveInfoHandler {
	void onResult(int rst);
}
