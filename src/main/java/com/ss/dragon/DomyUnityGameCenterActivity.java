/*
 * Implements the Unity game-center contract for one platform. Initialization reports success at
 * once, the score and player-data methods do nothing, and only payment does real work. A purchase
 * runs OpenPlayerPayMoney → SDK ID from PlayerPayMoneyItem → Pay, which maps that ID to a product
 * ID → InitDomyPay, which starts the pay activity with request code 0. onActivityResult turns the
 * returned "back" code into the 0/1/2 scheme of onPayResult. The PayReturn methods then forward
 * the outcome to PlayerPayMoneyCallBack, using the LastPayId stored before the pay screen opened.
 */
package com.ss.dragon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.base.BaseUnityGameCenterActivity;
import com.base.PlatformChargeIntensity;
import com.base.PlayerPayMoneyItem;
import com.dangbei.dangbeipaysdknew.DangBeiPayActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class DomyUnityGameCenterActivity extends BaseUnityGameCenterActivity {
	
	
/**
 * Product IDs sent as the "PID" extra, one per jewel item. Pay picks one by the SDK ID from
 * PlayerPayMoneyItem.
 */
final public String money_1 = "1403";
final public String money_2 = "1404";	
final public String money_5 = "1405";
final public String money_10 = "1406";
final public String money_20 = "1407";
final public String money_30 = "1408";
final public String money_50 = "1409";
final public String money_60 = "1410";
final public String money_80 = "1411";
final public String money_100 = "1412";

	@Override
	public int TestFun(int a, int b) {
		return a+b;
	}

	@Override
	public void InitializationGameCenter() {
		// Reports success right away; no platform setup runs first.
		BaseUnityGameCenterActivity.InitializationGameCenterCallBack(true);
	}

	@Override
	public int getPlayerScore() {
		return 0;
	}

	@Override
	public void setPlayerScore(int PlayerScore) {
	}

	@Override
	public String getPlayerParam(String key) {
		return "";
	}

	@Override
	public void setPlayerParam(String key, String value) {
	}

	@Override
	public void OpenPlayerPayMoney(int PayIndex) {
	        // Records the index and resets the success flag first. The callback, whether sent at
	        // once or after the pay activity returns, then reports this request and not an earlier
	        // result.
	        BaseUnityGameCenterActivity.LastPayId = PayIndex;
	        BaseUnityGameCenterActivity.IsPaySucceed = false;

	        String paysdkID = PlayerPayMoneyItem.ReturnSDKPayMoney_BuyJewel(PayIndex);
	        // An index outside 0–9 has no SDK ID, so the request is answered at once as a failure
	        // for that index.
	        if (paysdkID == null)
	            BaseUnityGameCenterActivity.PlayerPayMoneyCallBack(BaseUnityGameCenterActivity.LastPayId, BaseUnityGameCenterActivity.IsPaySucceed);
	        else
	        	Pay(paysdkID);

	}

	@Override
	public int getPlatformChargeIntensity() {
		return PlatformChargeIntensity.Intensity_High;
	}
	
	public void GameOverCloseSDK() {		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	Link();

	}

	public void Link() {    	
  }
	
	public void Pay(String PropIDStr)
	{ 
		// Turns the three-digit SDK ID into a product ID; for example, "004" → money_10 ("1406").
		// Any string not matched also uses money_100.
		if (PropIDStr.equals("001"))
            InitDomyPay(money_1);
        else if (PropIDStr.equals("002"))
            InitDomyPay(money_2);
        else if (PropIDStr.equals("003"))
            InitDomyPay(money_5);
        else if (PropIDStr.equals("004"))
            InitDomyPay(money_10);
        else if (PropIDStr.equals("005"))
            InitDomyPay(money_20);
        else if (PropIDStr.equals("006"))
            InitDomyPay(money_30);
        else if (PropIDStr.equals("007"))
            InitDomyPay(money_50);
        else if (PropIDStr.equals("008"))
            InitDomyPay(money_60);
        else if (PropIDStr.equals("009"))
            InitDomyPay(money_80);
        else if (PropIDStr.equals("010"))
            InitDomyPay(money_100);
        else
            InitDomyPay(money_100);
		
	}

	public void InitDomyPay(String dangbeimoneyid) 
	{
		Intent intent_pay = new Intent();
        // Explicit intent to the SDK's pay activity. The product ID travels as the "PID" extra,
        // and the Bundle added after it is empty, so it adds nothing.
        intent_pay.setClass(DomyUnityGameCenterActivity.this, DangBeiPayActivity.class);
        Bundle bundle_pay = new Bundle();
    	intent_pay.putExtra("PID", dangbeimoneyid);
        intent_pay.putExtras(bundle_pay);
        // onActivityResult checks for request code 0. If one is changed without the other, pay
        // results are dropped.
        startActivityForResult(intent_pay, 0);
	};

	public void PayReturnTrue()
	{
		BaseUnityGameCenterActivity.PlayerPayMoneyCallBack(BaseUnityGameCenterActivity.LastPayId, true);

	};

	public void PayReturnFalse()
	{
		BaseUnityGameCenterActivity.PlayerPayMoneyCallBack(BaseUnityGameCenterActivity.LastPayId, false);

	};
	public void PayReturnCancel()
	{
		// A cancelled payment reaches Unity the same way as a failure.
		BaseUnityGameCenterActivity.PlayerPayMoneyCallBack(BaseUnityGameCenterActivity.LastPayId, false);

	};
    /**
	 * @param result  回调结果,成功:传值为2;失败:传值为1;取消:传值为0
	 */
	public void onPayResult(int result){
		switch(result){
		case 0:
			PayReturnCancel();
			break;
		case 1:
			PayReturnFalse();
			break;
		case 2:
			PayReturnTrue();
			break;
		}
	}
	
	//--------------------------------当贝SDK------------------------------
	public void onIsAniming(boolean isAniming){}
	/**
	 * 
	 * @param isOpen  是否打开帮助菜单
	 */
	public void onGameHelpOpen(boolean isOpen){}
	public void onGameStart(){}
	public void onGameEnd(){}
	private void PayInfoSend(Intent Message,int Request_Code){
		startActivityForResult(Message, Request_Code);
	}

	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 from InitDomyPay is handled, and only with RESULT_OK. Any other
		// result code sends no callback, so Unity receives no payment message.
		if(requestCode == 0){
			if(resultCode == Activity.RESULT_OK){
				Bundle extras = data.getExtras();
				int result = extras.getInt("back");
				// Remaps the SDK's "back" value: 1 → onPayResult(2) success, 2 → onPayResult(1)
				// failure, 3 → onPayResult(0) cancel. Any other value sends nothing.
				switch(result){
				case 1:
					onPayResult(2);
					break;
				case 2:
					onPayResult(1);
					break;
				case 3:
					onPayResult(0);
					break;
				}
			}
		}
	}
	
	private Map<String,String> parms = new HashMap<String,String>();
	public static final int REQUEST_CODE_PACKAGE = 5;
	
	//获取令牌
			private String genToken(Map<String, String> params, String sign_key) {
				// Builds an MD5 signature. It sorts the parameter names, joins them as key=value
				// pairs with "&", appends sign_key right after the last value, drops the leading
				// "&", then hex-digests. For {b=2, a=1} and key K, the buffer "&a=1&b=2K" becomes
				// "a=1&b=2K" before hashing. If anything throws, sign_key itself is returned.
				String result = sign_key;
				
				try {
					// 对参数名进行排序
					Set<String>       keySet = params.keySet();
					List<String> keyList = new ArrayList<String>(keySet);
					Collections.sort(keyList);

					StringBuffer stringBuffer = new StringBuffer();
					Iterator<String> it = keyList.iterator();
					while(it.hasNext()) {
						String key = it.next();
						String value = params.get(key);
						
						stringBuffer.append("&"+key+"="+value);
					}
					stringBuffer.append(sign_key);
			        
					String parm = stringBuffer.substring(1, stringBuffer.length());
					
					result = DigestUtils.md5Hex(parm);
				}catch(Exception e){}
				
				return result;
			}
			
			/////////////////////////////////////////////////MAP 与JSON 互转start////////////////////////////////////////////
			
			/**
			 * 把json 转换为map
			 * @param jsonString
			 * @return
			 */
			public static HashMap<String,String> getMap(String jsonString) {
				// Copies each top-level JSON field into a string map through getString. Returns
				// null if the text cannot be parsed as a JSON object.
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(jsonString);
					Iterator<String> keyIter = jsonObject.keys();
					String key;
					String value ;
					HashMap<String,String> valueMap = new HashMap<String, String>();
					while (keyIter.hasNext()) {
					key = keyIter.next();
					value = jsonObject.getString(key);
					valueMap.put(key, value);
					}
					return valueMap;
				}catch (JSONException e) {
				e.printStackTrace();
				}
				return null;
			}

			/////////////////////////////////////////////////MAP 与JSON 互转end////////////////////////////////////////////

}
