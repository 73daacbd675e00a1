/*
 * Holds a printer record for a store: an Id, a PrintsCoding string, a Keys string, the owning
 * Store_Id and a PrintType. It offers plain accessors and an all-fields constructor.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and that value
 * changes whenever fields or methods change.
 */
public class PrintEnt implements Serializable {
    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getPrintsCoding() {
        return PrintsCoding;
    }

    public void setPrintsCoding(String printsCoding) {
        PrintsCoding = printsCoding;
    }

    public String getKeys() {
        return Keys;
    }

    public void setKeys(String keys) {
        Keys = keys;
    }

    public int getStore_Id() {
        return Store_Id;
    }

    public void setStore_Id(int store_Id) {
        Store_Id = store_Id;
    }

    public String getPrintType() {
        return PrintType;
    }

    public void setPrintType(String printType) {
        PrintType = printType;
    }

    private String PrintsCoding;
    private String Keys;
    private int Store_Id;

    public PrintEnt() {
    }
    /**
     * The two int arguments come first and fourth. Swapping id and store_Id still compiles without
     * error.
     */
    public PrintEnt(int id, String printsCoding, String keys, int store_Id, String printType) {
        Id = id;
        PrintsCoding = printsCoding;
        Keys = keys;
        Store_Id = store_Id;
        PrintType = printType;
    }

    private String PrintType;

}
