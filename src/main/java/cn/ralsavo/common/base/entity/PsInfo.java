/*
 * Holds a delivery person's grab time, name and phone number. The grab time is reshaped for
 * display when it is read.
 */
package cn.ralsavo.common.base.entity;

import android.text.TextUtils;

public class PsInfo {

    private String GrabTime;
    private String userNameCN;
    private String userTel;



    /**
     * Every "T" is replaced with a space, then everything from the last "." onward is cut. For
     * example, "xT12:30:00.75" becomes "x 12:30:00". A null or empty value gives "".
     */
    public String getGrabTime() {
        try {
            if(!TextUtils.isEmpty(GrabTime)) {
                String content = GrabTime.replace("T", " ");
                int ms = content.lastIndexOf(".");
                if (ms != -1) {
                    content = content.substring(0, ms);
                }
                return content;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public void setGrabTime(String GrabTime) {
        this.GrabTime = GrabTime;
    }

    public String getUserNameCN() {
        return userNameCN;
    }

    public void setUserNameCN(String userNameCN) {
        this.userNameCN = userNameCN;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }



}
