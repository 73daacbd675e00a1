package cn.drarovik.city.util;

import android.content.Context;

/**
 * Sizes for drawing under a translucent status bar (适配沉浸式).
 */
public class Utils {

    /**
     * The status bar's height in pixels (0 when the platform does not say).
     */
    public static int getHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
