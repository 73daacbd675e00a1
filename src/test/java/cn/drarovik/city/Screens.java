package cn.drarovik.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import androidx.test.platform.app.InstrumentationRegistry;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import berlin.volders.badger.Badger;
import berlin.volders.badger.CountBadge;

import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.food.FoodListActivity;
import cn.ralsavo.food.book.FoodBookActivity;
import cn.ralsavo.food.info.FoodDescActivity;
import cn.ralsavo.food.pay.FoodTypeActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Test steps shared by the screen tests: start and follow screens, find views, wait for the server. */
public final class Screens {
    private Screens() {
    }

    /** The app's launcher screen, created and resumed. */
    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** Navigates as the app's callers do and returns the screen it starts. */
    public static <T extends Activity> T open(String path, Class<T> type) {
        return open(ARouter.getInstance().build(path), type);
    }

    /** Like {@link #open(String, Class)} with one int extra, as the callers of these routes send. */
    public static <T extends Activity> T open(String path, String key, int value, Class<T> type) {
        return open(ARouter.getInstance().build(path).withInt(key, value), type);
    }

    /** Navigates with the extras the app's caller sends and returns the screen it starts. */
    public static <T extends Activity> T open(Postcard route, Class<T> type) {
        route.navigation();
        return next(type);
    }

    /** The intent of the screen last started, waiting for it (replies start screens); null if none. */
    public static Intent started() {
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            pass(100);
            sleep();
        }
        return null;
    }

    /** The intent of the screen last started, which must be of this type. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent = started();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Whether the screen last started is of this type (without creating it). */
    public static boolean nextIs(Class<? extends Activity> type) {
        Intent intent = started();
        return intent != null && type.getName().equals(intent.getComponent().getClassName());
    }

    /** Builds the screen last started (created, resumed) and lets its first replies arrive. */
    public static <T extends Activity> T next(Class<T> type) {
        T activity = Robolectric.buildActivity(type, started(type)).setup().get();
        settle();
        return activity;
    }

    /** The screen comes to the front again, as when the one opened over it is closed. */
    public static void back(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        settle();
    }

    /** Runs the main looper until the condition holds (replies arrive on worker threads). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            pass(100);
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        fail("timed out");
    }

    /** Lets pending replies arrive. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            pass(100);
            sleep();
        }
    }

    /** Lets time pass on the main looper (countdowns, banners). */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The shown view whose text (or, for an empty field, hint) is exactly this; null if none. */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, true, false);
    }

    /** The view showing exactly this text, shown or not; fails if none. */
    public static TextView withText(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text, false, false);
        assertNotNull("no view reads " + text, found);
        return found;
    }

    private static TextView find(View view, String text, boolean shown, boolean clickable) {
        if (shown && !view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence read = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (read != null && text.equals(read.toString()) && (tv.isClickable() || !clickable)) {
                return tv;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, shown, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void type(Activity activity, String hint, String text) {
        find(activity, hint).setText(text);
    }

    /** Clicks the shown clickable view reading this text. */
    public static void click(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text, true, true);
        assertNotNull("no button: " + text, view);
        click(view);
    }

    public static void click(View view) {
        assertNotNull("no view", view);
        view.performClick();
        pass(100);
    }

    /** Answers the confirm dialog just shown with its positive button. */
    public static void confirm() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Answers the confirm dialog just shown with its negative button. */
    public static void decline() {
        answer(DialogInterface.BUTTON_NEGATIVE);
    }

    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        click(dialog.getButton(button));
    }

    /** Sets the user's cart line of a product of a store to num (0 removes it), as the menu's +/- do. */
    public static void saveCart(int userId, int productId, int num, int storeId) {
        Map<String, String> line = new HashMap<>();
        line.put("UserId", "" + userId);
        line.put("productId", "" + productId);
        line.put("Num", "" + num);
        line.put("storeId", "" + storeId);
        GlobalAppComponent.getAppComponent().provideApi().saveCart(line).toBlocking().first();
    }

    /** The count on the badge of view id, 0 when it has none. */
    public static int badge(Activity activity, int id) {
        try {
            CountBadge badge = Badger.sett(activity.findViewById(id), null);
            Field count = CountBadge.class.getDeclaredField("count");
            count.setAccessible(true);
            return count.getInt(badge);
        } catch (NullPointerException none) {
            return 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The address of the picture last asked of the image loader for this view. */
    public static String shownUrl(View view) {
        Object request = view.getTag();
        if (request == null) {
            return null;
        }
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The home page's food cell: the restaurant list. */
    public static FoodListActivity foodHome() {
        RecyclerView cells = (RecyclerView) main().getSupportFragmentManager().findFragmentByTag("home").getView()
                .findViewById(R.id.r1);
        await(() -> cells.findViewHolderForAdapterPosition(0) != null);
        click(cells.findViewHolderForAdapterPosition(0).itemView);
        return next(FoodListActivity.class);
    }

    /** From the home page to the page of store 1, the nearest, first in the list. */
    public static FoodDescActivity store1() {
        FoodListActivity list = foodHome();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.generalshop_list);
        await(() -> rows.getChildCount() > 0 && list.mViewModel.stores.get(0).getId() == 1);
        click(rows.getChildAt(0));
        FoodDescActivity desc = next(FoodDescActivity.class);
        await(() -> desc.mViewModel.mStore.get() != null);
        return desc;
    }

    /** Store 1's page, then its button (book_btn, desk_btn, shop_sao_btn): the screen it opens. */
    public static <T extends Activity> T fromStore1(int button, Class<T> type) {
        click(store1().findViewById(button));
        return next(type);
    }

    /** Store 1's menu with the seed cart, submitted: the eating-type screen. */
    public static FoodTypeActivity typeFromMenu1() {
        FoodBookActivity book = fromStore1(R.id.book_btn, FoodBookActivity.class);
        await(() -> book.mViewModel.cartCount.get() > 0);
        click(book.findViewById(R.id.tv_submit));
        return next(FoodTypeActivity.class);
    }

    /** A /dev/ answer of the server stand-in, as text. */
    public static String dev(TestServer server, String path) throws Exception {
        try (InputStream in = new URL(server.url() + "/dev/" + path).openStream();
             Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** The server stand-in's whole store. */
    public static JsonObject state(TestServer server) throws Exception {
        return new JsonParser().parse(dev(server, "state")).getAsJsonObject();
    }

    /** A drag on the list: up loads the next page, down reloads the first. */
    public static void pull(PullToRefreshListView list, boolean up) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, up ? 300 : 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, up ? 100 : 300, 0));
    }

    /** Whether the list's pull up has had its reply: the loading row at its end is hidden again. */
    public static boolean loadedMore(PullToRefreshListView list) {
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        View footer = adapter.getView(adapter.getCount() - 1, null, list.getRefreshableView());
        return ((ViewGroup) footer).getChildAt(0).getVisibility() == View.GONE;
    }

    /** Data row i of a pull list as its adapter draws it (its header row comes first). */
    public static View row(PullToRefreshListView list, int i) {
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        return adapter.getView(i + 1, null, list.getRefreshableView());
    }

    /** Taps data row i of a pull list. */
    public static void tapRow(PullToRefreshListView list, int i) {
        list.getRefreshableView().performItemClick(null, i + 1, i + 1);
    }

    /** The number of data rows of a pull list. */
    public static int rows(PullToRefreshListView list) {
        AdapterView<?> view = list.getRefreshableView();
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount() - 2;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
