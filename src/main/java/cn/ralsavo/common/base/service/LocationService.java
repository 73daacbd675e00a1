/*
 * Runs one location lookup per start command and announces success only inside this app. The
 * listener reads back what LocationUtils stored in PreUtils. On failure it stops without
 * broadcasting, and START_NOT_STICKY keeps the system from recreating it after it is killed.
 */
package cn.ralsavo.common.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.drarovik.city.CustomApplication;
import cn.ralsavo.common.base.utils.LocationUtils;
import cn.ralsavo.common.base.utils.PreUtils;

import com.baidu.mapapi.model.LatLng;

/**
 * Locates the device on each start (LocationUtils stores the coordinates, city and district in
 * PreUtils), puts the place into CustomApplication and broadcasts LOCATION, then stops.
 */
public class LocationService extends Service {
    public static final String LOCATION = "cn.ralsavo.city.location";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields no interface; the service is used through starts.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A one-element array lets the listener reach the LocationUtils built in this same
        // statement, so it can read its province.
        final LocationUtils[] utils = new LocationUtils[1];
        utils[0] = new LocationUtils(this, new LocationUtils.LocationListener() {
            @Override
            public void succeed() {
                CustomApplication app = CustomApplication.getInstance();
                if (app != null) {
                    app.mylocation = new LatLng(Double.parseDouble(PreUtils.getLastLatitude(LocationService.this)),
                            Double.parseDouble(PreUtils.getLastLongitude(LocationService.this)));
                    app.currentDistrict = PreUtils.getLastDistrict(LocationService.this);
                    app.province = utils[0].province;
                }
                // isCity: the place was named down to its city.
                sendBroadcast(new Intent(LOCATION).setPackage(getPackageName()).putExtra("isCity", true));
                // stopSelf(startId) stops the service only if no later start has arrived, so an
                // overlapping lookup keeps it running.
                stopSelf(startId);
            }

            @Override
            public void failed() {
                stopSelf(startId);
            }

            @Override
            public void detecting() {
            }
        });
        utils[0].startLocation();
        return START_NOT_STICKY;
    }
}
