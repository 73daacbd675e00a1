/*
 * Contract for loading a store's business times and value entries by index.
 */
package cn.ralsavo.food.ifood;

/**
 * 餐厅时间粗略信息
 */
public interface FoodInfo {
    void getStoreTime(int index);
    void getStoreValues(int index);
}
