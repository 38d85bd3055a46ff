// Stand-in for Huawei's signed-in player.
package com.huawei.hms.support.api.entity.game;

public class GameUserData {
	private String playerId;
	private Integer isAuth;
	private Integer playerLevel;
	private String ts;
	private String gameAuthSign;

	public GameUserData(String playerId, Integer isAuth, Integer playerLevel, String ts,
			String gameAuthSign) {
		this.playerId = playerId;
		this.isAuth = isAuth;
		this.playerLevel = playerLevel;
		this.ts = ts;
		this.gameAuthSign = gameAuthSign;
	}

	public String getPlayerId() {
		return playerId;
	}

	public Integer getIsAuth() {
		return isAuth;
	}

	public Integer getPlayerLevel() {
		return playerLevel;
	}

	public String getTs() {
		return ts;
	}

	public String getGameAuthSign() {
		return gameAuthSign;
	}
}
