// Stand-in for the Xiaomi game-center SDK's app settings (the SDK is not rebuilt here).
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
	private String appId;
	private String appKey;
	private MiGameType appType;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAppType(MiGameType appType) {
		this.appType = appType;
	}

	@Override
	public String toString() {
		return "app " + appId + ", key " + appKey + ", " + appType;
	}
}
