/*
 * Replacement for the outside logging library com.waychel.tools.log, which no registry serves:
 * only the members the app calls, writing to android.util.Log.
 */
package com.waychel.tools.log;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
