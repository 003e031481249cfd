/*
 * Initialises the payment SDK once per process by passing the app id and key to ApplicationInit
 * from Application.onCreate, which runs before any activity is created.
 */
package com.welrivel.wdj.SkiSafari;

import android.app.Application;

import drateno.MiBoxSdk.ApplicationInit;

public class SkiApplication extends Application {
    final class XiaomiAppInfo
    {
    	public static final String APPID = "YOUR_XIAOMI_APP_ID";
    	public static final String APPKEY = "YOUR_XIAOMI_APP_KEY";
    	public static final String PACKAGE = "com.drateno.skitv.xiaomi";
    }
    
    @Override
	public void onCreate() {
		super.onCreate();
		ApplicationInit init = new ApplicationInit();
		init.init(this, XiaomiAppInfo.APPID, XiaomiAppInfo.APPKEY);
	}
}
