/*
 * Holds a store value entry as an id and a name, with plain accessors only.
 */
package cn.ralsavo.common.base.entity;

public class StoreValue {
    private int Id;
    private String SPName;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getSPName() {
        return SPName;
    }

    public void setSPName(String SPName) {
        this.SPName = SPName;
    }
}
