// Stand-in for the Baidu navi SDK's com.baidu.navisdk.adapter.BNRouteGuideManager: it gives no
// turn-by-turn guidance; its view lists the planned route's points and the straight-line distance
// from start to end.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

public class BNRouteGuideManager {
    public interface OnNavigationListener {
        void onNaviGuideEnd();
    }

    private static final BNRouteGuideManager INSTANCE = new BNRouteGuideManager();

    private OnNavigationListener listener;

    public static BNRouteGuideManager getInstance() {
        return INSTANCE;
    }

    public View onCreate(Activity activity, OnNavigationListener listener) {
        this.listener = listener;
        List<BNRoutePlanNode> route = BaiduNaviManager.getInstance().route();
        StringBuilder text = new StringBuilder("路线（占位，不导航）\n");
        for (int i = 0; i < route.size(); i++) {
            BNRoutePlanNode n = route.get(i);
            text.append(i == 0 ? "起点" : i == route.size() - 1 ? "终点" : "途经").append(": ")
                    .append(n.getName() == null ? "" : n.getName() + " ")
                    .append(n.getLatitude()).append(", ").append(n.getLongitude()).append('\n');
        }
        if (route.size() >= 2) {
            BNRoutePlanNode s = route.get(0);
            BNRoutePlanNode e = route.get(route.size() - 1);
            double m = DistanceUtil.getDistance(new LatLng(s.getLatitude(), s.getLongitude()),
                    new LatLng(e.getLatitude(), e.getLongitude()));
            text.append("直线距离: ").append(Math.round(m)).append(" 米");
        }
        TextView view = new TextView(activity);
        view.setText(text);
        return view;
    }

    /**
     * These lifecycle calls do nothing in this stub, while the SDK's guide manager uses them to
     * run its guidance. Only onDestroy acts here: it clears the listener, so a later onBackPressed
     * reports nothing.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        listener = null;
    }

    /** Leaving the guide screen ends the guidance. */
    public void onBackPressed(boolean fromUser) {
        if (listener != null) {
            listener.onNaviGuideEnd();
        }
    }
}
