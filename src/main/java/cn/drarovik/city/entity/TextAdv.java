/*
 * Serializable holder of one text ad: id, owner user id, telephone, time, written words, a
 * picture, latitude and longitude, ad types, the ad's address and an int ad type, each behind a
 * plain getter and setter that neither parses nor validates the value.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A text ad (AddOrAdvertisement, GetAdList, GetListAdlikecontent); userId is compared with
 * CustomApplication.currentId, so it is a String. Time is the server's "yyyy-MM-ddTHH:mm:ss".
 */
public class TextAdv implements Serializable {

	private static final long serialVersionUID = 1L;

	private int Id;
	private String UserId;
	private String Tel;
	private String Time;
	private String WrittenWords;
	private String Picture;
	/**
	 * Latitude and Longitude are strings here, unlike the doubles in Store, so a caller needs
	 * Double.parseDouble and must handle text that is empty or not a number.
	 */
	private String Latitude;
	private String Longitude;
	/**
	 * Adtypes is a String and AdvertisementType an int; they are separate fields, and neither is
	 * derived from the other.
	 */
	private String Adtypes;
	private String AdvertisementAddress;
	private int AdvertisementType;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		this.UserId = userId;
	}

	public String getTel() {
		return Tel;
	}

	public void setTel(String tel) {
		this.Tel = tel;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		this.Time = time;
	}

	public String getWrittenWords() {
		return WrittenWords;
	}

	public void setWrittenWords(String writtenWords) {
		this.WrittenWords = writtenWords;
	}

	public String getPicture() {
		return Picture;
	}

	public void setPicture(String picture) {
		this.Picture = picture;
	}

	public String getLatitude() {
		return Latitude;
	}

	public void setLatitude(String latitude) {
		this.Latitude = latitude;
	}

	public String getLongitude() {
		return Longitude;
	}

	public void setLongitude(String longitude) {
		this.Longitude = longitude;
	}

	public String getAdtypes() {
		return Adtypes;
	}

	public void setAdtypes(String adtypes) {
		this.Adtypes = adtypes;
	}

	public String getAdvertisementAddress() {
		return AdvertisementAddress;
	}

	public void setAdvertisementAddress(String advertisementAddress) {
		this.AdvertisementAddress = advertisementAddress;
	}

	public int getAdvertisementType() {
		return AdvertisementType;
	}

	public void setAdvertisementType(int advertisementType) {
		this.AdvertisementType = advertisementType;
	}

}
