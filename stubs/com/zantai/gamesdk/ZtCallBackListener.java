// Stand-in for the Zantai platform's listeners.
package com.zantai.gamesdk;

public interface ZtCallBackListener {
	interface OnLoginProcessListener {
		void finishLoginProcess(int messageCode);
		void finishLogoutProcess(int messageCode);
	}

	interface OnPayProcessListener {
		void finishPayProcess(int messageCode);
	}
}
