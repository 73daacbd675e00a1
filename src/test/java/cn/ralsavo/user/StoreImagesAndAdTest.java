/*
 * Robolectric tests of the store picture viewer and the advert detail screen, both fed by a shared
 * TestServer. Each test first loads data through the API and then opens the screen from it. The
 * picture test checks that the large image follows a tap in the thumbnail strip. The advert test
 * checks the advert's text and that the list has one row per picture.
 */
package cn.ralsavo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.common.base.data.ApiStore;
import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.entity.ad.Adv;
import cn.ralsavo.user.ui.ad.AdImages_Activity;
import cn.ralsavo.user.ui.img.AppStoreIdCardsActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** A store's pictures, and an advert's detail. */
@RunWith(RobolectricTestRunner.class)
public class StoreImagesAndAdTest {
    @ClassRule
    public static TestServer server = new TestServer();

    @Test
    public void storePicturesShowTheOnePicked() {
        Store store = GlobalAppComponent.getAppComponent().provideApi().getStore("1").toBlocking().first();
        // onClickIdCard opens the picture screen, which then loads the store's pictures.
        store.onClickIdCard();
        AppStoreIdCardsActivity images = Screens.next(AppStoreIdCardsActivity.class);
        RecyclerView strip = images.findViewById(R.id.imgs);
        // Store 1 has two pictures, and the first is shown before any tap.
        Screens.await(() -> strip.getChildCount() == 2);
        assertEquals(server.url() + "/img/s1_a.png", Screens.shownUrl(images.findViewById(R.id.img)));
        Screens.click(strip.getChildAt(1));
        // The large image changes after the tap, so its URL is awaited.
        Screens.await(() -> (server.url() + "/img/s1_b.png").equals(Screens.shownUrl(images.findViewById(R.id.img))));
    }

    @Test
    public void advertShowsItsWordsAndPictures() {
        ApiStore api = GlobalAppComponent.getAppComponent().provideApi();
        Map<String, String> query = new HashMap<>();
        query.put("modelclass", "1");
        query.put("pageIndex", "1");
        query.put("pageSize", "9");
        query.put("AdvertiseByWhereType", "3");
        query.put("address", "测试市");
        // The map's keys are the API's query parameters, and the first advert of the reply is
        // used.
        Adv adv = api.getAdvertiseByWhere(query).toBlocking().first().get(0);
        AdImages_Activity ad = Screens.open(ARouter.getInstance().build("/user/ad/desc").withSerializable("imgs", adv),
                AdImages_Activity.class);
        assertNotNull(Screens.find(ad, "广告明细"));
        assertNotNull(Screens.find(ad, adv.getWrittenWords()));
        RecyclerView pictures = ad.findViewById(R.id.base_swipe_list);
        // picture holds comma-separated entries, so the list must show one row for each.
        Screens.await(() -> pictures.getChildCount() == adv.getPicture().split(",").length);
    }
}
