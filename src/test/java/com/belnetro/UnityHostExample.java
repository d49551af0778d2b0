/*
 * Prints, rather than asserts, what each platform activity does for one item: play clears the
 * Unity log and toasts, runs the same script calls as the tests, lets UnityHost answer any pay
 * request, and prints the request, the shared pay statics, the latest toast and the Unity lines.
 */
package com.belnetro;

import android.content.Intent;

import com.base.BaseUnityGameCenterActivity;
import com.base.UnityHost;
import com.ss.dragon.DomyUnityGameCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

//示例：扮演游戏的 Unity 脚本，依次调用两个平台的 activity。
//mvn -q test -Dtest=UnityHostExample [-Ditem=N]
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void playTheUnityScripts() throws Exception
	{
		// The item comes from the system property item and defaults to 0; for example, -Ditem=5
		// opens the pay flow for id 5.
		int item = Integer.getInteger("item", 0);
		play(Robolectric.buildActivity(UnityGameCenterActivity.class).setup().get(), item);
		play(Robolectric.buildActivity(DomyUnityGameCenterActivity.class).setup().get(), item);
	}

	private static void play(BaseUnityGameCenterActivity activity, int item) throws Exception
	{
		// Cleared for each activity so the second run prints only its own toast and Unity lines.
		ShadowLog.clear();
		ShadowToast.reset();
		System.out.println("== " + activity.getClass().getName());
		System.out.println("TestFun(2, 3) = " + activity.TestFun(2, 3));
		activity.InitializationGameCenter();
		System.out.println("getPlatformChargeIntensity() = " + activity.getPlatformChargeIntensity());
		activity.OpenPlayerPayMoney(item);
		Intent request = UnityHost.answerPay(activity);
		System.out.println("OpenPlayerPayMoney(" + item + ") -> pay screen: "
				+ (request == null ? "none" : request.getComponent().getShortClassName() + " " + request.getExtras()));
		System.out.println("LastPayId = " + BaseUnityGameCenterActivity.LastPayId + ", IsPaySucceed = " + BaseUnityGameCenterActivity.IsPaySucceed);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		for (String line : UnityHost.messages())
			System.out.println("UnitySendMessage: " + line);
	}
}
