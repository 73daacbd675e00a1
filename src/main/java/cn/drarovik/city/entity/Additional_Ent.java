/*
 * Serializable holder pairing an int id with a String name through plain getters and setters;
 * nothing is checked, so a new instance has id 0 and name null.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

public class Additional_Ent implements Serializable
{
    private  int Additionalid;

    private  String AdditionalName;

    public int getAdditionalid() {
        return Additionalid;
    }

    public void setAdditionalid(int additionalid) {
        Additionalid = additionalid;
    }

    public String getAdditionalName() {
        return AdditionalName;
    }

    public void setAdditionalName(String additionalName) {
        AdditionalName = additionalName;
    }


}
