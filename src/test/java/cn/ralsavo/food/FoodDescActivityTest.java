/*
 * Opens store 1's detail page through Screens.store1 and waits until its 12 dishes and its opening
 * hours are loaded. It checks the title, intro and address views, then clicks four buttons and
 * checks which activity each starts. The book, desk and cart routes must carry storeId 1; the
 * active button only has to start ConfigActivity.
 */
package cn.ralsavo.food;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.food.book.FoodBookActivity;
import cn.ralsavo.food.cart.FoodCartActivity;
import cn.ralsavo.food.config.ConfigActivity;
import cn.ralsavo.food.desk.BookDeskActivity;
import cn.ralsavo.food.info.FoodDescActivity;
import cn.ralsavo.food.info.FoodDescViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A store's page, reached from its row in the list, and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class FoodDescActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    @Test
    public void showsStoreAndDishesAndButtonsOpenTheirRoutes() {
        FoodDescActivity desc = Screens.store1();
        FoodDescViewModel vm = desc.mViewModel;
        // storeTime stays null until the store's own reply has been applied, so waiting on it and
        // on the dishes covers both loads.
        Screens.await(() -> vm.foods.size() == 12 && vm.storeTime.get() != null);
        assertEquals("老王川菜馆", vm.t.title.get());
        assertEquals("老王川菜馆的简介", ((TextView) desc.findViewById(R.id.marqueeView)).getText().toString());
        assertEquals("测试市测试区1号", ((TextView) desc.findViewById(R.id.shop_address_tv)).getText().toString());

        Screens.click(desc.findViewById(R.id.book_btn));
        assertEquals(1, Screens.started(FoodBookActivity.class).getIntExtra("storeId", 0));
        // Each button is clicked and checked against Screens.started before the next one is
        // clicked.
        Screens.click(desc.findViewById(R.id.desk_btn));
        assertEquals(1, Screens.started(BookDeskActivity.class).getIntExtra("storeId", 0));
        Screens.click(desc.findViewById(R.id.shop_sao_btn));
        assertEquals(1, Screens.started(FoodCartActivity.class).getIntExtra("storeId", 0));
        Screens.click(desc.findViewById(R.id.shop_active_btn));
        Screens.started(ConfigActivity.class);
    }
}
