package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A housing listing of the car/house service (house, rent, sale, buy lists).
 */
public class RentalHousingEnt implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String title;
	private String city;
	private String money;
	private String space;
	private int house_type;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getSpace() {
		return space;
	}

	public void setSpace(String space) {
		this.space = space;
	}

	public int getHouse_type() {
		return house_type;
	}

	public void setHouse_type(int house_type) {
		this.house_type = house_type;
	}

}
