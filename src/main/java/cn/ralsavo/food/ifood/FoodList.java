/*
 * Food contract for loading the restaurant list and the store type categories.
 */
package cn.ralsavo.food.ifood;

/**
 * 餐饮列表
 */
public interface FoodList extends Food{
    void getRestaurants();
    void getStoreTypes();
}
