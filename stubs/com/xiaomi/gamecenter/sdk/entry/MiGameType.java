// Stand-in for the Xiaomi game-center SDK's game types (the SDK is not rebuilt here).
package com.xiaomi.gamecenter.sdk.entry;

public enum MiGameType {
	offline
}
