// Stand-in for the host's role data.
package com.zantai.game.sdk;

public class ZTUserExtraData {
	private int dataType;
	private String roleName;
	private String roleLevel;
	private String serverName;
	private String guildName;

	public ZTUserExtraData(int dataType, String roleName, String roleLevel, String serverName,
			String guildName) {
		this.dataType = dataType;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.serverName = serverName;
		this.guildName = guildName;
	}

	public int getDataType() {
		return dataType;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public String getServerName() {
		return serverName;
	}

	public String getGuildName() {
		return guildName;
	}
}
