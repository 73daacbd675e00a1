/*
 * Saves the user name and an MD5 of the password in preferences through PreUtils, and reads them
 * back, passing "" as the fallback value. getMD5Pwd simply delegates to getPwd, so both return the
 * same stored digest.
 */
package cn.ralsavo.common.base.entity.user;

import android.content.Context;

import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.StringUtils;

/**
 * Description: 当用户登录成功后, 存储和读取用户的登录信息.
 */

public class UserLoginSuccess {

    /**
     * save and the getters must use these same key strings, or values saved earlier will no longer
     * be found.
     */
    private static final String UNAME = "userName";
    private static final String PWD = "passWord";

    /**
     * 当用户从后台获得用户信息后, 对用户信息进行保存.
     */
    public static void save(Context context, String uName, String passWord) {
        PreUtils.putString(context, UNAME, uName);
        // 只保存密码的MD5, 不保存明文
        PreUtils.putString(context, PWD, StringUtils.stringToMD5(passWord));
    }

    /**
     * 获得用户名
     */
    public static String getUname(Context context){
        return PreUtils.getString(context, UNAME, "");
    }

    /**
     * 获得保存的密码(MD5)
     */
    public static String getPwd(Context context){
        return PreUtils.getString(context, PWD, "");
    }

    /**
     * 获得MD5加密后的密码
     */
    public static String getMD5Pwd(Context context){
        return getPwd(context);
    }
}
