// Stand-in for Unity's player (the engine is not rebuilt here): a message sent to the engine is only
// logged, tag "Unity", so that a run and a test can see what reached it.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
