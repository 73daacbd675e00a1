package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A hotel listing (GetHotelInfoByApp, GetHotelByLocation...).
 */
public class Hotel implements Serializable {

	private static final long serialVersionUID = 1L;

	private int Id;
	private String Name;
	private String Photo;
	private String Location;
	private double Longitude;
	private double Latitude;
	private double Distance;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		this.Photo = photo;
	}

	public String getLocation() {
		return Location;
	}

	public void setLocation(String location) {
		this.Location = location;
	}

	public double getLongitude() {
		return Longitude;
	}

	public void setLongitude(double longitude) {
		this.Longitude = longitude;
	}

	public double getLatitude() {
		return Latitude;
	}

	public void setLatitude(double latitude) {
		this.Latitude = latitude;
	}

	public double getDistance() {
		return Distance;
	}

	public void setDistance(double distance) {
		this.Distance = distance;
	}

}
