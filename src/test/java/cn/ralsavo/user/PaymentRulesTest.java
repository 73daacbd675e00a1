package cn.ralsavo.user;

import static org.junit.Assert.assertEquals;

import cn.ralsavo.common.base.entity.WebOrder;

import org.junit.Test;

/** The amount an order is charged: two decimals of its decimal value, rounded up only past them. */
public class PaymentRulesTest {

    private static double amount(double stored) {
        WebOrder order = new WebOrder();
        order.setAmont(stored);
        return order.getAmont();
    }

    @Test
    public void amountKeepsItsCentsAndRoundsUpOnlyBeyondThem() {
        assertEquals(2.2, amount(2.2), 0);
        assertEquals(1.1, amount(1.1), 0);
        assertEquals(26.0, amount(26.0), 0);
        assertEquals(12.35, amount(12.341), 0);
    }
}
