package cn.ralsavo.common.base.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 用于第三方微信登陆回调
 */

public class WXEntryActivity extends WXCallbackActivity {
}
