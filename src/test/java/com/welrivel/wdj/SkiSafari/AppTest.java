package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/** Starts the launcher activity that the manifest names, as Android does. */
	static Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** Messages that reached the engine. */
	static List<String> engine() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The engine's call to pay, with the SDK answering login and payment with the given codes. */
	static List<String> buy(int loginCode, int payCode) {
		MiCommplatform.getInstance().setAnswers(loginCode, payCode);
		ShadowLog.clear();
		mainActivity.instance().pay("product_coinrack");
		shadowOf(Looper.getMainLooper()).idle();
		return engine();
	}

	static final List<String> PAID = Arrays.asList("ItemManager.PayCallback(true)");
	static final List<String> NOT_PAID = Arrays.asList("ItemManager.PayCallback(false)");
	static final List<String> NONE = Arrays.asList();

	@Test
	public void appStartInitialisesTheSdkAndLaunchesMainActivity() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof SkiApplication);
		assertEquals("Init com.drateno.skitv.xiaomi, app YOUR_XIAOMI_APP_ID, key YOUR_XIAOMI_APP_KEY, offline",
				ShadowLog.getLogsForTag("MiCommplatform").get(0).msg);
		Activity activity = launch();
		assertSame(activity, mainActivity.instance());
	}

	@Test
	public void buyLogsInPaysTheOrderAndTellsThePlayerAndTheEngine() throws Exception {
		launch();
		assertEquals(PAID, buy(0, 0));
		assertTrue(ShadowToast.showedToast("登录成功"));
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		List<ShadowLog.LogItem> orders = ShadowLog.getLogsForTag("MiCommplatform");
		assertEquals(1, orders.size());
		assertTrue(orders.get(0).msg.endsWith(": com.drateno.ski.01 x1"));
		assertEquals(NOT_PAID, buy(0, -18003));
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachPayAnswerHasItsToastAndCallback() throws Exception {
		launch();
		Object[][] cases = {
				{-12, "取消购买", NOT_PAID},
				{-18005, "您已经购买过，无需购买", NOT_PAID},
				{-18006, "正在执行，不要重复操作", NONE},
				{-102, "您还没有登陆，请先登陆", NOT_PAID}};
		for (Object[] c : cases) {
			assertEquals((String) c[1], c[2], buy(0, (Integer) c[0]));
			assertEquals(c[1], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void eachLoginAnswerHasItsToastAndNoPayment() throws Exception {
		launch();
		Object[][] cases = {{-104, "注销成功"}, {-103, "注销失败"}, {-18006, "正在执行，不要重复操作"}, {-1, "登录失败"}};
		for (Object[] c : cases) {
			assertEquals(NONE, buy((Integer) c[0], 0));
			assertEquals(c[1], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void freeConfirmationSendsTrueOrFalse() throws Exception {
		mainActivity activity = (mainActivity) launch();
		activity.m_productId = "product_revive";
		for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
			activity.dialog();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("确认购买product_revive吗？(免费)", shadowOf(dialog).getMessage().toString());
			dialog.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(!dialog.isShowing());
		}
		assertEquals(Arrays.asList("ItemManager.PayCallback(true)", "ItemManager.PayCallback(false)"), engine());
	}
}
