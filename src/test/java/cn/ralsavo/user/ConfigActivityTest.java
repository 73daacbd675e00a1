package cn.ralsavo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.food.config.ConfigActivity;
import cn.ralsavo.user.ui.order.AppOrderListActivity;
import cn.ralsavo.user.ui.user.LoginActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings page at /food/config; its order rows open the orders screen. */
@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    @Test
    public void showsTheUserAndBadgesAndLogsOut() {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        ConfigActivity config = Screens.open("/food/config", ConfigActivity.class);
        // the user's name and the rows of the accounts list are drawn from one reply, the rows a frame later
        Screens.await(() -> Screens.find(config, "小明") != null && Screens.find(config, "10001") != null
                && Screens.find(config, "13800000001") != null);
        assertNotNull(Screens.find(config, "设置"));
        // seed of user 1: 4 dishes in the cart, one order each waiting for delivery (2), receipt (21), review (4);
        // each badge is a reply of its own
        Screens.await(() -> Screens.badge(config, R.id.order_cart) == 4 && Screens.badge(config, R.id.order_fh) > 0
                && Screens.badge(config, R.id.order_sh) > 0 && Screens.badge(config, R.id.order_pj) > 0);
        assertEquals(1, Screens.badge(config, R.id.order_fh));
        assertEquals(1, Screens.badge(config, R.id.order_sh));
        assertEquals(1, Screens.badge(config, R.id.order_pj));

        Screens.click(config, "退出");
        assertEquals("", PreUtils.getUserId(config));
        assertTrue(Screens.nextIs(LoginActivity.class));
    }

    @Test
    public void sendsALoggedOutUserToLogin() {
        ConfigActivity config = Screens.open("/food/config", ConfigActivity.class);
        assertTrue(config.isFinishing());
        assertTrue(Screens.nextIs(LoginActivity.class));
    }

    @Test
    public void orderRowsOpenTheOrdersScreen() {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        ConfigActivity config = Screens.open("/food/config", ConfigActivity.class);
        for (String row : new String[] {"待发货", "待收货", "待评价"}) {
            Screens.click((View) Screens.find(config, row).getParent());
            AppOrderListActivity orders = Screens.next(AppOrderListActivity.class);
            assertNotNull(Screens.find(orders, "订单"));
        }
    }
}
