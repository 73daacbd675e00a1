package cn.ralsavo.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.entity.food.FoodOutOrder;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.food.order.FoodOutOrderActivity;
import cn.ralsavo.food.order.FoodOutOrderViewModel;
import cn.ralsavo.user.ui.pay.PayTypeActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A takeaway order with its delivery and box fees, placed, then the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class FoodOutOrderActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    @Before
    public void logIn() {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
    }

    /**
     * The takeaway order of a store once its chain of replies (address, store, lines, free delivery,
     * box fee) has ended: the box fee reads -1 until the last reply sets it, to 0 too.
     */
    private static FoodOutOrderViewModel open(int storeId) {
        ARouter.getInstance().build("/food/order/out").withInt("storeId", storeId)
                .withString("orderNo", "O20260101120000U1").navigation();
        ActivityController<FoodOutOrderActivity> screen =
                Robolectric.buildActivity(FoodOutOrderActivity.class, Screens.started(FoodOutOrderActivity.class)).create();
        FoodOutOrderViewModel vm = screen.get().mViewModel;
        vm.chPrice.set(-1);
        screen.start().postCreate(null).resume().visible();
        Screens.await(() -> vm.chPrice.get() >= 0);
        return vm;
    }

    @Test
    public void placedWithDeliveryAndBoxFeeThenPayType() {
        // Store 1 delivers (3 for the first km, 1 per further km begun) and charges a box fee.
        Screens.click(Screens.withText(Screens.typeFromMenu1(), "外卖"));
        FoodOutOrderActivity out = Screens.next(FoodOutOrderActivity.class);
        FoodOutOrderViewModel vm = out.mViewModel;
        // The box fee comes with the chain's last reply.
        Screens.await(() -> vm.chPrice.get() > 0);
        assertEquals("张三", vm.userName.get());
        assertEquals("测试市测试区2号,3楼", vm.userAddr.get());
        double km = vm.psDistance.get();
        assertTrue(km > 0);
        double fee = 3 + (km > 1 ? Math.ceil(km - 1) : 0);
        assertEquals(fee, vm.psMoney.get(), 0.001);
        // Lines 28 + 2 x 5, box fee round(38 x 5%) = 2.
        assertEquals(2.0, vm.chPrice.get(), 0.001);
        assertEquals(38 + fee + 2, vm.mTotalPrice.get(), 0.001);

        Screens.click(Screens.withText(out, "提交订单"));
        Screens.confirm();
        Intent pay = Screens.started(PayTypeActivity.class);
        assertTrue(pay.getIntExtra("orderId", 0) > 0);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(out.isFinishing());
    }

    /** Dishes over store 1's free-delivery total (100): no delivery fee, whatever the distance. */
    @Test
    public void freeDeliveryFromTheStoresTotal() {
        Screens.saveCart(1, 4, 3, 1);
        FoodOutOrderViewModel vm = open(1);
        double dishes = 0;
        for (FoodOutOrder order : vm.orders) {
            dishes += order.getAmout();
        }
        assertTrue(dishes >= 100);
        assertEquals(0.0, vm.psMoney.get(), 0.001);
        assertEquals(dishes + Math.round(dishes * 0.05), vm.mTotalPrice.get(), 0.001);
        Screens.saveCart(1, 4, 0, 1);
    }

    /**
     * A store that answers 0 for the box fee and does not deliver charges the lines only. A phone
     * changed there that the user declines to save still goes out with the order.
     */
    @Test
    public void noBoxFeeNoDelivery() throws Exception {
        FoodOutOrderViewModel vm = open(2);
        assertEquals(1, vm.orders.size());
        assertEquals(0.0, vm.chPrice.get(), 0.001);
        assertEquals(0.0, vm.psMoney.get(), 0.001);
        assertEquals(25.0, vm.mTotalPrice.get(), 0.001);

        vm.userTel.set("13900000000");
        vm.submit();
        Screens.decline();
        Screens.confirm();
        assertTrue(Screens.started(PayTypeActivity.class).getIntExtra("orderId", 0) > 0);
        assertTrue(Screens.state(server).getAsJsonArray("orders").toString().contains("\"UserTel\":\"13900000000\""));
    }
}
