/*
 * Wraps navigation SDK setup and route launch. initBaiduNav must run first. It creates an app
 * folder on mounted external storage, asks for storage and fine-location permission on Android M
 * and above, re-runs initNavi once they are granted, then initializes the navigator. That init's
 * initSuccess callback sets hasInitSuccess and applies settings. routeplanToNavi refuses to run
 * until that flag is set. It asks once for phone-state permission, builds a start node from the
 * last saved coordinates and an end node from its arguments, shows a loading dialog and launches
 * route planning. DemoRoutePlanListener closes the dialog and, on success, opens the guide
 * activity.
 */
package cn.ralsavo.other.ui.map.nav;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.ralsavo.common.base.utils.DialogUtil;
import cn.ralsavo.common.base.utils.KL;
import cn.ralsavo.common.base.utils.PreUtils;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 封装百度导航初始化，开启导航功能
 */
public class NavUtil {

    // 定位权限请求
    private static final int authBaseRequestCode = 1;

    private static final int authComRequestCode = 2;

    /**
     * Set only by the init listener's initSuccess. routeplanToNavi shows "还未初始化!" and returns
     * while it is false.
     */
    private boolean hasInitSuccess = false;

    /**
     * Makes the phone-state prompt happen at most once per instance. On a later call without the
     * permission, only a toast is shown and planning continues.
     */
    private boolean hasRequestComAuth = false;


    // 外部存储
    private String mSDCardPath = null;
    /**
     * showLoading in routeplanToNavi is paired with closeLoading in both DemoRoutePlanListener
     * callbacks.
     */
    DialogUtil dialogUtil;
    /**
     * 导航所需的基础权限（外部存储、定位）
     */
    private static final String authBaseArr[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Checked only before route planning, not during init.
     */
    private static final String authComArr[] = {Manifest.permission.READ_PHONE_STATE};
    /**
     * Passed with mSDCardPath to the SDK init, matching the folder initDirs creates.
     */
    private static final String APP_FOLDER_NAME = "city_router";
    String authinfo = null;
    /**
     * Kept so the permission callback can re-enter routeplanToNavi with the same coordinate type.
     */
    private BNRoutePlanNode.CoordinateType mCoordinateType = null;
    /**
     * Must be an Activity, because it is cast to Activity for init and launchNavigator. Any other
     * Context throws ClassCastException there.
     */
    private Context context;


    public NavUtil(Context context) {
        this.context = context;
        dialogUtil=new DialogUtil(context);
    }

    /**
     * 创建app存储文件夹
     */
    private boolean initDirs() {
        // Returns false only when storage is not mounted or mkdir throws. mkdir's boolean result
        // is not checked.
        boolean hasInit = false;
        mSDCardPath = getSdcardDir();
        if (mSDCardPath != null) {
            File f = new File(mSDCardPath, APP_FOLDER_NAME);
            if (!f.exists()) {
                try {
                    f.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                    return hasInit;
                }
            }
            hasInit = true;
        }
        return hasInit;
    }


    /**
     * Runs only from initSuccess, so these settings are applied after the SDK has finished
     * initializing.
     */
    private void initSetting() {
        BNaviSettingManager
                .setShowTotalRoadConditionBar(1);
        BNaviSettingManager.setVoiceMode(1);
        BNaviSettingManager.setRealRoadCondition(1);

        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);
    }

