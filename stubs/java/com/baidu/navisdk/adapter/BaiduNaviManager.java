// Stand-in for the Baidu navi SDK's com.baidu.navisdk.adapter.BaiduNaviManager: it does not
// navigate. init reports success to its listener; launchNavigator accepts a route of two or more
// points once init has run and reports the jump to the guide screen (BNRouteGuideManager then
// describes the route), otherwise a failed plan. Listeners are called on the main thread.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManager {
    public interface NaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed();
    }

    public interface TTSPlayStateListener {
        void playEnd();

        void playStart();
    }

    public interface RoutePlanListener {
        void onJumpToNavigator();

        void onRoutePlanFailed();
    }

    private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean inited;
    private List<BNRoutePlanNode> route = new ArrayList<>();

    public static BaiduNaviManager getInstance() {
        return INSTANCE;
    }

    /** outerTts is the app's own speech player; the stand-in speaks nothing, so it is unused. */
    public void init(Activity activity, String sdcardRootPath, String appFolderName, final NaviInitListener listener,
                     Object outerTts, Handler ttsHandler, TTSPlayStateListener ttsListener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                inited = true;
                if (listener != null) {
                    listener.initStart();
                    listener.onAuthResult(0, "");
                    listener.initSuccess();
                }
            }
        });
    }

    public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference, boolean gps,
                                   final RoutePlanListener listener) {
        final boolean ok = inited && nodes != null && nodes.size() >= 2;
        if (ok) {
            route = new ArrayList<>(nodes);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ok) {
                    listener.onJumpToNavigator();
                } else {
                    listener.onRoutePlanFailed();
                }
            }
        });
        return ok;
    }

    /** The last planned route, start first. */
    List<BNRoutePlanNode> route() {
        return route;
    }
}
