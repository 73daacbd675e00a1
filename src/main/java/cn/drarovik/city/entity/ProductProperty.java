/*
 * Holds one product attribute as an id, a name and a value, which OrderDetails nests in a list.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * Without a toString override, each entry prints as the class name plus a hash code when
 * OrderDetails.toString prints its list.
 */
public class ProductProperty implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The no-arg constructor keeps this explicit 0, so an unset id is 0 rather than any other
     * value.
     */
    private int sppid = 0;// 商品属性id(品牌、颜色)
    private String sppname;// 品牌/牌子/型号/地区/尺码/款式/包装/系列/型号
    private String spvvalue;// 商品属性值GL32-7.1SKJohnnie-Walker/1956/BATLCHONGQING/90-160gL/10A/GL32-7.1S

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

    public ProductProperty(int sppid, String sppname, String spvvalue) {
        super();
        this.sppid = sppid;
        this.sppname = sppname;
        this.spvvalue = spvvalue;
    }

    public ProductProperty() {
        super();
    }
}
