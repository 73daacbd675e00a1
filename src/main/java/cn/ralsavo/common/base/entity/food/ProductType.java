package cn.ralsavo.common.base.entity.food;

/**
 * A dish category of a store; ischeck marks the one shown, count the cart lines in it (both kept
 * on the client).
 */
public class ProductType {
    private int id;
    private String name;
    private boolean ischeck;
    private int count;

    public ProductType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
