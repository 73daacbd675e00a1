/*
 * Drives store 1's ordering menu against a TestServer shared by the class. @Before logs in as user
 * 1 and waits for the menu to load. The tests then add and remove dishes, open the cart sheet,
 * submit to FoodTypeActivity and clear, or page the menu and filter by type. Each step clicks real
 * views and then waits on the view model's observable fields with Screens.await, since cart
 * numbers only change after the server replies.
 */
package cn.ralsavo.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.food.book.FoodBookActivity;
import cn.ralsavo.food.book.FoodBookViewModel;
import cn.ralsavo.food.pay.FoodTypeActivity;

import com.flipboard.bottomsheet.BottomSheetLayout;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One store's menu and its server cart: add, remove, the sheet, submit and clear. */
@RunWith(RobolectricTestRunner.class)
public class FoodBookActivityTest {
    /**
     * As a ClassRule the server is set up once and shared by both tests of the class.
     */
    @ClassRule
    public static TestServer server = new TestServer();

    private FoodBookActivity book;
    private FoodBookViewModel vm;

    @Before
    public void openMenuOfStore1() {
        // The seed cart belongs to user 1, so the id is set before the screen loads it.
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        book = Screens.fromStore1(R.id.book_btn, FoodBookActivity.class);
        vm = book.mViewModel;
        // Every test starts only after the first menu page of 10 dishes and the 3 entries of datas
        // are in.
        Screens.await(() -> vm.items.size() == 10 && vm.datas.size() == 3);
    }

    /** The row of this list whose tv_name reads name, once laid out. */
    private static View row(RecyclerView list, String name) {
        // Rows exist only after layout, hence the wait. Only attached children are searched, so a
        // row that is not laid out is not found and the helper throws.
        Screens.await(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void addRemoveSubmitAndClear() {
        // Seed cart of user 1 at store 1: 回锅肉 28 x1, 可乐 5 x2.
        Screens.await(() -> vm.carts.size() == 2);
        // Seed totals: 1 + 2 = 3 items, and 28 + 2 x 5 = 38.
        assertEquals(3, vm.cartCount.get());
        assertEquals(38.0, vm.cartTotal.get(), 0.001);
        RecyclerView menu = (RecyclerView) book.findViewById(R.id.itemListView);
        Screens.click(row(menu, "麻婆豆腐").findViewById(R.id.tv_add));
        TextView count = (TextView) book.findViewById(R.id.fd_cart_count);
        Screens.await(() -> "4".equals(count.getText().toString()));
        // Adding one 麻婆豆腐 raises the count to 4 and the total by 16: 38 + 16 = 54.
        assertEquals(54.0, vm.cartTotal.get(), 0.001);
        assertEquals("¥54.0", ((TextView) book.findViewById(R.id.tv_cost)).getText().toString());

        // The sheet lists the server's lines; "-" on 可乐 saves 1.
        Screens.click(book.findViewById(R.id.imgCart));
        BottomSheetLayout sheet = (BottomSheetLayout) book.findViewById(R.id.bottomSheetLayout);
        RecyclerView lines = (RecyclerView) book.findViewById(R.id.selectRecyclerView);
        assertNotNull(lines);
        Screens.click(row(lines, "可乐").findViewById(R.id.tv_minus));
        // Reloaded lines: 回锅肉 1, 可乐 1, 麻婆豆腐 1.
        Screens.await(() -> vm.carts.size() == 3 && vm.cartCount.get() == 3);
        // 可乐 drops from 2 to 1, so 54 - 5 = 49.
        assertEquals(49.0, vm.cartTotal.get(), 0.001);

        // Joins the cart line ids with commas in list order, the form expected in the carts extra
        // of the started screen.
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < vm.carts.size(); i++) {
            ids.append(i == 0 ? "" : ",").append(vm.carts.get(i).getId());
        }
        Screens.click(book.findViewById(R.id.tv_submit));
        Intent type = Screens.started(FoodTypeActivity.class);
        assertEquals(ids.toString(), type.getStringExtra("carts"));
        // enterTag 1 and store 1 are passed along with the lines.
        assertEquals(1, type.getIntExtra("enterTag", 0));
        assertEquals(1, type.getIntExtra("storeId", 0));

        Screens.click(book.findViewById(R.id.clear));
        // Clearing asks for confirmation first. Once the cart is empty the sheet is no longer
        // showing.
        Screens.confirm();
        Screens.await(() -> vm.cartCount.get() == 0 && vm.carts.isEmpty());
        assertFalse(sheet.isSheetShowing());
    }

    /** Menu paging: page 1 holds 10 dishes, the next page appends the last 2; a type shows its own. */
    @Test
    public void nextPageAndType() {
        // Calls the load-more listener directly instead of scrolling; page 2 brings the total to
        // 12.
        vm.onPushLoadMoreListener.onLoadMore();
        Screens.await(() -> vm.items.size() == 12);
        RecyclerView types = (RecyclerView) book.findViewById(R.id.typeRecyclerView);
        Screens.await(() -> types.getChildCount() == 3);
        // Clicking the third type row replaces the dish list with that type's 4 dishes, 可乐 first.
        Screens.click(types.getChildAt(2));
        Screens.await(() -> vm.items.size() == 4);
        assertEquals("可乐", vm.items.get(0).getName());
    }
}
