package cn.ralsavo.common.base.entity.food;

/**
 * A dish row of the takeaway order preview: unit price, quantity and line total ("amout").
 */
public class FoodOutOrder {
    private String productName;
    private double productMoney;
    private int num;
    private double amout;

    public String getProductName() {
        return productName;
    }

    public double getProductMoney() {
        return productMoney;
    }

    public int getNum() {
        return num;
    }

    public double getAmout() {
        return amout;
    }
}
