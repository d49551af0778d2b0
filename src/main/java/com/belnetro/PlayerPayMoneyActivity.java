/*
 * Shows a text-only pay screen where Enter or the remote's center key stands for a finished
 * payment: the key reports success for BaseUnityGameCenterActivity.LastPayId through
 * PlayerPayMoneyCallBack and then closes the screen.
 */
package com.belnetro;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.base.BaseUnityGameCenterActivity;

//测试用的收费界面
public class PlayerPayMoneyActivity extends Activity {

	private static final int KEY_KeyBoard_ENTER = KeyEvent.KEYCODE_ENTER;
	private static final int KEY_RemoteControl_ENTER = KeyEvent.KEYCODE_DPAD_CENTER;
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("激活收费框test，按确定键位完成收费!");
        setContentView(tv);
    }
	
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        boolean isKeyRight = false;
	        if (keyCode == KEY_KeyBoard_ENTER || keyCode == KEY_RemoteControl_ENTER) {
	            isKeyRight = true;
	            
	            //测试用，无完整功能
				BaseUnityGameCenterActivity.PlayerPayMoneyCallBack(BaseUnityGameCenterActivity.LastPayId, true);
	            finish();
	        }
	        // Returns true only for the two confirm keys, marking them consumed; every other key
	        // returns false.
	        return isKeyRight;
	    }
	
}
