// Stand-in for the Zantai platform's shared state.
package com.zantai.gamesdk.net.status;

public class ZtBaseInfo {
	public static String gAppId;
	public static Session gSessionObj;

	public static class Session {
		private String uname;
		private String sessionid;

		public Session(String uname, String sessionid) {
			this.uname = uname;
			this.sessionid = sessionid;
		}

		public String getUname() {
			return uname;
		}

		public String getSessionid() {
			return sessionid;
		}
	}
}
