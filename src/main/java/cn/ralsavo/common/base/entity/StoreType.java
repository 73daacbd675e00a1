package cn.ralsavo.common.base.entity;

/**
 * A kind of store; num is the count of stores of the kind in the chosen city, filled in by the
 * list screen.
 */
public class StoreType {
    private int Id;
    private String Name;
    private String num;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
