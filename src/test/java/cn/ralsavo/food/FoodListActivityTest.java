/*
 * Tests the restaurant list screen against a class-wide TestServer: paging, the type tags, the
 * search box, distance order from a stored location, and the banner, row and toolbar clicks that
 * start other screens. Each test opens the list through Screens.foodHome and waits on the view
 * model's stores before acting, because loads come back from the server. The names helper reduces
 * the current stores to their names, so a filter result can be compared as one string.
 */
package cn.ralsavo.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.entity.ad.Adv;
import cn.ralsavo.common.base.utils.LocationUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.food.cart.FoodCartActivity;
import cn.ralsavo.food.config.ConfigActivity;
import cn.ralsavo.food.info.FoodDescActivity;
import cn.ralsavo.user.ui.ad.AdImages_Activity;
import cn.ralsavo.user.ui.user.LoginActivity;

import android.content.Intent;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The restaurant list, its type filter, search, paging, banner, rows and toolbar buttons. */
@RunWith(RobolectricTestRunner.class)
public class FoodListActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    private static List<String> names(FoodListViewModel vm) {
        List<String> names = new ArrayList<>();
        for (Store store : vm.stores) {
            names.add(store.getName());
        }
        return names;
    }

    @Test
    public void filterSearchAndNextPage() {
        FoodListActivity list = Screens.foodHome();
        FoodListViewModel vm = list.mViewModel;
        // First page of 10 stores out of an allSum of 12, plus 3 type tags.
        Screens.await(() -> vm.stores.size() == 10 && "12".equals(vm.allSum.get()));
        assertEquals(3, vm.types.size());

        // Next page: the 2 remaining stores are appended.
        vm.onPushLoadMoreListener.onLoadMore();
        Screens.await(() -> vm.stores.size() == 12);

        // A type tag after paging starts again from the first page: 快餐 has one store.
        ListView tags = (ListView) list.findViewById(R.id.generalshop_tag_list);
        // Picking a tag reloads rather than appends: the 12 paged stores drop to 1.
        tags.performItemClick(null, 1, 0);
        Screens.await(() -> vm.stores.size() == 1);
        assertEquals("[快乐快餐]", names(vm).toString());

        // "全部" and then a search through the toolbar's box.
        Screens.click((View) list.findViewById(R.id.all_tv).getParent());
        Screens.await(() -> vm.stores.size() == 10);
        vm.onPushLoadMoreListener.onLoadMore();
        Screens.await(() -> vm.stores.size() == 12);
        EditText box = (EditText) list.findViewById(R.id.sousuo);
        box.setText("小馆1");
        // Child 2 of the search box's parent is clicked to run the search with the text just set.
        Screens.click(((ViewGroup) box.getParent()).getChildAt(2));
        Screens.await(() -> vm.stores.size() == 3);
        // Names are sorted before the comparison, so the check does not depend on the server's
        // order.
        assertEquals("[小馆10, 小馆11, 小馆12]", names(vm).stream().sorted().toList().toString());
    }

    /** Standing on 小馆5's point (stored in BD-09, as LocationService does): it reads 0 km, and the rows go nearest first. */
    @Test
    public void rowsGoNearestFirst() {
        // Arguments are longitude 120.005 then latitude 30.01. The two result entries are passed
        // to setLastLocation swapped, at[1] then at[0], with no city or district.
        double[] at = LocationUtil.gaoDeToBaidu(120.005, 30.01);
        PreUtils.setLastLocation(RuntimeEnvironment.getApplication(), at[1], at[0], null, null);
        FoodListActivity list = Screens.foodHome();
        FoodListViewModel vm = list.mViewModel;
        Screens.await(() -> vm.stores.size() == 10);
        // The store at the stored point comes first.
        assertEquals("小馆5", vm.stores.get(0).getName());
        // getDistanceStr takes a View; the window's decor view is passed.
        View row = list.getWindow().getDecorView();
        assertEquals("0.00km", vm.stores.get(0).getDistanceStr(row));
        // Each adjacent pair must be non-decreasing, compared as strings such as "0.00km".
        for (int i = 1; i < 10; i++) {
            String nearer = vm.stores.get(i - 1).getDistanceStr(row), further = vm.stores.get(i).getDistanceStr(row);
            assertTrue(nearer + " before " + further, nearer.compareTo(further) <= 0);
        }
    }

    @Test
    public void bannerAndRowOpenTheirScreens() {
        FoodListActivity list = Screens.foodHome();
        FoodListViewModel vm = list.mViewModel;
        Screens.await(() -> vm.stores.size() == 10);
        ViewGroup banner = (ViewGroup) list.findViewById(R.id.myvp);
        Screens.await(() -> banner.getChildCount() > 0);
        Screens.click(banner.getChildAt(0));
        Intent ad = Screens.started(AdImages_Activity.class);
        // The banner's first page opens AdImages_Activity with an Adv whose picture URL is the
        // server base plus /img/ad3.png. The base is filled from server.url() because the server's
        // address is only known at run time.
        assertEquals("{base}/img/ad3.png".replace("{base}", server.url()),
                ((Adv) ad.getSerializableExtra("imgs")).getPicture());

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.generalshop_list);
        Screens.await(() -> rows.getChildCount() > 0);
        Screens.click(rows.getChildAt(0));
        // The detail screen gets the first store's id as storeId.
        assertEquals(vm.stores.get(0).getId(), Screens.started(FoodDescActivity.class).getIntExtra("storeId", 0));
    }

    @Test
    public void toolbarCartAndPersonOpenTheirScreens() {
        ViewGroup bar = (ViewGroup) Screens.foodHome().findViewById(R.id.sousuo).getParent();
        // Child 4 of the toolbar leads to LoginActivity while no user is set.
        Screens.click(bar.getChildAt(4));
        assertTrue(Screens.nextIs(LoginActivity.class));

        // With user 1 set, the same button opens ConfigActivity, found by its 设置 text; child 3
        // then starts the cart screen.
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        Screens.click(bar.getChildAt(4));
        assertNotNull(Screens.find(Screens.next(ConfigActivity.class), "设置"));
        Screens.click(bar.getChildAt(3));
        Screens.started(FoodCartActivity.class);
    }
}
