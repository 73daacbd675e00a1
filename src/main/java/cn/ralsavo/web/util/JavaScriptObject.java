/*
 * Exposes methods that a page in a WebView can call through the JavaScript bridge. One stores a
 * cookie string in private preferences. Two others route to the login or main screen with ARouter
 * and then finish the hosting activity.
 */
package cn.ralsavo.web.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;

public class JavaScriptObject {

    private Activity context;

    public JavaScriptObject(Activity context) {
        this.context = context;
    }


    @JavascriptInterface
    public void out() {
    }

    @JavascriptInterface
    public void save(String userName, String password, String cookieString) {
        SharedPreferences spf = context.getSharedPreferences("Cookie", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putString("cookieString", cookieString);
        // commit writes synchronously, so the cookie is stored before the call returns to the
        // page.
        editor.commit();
    }

    @JavascriptInterface
    public void nologin() {
        ARouter.getInstance().build("/user/login").navigation();
        // Finishing after navigation takes the web screen off the back stack.
        context.finish();
    }

    @JavascriptInterface
    public void goBackAndroid() {
        ARouter.getInstance().build("/app/main").navigation();
        context.finish();
    }
}
