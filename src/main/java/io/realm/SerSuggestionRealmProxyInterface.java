/*
 * Accessor contract in Realm's proxy naming style: a getter and setter for each of five fields,
 * with count held as a String.
 */
package io.realm;

import java.util.Date;

public interface SerSuggestionRealmProxyInterface {
    public Long realmGet$_id();
    public void realmSet$_id(Long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$count();
    public void realmSet$count(String value);
    public Date realmGet$time();
    public void realmSet$time(Date value);
}
