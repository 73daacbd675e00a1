/*
 * Plain data holder for one advertisement entry: the posting user's id and name, description text,
 * picture, a longitude/latitude position, three integer type codes, an address and a link. Every
 * field has a getter/setter pair that stores or returns the value unchanged, with no validation or
 * derived values. Because it implements Serializable, an instance can go through Java object
 * serialization, provided the object held in UserName is serializable too.
 */
package cn.ralsavo.common.base.entity.ad;

import java.io.Serializable;

public class Adv implements Serializable {

    private int Id;
    /**
     * Typed Object, so any value can be stored here and readers must cast it themselves.
     */
    private Object UserName;
    private int UserId;
    private String WrittenWords; // 描述
    private String Picture;
    /**
     * Longitude and Latitude are raw doubles with no range check, so out-of-range coordinates are
     * stored as given.
     */
    private double Longitude;
    private double Latitude;
    private int Adtypes;
    private int ModuleClass;
    private int AdvertisementType;
    private String AdvertisementAddress; // 广告地址
    private String link; // 地址链接

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public Object getUserName() {
        return UserName;
    }

    public void setUserName(Object UserName) {
        this.UserName = UserName;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getWrittenWords() {
        return WrittenWords;
    }

    public void setWrittenWords(String WrittenWords) {
        this.WrittenWords = WrittenWords;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public int getAdtypes() {
        return Adtypes;
    }

    public void setAdtypes(int Adtypes) {
        this.Adtypes = Adtypes;
    }

    public int getModuleClass() {
        return ModuleClass;
    }

    public void setModuleClass(int ModuleClass) {
        this.ModuleClass = ModuleClass;
    }

    public int getAdvertisementType() {
        return AdvertisementType;
    }

    public void setAdvertisementType(int AdvertisementType) {
        this.AdvertisementType = AdvertisementType;
    }

    /**
     * Declared to return Object although the setter only accepts a String, so a caller needs a
     * cast to use the result as text.
     */
    public Object getAdvertisementAddress() {
        return AdvertisementAddress;
    }

    public void setAdvertisementAddress(String AdvertisementAddress) {
        this.AdvertisementAddress = AdvertisementAddress;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
