/*
 * Serializable holder of one delivery address: its id, the owning user's id, the recipient name, a
 * phone, the address text and a zip code, with plain accessors.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A user's delivery address (AddOrUpdateUserAddress).
 */
public class UserAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private int Id;
	/**
	 * UserId is an int here, whereas TextAdv keeps its user id as a String, so moving between them
	 * needs Integer.parseInt or String.valueOf.
	 */
	private int UserId;
	private String UserName;
	private String Phone;
	private String Address;
	private String ZipCode;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public int getUserId() {
		return UserId;
	}

	public void setUserId(int userId) {
		this.UserId = userId;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		this.UserName = userName;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		this.Phone = phone;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		this.Address = address;
	}

	public String getZipCode() {
		return ZipCode;
	}

	public void setZipCode(String zipCode) {
		this.ZipCode = zipCode;
	}

}
