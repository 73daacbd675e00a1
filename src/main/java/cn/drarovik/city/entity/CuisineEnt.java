package cn.drarovik.city.entity;

/**
 * A cuisine (GetCuisineInFoAll).
 */
public class CuisineEnt {
}
