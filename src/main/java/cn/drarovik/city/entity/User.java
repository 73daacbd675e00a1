/*
 * Serializable holder of one user: id, username, password, address and an int type, with plain
 * accessors that neither check nor transform any value.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A user as register / password reset send it: username is the telephone; type 1 personal, 3 merchant.
 */
public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	private int Id;
	private String Username;
	/**
	 * The password is kept in a plain String field and travels with this object wherever it is
	 * serialized.
	 */
	private String Password;
	private String Address;
	private int Type;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public String getUsername() {
		return Username;
	}

	public void setUsername(String username) {
		this.Username = username;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		this.Password = password;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		this.Address = address;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		this.Type = type;
	}

}
