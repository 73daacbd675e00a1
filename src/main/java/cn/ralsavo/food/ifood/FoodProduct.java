/*
 * Contract for loading food products, as FoodDescViewModel does into foods.
 */
package cn.ralsavo.food.ifood;

/**
 * 获取食品信息
 */
public interface FoodProduct {
    void getProducts();
}
