package cn.ralsavo.common.base.utils;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Notification helper for one notification id of the app (AppModule builds it with id 0).
 */
public class NotifyUtil {
    private final Context mContext;
    private final int notifyId;
    private final NotificationManager manager;

    public NotifyUtil(Context context, int id) {
        this.mContext = context;
        this.notifyId = id;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
