package cn.ralsavo.common.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Locates the device once per startLocation with the framework's LocationManager (the freshest
 * last known fix, else one update) and names the place with its Geocoder. The coordinates (as the
 * map SDK gives them: WGS-84 turned into Baidu's BD-09, which every reader expects), city and
 * district go to PreUtils before succeed() is called. failed() when no provider or permission
 * is there, or when the geocoder names no city (then only the coordinates are stored).
 */
public class LocationUtils {

    public interface LocationListener {
        void succeed();

        void failed();

        void detecting();
    }

    private final Context mContext;
    private final LocationListener mListener;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    /** The update listener still waiting for a fix, if any. */
    private android.location.LocationListener mPending;
    /** The province of the last place found ("" when unknown). */
    public String province = "";

    public LocationUtils(Context context, LocationListener listener) {
        this.mContext = context.getApplicationContext();
        this.mListener = listener;
    }

    public void startLocation() {
        mListener.detecting();
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && mPending != null) {
            manager.removeUpdates(mPending);
            mPending = null;
        }
        if (manager == null || !hasPermission()) {
            mListener.failed();
            return;
        }
        Location best = null;
        List<String> providers = manager.getProviders(true);
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            geocode(best);
            return;
        }
        // The passive provider only hears other apps' fixes: it would never answer by itself.
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            mListener.failed();
            return;
        }
        mPending = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                if (mPending == this) {
                    mPending = null;
                }
                geocode(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        manager.requestLocationUpdates(providers.get(0), 0, 0, mPending, Looper.getMainLooper());
    }

    private boolean hasPermission() {
        return mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The geocoder blocks, so it runs on a worker thread; the result is stored and reported on the
     * main thread.
     */
    private void geocode(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                try {
                    List<Address> list = new Geocoder(mContext, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        address = list.get(0);
                    }
                } catch (Exception e) {
                    KL.e(LocationUtils.class, "geocoder: " + e);
                }
                final Address found = address;
                double[] gaoDe = LocationUtil.wgsToGaoDe(location.getLongitude(), location.getLatitude());
                final double[] baidu = LocationUtil.gaoDeToBaidu(gaoDe[0], gaoDe[1]);
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (found == null || found.getLocality() == null) {
                            PreUtils.setLastLocation(mContext, baidu[1], baidu[0], null, null);
                            mListener.failed();
                            return;
                        }
                        // A place without a district keeps its city as the district.
                        String district = found.getSubLocality() != null ? found.getSubLocality() : found.getLocality();
                        province = found.getAdminArea() == null ? "" : found.getAdminArea();
                        PreUtils.setLastLocation(mContext, baidu[1], baidu[0], found.getLocality(), district);
                        mListener.succeed();
                    }
                });
            }
        }).start();
    }
}
