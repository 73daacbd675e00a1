package cn.ralsavo.common.base.entity.food;

/**
 * A row of the dine-in order preview: a store row (productId 0, name = store, amont = its
 * subtotal) or a dish row (name, price, num, amont = line total).
 */
public class FoodOrder {
    private int productId;
    private int storeId;
    private String name;
    private double price;
    private int num;
    private double amont;

    public int getProductId() {
        return productId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public double getAmont() {
        return amont;
    }
}
