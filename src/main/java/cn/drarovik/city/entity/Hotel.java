package cn.drarovik.city.entity;

/**
 * A hotel listing (GetHotelInfoByApp).
 */
public class Hotel {
}
