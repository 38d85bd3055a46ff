// Stand-in for the host's user plug-in base.
package com.zantai.game.sdk;

public abstract class ZTUserAdapter {
	public abstract void login();

	public abstract void logout();

	public void exit() {
	}

	public void submitExtraData(ZTUserExtraData extraData) {
	}

	public boolean isSupportMethod(String method) {
		return false;
	}
}
