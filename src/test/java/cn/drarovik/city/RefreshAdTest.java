/*
 * Screen tests of refresh ads: the public list and its detail screen, the logged-in user's own
 * list with bump and delete, and a new ad carrying a cropped, uploaded picture. Native graphics
 * mode is used, so bitmaps have real pixels and the cropped file can be decoded and measured.
 * Screens that Robolectric does not start by itself are built from the intents their callers
 * recorded. Their replies are handed back with receiveResult, which chains insert, details,
 * confirm, chooser and crop by hand. A TestServer shared by the class holds the data, and
 * refreshAd reads it back after each step.
 */
package cn.drarovik.city;

import static cn.drarovik.city.Screens.await;
import static cn.drarovik.city.Screens.next;
import static cn.drarovik.city.Screens.row;
import static cn.drarovik.city.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drarovik.city.activity.ImageChooseAcitivty;
import cn.drarovik.city.activity.ImageConfirmActivity;
import cn.drarovik.city.activity.Refresh_DescActivity;
import cn.drarovik.city.activity.Refresh_InsertActivity;
import cn.drarovik.city.activity.Refresh_Insert_Details_Activity;
import cn.drarovik.city.activity.Refresh_ListActivity;
import cn.drarovik.city.activity.Refresh_MyListActivity;
import cn.drarovik.city.activity.common.CropActivity;
import cn.drarovik.city.service.UploadImageService;
import cn.ralsavo.common.base.utils.PreUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The refresh-ad list and detail, my refresh ads, and a new refresh ad with a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefreshAdTest {
    /**
     * All three tests use one server, so bumps and deletes made by one test remain in its store
     * for the others.
     */
    @ClassRule
    public static TestServer server = new TestServer();

    /**
     * Fetches the whole store again on each call, so it reflects the latest changes; it returns
     * the first row whose Title matches, or null when none does.
     */
    private static JsonObject refreshAd(String title) throws Exception {
        for (JsonElement row : Screens.state(server).getAsJsonArray("refresh")) {
            if (title.equals(row.getAsJsonObject().get("Title").getAsString())) return row.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void homeTickerOpensTheRefreshListAndARowItsDetail() {
        MainActivity main = Screens.main();
        final View banner = main.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.banner);
        await(() -> banner.findViewById(R.id.tv) != null);
        ((ViewGroup) banner).getChildAt(0).performClick();
        Refresh_ListActivity list = next(Refresh_ListActivity.class);
        final PullToRefreshListView rows = list.findViewById(R.id.pull_list);
        // Screens.rows subtracts the header and footer rows from the adapter count, so it counts
        // data rows only.
        await(() -> rows(rows) > 0);
        int firstPage = rows(rows);
        Screens.pull(rows, true);   // the second page, empty
        // The second page is empty; loadedMore only checks that the footer's loading view is
        // hidden again after the reply.
        await(() -> Screens.loadedMore(rows));
        Screens.back(list);   // back from another screen: the first page again
        // Pausing and resuming reloads the first page, and the row count returning to its first
        // value shows the page was replaced, not appended.
        await(() -> rows(rows) == firstPage);
        // Screens.row skips the header, so index 0 is the first data row.
        String title = ((TextView) row(rows, 0).findViewById(R.id.tv_content)).getText().toString();

        Screens.tapRow(rows, 0);
        Refresh_DescActivity desc = next(Refresh_DescActivity.class);
        assertEquals(title, ((TextView) desc.findViewById(R.id.tv_title)).getText().toString());
        // The detail's first group holds a non-empty text followed by an ImageView.
        LinearLayout group = (LinearLayout) ((LinearLayout) desc.findViewById(R.id.lin_view)).getChildAt(0);
        assertTrue(((TextView) group.getChildAt(0)).getText().length() > 0);
        assertTrue(group.getChildAt(1) instanceof android.widget.ImageView);

        list.right.performClick();   // logged out: "我的发布" asks for the login
        assertEquals("cn.ralsavo.user.ui.user.LoginActivity", Screens.started().getComponent().getClassName());
    }

    @Test
    public void myRefreshAdsListOnlyTheUsersOwnAndAreBumpedAndDeleted() throws Exception {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        // The list is built directly with user id 1 set, so its right button opens the user's own
        // list instead of the login.
        Refresh_ListActivity all = Robolectric.buildActivity(Refresh_ListActivity.class).setup().get();
        all.right.performClick();
        Refresh_MyListActivity mine = next(Refresh_MyListActivity.class);
        final PullToRefreshListView rows = mine.findViewById(R.id.pull_list);
        // Only one stored refresh ad belongs to user 1, so exactly one row is expected.
        await(() -> rows(rows) == 1);
        Screens.pull(rows, true);   // the second page, empty
        await(() -> Screens.loadedMore(rows));
        Screens.back(mine);   // back from another screen: the first page again
        await(() -> rows(rows) == 1);
        assertEquals("转让九成新冰箱", ((TextView) row(rows, 0).findViewById(R.id.tv_content)).getText().toString());

        row(rows, 0).findViewById(R.id.tv_submit).performClick();
        await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Price is read from the store as a double and compared within 0.001.
        assertEquals(4.0, refreshAd("转让九成新冰箱").get("Price").getAsDouble(), 0.001);

        row(rows, 0).findViewById(R.id.tv_del).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete no stored row has that title, so refreshAd returns null.
        assertEquals(null, refreshAd("转让九成新冰箱"));
    }

    @Test
    public void newRefreshAdTakesACroppedUploadedPicture() throws Exception {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 3);
        // The picture is a 40 by 20 PNG written into the app's files directory, where the crop
        // step later writes its result.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The insert screen is started with a type extra of 0.
        Intent add = new Intent().putExtra("type", 0);
        Refresh_InsertActivity insert = Robolectric.buildActivity(Refresh_InsertActivity.class, add).setup().get();
        insert.findViewById(R.id.tv_tiaozhuan).performClick();
        // Started activities are not created by Robolectric, so each next screen is built from the
        // intent its caller recorded.
        Intent toDetails = shadowOf(insert).getNextStartedActivity();
        Refresh_Insert_Details_Activity details = Robolectric.buildActivity(Refresh_Insert_Details_Activity.class, toDetails).setup().get();
        ((EditText) details.findViewById(R.id.et_context1)).setText("九成新书桌");

        details.findViewById(R.id.image_top).performClick();
        Intent toConfirm = shadowOf(details).getNextStartedActivity();
        ImageConfirmActivity confirm = Robolectric.buildActivity(ImageConfirmActivity.class, toConfirm).setup().get();
        confirm.findViewById(R.id.img_takealbum_btn).performClick();
        Intent toChoose = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ImageChooseAcitivty.class.getName(), toChoose.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getPath());
        // The chooser's reply is faked: result code 5 with the photo's path in the imgList extra.
        shadowOf(confirm).receiveResult(toChoose, 5, new Intent().putStringArrayListExtra("imgList", chosen));

        Intent toCrop = shadowOf(confirm).getNextStartedActivity();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup().get();
        crop.findViewById(R.id.crop_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop writes over the same file: the 40 by 20 source comes back 20 by 20, a square
        // with the length of the shorter side.
        Bitmap cropped = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(photo)));
        assertEquals(20, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
        // The crop result is handed back to the confirm screen with RESULT_OK and no data.
        shadowOf(confirm).receiveResult(toCrop, Activity.RESULT_OK, null);

        confirm.findViewById(R.id.img_sub_btn).performClick();
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Submitting may start other services as well; started services are read one by one until
        // the UploadImageService intent is found.
        while (!upload.getComponent().getClassName().equals(UploadImageService.class.getName())) {
            upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Robolectric does not run started services, so the upload service is built and given one
        // start command with flags 0 and start id 1.
        Robolectric.buildService(UploadImageService.class, upload).create().startCommand(0, 1);
        await(confirm::isFinishing);
        // The confirm screen finishes once the upload is done, and its result carries the server's
        // addresses of the uploaded pictures under imgList.
        ArrayList<String> urls = shadowOf(confirm).getResultIntent().getStringArrayListExtra("imgList");
        assertTrue(urls.get(0), urls.get(0).startsWith(server.url() + "/upload/"));

        // The confirm screen's result intent is passed on to the details screen, and the details
        // result is later passed to the insert screen with result code 6.
        shadowOf(details).receiveResult(toConfirm, 5, shadowOf(confirm).getResultIntent());
        details.right.performClick();
        await(details::isFinishing);
        shadowOf(insert).receiveResult(toDetails, 6, shadowOf(details).getResultIntent());
        ((EditText) insert.findViewById(R.id.et_title)).setText("出售书桌");
        insert.findViewById(R.id.tv_submit).performClick();
        // This screen's success toast has two trailing dots, so the full string is matched.
        await(() -> "添加成功..".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = refreshAd("出售书桌");
        assertEquals(3, stored.get("user_id").getAsInt());
        // The stored ad belongs to user 3, and its content includes the uploaded picture's
        // address.
        assertTrue(stored.get("content").getAsString().contains(urls.get(0)));
    }
}
