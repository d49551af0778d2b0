/*
 * Runs UnityGameCenterActivity under Robolectric: each test calls a script-facing method, lets
 * UnityHost answer any pay request, then asserts the request extras, the shared static pay fields,
 * the latest toast and the lines sent to Unity. resetStatics puts the PayActivity and
 * UnityGameCenterActivity flags back to their defaults after each test.
 */
package com.belnetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.base.UnityHost.PayCallBack;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;

import com.base.BaseUnityGameCenterActivity;
import com.base.PlatformChargeIntensity;
import com.base.PlayerPayMoneyItem;
import com.base.UnityHost;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class UnityGameCenterActivityTest {
	/**
	 * setup drives the activity from onCreate through onResume; JUnit makes a new test instance,
	 * and so a new activity, for each test.
	 */
	private final UnityGameCenterActivity activity = Robolectric.buildActivity(UnityGameCenterActivity.class).setup().get();

	@After
	public void resetStatics()
	{
		PayActivity.State = 0;
		UnityGameCenterActivity.m_bDebug = false;
		UnityGameCenterActivity.m_bPlatformForTclOrCH = false;
	}

	@Test
	public void launchesUnderItsApplicationAndAnswersTheScripts()
	{
		assertTrue(activity.getApplication() instanceof GameSdkApplication);
		assertEquals("com.belnetro", activity.getPackageName());
		assertEquals(5, activity.TestFun(2, 3));
		activity.InitializationGameCenter();
		// Initialization sends exactly one Unity message, with argument 1.
		assertEquals(Arrays.asList("IGameCenterEviroment.InitializationGameCenterCallBack(\"1\")"), UnityHost.messages());
		assertEquals(PlatformChargeIntensity.Intensity_High, activity.getPlatformChargeIntensity());
	}

	@Test
	public void paidItemCallsBackSuccess() throws Exception
	{
		// Makes the stub answer state 1, which the activity treats as paid.
		PayActivity.State = 1;
		activity.OpenPlayerPayMoney(PlayerPayMoneyItem.PlayerPayMoney_BuyJewel_5);
		// answerPay delivers the screen's result before the asserts below read the shared statics
		// and toast.
		Intent request = UnityHost.answerPay(activity);

		assertEquals(PayActivity.class.getName(), request.getComponent().getClassName());
		assertEquals("5元宝石", request.getStringExtra("productName"));
		// Outside debug mode the price equals the item's amount, so BuyJewel_5 gives "5"; the
		// debug test shows "1" instead.
		assertEquals("5", request.getStringExtra("productPrice"));
		assertEquals("1", request.getStringExtra("productCount"));
		// Only the serial number's all-digit form is pinned, not its value.
		assertTrue(request.getStringExtra("appSerialNo").matches("\\d+"));
		assertEquals(UnityGameCenterActivity.m_sAppPayKey, request.getStringExtra("appPayKey"));
		// huan is 1 while m_bPlatformForTclOrCH is false; the debug test shows 0 when it is true.
		assertEquals(1, request.getIntExtra("huan", -1));
		assertEquals(PlayerPayMoneyItem.PlayerPayMoney_BuyJewel_5, BaseUnityGameCenterActivity.LastPayId);
		assertTrue(BaseUnityGameCenterActivity.IsPaySucceed);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(PayCallBack), UnityHost.messages());
	}

	@Test
	public void unpaidAnswerCallsBackFailure() throws Exception
	{
		// State stays 0, so the stub answers unpaid; the Unity callback line is the same as on
		// success.
		activity.OpenPlayerPayMoney(PlayerPayMoneyItem.PlayerPayMoney_BuyJewel_1);
		UnityHost.answerPay(activity);

		assertFalse(BaseUnityGameCenterActivity.IsPaySucceed);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(PayCallBack), UnityHost.messages());
	}

	@Test
	public void unknownItemCallsBackFailureWithoutPayScreen() throws Exception
	{
		// Preset to true so the assert below proves that an unknown item clears it.
		BaseUnityGameCenterActivity.IsPaySucceed = true;
		// Item 10 requests no pay screen, yet LastPayId still records it.
		activity.OpenPlayerPayMoney(10);

		assertNull(UnityHost.answerPay(activity));
		assertEquals(10, BaseUnityGameCenterActivity.LastPayId);
		assertFalse(BaseUnityGameCenterActivity.IsPaySucceed);
		assertEquals(Arrays.asList(PayCallBack), UnityHost.messages());
	}

	@Test
	public void debugSendsPriceOneAndTclOrChSendsHuanZero() throws Exception
	{
		UnityGameCenterActivity.m_bDebug = true;
		UnityGameCenterActivity.m_bPlatformForTclOrCH = true;
		activity.OpenPlayerPayMoney(PlayerPayMoneyItem.PlayerPayMoney_BuyJewel_100);
		Intent request = UnityHost.answerPay(activity);

		// Debug mode cuts only the price to "1"; the name keeps the real amount.
		assertEquals("100元宝石", request.getStringExtra("productName"));
		assertEquals("1", request.getStringExtra("productPrice"));
		assertEquals(0, request.getIntExtra("huan", -1));
	}

	@Test
	public void testPayScreenReportsSuccessOnOkOrEnterOnly()
	{
		// Each OK key gets its own fresh screen, with the shared statics reset first so that each
		// pass proves its own success.
		for (int okKey : new int[] { KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER })
		{
			BaseUnityGameCenterActivity.LastPayId = PlayerPayMoneyItem.PlayerPayMoney_BuyJewel_10;
			BaseUnityGameCenterActivity.IsPaySucceed = false;
			PlayerPayMoneyActivity screen = Robolectric.buildActivity(PlayerPayMoneyActivity.class).setup().get();

			// A non-OK key is not consumed, and it leaves the screen open with nothing paid.
			assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
			assertFalse(screen.isFinishing());
			assertFalse(BaseUnityGameCenterActivity.IsPaySucceed);

			assertTrue(screen.onKeyDown(okKey, new KeyEvent(KeyEvent.ACTION_DOWN, okKey)));
			assertTrue(screen.isFinishing());
			assertTrue(BaseUnityGameCenterActivity.IsPaySucceed);
			assertEquals(PlayerPayMoneyItem.PlayerPayMoney_BuyJewel_10, BaseUnityGameCenterActivity.LastPayId);
		}
		assertEquals(Arrays.asList(PayCallBack, PayCallBack), UnityHost.messages());
	}

	@Test
	public void localMacAddressIsTheWifiMac()
	{
		// The Wi-Fi service's connection info is faked so the activity has a known MAC to read.
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setMacAddress("12:34:56:78:9a:bc");
		shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

		assertEquals("12:34:56:78:9a:bc", activity.getLocalMacAddress());
	}
}
