/*
 * Robolectric tests of the screen that picks how to eat and how to pay, run against a shared
 * TestServer with user 1 set before each test. The open helper routes to /food/type with a fixed
 * cart of "1,2", a store id and an entry tag, while the first test starts from
 * Screens.typeFromMenu1 instead. After each click the tests read the Intent the screen started and
 * check its extras, or read the latest toast through ShadowToast. A toast that depends on a server
 * reply is awaited rather than read at once.
 */
package cn.ralsavo.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.food.order.FoodOrderActivity;
import cn.ralsavo.food.order.FoodOutOrderActivity;
import cn.ralsavo.food.pay.FoodTypeActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** How to eat and how to pay, and the order screen each choice opens. */
@RunWith(RobolectricTestRunner.class)
public class FoodTypeActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    @Before
    public void logIn() {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
    }

    private static FoodTypeActivity open(int storeId, boolean fromMenu) {
        // enterTag is 1 when the screen is opened from the menu and 0 otherwise; the takeaway test
        // shows that with 0 the takeaway choice is hidden.
        return Screens.open(ARouter.getInstance().build("/food/type").withString("carts", "1,2")
                .withInt("storeId", storeId).withInt("enterTag", fromMenu ? 1 : 0), FoodTypeActivity.class);
    }

    @Test
    public void eachTypeOpensItsOrderScreen() {
        // From store 1's menu with the seed cart (lines 1 and 2).
        FoodTypeActivity type = Screens.typeFromMenu1();
        Screens.click(Screens.withText(type, "外卖"));
        Intent out = Screens.started(FoodOutOrderActivity.class);
        assertEquals(1, out.getIntExtra("storeId", 0));
        // The order number must be O, then 15 to 17 digits, then U and the user id, here U1 for
        // the user set in logIn.
        assertTrue(out.getStringExtra("orderNo"), out.getStringExtra("orderNo").matches("O\\d{15,17}U1"));

        View payGroup = Screens.withText(type, "到店支付");
        // The pay group stays hidden after a takeaway click; 堂食 and 预定 are each followed by a
        // click on 到店支付.
        assertEquals(View.GONE, ((View) payGroup.getParent()).getVisibility());
        Screens.click(Screens.withText(type, "堂食"));
        Screens.click(payGroup);
        Intent eat = Screens.started(FoodOrderActivity.class);
        // 堂食 with pay at the store gives orderType 3 and tag 4, while 预定 below gives orderType 2.
        assertEquals(3, eat.getIntExtra("orderType", 0));
        assertEquals(4, eat.getIntExtra("tag", 0));
        assertEquals("1,2", eat.getStringExtra("carts"));

        Screens.click(Screens.withText(type, "预定"));
        Screens.click(payGroup);
        assertEquals(2, Screens.started(FoodOrderActivity.class).getIntExtra("orderType", 0));

        Screens.click(Screens.withText(type, "在线支付"));
        assertEquals("暂不支持在线支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void takeawayOnlyFromTheMenuAndWhereTheStoreOffersIt() {
        assertEquals(View.GONE, Screens.withText(open(1, false), "外卖").getVisibility());
        Screens.click(Screens.withText(open(2, true), "外卖"));
        // Store 2's refusal comes with a server reply, so the toast is awaited.
        Screens.await(() -> "该商家未开通外卖服务！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
