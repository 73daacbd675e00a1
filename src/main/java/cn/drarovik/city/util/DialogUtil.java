package cn.drarovik.city.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog of one screen and its confirm dialogs. Built in field initialisers, before
 * the activity is attached, so the constructor only keeps the context; dialogs are made on use.
 */
public class DialogUtil {
    private final Context mContext;
    private ProgressDialog mProgress;

    public DialogUtil(Context context) {
        this.mContext = context;
    }

    public void startProgressDialog() {
        if (mProgress == null) {
            mProgress = new ProgressDialog(mContext);
            mProgress.setMessage("加载中...");
            mProgress.setCancelable(true);
        }
        if (!mProgress.isShowing()) {
            mProgress.show();
        }
    }

    public void setProgressDialogTitle(String title) {
        if (mProgress != null) {
            mProgress.setMessage(title);
        }
    }

    public void stopProgressDialog() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    /**
     * A dialog holding the given layout, not yet shown; its views are found with findViewById.
     */
    public Dialog createMyDialog(int layoutRes) {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(layoutRes);
        return dialog;
    }
}
