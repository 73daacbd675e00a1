package cn.ralsavo.common.base.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The loading dialog of one screen, and the app's confirm dialogs. While the loading dialog shows,
 * an EventBus post on tag "close" (BaseViewModel posts it when a request ends) closes it.
 */
public class DialogUtil {
    public static final String CLOSE = "close";

    private final Context mContext;
    private ProgressDialog mLoading;
    private boolean registered;

    public DialogUtil(Context context) {
        this.mContext = context;
    }

    public void showLoading() {
        if (mLoading == null) {
            mLoading = new ProgressDialog(mContext);
            mLoading.setMessage("加载中...");
            mLoading.setCancelable(true);
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
        if (!registered) {
            registered = true;
            EventBus.getDefault().register(this);
        }
    }

    public void closeLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        if (registered) {
            registered = false;
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscriber(tag = CLOSE)
    public void onClose(String msg) {
        closeLoading();
    }

    /**
     * Builds and shows a confirm dialog: "确定" runs ok, "取消" only closes it.
     */
    public static AlertDialog createAlertDialog(Context context, DialogInterface.OnClickListener ok, String title, String msg) {
        return createAlertDialog(context, ok, null, title, msg);
    }

    /**
     * Builds and shows a confirm dialog: "确定" runs ok, "取消" runs cancel (null only closes it).
     */
    public static AlertDialog createAlertDialog(Context context, DialogInterface.OnClickListener ok,
                                                DialogInterface.OnClickListener cancel, String title, String msg) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", ok)
                .setNegativeButton("取消", cancel)
                .show();
    }

    /**
     * Tells that a permission is missing and offers the app's settings page.
     */
    public static void showMissingPermissionDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限。请点击\"设置\"-\"权限\"，打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
