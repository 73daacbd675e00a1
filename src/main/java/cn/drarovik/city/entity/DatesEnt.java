/*
 * Serializable holder of three Strings, ListOrder, orderset and storeset, each read and written
 * through a getter and setter declared above the field itself.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

public class DatesEnt implements Serializable
{

    public   String getListOrder() {
        return ListOrder;
    }

    public void setListOrder(String listOrder) {
        ListOrder = listOrder;
    }

    /**
     * Despite the name, ListOrder is a single String, so any list it carries must be encoded by
     * the caller.
     */
    private  String   ListOrder;

    public String getOrderset() {
        return orderset;
    }

    public void setOrderset(String orderset) {
        this.orderset = orderset;
    }

    private String   orderset;

    public String getStoreset() {
        return storeset;
    }

    public void setStoreset(String storeset) {
        this.storeset = storeset;
    }

    private String   storeset;


}
