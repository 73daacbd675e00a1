/*
 * Robolectric tests that drive the map picker, the store route planner and the web page screen
 * against a shared TestServer, with a last location of 30.0, 120.0 in 测试市 测试区 set before each
 * test. Each flow clicks through the app, picks up the next screen with Screens.next, and awaits
 * server replies before asserting. The address test checks that a tapped map result is written
 * back into the form that opened the map. The route test compares the guide's end point with a
 * converted store point, and the web test fetches the loaded page again and calls the JavaScript
 * bridge directly.
 */
package cn.ralsavo.other;

import static cn.drarovik.city.Screens.await;
import static cn.drarovik.city.Screens.click;
import static cn.drarovik.city.Screens.find;
import static cn.drarovik.city.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import cn.drarovik.city.MainActivity;
import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.utils.LocationUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.other.ui.map.AppMapActivity;
import cn.ralsavo.other.ui.map.Shop_MaprouteActivity;
import cn.ralsavo.other.ui.map.nav.BNDemoGuideActivity;
import cn.ralsavo.user.ui.user.LoginActivity;
import cn.ralsavo.user.ui.user.address.UserAddAddressActivity;
import cn.ralsavo.web.WebMainActivity;
import cn.ralsavo.web.util.JavaScriptObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** A map point, the route to a store, a web page and its bridge, each run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MapRouteWebTest {
    @ClassRule
    public static TestServer server = new TestServer();

    private Application app;

    @Before
    public void located() {
        app = RuntimeEnvironment.getApplication();
        // This stored location later shows as the route start, as the city and district in the web
        // page and in the filled address.
        PreUtils.setLastLocation(app, 30.0, 120.0, "测试市", "测试区");
    }

    /** The address form's map row, a search (one finding nothing, then one finding), a tapped place. */
    @Test
    public void searchAndPickFillTheAddressForm() {
        Activity form = Screens.open("/user/address/add", UserAddAddressActivity.class);
        click(find(form, "地图"));
        AppMapActivity map = next(AppMapActivity.class);
        EditText query = (EditText) map.findViewById(R.id.sousuo);
        TextView search = find(map, map.getString(R.string.common_search));
        query.setText("火星");
        click(search);
        // A query with no match only toasts and leaves the results empty; the next query must
        // still work after it.
        await(() -> "抱歉，未能找到结果".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(map.mViewModel.results.isEmpty());
        query.setText("川菜");
        click(search);
        // The result row's text appears after the search reply, so it is awaited, and the row's
        // parent takes the click.
        await(() -> find(map, "老王川菜馆") != null);
        click((View) find(map, "老王川菜馆").getParent());
        assertTrue(map.isFinishing());
        // Picking a place closes the map and fills the form's address field with city, district
        // and the place's address, here 测试市测试区1号.
        assertEquals("测试市测试区1号", ((TextView) form.findViewById(R.id.pay_address_ed)).getText().toString());
    }

    /** A store's "take me" opens the route screen, which plans to the store's converted point. */
    @Test
    public void takeMeRouteOpensTheGuideForTheStore() {
        // The navigator keeps its files on external storage, which Robolectric reports unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // toBlocking().first() waits for the server's store 1, so onClickLocation runs on served
        // data.
        Store store = GlobalAppComponent.getAppComponent().provideApi().getStore("1").toBlocking().first();
        store.onClickLocation();
        Activity route = next(Shop_MaprouteActivity.class);
        click(route.findViewById(R.id.route_start));
        Activity guide = next(BNDemoGuideActivity.class);
        // The guide shows the end as end[1] then end[0], the reverse of the array order, the same
        // way the start shows 30.0 before 120.0.
        double[] end = LocationUtil.gaoDeToBaidu(store.getLongitude(), store.getLatitude());
        // The guide screen's first content child is a text view listing the start and end.
        String shown = ((TextView) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(shown, shown.contains("起点: 30.0, 120.0"));
        assertTrue(shown, shown.contains("终点: 商家位置 " + end[1] + ", " + end[0]));
    }

    /** A home-grid cell opens the page for its tag and place, under the cell's label; its links and the page's bridge calls work. */
    @Test
    public void homeGridCellOpensItsPageAndTheBridgeWorks() throws Exception {
        PreUtils.setUserId(app, 1);
        MainActivity main = Screens.main();
        // The home grid fills from a server reply, so the 婚恋 cell is awaited before its parent is
        // clicked.
        await(() -> find(main, "婚恋") != null);
        click((View) find(main, "婚恋").getParent());
        WebMainActivity web = next(WebMainActivity.class);
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(view).getLastLoadedUrl();
        // The page URL is the test server's /web/page with tag=11 for this cell, followed by
        // further parameters.
        assertTrue(url, url.startsWith(server.url() + "/web/page?tag=11&"));
        String page;
        try (InputStream in = new URL(url).openStream()) {
            // The \\A delimiter makes Scanner return the whole stream as one token.
            page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
        // The page must show the cell's label, the stored city and district, the point as
        // longitude,latitude and a reference to window.android.
        assertTrue(page, page.contains("<h2 id=\"module\">婚恋</h2>") && page.contains("测试市 测试区")
                && page.contains("120.0,30.0") && page.contains("window.android"));

        // The server's links stay in the view; another site's open in a browser, away from the bridge.
        WebViewClient client = shadowOf(view).getWebViewClient();
        // false keeps the test server's link in the WebView; true for another host means the app
        // handled it, and the intent it started carries that URL.
        assertFalse(client.shouldOverrideUrlLoading(view, server.url() + "/web/page?tag=1"));
        assertTrue(client.shouldOverrideUrlLoading(view, "http://example.com/a"));
        assertEquals("http://example.com/a", Screens.started().getDataString());

        // The bridge is registered under the name android, the name the page reaches through
        // window.android.
        JavaScriptObject bridge = (JavaScriptObject) shadowOf(view).getJavascriptInterface("android");
        bridge.save("13800000001", "", "sid=abc");
        // save stores its third argument as cookieString in the Cookie preferences.
        assertEquals("sid=abc", app.getSharedPreferences("Cookie", 0).getString("cookieString", null));
        // nologin finishes the web screen and opens login, and goBackAndroid then opens the main
        // screen.
        bridge.nologin();
        assertTrue(web.isFinishing());
        next(LoginActivity.class);
        bridge.goBackAndroid();
        next(MainActivity.class);
    }
}
