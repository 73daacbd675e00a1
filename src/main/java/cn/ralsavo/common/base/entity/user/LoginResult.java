/*
 * Login response as read by Gson: a success flag, the user id and that user's store list.
 * @SerializedName binds JSON keys "userid" and "store_id" to fields useridX and store_idX.
 */
package cn.ralsavo.common.base.entity.user;

import cn.ralsavo.common.base.entity.Store;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginResult implements Serializable {

    private boolean success;
    @SerializedName("userid")
    private int useridX; // 用户Id,当前用户的Id
    /**
     * The "store_id" key maps to a list of Store objects, not a single id.
     */
    @SerializedName("store_id")
    private List<Store> store_idX; // 当前用户对应的商家信息

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getUseridX() {
        return useridX;
    }

    public void setUseridX(int useridX) {
        this.useridX = useridX;
    }

    public List<Store> getStore_idX() {
        return store_idX;
    }

    public void setStore_idX(List<Store> store_idX) {
        this.store_idX = store_idX;
    }
}
