/*
 * Store-detail contract that adds loading the store itself to FoodInfo's calls.
 */
package cn.ralsavo.food.ifood;

/**
 * 获取餐厅信息
 */
public interface FoodDesc extends FoodInfo{
    void getStore();
}
