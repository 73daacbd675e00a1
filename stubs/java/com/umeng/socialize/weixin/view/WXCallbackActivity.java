// Stand-in for Umeng social's com.umeng.socialize.weixin.view.WXCallbackActivity: WeChat's callback
// screen. No sign-in or share is ever started, so it has nothing to deliver and closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
