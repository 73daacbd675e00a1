/*
 * Mutable record of six String and six int fields, filled through setters or the one-argument
 * constructor and rendered as text by toString. Unlike the other entity classes in this package it
 * does not implement Serializable, so passing an instance to Java object serialization throws
 * NotSerializableException.
 */
package cn.drarovik.city.entity;

public class CarLifeEnt {


    /**
     * Lists all twelve fields in their declaration order; every String field is wrapped in single
     * quotes except require, which is printed bare, and a null String shows up as the text null.
     * For example new CarLifeEnt("08:00") prints CarLifeEnt{start_time='08:00', people_n=0,
     * info_type=0, start_l='null', ..., require=null, id=0, temprownumber=0}.
     */
    @Override
    public String toString() {
        return "CarLifeEnt{" +
                "start_time='" + start_time + '\'' +
                ", people_n=" + people_n +
                ", info_type=" + info_type +
                ", start_l='" + start_l + '\'' +
                ", create_time='" + create_time + '\'' +
                ", tempcolumn=" + tempcolumn +
                ", sex=" + sex +
                ", price_type='" + price_type + '\'' +
                ", end_l='" + end_l + '\'' +
                ", require=" + require +
                ", id=" + id +
                ", temprownumber=" + temprownumber +
                '}';
    }

    /**
     * Sets only start_time; the other eleven fields keep Java defaults, 0 for the ints and null
     * for the Strings.
     */
    public CarLifeEnt(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Without this, declaring the one-argument constructor would leave the class with no
     * no-argument constructor at all.
     */
    public CarLifeEnt() {
    }



    /**
     * Fields sit below the constructors and toString; Java allows this because a field is in scope
     * throughout the class body.
     */
    private String start_time;
    private int people_n;
    private int info_type;
    private String start_l;
    private String create_time;
    private int tempcolumn;
    private int sex;
    private String price_type;
    private String end_l;
    private String require;
    private int id;
    private int temprownumber;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getPeople_n() {
        return people_n;
    }

    public void setPeople_n(int people_n) {
        this.people_n = people_n;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public String getStart_l() {
        return start_l;
    }

    public void setStart_l(String start_l) {
        this.start_l = start_l;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getTempcolumn() {
        return tempcolumn;
    }

    public void setTempcolumn(int tempcolumn) {
        this.tempcolumn = tempcolumn;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getEnd_l() {
        return end_l;
    }

    public void setEnd_l(String end_l) {
        this.end_l = end_l;
    }

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTemprownumber() {
        return temprownumber;
    }

    public void setTemprownumber(int temprownumber) {
        this.temprownumber = temprownumber;
    }
}
