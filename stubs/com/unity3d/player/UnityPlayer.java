// 替身：Unity 引擎。没有引擎可投递消息，UnitySendMessage 只写一行日志（tag Unity），
// 写明对象、方法和消息，供运行或测试读取游戏脚本会收到的内容。
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String object, String method, String message)
	{
		// Unlike Unity, which invokes the named GameObject's method, this only logs, giving lines
		// such as UnityHost.PayCallBack.
		Log.i("Unity", object + "." + method + "(\"" + message + "\")");
	}
}
