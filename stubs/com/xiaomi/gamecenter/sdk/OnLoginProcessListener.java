// Stand-in for the Xiaomi game-center SDK's login listener (the sign-in service is not rebuilt here).
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
	void finishLoginProcess(int code, MiAccountInfo account);
}
