/*
 * Stands in for Android and Unity in tests: answerPay pops the activity's next start-for-result
 * request, runs the named Activity through setup so it sets its result, and hands that result back
 * to the caller; messages reads back, in order, the lines logged under tag Unity.
 */
package com.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

//测试与示例共用：像 Android 一样打开支付界面并交回结果，读出发给 Unity 的消息
public final class UnityHost {
	//PlayerPayMoneyCallBack 发给 Unity 的那一行
	public static final String PayCallBack = "IGameCenterEviroment.PlayerPayMoneyCallBack(\"\")";

	//打开 activity 请求的下一个支付界面，把它的结果交给 onActivityResult；没有请求时返回 null
	public static Intent answerPay(Activity activity) throws ClassNotFoundException
	{
		IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		if (next == null)
			return null;
		// Throws if the component's class cannot be loaded or is not an Activity.
		Class<? extends Activity> screen = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity pay = Robolectric.buildActivity(screen, next.intent).setup().get();
		// Routes the pay screen's result code and intent into the caller's onActivityResult before
		// this method returns.
		shadowOf(activity).receiveResult(next.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
		return next.intent;
	}

	//UnityPlayer.UnitySendMessage 写下的每一行
	public static List<String> messages()
	{
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			lines.add(item.msg);
		return lines;
	}
}
