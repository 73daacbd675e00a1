/*
 * Holds one ordered product's name, unit price and quantity, exposed only through getters.
 */
package cn.ralsavo.common.base.entity;

/**
 * One line of an order.
 */
public class WebOrderDetail {
    private String productName;
    private double price;
    private int num;

    public String getProductName() {
        return productName;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }
}
