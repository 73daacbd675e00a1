package cn.ralsavo.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drarovik.city.MainActivity;
import cn.ralsavo.food.book.FoodBookActivity;
import cn.ralsavo.food.info.FoodDescActivity;
import cn.ralsavo.food.pay.FoodTypeActivity;

import com.alibaba.android.arouter.facade.Postcard;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps shared by the food-screen tests: follow the screen a route starts, wait for the server. */
final class FoodScreens {
    private FoodScreens() {
    }

    /**
     * ARouter keeps the first test's application in a static field (a second ARouter.init is
     * ignored); point it at this test's application so screens started without a context show here.
     */
    private static void routeHere() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's launcher screen, then the home page's food cell: the restaurant list. */
    static FoodListActivity home() {
        routeHere();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        RecyclerView cells = (RecyclerView) main.getSupportFragmentManager().findFragmentByTag("home").getView()
                .findViewById(R.id.r1);
        await(() -> cells.findViewHolderForAdapterPosition(0) != null);
        click(cells.findViewHolderForAdapterPosition(0).itemView);
        return next(FoodListActivity.class);
    }

    /** From the home page to the page of store 1, the nearest, first in the list. */
    static FoodDescActivity store1() {
        FoodListActivity list = home();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.generalshop_list);
        await(() -> rows.getChildCount() > 0 && list.mViewModel.stores.get(0).getId() == 1);
        click(rows.getChildAt(0));
        FoodDescActivity desc = next(FoodDescActivity.class);
        await(() -> desc.mViewModel.mStore.get() != null);
        return desc;
    }

    /** Store 1's page, then its button (book_btn, desk_btn, shop_sao_btn): the screen it opens. */
    static <T extends Activity> T fromStore1(int button, Class<T> type) {
        click(store1().findViewById(button));
        return next(type);
    }

    /** Store 1's menu with the seed cart, submitted: the eating-type screen. */
    static FoodTypeActivity typeFromMenu1() {
        FoodBookActivity book = fromStore1(R.id.book_btn, FoodBookActivity.class);
        await(() -> book.mViewModel.cartCount.get() > 0);
        click(book.findViewById(R.id.tv_submit));
        return next(FoodTypeActivity.class);
    }

    /** Navigates with the extras the app's caller sends and returns the screen it starts. */
    static <T extends Activity> T open(Postcard route, Class<T> type) {
        routeHere();
        route.navigation();
        return next(type);
    }

    /** The intent of the screen last started, which must be of this type. */
    static Intent started(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for a reply that starts a screen of this type and returns its intent. */
    static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** Waits for a reply that starts a screen of this type and builds it. */
    static <T extends Activity> T awaitNext(Class<T> type) {
        T activity = Robolectric.buildActivity(type, awaitStarted(type)).setup().get();
        settle();
        return activity;
    }

    /** Builds the screen last started (created, resumed) and lets its first replies arrive. */
    static <T extends Activity> T next(Class<T> type) {
        T activity = Robolectric.buildActivity(type, started(type)).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the condition holds (replies arrive on worker threads). */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        fail("timed out");
    }

    /** Lets pending replies arrive. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            idle();
            sleep();
        }
    }

    /** The view showing exactly this text, shown or not; fails if none. */
    static TextView withText(Activity activity, String text) {
        TextView found = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view reads " + text, found);
        return found;
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Answers the confirm dialog just shown with its positive button. */
    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
