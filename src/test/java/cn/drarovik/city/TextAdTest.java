/*
 * Tests the text-ad list screen and the search screen against a stub server that is fresh for this
 * class. Both tests seed ads through the app's RemoteService, then open the screens through
 * Screens and wait on the row counts. Pull up loads the next page of 10, and pull down or a new
 * query loads the first page again. Deleting is checked on the screen, in the toast and in the
 * server's stored state.
 */
package cn.drarovik.city;

import static cn.drarovik.city.Screens.await;
import static cn.drarovik.city.Screens.row;
import static cn.drarovik.city.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.drarovik.city.activity.AdActivity;
import cn.drarovik.city.activity.Ad_QueryActivity;
import cn.drarovik.city.util.RemoteService;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.router.RouterConstants;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The text-ad list with paging and delete, and the text-ad search. */
@RunWith(RobolectricTestRunner.class)
public class TextAdTest {
    /**
     * Port 0 picks a free port, so each test class gets its own server; both tests in this class
     * share its stored ads.
     */
    @ClassRule
    public static TestServer server = new TestServer();

    /**
     * Reads a row's title text, which the assertions use as the ad's text.
     */
    private static String words(View row) {
        return ((TextView) row.findViewById(R.id.ad_title_tv)).getText().toString();
    }

    @Test
    public void textAdListPagesAndDeletesOnlyTheUsersOwnAd() throws Exception {
        RemoteService remote = new RemoteService(RuntimeEnvironment.getApplication());
        // Nine ads from user 1 and one from user 3. With the ads the server already holds, the
        // list has two pages: 10 rows, then 12.
        for (int i = 0; i < 9; i++) {
            remote.addAdvertisement("{\"userId\":\"1\",\"writtenWords\":\"第" + i + "条\",\"advertisementType\":4}");
        }
        remote.addAdvertisement("{\"userId\":\"3\",\"writtenWords\":\"收购旧书\",\"advertisementType\":4}");
        // Makes user 3 the current user; only that user's rows should show the delete icon.
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 3);
        AdActivity ads = Screens.open(RouterConstants.APP_AD, AdActivity.class);
        assertEquals("文字广告", ((TextView) ads.findViewById(R.id.toolbar_txt)).getText().toString());
        final PullToRefreshListView list = ads.findViewById(R.id.adlist);
        await(() -> rows(list) == 10);
        // true pulls up, which appends the next page, so the count grows from 10 to 12.
        Screens.pull(list, true);
        await(() -> rows(list) == 12);
        // back on the list after another screen: the first page again, then the second
        Screens.back(ads);
        // Returning to the list reloads the first page in place of the rows shown, so it falls
        // back to 10 rather than staying at 12.
        await(() -> rows(list) == 10);
        Screens.pull(list, true);
        await(() -> rows(list) == 12);

        List<View> own = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            View row = row(list, i);
            // The user's own ads are the one added above for user 3 and one already stored on the
            // server.
            boolean mine = words(row).equals("出售二手自行车，八成新，电话联系") || words(row).equals("收购旧书");
            // Passing the row text as the message names the failing row.
            assertEquals(words(row), mine ? View.VISIBLE : View.GONE, row.findViewById(R.id.ad_close_img).getVisibility());
            if (mine) own.add(row);
        }
        // both own ads deleted before the first reply: each reply takes its own ad off the list
        for (View row : own) {
            // Each click opens a new dialog, so getLatestDialog returns the one this row just
            // opened.
            row.findViewById(R.id.ad_close_img).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("确认要删除您发布的广告?", ((TextView) confirm.findViewById(R.id.msg)).getText().toString());
            confirm.findViewById(R.id.ok).performClick();
        }
        // 12 rows minus the two deleted own ads leaves 10.
        await(() -> rows(list) == 10);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 10; i++) {
            assertEquals(View.GONE, row(list, i).findViewById(R.id.ad_close_img).getVisibility());
        }
        // Reads the server's stored state, so a row that was only hidden on screen would still
        // fail here.
        String stored = Screens.state(server).getAsJsonArray("ads").toString();
        assertFalse(stored.contains("出售二手自行车") || stored.contains("收购旧书"));
    }

    @Test
    public void searchRefusesAnEmptyTextAndFindsAdsByTheirText() {
        Ad_QueryActivity query = Screens.open(RouterConstants.APP_QUERY, Ad_QueryActivity.class);
        // The search field is still empty, so the query is refused with a toast and no request.
        query.findViewById(R.id.btn_query).performClick();
        // Waits because the toast can arrive after the click returns.
        await(() -> "不能为空!".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) query.findViewById(R.id.et_query_content)).setText("求租");
        query.findViewById(R.id.btn_query).performClick();
        final PullToRefreshListView list = query.findViewById(R.id.adlist);
        await(() -> rows(list) == 1);
        assertEquals("求租两室一厅，测试区附近", words(row(list, 0)));
        // a pull down shows the first page once, in place of the rows shown
        Screens.pull(list, false);
        await(() -> rows(list) > 0);
        // Lets any late append finish; a count of 2 would mean the page was added to the rows
        // shown instead of replacing them.
        Screens.settle();
        assertEquals(1, rows(list));

        // a new search after a pull up starts again at the first page
        RemoteService remote = new RemoteService(RuntimeEnvironment.getApplication());
        // Eleven matching ads: a first page of 10 and a second page holding 1.
        for (int i = 0; i < 11; i++) {
            remote.addAdvertisement("{\"userId\":\"1\",\"writtenWords\":\"寻猫" + i + "\",\"advertisementType\":4}");
        }
        ((EditText) query.findViewById(R.id.et_query_content)).setText("寻猫");
        query.findViewById(R.id.btn_query).performClick();
        await(() -> rows(list) == 10);
        Screens.pull(list, true);
        await(() -> rows(list) == 11);
        // The query runs again after the second page was loaded; 10 shows it restarted at page 1,
        // where 11 or more would mean it kept appending.
        query.findViewById(R.id.btn_query).performClick();
        await(() -> rows(list) == 10);
    }
}
