// 替身：Unity 引擎的播放器界面。这里没有引擎，只是一个普通的 Activity。
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
