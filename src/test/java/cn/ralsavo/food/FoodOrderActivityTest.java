/*
 * Places dine-in orders and checks what the TestServer recorded, read as JSON through
 * Screens.state. The first test walks the cart through FoodTypeActivity and FoodOrderActivity to
 * PayResultActivity. The second opens a one-line order directly through ARouter. Dialogs are
 * answered in turn with Screens.confirm and Screens.decline, so each call must match the dialog
 * the screen shows at that point.
 */
package cn.ralsavo.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.food.cart.FoodCartActivity;
import cn.ralsavo.food.order.FoodOrderActivity;
import cn.ralsavo.food.order.FoodOrderViewModel;
import cn.ralsavo.food.pay.FoodTypeActivity;
import cn.ralsavo.user.ui.pay.PayResultActivity;
import cn.ralsavo.user.ui.pay.PayResultViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A dine-in order over two stores' cart lines, placed and shown on the result page. */
@RunWith(RobolectricTestRunner.class)
public class FoodOrderActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    @Test
    public void placedPerStoreAndShownOnResult() throws Exception {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        // The whole seed cart: lines 1, 2 (store 1: 28 + 2 x 5) and 3 (store 2: 25), eaten in,
        // paid at the store.
        FoodCartActivity cart = Screens.fromStore1(R.id.shop_sao_btn, FoodCartActivity.class);
        // Two entries in carts, one per store, must be loaded before all_cb checks every line.
        Screens.await(() -> cart.mViewModel.carts.size() == 2);
        Screens.click(cart.findViewById(R.id.all_cb));
        Screens.click(cart.findViewById(R.id.pay_btn));
        FoodTypeActivity type = Screens.next(FoodTypeActivity.class);
        // 堂食 chooses dine-in and 到店支付 pay-at-store; together they lead to the order screen.
        Screens.click(Screens.withText(type, "堂食"));
        Screens.click(Screens.withText(type, "到店支付"));
        FoodOrderActivity order = Screens.next(FoodOrderActivity.class);
        FoodOrderViewModel vm = order.mViewModel;
        // One order per store, and the user's name has loaded from the server.
        Screens.await(() -> vm.orders.size() == 2 && "张三".equals(vm.userName.get()));
        // The total covers both stores.
        assertEquals("63.00", Screens.withText(order, "63.00").getText().toString());
        // Store 1's order holds its 2 lines.
        assertEquals(2, vm.orders.get(0).foods.size());

        // A changed phone is offered for saving first, and the orders carry it.
        Screens.find(order, vm.userTel.get()).setText("13900000000");
        Screens.click(Screens.withText(order, "提交订单"));
        // Keeps the save-phone dialog so the wait below can tell when the next one replaces it.
        // The first confirm accepts saving, the second confirms the order.
        Dialog save = ShadowDialog.getLatestDialog();
        Screens.confirm();
        Screens.await(() -> ShadowDialog.getLatestDialog() != save);
        Screens.confirm();
        Intent result = Screens.started(PayResultActivity.class);
        // The result screen gets flag 4 and two order ids, one per store.
        assertEquals(4, result.getIntExtra("flag", 0));
        String[] ids = result.getStringExtra("orders").split(",");
        assertEquals(2, ids.length);

        // Builds the result screen from the same intent to check what it shows.
        PayResultViewModel shown = Robolectric.buildActivity(PayResultActivity.class, result).setup().get().mViewModel;
        Screens.await(() -> shown.orders.size() == 2);
        assertEquals("提交成功", shown.resultStr.get());
        // The two orders' amounts add back up to 63.
        double sum = shown.orders.get(0).getAmont() + shown.orders.get(1).getAmont();
        assertEquals(63.0, sum, 0.001);
        // no remark was typed: it is stored empty, not as the text "null"
        String orders = Screens.state(server).getAsJsonArray("orders").toString();
        assertFalse(orders.contains("\"remake\":\"null\""));
        // The phone typed above went out with the orders.
        assertTrue(orders.contains("\"UserTel\":\"13900000000\""));
    }

    /** A changed phone that the user declines to save still places the order, with that phone. */
    @Test
    public void changedPhoneNotSavedStillOrders() throws Exception {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        // Screens.saveCart sets up a line for product 14. The server's cart entries are then
        // scanned for that product to get the line's id, with the last match winning.
        Screens.saveCart(1, 14, 1, 2);
        String id = "";
        for (JsonElement cart : Screens.state(server).getAsJsonArray("cart")) {
            if (cart.getAsJsonObject().get("productId").getAsInt() == 14) {
                id = cart.getAsJsonObject().get("id").getAsString();
            }
        }
        // Opens the order route directly with that single cart id instead of going through the
        // cart screen.
        ARouter.getInstance().build("/food/order").withString("carts", id).withInt("orderType", 1).withInt("tag", 4)
                .withString("orderNo", "O20260101120000U1").navigation();
        FoodOrderActivity order = Screens.next(FoodOrderActivity.class);
        FoodOrderViewModel vm = order.mViewModel;
        Screens.await(() -> vm.orders.size() == 1 && vm.userTel.get() != null);
        Screens.find(order, vm.userTel.get()).setText("13700000000");
        Screens.click(Screens.withText(order, "提交订单"));
        // Declines saving the phone, then confirms the order; the server must still have the new
        // phone on the order.
        Screens.decline();
        Screens.confirm();
        Screens.started(PayResultActivity.class);
        assertTrue(Screens.state(server).getAsJsonArray("orders").toString().contains("\"UserTel\":\"13700000000\""));
    }
}
