package cn.ralsavo.common.base.utils;

import android.util.Log;

/**
 * Log helper tagged with the caller's class name.
 */
public class KL {
    public static void e(Class<?> clazz, String msg) {
        Log.e(clazz.getSimpleName(), String.valueOf(msg));
    }
}
