// 替身：TV 平台支付 SDK 的支付界面。没有计费服务，总是回答未支付：
// RESULT_OK，int extra state = 0。只有测试自己的调用可以把 State 设为 1（已支付）。
package com.belnetro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
	public static int State = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtra("state", State));
		finish();
	}
}
