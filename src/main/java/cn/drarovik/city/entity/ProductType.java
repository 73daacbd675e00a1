/*
 * Serializable holder of one product type: its id, name, a pid value and the id of its store, with
 * plain accessors.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A store's product type (FindLikeNameGetProductType).
 */
public class ProductType implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	/**
	 * All ids are primitive ints and read 0 when they have not been set.
	 */
	private int pid;
	private int storeid;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public int getStoreid() {
		return storeid;
	}

	public void setStoreid(int storeid) {
		this.storeid = storeid;
	}

}
