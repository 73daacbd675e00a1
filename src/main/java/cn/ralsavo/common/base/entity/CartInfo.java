/*
 * Holds a cart summary: the grand total price and the item count across all stores, with the
 * per-store entries in storeList. Each field has only a plain getter and setter, so nothing here
 * recomputes the totals from the list.
 */
package cn.ralsavo.common.base.entity;

import cn.ralsavo.common.base.entity.food.StoreList;

import java.util.List;

public class CartInfo {
    /**
     * 全部商品总价
     */
    private double totalPriceAll;
    /**
     * 全部商品总数
     */
    private int totalCountAll;
    /**
     * Per-store cart entries. This stays null until it is set.
     */
    private List<StoreList> storeList;

    public double getTotalPriceAll() {
        return totalPriceAll;
    }

    public void setTotalPriceAll(double totalPriceAll) {
        this.totalPriceAll = totalPriceAll;
    }

    public int getTotalCountAll() {
        return totalCountAll;
    }

    public void setTotalCountAll(int totalCountAll) {
        this.totalCountAll = totalCountAll;
    }

    public List<StoreList> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreList> storeList) {
        this.storeList = storeList;
    }
}
