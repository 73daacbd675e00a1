/*
 * Serializable pair of an int Id and a String TranName, read and written through plain accessors;
 * a new instance holds 0 and null.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

public class Local_travel_TypeEnt implements Serializable
{
      private  int Id;
      private String TranName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTranName() {
        return TranName;
    }

    public void setTranName(String tranName) {
        TranName = tranName;
    }


}
