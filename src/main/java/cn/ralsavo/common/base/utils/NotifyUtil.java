package cn.ralsavo.common.base.utils;

import android.content.Context;

/**
 * Notification helper for one notification id of the app (AppModule builds it with id 0).
 */
public class NotifyUtil {
    public NotifyUtil(Context context, int id) {
    }
}
