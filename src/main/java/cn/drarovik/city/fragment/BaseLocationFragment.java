/*
 * Abstract fragment that listens for a location broadcast on its host activity for its whole life,
 * registering the receiver in onCreate and removing it in onDestroy. Between onStart and onStop
 * each matching broadcast stores its isCity extra and calls the subclass's onLocation; broadcasts
 * that arrive while stopped are dropped, not replayed later.
 */
package cn.drarovik.city.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public abstract class BaseLocationFragment extends BaseFragment {

    /**
     * True from onStop until the next onStart; the receiver checks it before acting.
     */
    private boolean isStop = false;
    private boolean isCity = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerUploadReceiver();
    }

    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.ralsavo.city.location".equals(intent.getAction()) && !isStop) {
                isCity = intent.getBooleanExtra("isCity", false);
                onLocation();
            }
        }
    };


    private void registerUploadReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.ralsavo.city.location");
        getActivity().registerReceiver(locationReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.isStop = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.isStop = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(locationReceiver);
    }

    protected abstract void onLocation();
}
