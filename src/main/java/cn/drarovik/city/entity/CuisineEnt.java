package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A cuisine (GetCuisineInFoAll).
 */
public class CuisineEnt implements Serializable {

	private static final long serialVersionUID = 1L;

	private int Id;
	private String Name;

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

}
