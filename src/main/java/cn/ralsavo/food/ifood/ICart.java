/*
 * Contract with a single call for loading shopping cart contents.
 */
package cn.ralsavo.food.ifood;

/**
 * 购物车接口
 */
public interface ICart {
    void getCarts();
}
