// Stand-in for the Xiaomi game-center SDK's account (the sign-in service is not rebuilt here).
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
	private final long uid;

	public MiAccountInfo(long uid) {
		this.uid = uid;
	}

	public long getUid() {
		return uid;
	}
}
