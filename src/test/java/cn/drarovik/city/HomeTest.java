/*
 * Screen tests of the home page and the publish menu. They start from the launcher activity and
 * run against a TestServer that is shared through a class rule. Because replies arrive on worker
 * threads, each check first waits with Screens.await, Screens.started or Screens.next. The results
 * are then compared with what Screens.state reads back from the server's store. The first test
 * checks the tickers, the two grids and the screens their cells start; the second logs a user in,
 * publishes a text ad and looks for it in the store.
 */
package cn.drarovik.city;

import static cn.drarovik.city.Screens.await;
import static cn.drarovik.city.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.drarovik.city.activity.Ad_WayPunishActivity;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.resource.MyImgScroll;

import com.google.gson.JsonElement;

import org.junit.ClassRule;
import org.simple.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home page and the publish menu, from the launcher screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * One server runs for the whole class, so an ad stored by one test is still present for the
     * other.
     */
    @ClassRule
    public static TestServer server = new TestServer();

    /**
     * String.valueOf turns a missing text into "null" instead of throwing.
     */
    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    @Test
    public void homePageShowsTheServersAdsAndGridsAndACellOpensItsRoute() throws Exception {
        MainActivity main = Screens.main();
        final View home = main.getSupportFragmentManager().findFragmentByTag("home").getView();
        final MyImgScroll carousel = home.findViewById(R.id.myvp);
        // The checks below need the carousel's data and both tickers' entry views, which exist
        // only once the replies have been handled.
        await(() -> carousel.getDatas().size() > 0
                && home.findViewById(R.id.tv_banner).findViewById(R.id.tv_01) != null
                && home.findViewById(R.id.banner).findViewById(R.id.tv) != null);
        // The ticker's first text must match the WrittenWords value of some stored ad exactly,
        // since the quoted pair is searched for in the serialized array.
        assertTrue(Screens.state(server).getAsJsonArray("ads").toString()
                .contains("\"WrittenWords\":\"" + text(home.findViewById(R.id.tv_banner), R.id.tv_01) + "\""));
        String title = text(home.findViewById(R.id.banner), R.id.tv);
        // Either seeded title may be the banner entry shown; passing the title as the message
        // shows the actual value on failure.
        assertTrue(title, title.equals("老王川菜馆招服务员") || title.equals("转让九成新冰箱"));

        // choosing a city with no ads reloads the tickers through "get_city"
        PreUtils.setLastChoseCity(main, "别市");
        EventBus.getDefault().post("别市", "get_city");
        // Nothing is stored for this city, so after the reload the ticker is left with no
        // children.
        await(() -> ((ViewGroup) home.findViewById(R.id.tv_banner)).getChildCount() == 0);

        RecyclerView r1 = home.findViewById(R.id.r1);
        RecyclerView r2 = home.findViewById(R.id.r2);
        assertEquals(8, r1.getAdapter().getItemCount());
        assertEquals(9, r2.getAdapter().getItemCount());
        assertEquals("餐饮", text(r1.findViewHolderForAdapterPosition(0).itemView, R.id.tv));

        r1.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Screens.started polls for up to 200 rounds, so the started activity is read only after
        // the click has been handled.
        Intent food = Screens.started();
        assertEquals("cn.ralsavo.food.FoodListActivity", food.getComponent().getClassName());
        // logged out, a cell of the second grid asks for the login first
        r2.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent login = Screens.started();
        assertEquals("cn.ralsavo.user.ui.user.LoginActivity", login.getComponent().getClassName());
    }

    @Test
    public void publishMenuSendsADirectedTextAdToTheServer() throws Exception {
        // Storing user id 1 before the launcher is built means the app starts with that user
        // logged in.
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        MainActivity main = Screens.main();
        main.findViewById(R.id.tab_publish).performClick();
        // Idling the looper lets the tab switch finish before the fragment's view is looked up.
        Screens.pass(0);
        View publish = main.getSupportFragmentManager().findFragmentByTag("publish").getView();
        assertEquals(View.VISIBLE, publish.getVisibility());
        ListView list = publish.findViewById(R.id.publish_list);
        assertEquals(6, list.getAdapter().getCount());
        // A null view and id 0 are enough to call the list's item listener for position 0, which
        // opens the directed-ad screen.
        list.performItemClick(null, 0, 0);

        Ad_WayPunishActivity ad = next(Ad_WayPunishActivity.class);
        assertEquals("定向广告发布", ad.tv.getText().toString());
        ad.findViewById(R.id.ad_punish_btn).performClick();
        // The first submit has empty content: the check waits for the prompt toast and for the
        // latest dialog to be dismissed again.
        await(() -> "请输入发布内容".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ad.findViewById(R.id.ad_content)).setText("车位出租，测试区");
        ad.findViewById(R.id.ad_punish_btn).performClick();
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean stored = false;
        // OR-accumulates over every stored ad, so the test passes if any one row has both this
        // text and UserId 1.
        for (JsonElement row : Screens.state(server).getAsJsonArray("ads")) {
            stored |= row.getAsJsonObject().get("WrittenWords").getAsString().equals("车位出租，测试区")
                    && row.getAsJsonObject().get("UserId").getAsInt() == 1;
        }
        assertTrue(stored);
    }
}
