/*
 * Stores one cart line as the client reads and edits it; StoreList keeps these in its lists, so a
 * line's data and its selection state travel together.
 */
package cn.ralsavo.common.base.entity;

/**
 * One cart line: a product and its quantity (isCheck from CheckAble marks it for paying).
 */
public class Cart extends CheckAble {
    /**
     * The cart line's own id, distinct from productid; it has a getter and no setter, so this
     * class offers no way to change it.
     */
    private int id;
    private int productid;
    private String name;
    private double price;
    private int num;
    /**
     * setTotal takes an int, which widens into this double field.
     */
    private double total;
    private String remake;
    private int productTypeId;

    public int getId() {
        return id;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }
}
