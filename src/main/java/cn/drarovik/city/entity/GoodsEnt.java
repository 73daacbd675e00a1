/*
 * Serializable record of twenty fields with only the implicit no-argument constructor, so every
 * int starts at 0 and every String at null until a setter runs. Most values, including Price,
 * EPrice, inTime and State, are kept as Strings and passed through unchecked. Two ids sit beside
 * text fields, ProductType_Id with ProductType_Name and ShopingWallSpecificationsTypeID with
 * ShopingWallSpecificationsTypeName, but nothing here keeps either pair in step.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

public class GoodsEnt implements Serializable
{
    /**
     * Prints seventeen of the twenty fields; ProductType_Name, ShopingWallSpecificationsTypeName
     * and EPrice are left out, and a newly added field appears only if it is added here by hand.
     * For example an instance with only Id 5 and Name "Tea" set prints GoodsEnt{Id=5, Name='Tea',
     * Description='null', ..., stock=0, ShopingWallSpecificationsTypeID=0}.
     */
    @Override
    public String toString() {
        return "GoodsEnt{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                ", Description='" + Description + '\'' +
                ", Photo='" + Photo + '\'' +
                ", Price='" + Price + '\'' +
                ", ProductType_Id=" + ProductType_Id +
                ", DIYProductType_Id=" + DIYProductType_Id +
                ", Store_Id=" + Store_Id +
                ", inTime='" + inTime + '\'' +
                ", Notice='" + Notice + '\'' +
                ", CompName='" + CompName + '\'' +
                ", Tel='" + Tel + '\'' +
                ", EmailPhoto='" + EmailPhoto + '\'' +
                ", HTML='" + HTML + '\'' +
                ", State='" + State + '\'' +
                ", stock=" + stock +
                ", ShopingWallSpecificationsTypeID=" + ShopingWallSpecificationsTypeID +
                '}';
    }

    /**
     * Id and Store_Id are ints, so 0 is both the default and a value a caller could set on
     * purpose.
     */
    private int Id;

    private String Name;

    private String Description;

    private String Photo ;

    /**
     * Price is text, so any arithmetic needs parsing by the caller, and EPrice further down is a
     * separate String with no link to it.
     */
    private String Price ;

    private int ProductType_Id ;

    private int DIYProductType_Id ;

    private int Store_Id ;

    private String inTime ;

    private String Notice;

    private String CompName;

    private String Tel ;

    private String EmailPhoto;

    /**
     * HTML holds arbitrary text, and toString embeds it as is between single quotes.
     */
    private String HTML ;

    private String State;

    /**
     * stock is an int with no lower bound, so a setter call can make it negative.
     */
    private int stock ;

    private String ProductType_Name;

    public String getProductType_Name() {
        return ProductType_Name;
    }

    public void setProductType_Name(String productType_Name) {
        ProductType_Name = productType_Name;
    }

    public String getShopingWallSpecificationsTypeName() {
        return ShopingWallSpecificationsTypeName;
    }

    public void setShopingWallSpecificationsTypeName(String shopingWallSpecificationsTypeName) {
        ShopingWallSpecificationsTypeName = shopingWallSpecificationsTypeName;
    }

    private String ShopingWallSpecificationsTypeName;

    private int ShopingWallSpecificationsTypeID;

    public String getEPrice() {
        return EPrice;
    }

    /**
     * The parameter shares the field's name, so the assignment needs this to reach the field;
     * setDIYProductType_Id and setHTML work the same way.
     */
    public void setEPrice(String EPrice) {
        this.EPrice = EPrice;
    }

    private String EPrice ;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public int getProductType_Id() {
        return ProductType_Id;
    }

    public void setProductType_Id(int productType_Id) {
        ProductType_Id = productType_Id;
    }

    public int getDIYProductType_Id() {
        return DIYProductType_Id;
    }

    public void setDIYProductType_Id(int DIYProductType_Id) {
        this.DIYProductType_Id = DIYProductType_Id;
    }

    public int getStore_Id() {
        return Store_Id;
    }

    public void setStore_Id(int store_Id) {
        Store_Id = store_Id;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getNotice() {
        return Notice;
    }

    public void setNotice(String notice) {
        Notice = notice;
    }

    public String getCompName() {
        return CompName;
    }

    public void setCompName(String compName) {
        CompName = compName;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getEmailPhoto() {
        return EmailPhoto;
    }

    public void setEmailPhoto(String emailPhoto) {
        EmailPhoto = emailPhoto;
    }

    public String getHTML() {
        return HTML;
    }

    public void setHTML(String HTML) {
        this.HTML = HTML;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getShopingWallSpecificationsTypeID() {
        return ShopingWallSpecificationsTypeID;
    }

    public void setShopingWallSpecificationsTypeID(int shopingWallSpecificationsTypeID) {
        ShopingWallSpecificationsTypeID = shopingWallSpecificationsTypeID;
    }
}
