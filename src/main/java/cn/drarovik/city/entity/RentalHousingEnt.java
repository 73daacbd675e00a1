package cn.drarovik.city.entity;

/**
 * A housing listing of the car/house service (house, rent, sale, buy lists).
 */
public class RentalHousingEnt {
}
