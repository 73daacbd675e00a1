package cn.drarovik.city.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralsavo.common.base.utils.PreUtils;

/**
 * A named preference store. The "users" store is the one PreUtils writes at login, so getUserId()
 * returns the logged-in user's id ("" when logged out).
 */
public class SharePreferenceUtil {
    private final SharedPreferences sp;

    public SharePreferenceUtil(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return sp.getString(PreUtils.USER_ID, "");
    }
}
