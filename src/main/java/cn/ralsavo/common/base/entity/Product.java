/*
 * Carries one dish of a store: server data with setters for most fields, and a count the client
 * keeps beside it.
 */
package cn.ralsavo.common.base.entity;

/**
 * A dish of a store. count is the quantity in the cart, kept on the client only.
 */
public class Product {
    private int id;
    private String name;
    private double price;
    /**
     * Picture address; it has a getter and no setter, so this class only reads it.
     */
    private String photo;
    /**
     * Category id under the spelling storeProdutTypeId, which the getter and setter names follow.
     */
    private int storeProdutTypeId;
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPhoto() {
        return photo;
    }

    public int getStoreProdutTypeId() {
        return storeProdutTypeId;
    }

    public void setStoreProdutTypeId(int storeProdutTypeId) {
        this.storeProdutTypeId = storeProdutTypeId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
