/*
 * Holds a store's opening and closing times as strings, exposed only through getters.
 */
package cn.ralsavo.common.base.entity;

/**
 * A store's opening hours, "HH:mm".
 */
public class StoreTime {
    private String StartTime;
    private String EndTime;

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }
}
