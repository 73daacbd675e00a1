/*
 * Serializable holder of one store: id, name, description, photo, a location text, longitude and
 * latitude, a profile text, the store type id and a telephone number, with a plain getter and
 * setter for each.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A store as the RemoteService calls send it (AddOrUpdateStore, store lists).
 */
public class Store implements Serializable {

	private static final long serialVersionUID = 1L;

	private int Id;
	private String StoreName;
	private String Description;
	private String Photo;
	private String Location;
	/**
	 * Longitude and latitude are primitive doubles, so an unset store reads as position 0,0 rather
	 * than as having no position, and these fields alone cannot tell the two cases apart.
	 */
	private double Longitude;
	private double Latitude;
	private String Profile;
	private int StoreType_Id;
	/**
	 * Tel is a String, so leading zeros and separators are kept.
	 */
	private String Tel;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public String getStoreName() {
		return StoreName;
	}

	public void setStoreName(String storeName) {
		this.StoreName = storeName;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		this.Description = description;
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

	public String getProfile() {
		return Profile;
	}

	public void setProfile(String profile) {
		this.Profile = profile;
	}

	public int getStoreType_Id() {
		return StoreType_Id;
	}

	public void setStoreType_Id(int storeType_Id) {
		this.StoreType_Id = storeType_Id;
	}

	public String getTel() {
		return Tel;
	}

	public void setTel(String tel) {
		this.Tel = tel;
	}

}
