package cn.ralsavo.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.food.cart.FoodCartActivity;
import cn.ralsavo.food.cart.FoodCartViewModel;
import cn.ralsavo.food.pay.FoodTypeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart of all stores: check, +/-, totals, checkout and delete mode. */
@RunWith(RobolectricTestRunner.class)
public class FoodCartActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    private static String text(FoodCartActivity cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    /** The laid-out row of the cart list at this position (one store with its lines). */
    private static ViewGroup store(FoodCartActivity cart, int position) {
        RecyclerView list = (RecyclerView) cart.findViewById(R.id.cart_list);
        Screens.await(() -> list.getChildCount() > position);
        return (ViewGroup) list.getChildAt(position);
    }

    @Test
    public void checkPlusTotalsCheckoutAndDelete() {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        FoodCartActivity cart = Screens.fromStore1(R.id.shop_sao_btn, FoodCartActivity.class);
        FoodCartViewModel vm = cart.mViewModel;
        Screens.await(() -> vm.carts.size() == 2);
        assertEquals("老王川菜馆", vm.carts.get(0).getStoreName());

        // Store 1 checked: 回锅肉 28 x1 + 可乐 5 x2.
        Screens.click(store(cart, 0).findViewById(R.id.chose_cb));
        assertEquals("3", text(cart, R.id.total_count_tv));
        assertEquals("¥38.00", text(cart, R.id.total_price_tv));

        // "+" and "-" on 回锅肉 are saved and the totals follow ("-" is off at 1).
        assertFalse(store(cart, 0).findViewById(R.id.tv_minus).isEnabled());
        Screens.click(store(cart, 0).findViewById(R.id.tv_add));
        Screens.await(() -> vm.mTotalCount.get() == 4);
        assertEquals("¥66.00", text(cart, R.id.total_price_tv));
        Screens.click(store(cart, 0).findViewById(R.id.tv_minus));
        Screens.await(() -> vm.mTotalCount.get() == 3);
        assertEquals("¥38.00", text(cart, R.id.total_price_tv));
        // Two quick taps before the first reply: the second counts on from the first.
        View add = store(cart, 0).findViewById(R.id.tv_add);
        add.performClick();
        add.performClick();
        Screens.await(() -> vm.mTotalCount.get() == 5);
        View minus = store(cart, 0).findViewById(R.id.tv_minus);
        minus.performClick();
        minus.performClick();
        Screens.await(() -> vm.mTotalCount.get() == 3);

        // All checked adds store 2's 单人套餐 25; checkout sends every checked line.
        Screens.click(cart.findViewById(R.id.all_cb));
        assertEquals("¥63.00", text(cart, R.id.total_price_tv));
        assertEquals("结算", text(cart, R.id.pay_btn));
        Screens.click(cart.findViewById(R.id.pay_btn));
        Intent type = Screens.started(FoodTypeActivity.class);
        assertEquals("1,2,3", type.getStringExtra("carts"));
        assertEquals(1, type.getIntExtra("storeId", 0));

        // Delete mode: the same button deletes the checked lines (only store 2's now).
        Screens.click(cart.findViewById(R.id.moden_tv));
        assertEquals("删除", text(cart, R.id.pay_btn));
        assertEquals("完成", text(cart, R.id.moden_tv));
        Screens.click(cart.findViewById(R.id.all_cb));
        Screens.click(store(cart, 1).findViewById(R.id.chose_cb));
        assertEquals("¥25.00", text(cart, R.id.total_price_tv));
        Screens.click(cart.findViewById(R.id.pay_btn));
        Screens.await(() -> vm.carts.size() == 1);
        assertEquals("老王川菜馆", vm.carts.get(0).getStoreName());
    }
}
