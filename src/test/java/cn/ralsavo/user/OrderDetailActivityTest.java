/*
 * Robolectric tests of the order detail screen against a shared TestServer, always as user 1. The
 * open helper routes to /order/detail with an order id and waits until the given state text shows,
 * since the order arrives in a server reply. The first test confirms receipt and opens the order
 * again to see its new state. The second test calls the view model's button text and visibility
 * methods directly for each flag.
 */
package cn.ralsavo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.user.ui.order.OrderDetailActivity;
import cn.ralsavo.user.ui.order.OrderDetailViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The order detail shows an order and confirms its receipt; the order states and their button. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    private static OrderDetailActivity open(int orderId, String state) {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        OrderDetailActivity detail = Screens.open("/order/detail", "orderId", orderId, OrderDetailActivity.class);
        Screens.await(() -> Screens.find(detail, state) != null);
        return detail;
    }

    @Test
    public void confirmsReceiptOfADeliveredOrder() {
        // order 3: takeaway, delivered (21), one 宫保鸡丁 of 26
        OrderDetailActivity detail = open(3, "确认收货");
        assertNotNull(Screens.find(detail, "202401010003"));
        assertNotNull(Screens.find(detail, "外卖"));
        // The order's amount shows with one decimal and 元, while the dish line below uses two
        // decimals.
        assertNotNull(Screens.find(detail, "26.0元"));
        // the dishes are another reply than the order's
        Screens.await(() -> Screens.find(detail, "26.00元 / 1.00份 / 合计26.00元") != null);
        assertNotNull(Screens.find(detail, "宫保鸡丁"));
        Screens.click(detail, "确认收货");
        // The receipt is confirmed through a dialog, and the success toast follows the server's
        // reply.
        Screens.confirm();
        Screens.await(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // read again, the order is done and may be refunded
        OrderDetailActivity again = open(3, "交易完成");
        assertNotNull(Screens.find(again, "申请退款"));
    }

    @Test
    public void eachStateHasItsButton() {
        OrderDetailActivity paid = open(4, "支付完成");
        OrderDetailViewModel model = paid.mViewModel;
        // Labels for flags 0 to 7 when the first argument is 1; an empty label goes with a hidden
        // button, which the visibility check pairs with it.
        String[] labels = {"", "前往支付", "", "重新支付", "申请退款", "", "", "申请退款"};
        for (int flag = 0; flag < labels.length; flag++) {
            assertEquals("flag " + flag, labels[flag], model.getButtonText("1", flag));
            assertEquals(!labels[flag].isEmpty(), model.getButtonVisible("1", flag));
        }
        // With a first argument of 0, flags 12 and 21 both give 确认收货.
        assertEquals("确认收货", model.getButtonText("0", 12));
        assertEquals("确认收货", model.getButtonText("0", 21));
        // Order 4 is in state 支付完成, and its screen hides the button.
        assertEquals(View.GONE, paid.findViewById(R.id.button).getVisibility());
    }
}
