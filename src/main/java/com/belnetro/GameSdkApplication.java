/*
 * Declares the app's Application subclass, adding nothing to the platform default.
 */
package com.belnetro;

import android.app.Application;

public class GameSdkApplication extends Application {
}
