/*
 * Checks DomyUnityGameCenterActivity against the DangBeiPayActivity stub: each test opens an item,
 * lets UnityHost answer the request, and checks the PID extra, the shared pay statics and the
 * Unity callback; getMap is checked on its own. Back 1 must count as success and 2 or 3 as
 * failure; resetStatics restores the stub's default of 2.
 */
package com.ss.dragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.base.UnityHost.PayCallBack;

import android.content.Intent;

import com.base.BaseUnityGameCenterActivity;
import com.base.PlayerPayMoneyItem;
import com.base.UnityHost;
import com.dangbei.dangbeipaysdknew.DangBeiPayActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DomyUnityGameCenterActivityTest {
	private final DomyUnityGameCenterActivity activity = Robolectric.buildActivity(DomyUnityGameCenterActivity.class).setup().get();

	@After
	public void resetStatics()
	{
		DangBeiPayActivity.Back = 2;
	}

	@Test
	public void paidItemCallsBackSuccess() throws Exception
	{
		DangBeiPayActivity.Back = 1;
		activity.OpenPlayerPayMoney(PlayerPayMoneyItem.PlayerPayMoney_BuyJewel_5);
		Intent request = UnityHost.answerPay(activity);

		assertEquals(DangBeiPayActivity.class.getName(), request.getComponent().getClassName());
		// Item BuyJewel_5 maps to PID 1405, and BuyJewel_100 maps to 1412 below.
		assertEquals("1405", request.getStringExtra("PID"));
		assertEquals(PlayerPayMoneyItem.PlayerPayMoney_BuyJewel_5, BaseUnityGameCenterActivity.LastPayId);
		assertTrue(BaseUnityGameCenterActivity.IsPaySucceed);
		assertEquals(Arrays.asList(PayCallBack), UnityHost.messages());
	}

	@Test
	public void failedAndCancelledAnswersCallBackFailure() throws Exception
	{
		for (int back : new int[] { 2, 3 })
		{
			DangBeiPayActivity.Back = back;
			// Preset on each pass so that a failure must come from the answer itself, not from a
			// leftover value.
			BaseUnityGameCenterActivity.IsPaySucceed = true;
			activity.OpenPlayerPayMoney(PlayerPayMoneyItem.PlayerPayMoney_BuyJewel_100);
			assertEquals("1412", UnityHost.answerPay(activity).getStringExtra("PID"));
			assertFalse(BaseUnityGameCenterActivity.IsPaySucceed);
		}
		// One callback per pass, whether failed or cancelled.
		assertEquals(Arrays.asList(PayCallBack, PayCallBack), UnityHost.messages());
	}

	@Test
	public void unknownItemCallsBackFailureWithoutPayScreen() throws Exception
	{
		BaseUnityGameCenterActivity.IsPaySucceed = true;
		// -1 names no item, so no screen opens, yet LastPayId records it and the result is
		// failure.
		activity.OpenPlayerPayMoney(-1);

		assertNull(UnityHost.answerPay(activity));
		assertEquals(-1, BaseUnityGameCenterActivity.LastPayId);
		assertFalse(BaseUnityGameCenterActivity.IsPaySucceed);
		assertEquals(Arrays.asList(PayCallBack), UnityHost.messages());
	}

	@Test
	public void getMapTurnsJsonIntoMapAndMalformedIntoNull()
	{
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("PID", "1405");
		expected.put("back", "1");

		// A numeric JSON value comes back in its string form, so back 1 becomes "1"; text that
		// does not parse gives null instead of throwing.
		assertEquals(expected, DomyUnityGameCenterActivity.getMap("{\"PID\":\"1405\",\"back\":1}"));
		assertNull(DomyUnityGameCenterActivity.getMap("{PID:"));
	}
}
