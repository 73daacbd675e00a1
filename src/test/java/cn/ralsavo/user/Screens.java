package cn.ralsavo.user;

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

import berlin.volders.badger.Badger;
import berlin.volders.badger.CountBadge;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test steps shared by the user-screen tests: follow a started screen, wait for the server. */
final class Screens {
    private Screens() {
    }

    /**
     * ARouter keeps the context of the first test's application in a static field (a second
     * ARouter.init is ignored); point it at this test's application so screens started without a
     * context are seen here.
     */
    static void routeHere() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Navigates as the app's callers do and returns the screen it starts. */
    static <T extends Activity> T open(String path, Class<T> type) {
        routeHere();
        ARouter.getInstance().build(path).navigation();
        return next(type);
    }

    /** Like {@link #open(String, Class)} with one int extra, as the callers of these routes send. */
    static <T extends Activity> T open(String path, String key, int value, Class<T> type) {
        routeHere();
        ARouter.getInstance().build(path).withInt(key, value).navigation();
        return next(type);
    }

    /** The screen last started, which must be of this type, created and resumed. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Whether the screen last started is of this type (without creating it). */
    static boolean nextIs(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null && type.getName().equals(intent.getComponent().getClassName());
    }

    /** Runs the main looper until the condition holds (replies arrive on worker threads). */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    /** The shown view whose text (or, for an empty field, hint) is exactly this; null if none. */
    static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, false);
    }

    private static TextView find(View view, String text, boolean clickable) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence shown = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (shown != null && text.equals(shown.toString()) && (tv.isClickable() || !clickable)) {
                return tv;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void type(Activity activity, String hint, String text) {
        find(activity, hint).setText(text);
    }

    static void click(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text, true);
        assertNotNull("no button: " + text, view);
        click(view);
    }

    /** The count on the badge of view id, 0 when it has none. */
    static int badge(Activity activity, int id) {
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
    static String shownUrl(View view) {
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

    /** Answers the confirm dialog just shown with its positive button. */
    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
