/*
 * Starts the app's manifest Application and a launcher Activity under Robolectric, with native
 * graphics and a paused main looper, then prints every visible non-empty text on screen and writes
 * a PNG of the screen. The server rule starts before the method runs and stops after it. The
 * single method resolves the launcher Activity, builds it, and drives the paused looper forward in
 * steps so that replies from other threads are delivered. It then lays out and draws the decor
 * view twice, and printTexts walks the laid-out view tree depth first.
 */
package cn.drarovik.city;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test: its name keeps it out of the test run). Boots the
 * manifest's Application and launcher Activity under Robolectric, prints the texts on screen and
 * writes a PNG of it to target/screen.png. -Dlauncher=NAME picks another launcher entry. The server
 * stand-in (stubs/server) runs on the default port 30739 while the app runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    /**
     * A fixed port rather than 0, so the app can reach the same address on every run; the rule
     * stops the server and clears server_url after the class.
     */
    @ClassRule
    public static TestServer server = new TestServer(30739);

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // Limiting the intent to the app's own package keeps launcher entries of other packages
        // out of the query.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // An empty result makes launchers.get(0) below throw an IndexOutOfBoundsException.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // The default is the empty string, and the isEmpty check below depends on it: every name
        // ends with "", so without the check the last launcher would always win.
        String wanted = System.getProperty("launcher", "");
        // The first launcher is kept unless a later entry matches; when several match, the last
        // match wins. For example, -Dlauncher=MainActivity picks any name ending in MainActivity.
        String name = launchers.get(0).activityInfo.name;
        for (ResolveInfo info : launchers) {
            if (!wanted.isEmpty() && info.activityInfo.name.endsWith(wanted)) name = info.activityInfo.name;
        }
        System.out.println("Launcher: " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() drives the Activity through create, start, post-create, resume and visible
        // before the looper is advanced.
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // Twenty rounds move the paused main looper's clock by 10 seconds in all. The 50 ms real
        // sleep in each round gives background threads time to post their results, which the next
        // round then runs.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to exactly 1080x1920, the same size as the bitmap
        // drawn below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        printTexts(root, "");
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // A first draw starts the pictures' cross-fades (Glide); the second shows them ended.
        root.draw(new Canvas(bitmap));
        // Moves the clock 1 s so the fades started by the first draw can finish; the views are
        // then measured and laid out again before the final draw.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Clearing to transparent keeps pixels of the first frame from showing through the second.
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
        // A relative path, so it resolves against the working directory; if target does not exist,
        // FileOutputStream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static void printTexts(View view, String indent) {
        // An INVISIBLE or GONE view returns at once, so no text is printed from any part of a
        // hidden subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views whose text is empty are skipped, so empty labels print no TEXT line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent + "  ");
        }
    }
}
