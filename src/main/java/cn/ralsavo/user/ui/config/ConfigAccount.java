package cn.ralsavo.user.ui.config;

import android.graphics.drawable.Drawable;

/**
 * One account row of the settings page (app_item_accounts): icon, description, linked account
 * and its state text, shown in red once connected.
 */
public class ConfigAccount {
    private Drawable img;
    private String desc;
    private String account;
    private String stateDesc;
    private boolean connect;

    public Drawable getImg() {
        return img;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
