/*
 * Defines the contract between a Unity game and a platform-specific Android activity. Subclasses
 * implement initialization, score and key-value storage, payment and charge-intensity queries. The
 * static callbacks here send results back through UnityPlayer.UnitySendMessage to the Unity object
 * named by Callback_UnityObjectName. The payment result is not inside that message; it lives in
 * LastPayId and IsPaySucceed, which the Unity side reads after it receives PlayerPayMoneyCallBack.
 */
package com.base;

import android.content.Context;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public abstract class BaseUnityGameCenterActivity extends UnityPlayerActivity{
	public Context mContext = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
	};
	
	public abstract int TestFun(int a,int b);
	
	//初始化
	private static final String Callback_UnityObjectName = "IGameCenterEviroment";
	private static final String InitializationGameCenterCallBackFun = "InitializationGameCenterCallBack";
	public abstract void InitializationGameCenter();
	public static void InitializationGameCenterCallBack(boolean IsSucceed)
	{
		String st = "";
		if(IsSucceed)
		{
			st = "1";
		}
		else 
		{
			st = "0";
		};
		
		// Unity receives the outcome as the string "1" or "0", not as a boolean.
		UnityPlayer.UnitySendMessage(Callback_UnityObjectName, InitializationGameCenterCallBackFun, st);
	};
	
	//获取玩家分数
	public abstract int getPlayerScore();
	
	//设置玩家分数
	public abstract void setPlayerScore(int PlayerScore);
	
	//取玩家数据
	public abstract String getPlayerParam(String key);
	
	//存储玩家数据
	public abstract void setPlayerParam(String key,String value);
	
	//本次支付物品索引
	public static int LastPayId;
	
	//本次支付是否成功
	public static boolean IsPaySucceed = false;
	
	//打开玩家充值
	public abstract void OpenPlayerPayMoney(int PayIndex);
	private static final String PlayerPayMoneyCallBack = "PlayerPayMoneyCallBack";
	public static void PlayerPayMoneyCallBack(int PayIndex,boolean IsSucceed)
	{
		LastPayId = PayIndex;
		// Both statics are set before the message goes out, because the message carries an empty
		// string and the receiver learns the result only from these fields.
		IsPaySucceed = IsSucceed; 

		UnityPlayer.UnitySendMessage(Callback_UnityObjectName, PlayerPayMoneyCallBack, "");
	};
	
	
	//获取当前平台充值拦截强度
	public abstract int getPlatformChargeIntensity();
}
