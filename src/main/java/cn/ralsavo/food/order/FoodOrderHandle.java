/*
 * Groups one store-level order entry with the product entries shown under it, plus the remark the
 * user types for that store.
 */
package cn.ralsavo.food.order;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import cn.ralsavo.common.base.entity.food.FoodOrder;

/**
 * 功能描述：商家订单实体类
 */

public class FoodOrderHandle {

    /**
     * Product-level entries for this store; being observable, list changes reach the bound views.
     */
    public final ObservableList<FoodOrder> foods = new ObservableArrayList<>();

    /**
     * Store-level entry; its amount and store id are what the order request sends for this group.
     */
    public FoodOrder store;

    public String remake;

    public FoodOrder getStore() {
        return store;
    }

    public void setStore(FoodOrder store) {
        this.store = store;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }
}
