/*
 * Holds an id and a name, with accessors, two constructors and a toString that prints both.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

public class SpecificationTableSet implements Serializable {
    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }



    /**
     * A null Name prints as 'null' inside the quotes, so it reads the same as the literal text
     * "null".
     */
    public String toString() {
        return "SpecificationTableSet{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                '}';
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    private String Name;
    public SpecificationTableSet() {
    }

    public SpecificationTableSet(int id, String name) {
        Id = id;
        Name = name;
    }
}
