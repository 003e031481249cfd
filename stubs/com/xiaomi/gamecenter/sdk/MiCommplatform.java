// Stand-in for the Xiaomi game-center SDK, a sign-in and billing service that is not rebuilt here.
// Login answers as logged in; an offline payment is logged and answered UNPAID (-18003, purchase
// failed). Only a test's own call to setAnswers gives other answers.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class MiCommplatform {
	private static MiCommplatform instance;
	private int loginCode = 0;
	private int payCode = -18003;

	private MiCommplatform() {
	}

	public static void Init(Context context, MiAppInfo appInfo) {
		Log.i("MiCommplatform", "Init " + context.getPackageName() + ", " + appInfo);
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	/** For tests only: the codes that login and payment answer with from now on. */
	public void setAnswers(int loginCode, int payCode) {
		this.loginCode = loginCode;
		this.payCode = payCode;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(loginCode, loginCode == 0 ? new MiAccountInfo(1) : null);
	}

	public void miUniPayOffline(Activity activity, MiBuyInfoOffline order, OnPayProcessListener listener) {
		Log.i("MiCommplatform", "miUniPayOffline " + order);
		listener.finishPayProcess(payCode);
	}
}
