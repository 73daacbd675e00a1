/*
 * Holds one image record linked to a store: its own id, the store id, an image URL and an image
 * value, with plain accessors only.
 */
package cn.ralsavo.common.base.entity;

public class StoreIdCard {
    private int Id;
    private int storeId;
    private String BimgUrl;
    private String BimgValue;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getBimgUrl() {
        return BimgUrl;
    }

    public void setBimgUrl(String BimgUrl) {
        this.BimgUrl = BimgUrl;
    }

    public String getBimgValue() {
        return BimgValue;
    }

    public void setBimgValue(String BimgValue) {
        this.BimgValue = BimgValue;
    }
}
