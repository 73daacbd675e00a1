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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps shared by the food-screen tests: follow the screen a route starts, wait for the server. */
final class FoodScreens {
    private FoodScreens() {
    }

    /** Navigates as the app's callers do and returns the screen it starts. */
    static <T extends Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        return next(type);
    }

    /** Navigates with the extras the app's caller sends and returns the screen it starts. */
    static <T extends Activity> T open(Postcard route, Class<T> type) {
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
