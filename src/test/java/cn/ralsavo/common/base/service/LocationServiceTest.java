/*
 * Runs LocationService under Robolectric with a faked GPS fix and a shadowed Geocoder. It checks
 * that exactly one LOCATION broadcast arrives, and that the converted coordinates, city and
 * district end up in PreUtils and in CustomApplication. The nested shadow replaces
 * Geocoder.getFromLocation for the whole class through @Config, so the test picks the
 * reverse-geocoding answer by setting a static list before starting the service. The broadcast is
 * not awaited inline: the test polls, sleeping and idling the main looper, until it is seen.
 */
package cn.ralsavo.common.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.drarovik.city.CustomApplication;
import cn.ralsavo.common.base.utils.PreUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationServiceTest.PlaceGeocoder.class)
public class LocationServiceTest {

    /** The framework geocoder, answering with the places a test gives it. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static, so a test can choose the answer before the service runs. It starts empty, so a
         * lookup yields no places unless a test fills it.
         */
        static List<Address> places = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults and returns the whole list as set.
            return places;
        }
    }

    /** A fix is named by the geocoder, stored in BD-09, put into CustomApplication and broadcast. */
    @Test
    public void locationIsStoredAndBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Precondition: nothing is stored yet, and the latitude reads back as the string "0". This
        // shows that the later values come from this run.
        assertEquals("0", PreUtils.getLastLatitude(app));
        // The permission is granted and the GPS provider enabled before the service starts, so
        // both already hold when it reads the location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address place = new Address(Locale.CHINA);
        place.setAdminArea("浙江省");
        place.setLocality("杭州市");
        place.setSubLocality("西湖区");
        // Only one place is returned, so its admin area, locality and sub-locality are what the
        // assertions below expect.
        PlaceGeocoder.places = Collections.singletonList(place);
        final List<Intent> received = new ArrayList<>();
        // Registered before the service starts so the broadcast cannot be missed; it collects
        // every intent sent on the LOCATION action.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(LocationService.LOCATION));

        // Builds the service, runs onCreate, then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        // Waits at most about 2 seconds (100 rounds of 20 ms), idling the main looper each round
        // so posted work and the broadcast get delivered. It stops early once one intent has
        // arrived.
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one broadcast, and it says the fix was named as a city.
        assertEquals(1, received.size());
        assertTrue(received.get(0).getBooleanExtra("isCity", false));
        // WGS-84 (30.25, 120.16) is GCJ-02 (30.24766, 120.16468), BD-09 (30.25341, 120.17125).
        assertEquals(30.253412, Double.parseDouble(PreUtils.getLastLatitude(app)), 1e-6);
        assertEquals(120.171249, Double.parseDouble(PreUtils.getLastLongitude(app)), 1e-6);
        // City and district come from the geocoder's locality and sub-locality.
        assertEquals("杭州市", PreUtils.getLastCity(app));
        assertEquals("西湖区", PreUtils.getLastDistrict(app));
        // The singleton receives the same BD-09 latitude, the district, and the province taken
        // from the admin area.
        CustomApplication custom = CustomApplication.getInstance();
        assertEquals(30.253412, custom.mylocation.latitude, 1e-6);
        assertEquals("西湖区", custom.currentDistrict);
        assertEquals("浙江省", custom.province);
    }
}
