/*
 * Serializable holder of one store product: id, name, price, photo, description, the store's
 * product type id and a specification id, each read and written through a plain getter and setter.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A store's product as RemoteService sends it (EditProduct, addOrUpdateProduct).
 */
public class Product implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	/**
	 * Price is a primitive double, so an unset price reads as 0.0 rather than null, unlike the
	 * boxed Double prices in RefreshEnt and ReservationOrder.
	 */
	private double price;
	private String photo;
	private String description;
	private int storeProdutTypeId;
	private int specificationid;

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

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getStoreProdutTypeId() {
		return storeProdutTypeId;
	}

	public void setStoreProdutTypeId(int storeProdutTypeId) {
		this.storeProdutTypeId = storeProdutTypeId;
	}

	public int getSpecificationid() {
		return specificationid;
	}

	public void setSpecificationid(int specificationid) {
		this.specificationid = specificationid;
	}

}
