/*
 * Serializable holder of one store type: an id, a pid value and a name, with plain accessors; both
 * ints read 0 when unset.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A store type (GetStoreTypeById, FindLikeNmaeGetStoreType).
 */
public class StoreType implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int pid;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
