/*
 * Keeps the Context it was constructed with and adds no message handling beyond the base Handler.
 */
package cn.drarovik.city.view;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {

    Context context;
    public CycleViewPagerHandler(Context context) {
        this.context = context;
    }

}
