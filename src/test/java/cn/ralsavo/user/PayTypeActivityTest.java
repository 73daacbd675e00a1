/*
 * Robolectric tests of the pay type screen against a shared TestServer. openPay sets the user,
 * routes to /pay/type with an order id, and waits until the order number shows and the balance no
 * longer reads 0.00, so both the order and the balance have been bound. The tests then pay by
 * wallet, try a wallet short of the price, or choose cash on delivery. After a wallet attempt the
 * server's balance is read back through the API.
 */
package cn.ralsavo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.common.base.data.ApiStore;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.user.ui.order.OrderDetailActivity;
import cn.ralsavo.user.ui.pay.PayResultActivity;
import cn.ralsavo.user.ui.pay.PayTypeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Pay an order by wallet or cash on delivery, and the result lists the paid order. */
@RunWith(RobolectricTestRunner.class)
public class PayTypeActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    private static PayTypeActivity openPay(int userId, int orderId, String orderNo) {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), userId);
        PayTypeActivity pay = Screens.open("/pay/type", "orderId", orderId, PayTypeActivity.class);
        // The balance text reads 0.00 before its reply arrives, so the wait lasts until it
        // changes.
        Screens.await(() -> Screens.find(pay, orderNo) != null && Screens.find(pay, "我的余额：0.00元") == null);
        return pay;
    }

    @Test
    public void walletPaysAndTheResultListsThePaidOrder() {
        PayTypeActivity pay = openPay(1, 1, "202401010001");
        assertNotNull(Screens.find(pay, "26.0元"));
        // Order 1 costs 26.0 and user 1 has 200.00, so the wallet row is enabled.
        TextView wallet = Screens.find(pay, "我的余额：200.00元");
        assertTrue(wallet.isEnabled());
        Screens.click(wallet);
        // Wallet payment asks for confirmation before it charges.
        Screens.confirm();
        Screens.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));

        PayResultActivity result = Screens.next(PayResultActivity.class);
        Screens.await(() -> Screens.find(result, "202401010001") != null);
        assertNotNull(Screens.find(result, "支付成功"));
        assertNotNull(Screens.find(result, "26.00"));
        assertNotNull(Screens.find(result, "支付完成"));
        // The balance falls from 200 to 174, exactly the order's 26.
        assertEquals(174.0, GlobalAppComponent.getAppComponent().provideApi().getUserMoney("1").toBlocking().first(), 0);
    }

    @Test
    public void walletRefusesABalanceBelowThePrice() {
        // user 3 (balance 50) orders two dishes of 28 for takeaway, as the takeaway order screen does
        ApiStore api = GlobalAppComponent.getAppComponent().provideApi();
        // Fills user 3's cart, here two dishes of 28, before an order is created from it.
        Screens.saveCart(3, 1, 2, 1);
        Map<String, String> order = new HashMap<>();
        order.put("userId", "3");
        order.put("storeId", "1");
        // Keys are spelled as the API takes them; PsAmont and CH are both 0.
        order.put("OrderNO", "202401019999");
        order.put("PsAmont", "0");
        order.put("CH", "0");
        // The reply maps olId to the new order's id, which opens the pay screen.
        int orderId = Integer.parseInt(api.createOrderOut(order).toBlocking().first().get("olId"));

        PayTypeActivity pay = openPay(3, orderId, "202401019999");
        assertNotNull(Screens.find(pay, "56.0元"));
        // 50 is below the 56 price, so the wallet row is disabled.
        assertFalse(Screens.find(pay, "我的余额：50.00元").isEnabled());
        // payMoney is called directly because the disabled row can't be clicked; it must only
        // toast, open no dialog and leave the balance at 50.
        pay.mViewModel.payMoney();
        assertEquals("您的余额不足，请更换其他支付方式！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(50.0, api.getUserMoney("3").toBlocking().first(), 0);
    }

    @Test
    public void cashOnDeliveryOpensTheOrder() {
        PayTypeActivity pay = openPay(1, 4, "202401010004");
        Screens.click(pay, "货到付款");
        // peekNextStartedActivity reads the intent without taking it off the queue, so
        // Screens.next can still open that screen afterwards.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("orderId", 0));
        OrderDetailActivity order = Screens.next(OrderDetailActivity.class);
        Screens.await(() -> Screens.find(order, "202401010004") != null);
    }
}
