package cn.ralsavo.common.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, in two stores: "users" (the logged-in user: id, and what putString keeps
 * for it) and "location" (the chosen city and the last located place). All values are Strings;
 * the user id is "" when nobody is logged in, and the coordinates are "0" until a location is
 * known, so callers can parse them without a check.
 */
public class PreUtils {
    public static final String NAME = "users";
    public static final String LOCATION = "location";
    public static final String USER_ID = "userId";
    public static final String LAST_CHOSE_CITY = "lastChoseCity";
    public static final String LAST_CITY = "lastCity";
    public static final String LAST_DISTRICT = "lastDistrict";
    public static final String LAST_LATITUDE = "lastLatitude";
    public static final String LAST_LONGITUDE = "lastLongitude";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getLocation(Context context) {
        return context.getSharedPreferences(LOCATION, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static String getUserId(Context context) {
        return getString(context, USER_ID, "");
    }

    public static void setUserId(Context context, int userId) {
        putString(context, USER_ID, String.valueOf(userId));
    }

    /**
     * Logs out: the user store is emptied; the chosen city and the last location stay. The user id
     * is written as "" too, since a clear alone tells no listener below API 30.
     */
    public static void clear(Context context) {
        getPreferences(context).edit().clear().putString(USER_ID, "").commit();
    }

    public static String getLastChoseCity(Context context) {
        return getLocation(context).getString(LAST_CHOSE_CITY, "");
    }

    public static void setLastChoseCity(Context context, String city) {
        getLocation(context).edit().putString(LAST_CHOSE_CITY, city).commit();
    }

    public static String getLastCity(Context context) {
        return getLocation(context).getString(LAST_CITY, "");
    }

    public static String getLastDistrict(Context context) {
        return getLocation(context).getString(LAST_DISTRICT, "");
    }

    public static String getLastLatitude(Context context) {
        return getLocation(context).getString(LAST_LATITUDE, "0");
    }

    public static String getLastLongitude(Context context) {
        return getLocation(context).getString(LAST_LONGITUDE, "0");
    }

    /**
     * Stores one located place (LocationUtils calls it before it reports success). A null city or
     * district keeps the stored name.
     */
    public static void setLastLocation(Context context, double latitude, double longitude, String city, String district) {
        SharedPreferences.Editor editor = getLocation(context).edit()
                .putString(LAST_LATITUDE, String.valueOf(latitude))
                .putString(LAST_LONGITUDE, String.valueOf(longitude));
        if (city != null) {
            editor.putString(LAST_CITY, city);
        }
        if (district != null) {
            editor.putString(LAST_DISTRICT, district);
        }
        editor.commit();
    }
}
