/*
 * A main-thread Handler runs one Runnable that broadcasts the current count and then reposts
 * itself a second later, so the count and start id are only touched on the main thread. Each start
 * resets the count and drops any pending tick. After the final broadcast, the service stops itself
 * with the latest start id.
 */
package cn.drarovik.city.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * The SMS-code countdown: once a second it broadcasts "inverse_result" with the seconds left in
 * "inverse_num" (60 down to 1), then "-1" when the code may be asked for again. A new start
 * begins again from 60.
 */
public class InverseSerivce extends Service {
    private static final String ACTION = "inverse_result";
    private static final String NUM = "inverse_num";
    private static final int SECONDS = 60;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mNum;
    private int mStartId;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(ACTION);
            // With SECONDS at 60, the broadcasts carry 60, 59 and so on down to 1, then -1: 61
            // broadcasts in all over about a minute.
            intent.putExtra(NUM, mNum > 0 ? String.valueOf(mNum) : "-1");
            sendBroadcast(intent);
            if (mNum > 0) {
                mNum--;
                mHandler.postDelayed(this, 1000);
            } else {
                stopSelf(mStartId);
            }
        }
    };

    public static void startInverse(Context context) {
        context.startService(new Intent(context, InverseSerivce.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mStartId = startId;
        // Removing the pending tick first keeps a second start from running two countdowns at
        // once.
        mHandler.removeCallbacks(mTick);
        mNum = SECONDS;
        mHandler.post(mTick);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mTick);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
