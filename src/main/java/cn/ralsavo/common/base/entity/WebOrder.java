/*
 * Holds one order record as mapped by Gson, with user, store, payment, delivery and parcel-size
 * fields. A few getters reshape data as they read it. getAmont rounds through formatDouble2, and
 * getSubTime turns the submit-time text into a display form. getOrderTitle and getFlagState map
 * codes passed in as arguments, not the stored fields, to Chinese labels.
 */
package cn.ralsavo.common.base.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WebOrder {

    private int orderId;
    private String UserName;
    private String UserAddress;
    private String UserTel;
    /**
     * Stored without rounding. Only getAmont rounds it.
     */
    private double Amont;
    private String PSMoney;
    private int storeId;
    private String storeName;
    private String remake;
    /**
     * Gson reads either key spelling, and it writes the value back as "IsStoreOrder".
     */
    @SerializedName(value = "IsStoreOrder", alternate = {"isStoreOrder"})
    private String isStoreOrder;
    private int userId;
    /**
     * getFlagState does not read this field. Callers pass the code in.
     */
    private int flag;
    private String subTime;
    private Object payTime;
    private String orderType;
    private String payType;

    private String OrderNO;

    private String PassName;
    private String PassNo;

    public String getPassName() {
        return PassName;
    }

    public void setPassName(String passName) {
        PassName = passName;
    }

    public String getPassNo() {
        return PassNo;
    }

    public void setPassNo(String passNo) {
        PassNo = passNo;
    }

    public String getIsStoreOrder() {
        return isStoreOrder;
    }

    public void setIsStoreOrder(String isStoreOrder) {
        this.isStoreOrder = isStoreOrder;
    }

    public String getOrderWeight() {
        return OrderWeight;
    }

    public void setOrderWeight(String orderWeight) {
        OrderWeight = orderWeight;
    }

    public String getOrderLength() {
        return OrderLength;
    }

    public void setOrderLength(String orderLength) {
        OrderLength = orderLength;
    }

    public String getOrderHeight() {
        return OrderHeight;
    }

    public void setOrderHeight(String orderHeight) {
        OrderHeight = orderHeight;
    }

    public String getOrderWidth() {
        return OrderWidth;
    }

    public void setOrderWidth(String orderWidth) {
        OrderWidth = orderWidth;
    }

    /**
     * These parcel measurements are kept as text, and their accessors are declared above them.
     */
    private String OrderWeight;
    private String OrderLength;
    private String OrderHeight;
    private String OrderWidth;


    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserAddress() {
        return UserAddress;
    }

    public void setUserAddress(String UserAddress) {
        this.UserAddress = UserAddress;
    }

    public String getUserTel() {
        return UserTel;
    }

    public void setUserTel(String UserTel) {
        this.UserTel = UserTel;
    }

    /**
     * Rounds away from zero at two decimals each time it is read. For example, a stored 19.991 is
     * returned as 20.0.
     */
    public double getAmont() {

        return formatDouble2(Amont);
    }

    public void setAmont(double Amont) {
        this.Amont = Amont;
    }


    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getOrderNO() {
        return OrderNO;
    }

    public void setOrderNO(String orderNO) {
        OrderNO = orderNO;
    }

    public String getPSMoney() {
        return PSMoney;
    }

    public void setPSMoney(String PSMoney) {
        this.PSMoney = PSMoney;
    }

    /**
     * Uses the same reshaping as the grab time. Every "T" becomes a space, and everything from the
     * last "." is dropped, so "xT08:15:30.5" gives "x 08:15:30". A null or empty value gives "".
     */
    public String getSubTime() {
        try {
            if (!TextUtils.isEmpty(subTime)) {
                String content = subTime.replace("T", " ");
                int ms = content.lastIndexOf(".");
                if (ms != -1) {
                    content = content.substring(0, ms);
                }
                return content;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Uses the argument, not the orderType field. Any code outside 1 to 5, including null, keeps
     * the default label.
     */
    public String getOrderTitle(String orderType) {
        String name = "未定义";
        // 订单类型  1-外卖 2-预订 3-即时 4-预定订桌 5-即时订桌
        if ("1".equals(orderType)) {
            name = "外卖";
        } else if ("2".equals(orderType)) {
            name = "预订";
        } else if ("3".equals(orderType)) {
            name = "即时";
        } else if ("4".equals(orderType)) {
            name = "预定订桌";
        } else if ("5".equals(orderType)) {
            name = "即时订桌";
        }
        return name;
    }


    /**
     * Rounds away from zero at two decimals, e.g. 12.341 becomes 12.35 and -1.231 becomes -1.24.
     * The BigDecimal is built from the decimal text of d, so 2.2 stays 2.2.
     */
    public static double formatDouble2(double d) {
        BigDecimal bg = BigDecimal.valueOf(d).setScale(2, RoundingMode.UP);
        return bg.doubleValue();
    }


    /**
     * Uses the argument, not the flag field. Besides 0 to 8, it maps -1, 12 and 21. Any other code
     * returns an empty string.
     */
    public String getFlagState(int flag) {
        String name = "";
        switch (flag) {
            case 0:
                name = "订单取消";
                break;
            case 1:
                name = "支付中";
                break;
            case 2:
                name = "支付完成";
                break;
            case 3:
                name = "支付失败";
                break;
            case 4:
                name = "交易完成";
                break;
            case 5:
                name = "退款中";
                break;
            case 6:
                name = "退款完成";
                break;
            case 7:
                name = "退款失败";
                break;
            case 8:
                name = "已接单";
                break;
            case -1:
                name = "订单过期";
                break;
            case 12:
                name = "派单中";
                break;

            case 21:
                name = "发货中";
                break;
        }
        return name;
    }

}
