// Replaces instacapture's com.tarek360.instacapture.utility.Logger (small working replacement).
package com.tarek360.instacapture.utility;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Instacapture";

    private Logger() {
    }

    public static void e(CharSequence message) {
        Log.e(TAG, String.valueOf(message));
    }
}
