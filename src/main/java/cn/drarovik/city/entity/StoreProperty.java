package cn.drarovik.city.entity;

/**
 * A store property (GetStorePropertyInfo).
 */
public class StoreProperty {
}
