/*
 * Serializable aggregate that bundles a Product, its ProductType, a List of ProductProperty and a
 * SpecificationTableSet under one int id. Serializing it also serializes those referenced objects,
 * so each of their classes must implement Serializable too, or writing fails with
 * NotSerializableException.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;
import java.util.List;

public class FullProduct implements Serializable
{


	private static final long serialVersionUID = 1L;

	/**
	 * These fields have package access, so other classes in this package can read and write them
	 * directly without the accessors.
	 */
	int id;
	Product product;
	ProductType storeProductType;
	List<ProductProperty> storeProductPertyJson;
	SpecificationTableSet SpecificationTable ;
	public SpecificationTableSet getSpecificationTable() {
		return SpecificationTable;
	}

	public void setSpecificationTable(SpecificationTableSet specificationTable) {
		SpecificationTable = specificationTable;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public ProductType getStoreProductType() {
		return storeProductType;
	}

	public void setStoreProductType(ProductType storeProductType) {
		this.storeProductType = storeProductType;
	}

	public List<ProductProperty> getStoreProductPertyJson() {
		return storeProductPertyJson;
	}

	/**
	 * Stores the caller's list reference itself, so later changes made through either reference
	 * are seen by both.
	 */
	public void setStoreProductPertyJson(List<ProductProperty> storeProductPertyJson) {
		this.storeProductPertyJson = storeProductPertyJson;
	}

}
