package cn.ralsavo.common.base.entity.food;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import cn.ralsavo.common.base.entity.Cart;
import cn.ralsavo.common.base.entity.CheckAble;

import java.util.List;

/**
 * One store's part of the cart: its lines (catsList from the server, mirrored into the bound
 * cartList by the cart screen) and their totals.
 */
public class StoreList extends CheckAble {
    private int storeId;
    private String storeName;
    private int totalCount;
    private double totalPrice;
    private List<Cart> catsList;
    public final ObservableList<Cart> cartList = new ObservableArrayList<>();

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public List<Cart> getCatsList() {
        return catsList;
    }

    public void setCatsList(List<Cart> catsList) {
        this.catsList = catsList;
    }
}
