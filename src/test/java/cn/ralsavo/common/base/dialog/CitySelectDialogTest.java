/*
 * Tests the city picker dialog, reached from the toolbar button or from showDialog, and the
 * three-wheel picker popup. Confirmed picks reach the caller's listener, the toolbar text and
 * PreUtils' last city, and are posted on EventBus under GET_CITY. The test registers itself as a
 * subscriber, so onGetCity collects these posts in the order they arrive. The geocoder is replaced
 * for the whole class, so any location resolves to one fixed district. idle runs the tasks queued
 * on the main looper after each click.
 */
package cn.ralsavo.common.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.ralsavo.common.R;
import cn.ralsavo.common.base.utils.CountryUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarMainBinding;
import cn.ralsavo.resource.widget.WheelView;

/** The city picker opened from the toolbar's city button, and the wheel picker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CitySelectDialogTest.ShenzhenGeocoder.class)
public class CitySelectDialogTest {
    /**
     * Filled by onGetCity; each test starts with a new instance, so it starts empty.
     */
    private final List<String> posted = new ArrayList<>();
    private AppCompatActivity activity;

    @Subscriber(tag = CitySelectDialog.GET_CITY)
    public void onGetCity(String city) {
        posted.add(city);
    }

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        // Registering before each test and unregistering after it keeps one test's posts out of
        // the next test's list.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void toolbarCityButtonPicksProvinceCityCountyAndPostsGetCity() {
        ToolbarUtil t = new ToolbarUtil(activity, null, 0, "首页");
        ToolbarMainBinding toolbar = ToolbarMainBinding.inflate(activity.getLayoutInflater());
        toolbar.setT(t);
        // Binding runs now, so the button's click handler is in place before performClick.
        toolbar.executePendingBindings();
        toolbar.citySelectBt.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CitySelectDialog && dialog.isShowing());
        // The city grid stays hidden until a province is chosen.
        assertEquals(View.GONE, dialog.findViewById(R.id.city_gd).getVisibility());

        pick(dialog, R.id.province_gd, "广东省");
        pick(dialog, R.id.city_gd, "深圳市");
        // After the city is picked, the dialog's label shows that city before any district is
        // chosen.
        assertEquals("深圳市", text(dialog));
        pick(dialog, R.id.twon_gd, "南山区");
        dialog.findViewById(R.id.confirm).performClick();
        // Runs the dismiss and the GET_CITY post queued by the confirm click.
        idle();

        assertFalse(dialog.isShowing());
        assertEquals("南山区", toolbar.citySelectBt.getText().toString());
        assertEquals("南山区", PreUtils.getLastChoseCity(activity));
        assertEquals(Collections.singletonList("南山区"), posted);
    }

    @Test
    public void emptyChoiceStaysOpenAndChinaPicksTheWholeCountry() {
        final List<String> confirmed = new ArrayList<>();
        CitySelectDialog.showDialog(activity, new CitySelectDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(String city) {
                confirmed.add(city);
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with nothing chosen leaves the dialog open and calls no listener.
        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.china).performClick();
        dialog.findViewById(R.id.confirm).performClick();
        idle();
        assertEquals(Collections.singletonList("全国"), confirmed);
        assertEquals(Collections.singletonList("全国"), posted);
    }

    @Test
    public void locatingElsewhereOffersToSwitchAndAcceptingPostsTheDistrict() throws Exception {
        // A stored city different from the located one is what makes the dialog offer a switch.
        PreUtils.setLastChoseCity(activity, "北京市");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.53);
        fix.setLongitude(113.93);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Coordinates near the Shenzhen district, though the shadow geocoder ignores them.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        CitySelectDialog.showDialog(activity, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.location).performClick();
        // Polls about 2 s in total: 100 rounds of 20 ms real sleep, each followed by running
        // queued main-thread tasks, until the switch dialog appears. If it never appears, the cast
        // below fails.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(20);
            idle();
        }
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // Accepting the offer sets the located district as the choice and posts it.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("南山区", text(dialog));
        assertEquals("南山区", PreUtils.getLastChoseCity(activity));
        assertEquals(Collections.singletonList("南山区"), posted);
    }

    @Test
    public void wheelPickerReportsProvinceCityAndDistrictAsTheWheelsTurn() {
        final List<String> chosen = new ArrayList<>();
        MyWheelCitySelectDialog popup = new MyWheelCitySelectDialog(activity, new MyWheelCitySelectDialog.OnchoseaddressListener() {
            @Override
            public void onchose(String data) {
                chosen.add(data);
            }
        });
        // Running the queue lets the popup lay out, so the wheel has a height for the row size
        // below.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        idle();
        View content = popup.getContentView();
        WheelView province = content.findViewById(R.id.province_wheel);

        // Dragging the province wheel up by two rows, slowly, settles on the third province.
        int row = province.getHeight() / province.getVisibleItems();
        long t0 = SystemClock.uptimeMillis();
        // The finger goes down at 3 rows. Four moves go up half a row each, 2 s apart, so the drag
        // is too slow to fling, and it lifts at 1 row: a 2-row drag that takes item 0 to item 2.
        province.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, 50, 3 * row, 0));
        for (int i = 1; i <= 4; i++) {
            province.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 2000 * i, MotionEvent.ACTION_MOVE, 50, 3 * row - i * row / 2f, 0));
        }
        province.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 9000, MotionEvent.ACTION_UP, 50, row, 0));
        // One second lets the wheel settle on the nearest item after the finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, province.getCurrentItem());
        String third = CountryUtil.getProvinces()[2];
        String firstCity = CountryUtil.getCitys(third)[0];
        // Turning the province wheel resets the city and district wheels to their first items, and
        // the report joins the three names.
        assertEquals(third + firstCity + CountryUtil.getCountys(firstCity)[0], chosen.get(chosen.size() - 1));

        // Each setCurrentItem fires a report; only the last one, after the district wheel is set,
        // is checked.
        province.setCurrentItem(Arrays.asList(CountryUtil.getProvinces()).indexOf("广东省"));
        WheelView city = content.findViewById(R.id.city_wheel);
        city.setCurrentItem(Arrays.asList(CountryUtil.getCitys("广东省")).indexOf("深圳市"));
        WheelView district = content.findViewById(R.id.district_wheel);
        district.setCurrentItem(Arrays.asList(CountryUtil.getCountys("深圳市")).indexOf("南山区"));
        assertEquals("广东省深圳市南山区", chosen.get(chosen.size() - 1));
    }

    /**
     * Asserts the grid is visible, then clicks the first item equal to name, passing the item's
     * own view as a real tap would. If no item matches, the test fails with the name.
     */
    private static void pick(Dialog dialog, int gridId, String name) {
        GridView grid = dialog.findViewById(gridId);
        assertEquals(View.VISIBLE, grid.getVisibility());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        fail(name + " not offered");
    }

    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.city)).getText().toString();
    }

    private static void idle() {
        // Runs the tasks due now on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's geocoder names every place 广东省深圳市南山区. */
    @Implements(Geocoder.class)
    public static class ShenzhenGeocoder {
        /**
         * Ignores the coordinates and maxResults and always returns this one address, so a
         * location fix anywhere resolves to the same district.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("广东省");
            address.setLocality("深圳市");
            address.setSubLocality("南山区");
            return Collections.singletonList(address);
        }
    }
}
