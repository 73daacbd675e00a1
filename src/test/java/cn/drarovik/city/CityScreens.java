package cn.drarovik.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Test steps shared by the city-screen tests: follow a started screen, wait for the server. */
final class CityScreens {
    private CityScreens() {
    }

    /** ARouter keeps the first test's application; point it at this one so started screens show here. */
    static void routeHere() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen last started, which must be of this type, created and resumed. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = started();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the screen last started (ARouter may start it from a worker thread). */
    static Intent started() {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (replies arrive on worker threads). */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** Lets time pass on the main looper (countdowns, banners). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A /dev/ answer of the server stand-in, as text. */
    static String dev(TestServer server, String path) throws Exception {
        try (InputStream in = new URL(server.url() + "/dev/" + path).openStream();
             Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** The server stand-in's whole store. */
    static JsonObject state(TestServer server) throws Exception {
        return new JsonParser().parse(dev(server, "state")).getAsJsonObject();
    }

    /** A drag on the list: up loads the next page, down reloads the first. */
    static void pull(PullToRefreshListView list, boolean up) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, up ? 300 : 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, up ? 100 : 300, 0));
    }

    /** Taps data row i of a pull list (its header row comes first). */
    static void tapRow(PullToRefreshListView list, int i) {
        ListView view = list.getRefreshableView();
        view.performItemClick(null, i + 1, i + 1);
    }

    /** The number of data rows of a pull list. */
    static int rows(PullToRefreshListView list) {
        AdapterView<?> view = list.getRefreshableView();
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount() - 2;
    }
}
