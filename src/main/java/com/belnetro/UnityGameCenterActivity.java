/*
 * Routes in-game purchases to a pay screen and reports each outcome through
 * PlayerPayMoneyCallBack. OpenPlayerPayMoney stores the pay id in the shared static LastPayId,
 * looks up the item's name and price, and then either fails at once or has Pay start PayActivity.
 * onActivityResult reports the returned state under LastPayId, so starting a second purchase
 * before the first returns overwrites the id the first result is reported under. Score and
 * save-data methods keep nothing and return fixed values.
 */
package com.belnetro;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.Toast;

import com.base.BaseUnityGameCenterActivity;
import com.base.PlatformChargeIntensity;
import com.base.PlayerPayMoneyItem;

import java.util.Random;

public class UnityGameCenterActivity extends BaseUnityGameCenterActivity{
	/**
	 * Set in onCreate, so it stays null until the activity has been created.
	 */
	public static UnityGameCenterActivity m_pThis=null;
	/**
	 * When true, Pay sends a price of "1" instead of the item's price.
	 */
	public static boolean m_bDebug = false;
	
	/**
	 * Chooses the "huan" extra sent to PayActivity: true sends 0, false sends 1.
	 */
	public static boolean m_bPlatformForTclOrCH= false;
	public static boolean m_bBy = true;
	public static String m_sAppPayKey = "YOUR_APP_PAY_KEY";
	
	/*
	 * 不要改
	 * 测试函数，用来测试库是否被正测引用
	 * */
	public int TestFun(int iAdd1,int iAdd2)
	{
		return iAdd1 + iAdd2;
	}	
	
	/*
	 * 不要改
	 * 每次游戏建立时候调用此函数
	 * */	
	public void InitializationGameCenter()
	{
		BaseUnityGameCenterActivity.InitializationGameCenterCallBack(true);
	}
	
	/*
	 * 不要改
	 * 取得玩家所有的积分总和
	 * */
	
	public int getPlayerScore()
	{
		return 0;
	}
	
	/*
	 * 不要改
	 * 设置数据，改动的是总的游戏分数
	 * */
	public void setPlayerScore(int PlayerScoreToSet)
	{
	}
	
	/*
	 * 不要改
	 * 得到玩游戏用到的存档
	 * */
	public String getPlayerParam(String iId)
	{
		return "";
	}
	
	/*
	 * 不要改
	 * 设置用到的数据
	 * */
	 public void setPlayerParam(String iId,String sParam)
	{
	}
	 /*
	  * 不要改
	  * 得到平台游戏费用等级
	  * */
	public int getPlatformChargeIntensity()
	{
		return PlatformChargeIntensity.Intensity_High;
	}
	

	public void OpenPlayerPayMoney(int iPayId)
	{
		// Set before the lookup so that both the immediate failure path and the later
		// onActivityResult report under this id.
		BaseUnityGameCenterActivity.LastPayId = iPayId;
		BaseUnityGameCenterActivity.IsPaySucceed = false;
		
		String propName = PlayerPayMoneyItem.ReturnPropName(iPayId);
		String propPrice = PlayerPayMoneyItem.ReturnPropPrice(iPayId);
		// If either lookup returns null, no screen opens and the callback fires right away with
		// false, the value just reset above.
		if (propName != null && propPrice != null)
		{
			Pay(propName, propPrice);
			//等待玩家入款，支付结果在 onActivityResult 中返回
		}
		else
			BaseUnityGameCenterActivity.PlayerPayMoneyCallBack(BaseUnityGameCenterActivity.LastPayId, BaseUnityGameCenterActivity.IsPaySucceed);
	}
	
	public void  GameOverCloseSDK()
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_pThis = this;
	}
	
	public void Pay(String propName,String productPrice)
	{	
		String productCount="1";		
		try{		 
					
	        Random random=new Random();// 用一个随机数来设置appSerialNo
	        // Milliseconds plus a random 0 to 9998; for example, time 1000 and random 42 give the
	        // serial "1042".
	        long serialNo=System.currentTimeMillis()+random.nextInt(9999);		
			String appSerialNo= serialNo+"";

			if(m_bDebug)
			{
				// Debug purchases always charge "1", whatever the item costs.
				productPrice = "1";
				appSerialNo= serialNo+"";
				Intent intent=new Intent(this, PayActivity.class);
				intent.putExtra("productName",propName);  //参数名称
				intent.putExtra("productCount",productCount);
				intent.putExtra("productPrice",productPrice);
				intent.putExtra("appSerialNo",appSerialNo);
				intent.putExtra("appPayKey","999");
				intent.putExtra("appPayKey",m_sAppPayKey);
				if(m_bPlatformForTclOrCH)
				{
					intent.putExtra("huan",0);
				}
				else
				{
					intent.putExtra("huan",1);
				}
				startActivityForResult(intent, 0);	       				
			}
			else
			{
				appSerialNo= serialNo+"";
				Intent intent=new Intent(this, PayActivity.class);
				intent.putExtra("productName",propName);  //参数名称
				intent.putExtra("productCount",productCount);
				intent.putExtra("productPrice",productPrice);	
				intent.putExtra("appSerialNo",appSerialNo);
				intent.putExtra("appPayKey",m_sAppPayKey);
				if(m_bPlatformForTclOrCH)
					intent.putExtra("huan",0);
				else
					intent.putExtra("huan",1);
				startActivityForResult(intent, 0);	       				
			}
		}		
		catch(Exception e){
				// An exception here is only printed; no pay callback fires for LastPayId.
				e.printStackTrace();
			}		
	}	
	/**
	 * Only request 0 with RESULT_OK reports a result; any other result code, such as a cancelled
	 * screen, returns without calling back.
	 */
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent intent){
		//requestCode 对应发出界面的值
		//resultCode 相应界面需要返回的值
		if(requestCode==0 &&resultCode==RESULT_OK){

			// A missing "state" extra defaults to 0 and counts as a failure; any non-zero value
			// counts as success.
			int success=intent.getIntExtra("state",0);
			if(success==0)
			{
				Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
				System.out.println("支付失败");
				PayReturnFalse();
			}
			else
			{
				Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
				System.out.println("支付成功");
				PayReturnTrue();
			}
		}
	}

	public void PayReturnTrue()
	{
		BaseUnityGameCenterActivity.PlayerPayMoneyCallBack(BaseUnityGameCenterActivity.LastPayId, true);
	}
	
	public void PayReturnFalse()
	{
		BaseUnityGameCenterActivity.PlayerPayMoneyCallBack(BaseUnityGameCenterActivity.LastPayId, false);
	}
	
	/**
	 * Reports false, the same as a failed payment.
	 */
	public void PayReturnCancel()
	{
		BaseUnityGameCenterActivity.PlayerPayMoneyCallBack(BaseUnityGameCenterActivity.LastPayId, false);
	}
	
	/*
	 * 要改
	 * 返回mac 地址
	 * */	
	public String getLocalMacAddress()
	{
		WifiManager wifi= (WifiManager) getSystemService(Context.WIFI_SERVICE);  
	    WifiInfo info = wifi.getConnectionInfo();   
	   return info.getMacAddress();   
	   	
	}
	
	
}
