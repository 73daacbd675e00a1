// Stand-in for the Baidu navi SDK's com.baidu.navisdk.adapter.BNaviSettingManager: the stand-in
// does not navigate, so the settings are taken and not used.
package com.baidu.navisdk.adapter;

import android.os.Bundle;

public class BNaviSettingManager {
    private BNaviSettingManager() {
    }

    public static void setShowTotalRoadConditionBar(int value) {
    }

    public static void setVoiceMode(int value) {
    }

    public static void setRealRoadCondition(int value) {
    }

    public static void setNaviSdkParam(Bundle value) {
    }
}
