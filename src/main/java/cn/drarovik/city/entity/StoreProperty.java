package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A store property (GetStorePropertyInfo).
 */
public class StoreProperty implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int storeTypeId;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getStoreTypeId() {
		return storeTypeId;
	}

	public void setStoreTypeId(int storeTypeId) {
		this.storeTypeId = storeTypeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
