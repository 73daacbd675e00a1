package cn.drarovik.city.util;

import android.content.Context;

import cn.ralsavo.common.base.utils.EventUtil;

/**
 * Short toasts, safe from any thread (the common EventUtil.showToast).
 */
public class ToastUtil {

    public static void showShort(Context context, String text) {
        EventUtil.showToast(context, text);
    }
}
