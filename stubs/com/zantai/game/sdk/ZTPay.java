// Stand-in for the host's pay plug-in type.
package com.zantai.game.sdk;

public interface ZTPay {
	void pay(ZTPayParams params);

	boolean isSupportMethod(String method);
}
