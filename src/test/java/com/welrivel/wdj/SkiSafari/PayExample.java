package com.welrivel.wdj.SkiSafari;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The engine's part, run by hand (see README): starts the app as Android does, then pays for each
 * product id in -Dproducts and prints each toast and each message that reached the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {
	@Test
	public void run() throws Exception {
		AppTest.launch();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		int toasts = 0;
		for (String product : System.getProperty("products", "").split(",")) {
			System.out.println("pay(" + product + ")");
			ShadowLog.clear();
			mainActivity.instance().pay(product);
			while (!looper.isIdle()) {
				looper.runOneTask();
				if (ShadowToast.shownToastCount() > toasts) {
					toasts = ShadowToast.shownToastCount();
					System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
				}
			}
			for (String message : AppTest.engine()) {
				System.out.println("  engine: " + message);
			}
		}
	}
}