    /**
     * Stops at the first permission not granted. With one entry, this tests READ_PHONE_STATE
     * alone.
     */
    private boolean hasCompletePhoneAuth() {
        PackageManager pm = context.getPackageManager();
        for (String auth : authComArr) {
            int permission = pm.checkPermission(auth, context.getPackageName());
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    public void routeplanToNavi(BNRoutePlanNode.CoordinateType coType, double endlongitude, double endlatitude, String name) {
        mCoordinateType = coType;
        if (!hasInitSuccess) {
            Toast.makeText(context, "还未初始化!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Runtime permissions exist only from API 23 on, so older devices skip straight to
        // planning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasCompletePhoneAuth()) {
                if (!hasRequestComAuth) {
                    // The flag is set before the request, so re-entry from the callback cannot
                    // prompt a second time.
                    hasRequestComAuth = true;
                    RxPermissions.getInstance(context)
                            .requestEach(authComArr)
                            .subscribe(new Action1<Permission>() {
                                @Override
                                public void call(Permission permission) {
                                    if (permission.granted) {
                                        // Re-entry now passes hasCompletePhoneAuth. The captured
                                        // parameters must be effectively final, which holds
                                        // because they are never reassigned.
                                        routeplanToNavi(mCoordinateType, endlongitude,endlatitude,name);
                                    } else {
                                        DialogUtil.showMissingPermissionDialog(context);
                                    }
                                }
                            });
                    // Returns so that planning waits for the permission result.
                    return;
                } else {
                    Toast.makeText(context, "没有完备的权限!", Toast.LENGTH_SHORT).show();
                }
            }

        }

        BNRoutePlanNode sNode = null;
        BNRoutePlanNode eNode = null;
        // Only BD09LL builds nodes. Any other type leaves both nodes null, shows no loading dialog
        // and ends in the "导航出错" log branch.
        switch (coType) {
            case BD09LL: {
                dialogUtil.showLoading();
                //获取定位点
                KL.e(getClass(), PreUtils.getLastDistrict(context));
                // The start point comes from the saved last longitude and latitude strings.
                // parseDouble throws NullPointerException on null and NumberFormatException on
                // non-numeric text.
                sNode = new BNRoutePlanNode(Double.parseDouble(PreUtils.getLastLongitude(context)), Double.parseDouble(PreUtils.getLastLatitude(context)), null, null, coType);


                //获取终点
                eNode = new BNRoutePlanNode(endlongitude, endlatitude, name, null, coType);
                break;
            }
            default:
                ;
        }
        if ((sNode != null) && (eNode != null)) {
            // The order matters: the start node goes first and the end node second.
            List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
            list.add(sNode);
            list.add(eNode);
            KL.e(getClass(), "导航");
            // The listener keeps sNode so it can forward it to the guide activity.
            BaiduNaviManager.getInstance().launchNavigator((Activity) context, list, 1, true, new DemoRoutePlanListener(sNode));
        } else {
            KL.e(getClass(), "导航出错");
        }
    }

    /**
     * Entry point for setup. If storage is not mounted, nothing runs and hasInitSuccess stays
     * false.
     */
    public void initBaiduNav() {
        if (initDirs()) {
            initNavi();
        }
    }

    /**
     * 内部TTS播报状态回传handler
     */
    private Handler ttsHandler = new Handler() {
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                default:
                    break;
            }
        }
    };

    /**
     * 内部TTS播报状态回调接口
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playEnd() {
        }

        @Override
        public void playStart() {
        }
    };

    /**
     * Requires both the storage and the fine-location permission, and stops at the first one
     * missing.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = context.getPackageManager();
        for (String auth : authBaseArr) {
            int permission = pm.checkPermission(auth, context.getPackageName());
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the path only when the state equals MEDIA_MOUNTED, compared case-insensitively. Any
     * other state, such as read-only, gives null.
     */
    private String getSdcardDir() {
        if (Environment.getExternalStorageState().equalsIgnoreCase(
                Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }


    private void initNavi() {

        // The check repeats on every re-entry. Once all base permissions are granted, control
        // falls through to the SDK init.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                // request emits once for the whole set, so initNavi runs again only when all are granted.
                RxPermissions.getInstance(context)
                        .request(authBaseArr)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    initNavi();
                                } else {
                                    DialogUtil.showMissingPermissionDialog(context);
                                }
                            }
                        });
                // Returns so that init runs only from the permission callback.
                return;
            }

        }

        // mSDCardPath was set by initDirs before initNavi, including on re-entry from the
        // permission callback.
        BaiduNaviManager.getInstance().init((Activity) context, mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {// 初始百度导航插件

            @Override
            public void onAuthResult(int status, String msg) {
                // A status of 0 takes the success text. Any other value appends msg to the failure
                // text.
                if (0 == status) {
                    authinfo = "key校验成功!";
                } else {
                    authinfo = "key校验失败, " + msg;
                }
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void initSuccess() {
                // The flag is set before initSetting, so the gate in routeplanToNavi opens as soon
                // as init succeeds.
                hasInitSuccess = true;
                initSetting();
            }

            @Override
            public void initStart() {
            }

            @Override
            public void initFailed() {
            }
        }, null, ttsHandler, ttsPlayStateListener);

    }


    /**
     * A non-static inner class, so it reaches the outer dialogUtil and context.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {
            KL.e(getClass(), "跳转导航页");
            dialogUtil.closeLoading();
            // The guide activity receives the start node in its extras under ROUTE_PLAN_NODE.
            Intent intent = new Intent(context, BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ROUTE_PLAN_NODE, mBNRoutePlanNode);
            intent.putExtras(bundle);
            context.startActivity(intent);

        }

        @Override
        public void onRoutePlanFailed() {
            // The dialog is closed on failure too, so it does not stay on screen.
            dialogUtil.closeLoading();
            KL.e(getClass(), "算路失败");
        }
    }


    /**
     * The extras key written in onJumpToNavigator.
     */
    public static final String ROUTE_PLAN_NODE = "routePlanNode";

    public static final String SHOW_CUSTOM_ITEM = "showCustomItem";

    public static final String RESET_END_NODE = "resetEndNode";

    public static final String VOID_MODE = "voidMode";
}
