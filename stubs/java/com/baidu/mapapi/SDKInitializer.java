// Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer. The com.baidu.mapapi stand-ins
// render no map; their geocoding and place search answer from the places the app's server
// (the server_url setting) lists, never from a fixed place.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    private SDKInitializer() {
    }

    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /** The context given to initialize; the search stand-ins need it to read the server setting. */
    public static synchronized Context context() {
        if (context == null) {
            throw new IllegalStateException("SDKInitializer.initialize(Context) was not called");
        }
        return context;
    }
}
