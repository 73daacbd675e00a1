/*
 * Wide mutable Serializable record with no explicit constructor, so every instance starts with its
 * ints at 0 and its Strings at null and is filled one setter at a time. Each getter returns its
 * field as stored, and each setter stores its argument with no validation or conversion, so any
 * format rules for the text fields rest with whoever fills them. Several fields, such as Cartype,
 * Licenseplate and Driving, are declared after their own accessors, which Java allows because
 * field scope covers the whole class body.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

public class Car_Ent implements Serializable
{

    /**
     * StartingPoint, Arriving, Departuretime, Cost, Additional and Via are plain Strings; nothing
     * here parses, trims or compares them.
     */
    private String StartingPoint;
    private String Arriving;
    private String Departuretime;
    /**
     * Jizou, loop and Thenumber are ints defaulting to 0, so an unset value cannot be told apart
     * from an explicit 0.
     */
    private int Jizou;
    private int loop;
    private String Cost;
    private int Thenumber;
    private String Additional;
    private String Via;

    /**
     * Four independent int ids, each defaulting to 0; the class neither requires that only one be
     * set nor relates them to any other field.
     */
    private int Carforpeopleid;
    private int CarAndgoodsid;
    private int GoodsAndCarid;
    private int PeopleCarid;


    /**
     * Cpany is declared apart from the ids above but behaves the same way: an int with default 0,
     * changed only through its setter from outside the class.
     */
    private int Cpany;

    private  String    picture;

    public int getCpany() {
        return Cpany;
    }

    public void setCpany(int cpany) {
        Cpany = cpany;
    }
    /**
     * listAm and liststring are single Strings, not collections, so any list carried in them has
     * to be encoded and decoded by callers.
     */
    private  String    listAm;

    private String liststring;

    public String getListstring() {
        return liststring;
    }

    public void setListstring(String liststring) {
        this.liststring = liststring;
    }

    public String getListAm() {
        return listAm;
    }

    public void setListAm(String listAm) {
        this.listAm = listAm;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getCarforpeopleid() {
        return Carforpeopleid;
    }

    public void setCarforpeopleid(int carforpeopleid) {
        Carforpeopleid = carforpeopleid;
    }

    public int getPeopleCarid() {
        return PeopleCarid;
    }

    public void setPeopleCarid(int peopleCarid) {
        PeopleCarid = peopleCarid;
    }

    public int getCarAndgoodsid() {
        return CarAndgoodsid;
    }

    public void setCarAndgoodsid(int carAndgoodsid) {
        CarAndgoodsid = carAndgoodsid;
    }

    public int getGoodsAndCarid() {
        return GoodsAndCarid;
    }

    public void setGoodsAndCarid(int goodsAndCarid) {
        GoodsAndCarid = goodsAndCarid;
    }

    public String getStartingPoint() {
        return StartingPoint;
    }

    public void setStartingPoint(String startingPoint) {
        StartingPoint = startingPoint;
    }

    public String getArriving() {
        return Arriving;
    }

    public void setArriving(String arriving) {
        Arriving = arriving;
    }

    public String getDeparturetime() {
        return Departuretime;
    }

    public void setDeparturetime(String departuretime) {
        Departuretime = departuretime;
    }

    public int getJizou() {
        return Jizou;
    }

    public void setJizou(int jizou) {
        Jizou = jizou;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public int getThenumber() {
        return Thenumber;
    }

    public void setThenumber(int thenumber) {
        Thenumber = thenumber;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public String getAdditional() {
        return Additional;
    }

    public void setAdditional(String additional) {
        Additional = additional;
    }

    public String getVia() {
        return Via;
    }

    public void setVia(String via) {
        Via = via;
    }

    public String getCartype() {
        return Cartype;
    }

    public void setCartype(String cartype) {
        Cartype = cartype;
    }

    private String Cartype;

    public String getLicenseplate() {
        return Licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        Licenseplate = licenseplate;
    }

    private String Licenseplate;

    /**
     * Sex and, further down, Driving are ints while Contacts and Telephone are Strings; none is
     * range-checked, so any int or any text is accepted.
     */
    private String Contacts;
    private int Sex;

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public int getDriving() {
        return Driving;
    }

    public void setDriving(int driving) {
        Driving = driving;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getPostscript() {
        return Postscript;
    }

    public void setPostscript(String postscript) {
        Postscript = postscript;
    }

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    private int Driving;
    private String Telephone;
    private String Postscript;
    /**
     * Deposit, like Cost, is text rather than a number, so arithmetic on it needs the caller to
     * parse it first.
     */
    private String Deposit;
    /**
     * The remaining fields are all Strings, so Weight and Volume carry no numeric type or unit of
     * their own and Releasetime no date type.
     */
    private String Bearing;
    private String Space;
    private String GoodsName;
    private String GoodsType;
    private String Weight;
    private String Volume;
    private String Releasetime;

    public String getBearing() {
        return Bearing;
    }

    public void setBearing(String bearing) {
        Bearing = bearing;
    }

    public String getSpace() {
        return Space;
    }

    public void setSpace(String space) {
        Space = space;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(String goodsType) {
        GoodsType = goodsType;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getReleasetime() {
        return Releasetime;
    }

    public void setReleasetime(String releasetime) {
        Releasetime = releasetime;
    }





}
