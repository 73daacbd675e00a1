package cn.drarovik.city.util;

/**
 * Keys of the server's reply envelope {"success":..,"Date":..}. Callers read them as ""+SUCCESS and
 * ""+DATE as well as by the literal names, so each is its key.
 */
public class RemoteMap {
    public static final String SUCCESS = "success";
    public static final String DATE = "Date";
}
