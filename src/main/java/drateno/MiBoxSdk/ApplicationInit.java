/*
 * Builds an offline-type MiAppInfo from the given id and key and initialises MiCommplatform with
 * it. The context argument must be an Android Context, or the cast throws.
 */
package drateno.MiBoxSdk;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiGameType;

import drateno.sdkTV.IInit;

public class ApplicationInit implements IInit
{
	public MiAppInfo appInfo;

	@Override
	public void init(Object context, String appID, String appKey) 
	{
		appInfo = new MiAppInfo();
		appInfo.setAppId(appID);
		appInfo.setAppKey(appKey);
		appInfo.setAppType(MiGameType.offline);
		
		MiCommplatform.Init((Context) context, appInfo);
	}
}
