/*
 * Holds a product property as an id, a property name and a value. It is Serializable, so it can be
 * passed where serialized objects are needed.
 */
package cn.ralsavo.common.base.entity;

import java.io.Serializable;

public class ProductProperty implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stays 0 when the no-argument constructor is used and no setter is called.
     */
    private int sppid = 0;
    private String sppname;
    private String spvvalue;

    public ProductProperty() {
    }

    public ProductProperty(int sppid, String sppname, String spvvalue) {
        this.sppid = sppid;
        this.sppname = sppname;
        this.spvvalue = spvvalue;
    }

    public int getSppid() {
        return sppid;
    }

    public void setSppid(int sppid) {
        this.sppid = sppid;
    }

    public String getSppname() {
        return sppname;
    }

    public void setSppname(String sppname) {
        this.sppname = sppname;
    }

    public String getSpvvalue() {
        return spvvalue;
    }

    public void setSpvvalue(String spvvalue) {
        this.spvvalue = spvvalue;
    }
}
