/*
 * Contract for loading orders filtered by a status string passed in.
 */
package cn.ralsavo.food.ifood;

/**
 * 获取订单
 */
public interface IOrder {
    void getOrders(String status);
}
