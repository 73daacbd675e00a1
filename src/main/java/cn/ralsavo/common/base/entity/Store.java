/*
 * Holds a store record: its details, coordinates, contact and payment-code fields, and delivery
 * settings. It also has an observable opening time and an observable value list for data binding.
 * Besides the plain accessors, it works out a formatted distance from the last saved device
 * position to the store, builds opening-hour text from storeTimes, and opens other screens through
 * ARouter paths using the store's coordinates or id. The distance is measured with the Baidu map
 * DistanceUtil after the stored coordinates are converted by LocationUtil.
 */
package cn.ralsavo.common.base.entity;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.Html;
import android.view.View;

import cn.ralsavo.common.base.utils.LocationUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

public class Store {
    private int Id;
    private String Name;
    private String Description;
    private boolean State;
    private boolean IsClose;
    private String Photo;
    private String Location;
    private double Longitude;
    private double Latitude;
    private String Profile;
    private int StoreType_Id;
    private int Score;
    private String InTime;
    private String Tel;
    /**
     * A plain stored value. It is separate from getDistance(Context), which works out the distance
     * afresh on each call.
     */
    private double Distance;
    private int counts;
    private int OrTakeaway;
    private Object CuisineName;
    private int Cuisineid;
    private Object BusinessCategory;// 经营类型
    private String WifiName;//wifi名称
    private String WifiPwd;//wifi密码
    private String WxQRcode;//微信二维码
    private String AliQRcode;//支付宝二维码
    private String isTakeAway;//是否可以外卖
    private String TAOverTime;//外卖超时时间
    private String PsMoney; // 配送费用
    private String UpMoney; // 起送价格
    /**
     * Empty until something sets it. Both business-time getters read it and return "" while it
     * holds null.
     */
    public final ObservableField<StoreTime> storeTimes = new ObservableField<>();
    /**
     * An observable list, so bound views are notified when entries are added or removed.
     */
    public final ObservableList<StoreValue> storeValues = new ObservableArrayList<>();


    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean State) {
        this.State = State;
    }

    public boolean isIsClose() {
        return IsClose;
    }

    public void setIsClose(boolean IsClose) {
        this.IsClose = IsClose;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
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

    public String getProfile() {
        return Profile;
    }

    public void setProfile(String Profile) {
        this.Profile = Profile;
    }

    public int getStoreType_Id() {
        return StoreType_Id;
    }

    public void setStoreType_Id(int StoreType_Id) {
        this.StoreType_Id = StoreType_Id;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String InTime) {
        this.InTime = InTime;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }


    public int getOrTakeaway() {
        return OrTakeaway;
    }

    public void setOrTakeaway(int OrTakeaway) {
        this.OrTakeaway = OrTakeaway;
    }


    public Object getCuisineName() {
        return CuisineName;
    }

    public void setCuisineName(Object CuisineName) {
        this.CuisineName = CuisineName;
    }


    /**
     * The View is used only for its Context. The distance in metres is divided by 1000 before
     * formatting, so 2345 becomes 2.345, which StringUtils.formatDouble2 formats before "km" is
     * appended.
     */
    public String getDistanceStr(View view) {
        Context context = view.getContext();
        return StringUtils.formatDouble2(getDistance(context) / 1000) + "km";
    }


    /**
     * The device position comes from the last saved latitude and longitude strings in PreUtils and
     * is parsed as is. Only the store's coordinates go through the LocationUtil conversion.
     */
    public double getDistance(Context context) {
        String la = PreUtils.getLastLatitude(context);
        String ln = PreUtils.getLastLongitude(context);
        // The result is in longitude, latitude order, which is why the LatLng below takes index 1
        // first.
        double[] location = LocationUtil.gaoDeToBaidu(getLongitude(), getLatitude());
        LatLng latLng = new LatLng(Double.parseDouble(la), Double.parseDouble(ln));
        LatLng latLng1 = new LatLng(location[1], location[0]);
        double distance = 0;
        // Any exception from DistanceUtil leaves the result at 0, the same value as for two
        // identical points.
        try {
            distance = DistanceUtil.getDistance(latLng, latLng1);
        } catch (Exception e) {

        }
        return distance;
    }

    /**
     * Builds "start-end" from storeTimes and puts a label before it. The result is an empty string
     * when no time is set.
     */
    public String getBusinessTime() {
        StoreTime storeTime = storeTimes.get();
        String ret = "";
        if (storeTime != null) {
            ret = storeTime.getStartTime() + "-" + storeTime.getEndTime();
            ret = "营业时间:" + Html.fromHtml("<font color=#dc3167>" + ret + "</font>");
        }
        return ret;
    }

    /**
     * The same range without the label. For example, start "09:00" and end "21:00" give
     * "09:00-21:00".
     */
    public String getBusinessTimeWithoutLabel() {
        StoreTime storeTime = storeTimes.get();
        String ret = "";
        if (storeTime != null) {
            ret = storeTime.getStartTime() + "-" + storeTime.getEndTime();
        }
        return ret;
    }

    public void onClickDesc() {

    }

    public int getCuisineid() {
        return Cuisineid;
    }

    public void setCuisineid(int cuisineid) {
        Cuisineid = cuisineid;
    }

    public Object getBusinessCategory() {
        return BusinessCategory;
    }

    public void setBusinessCategory(Object businessCategory) {
        BusinessCategory = businessCategory;
    }

    public String getWifiName() {
        return WifiName;
    }

    public void setWifiName(String wifiName) {
        WifiName = wifiName;
    }

    public String getWifiPwd() {
        return WifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        WifiPwd = wifiPwd;
    }

    public String getWxQRcode() {
        return WxQRcode;
    }

    public void setWxQRcode(String wxQRcode) {
        WxQRcode = wxQRcode;
    }

    public String getAliQRcode() {
        return AliQRcode;
    }

    public void setAliQRcode(String aliQRcode) {
        AliQRcode = aliQRcode;
    }

    public String getIsTakeAway() {
        return isTakeAway;
    }

    public void setIsTakeAway(String isTakeAway) {
        this.isTakeAway = isTakeAway;
    }

    public String getTAOverTime() {
        return TAOverTime;
    }

    public void setTAOverTime(String TAOverTime) {
        this.TAOverTime = TAOverTime;
    }

    public String getPsMoney() {
        return PsMoney;
    }

    public void setPsMoney(String psMoney) {
        PsMoney = psMoney;
    }

    public String getUpMoney() {
        return UpMoney;
    }

    public void setUpMoney(String upMoney) {
        UpMoney = upMoney;
    }


    /**
     * Sends the raw stored latitude and longitude, without the conversion that getDistance
     * applies.
     */
    public void onClickLocation() {
        ARouter.getInstance()
                .build("/other/map/route")
                .withDouble("latitude", getLatitude())
                .withDouble("longitude", getLongitude())
                .navigation();
    }

    /**
     * Opens the image route with this store's id as the "storeId" extra.
     */
    public void onClickIdCard() {
        ARouter.getInstance()
                .build("/user/images")
                .withInt("storeId", getId())
                .navigation();
    }
}
