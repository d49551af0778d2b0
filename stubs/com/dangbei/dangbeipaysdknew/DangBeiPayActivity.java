// 替身：另一 TV 平台支付 SDK 的支付界面。没有计费服务，总是回答未支付：
// RESULT_OK，int extra back = 2（失败）。只有测试自己的调用可以把 Back 设为 1（成功）或 3（取消）。
package com.dangbei.dangbeipaysdknew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DangBeiPayActivity extends Activity {
	public static int Back = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtra("back", Back));
		finish();
	}
}
