// Stand-in for Umeng social's com.umeng.socialize.PlatformConfig: the com.umeng.socialize stand-ins
// do not share or sign in, so the platform keys are taken and not used.
package com.umeng.socialize;

public class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
