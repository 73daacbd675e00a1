/*
 * Holds one order line: its own Id, the owning order's Order_Id, a Product_Id with an optional
 * Product object, Count and Price, several free-text time, name and phone fields, and a list of
 * ProductProperty entries. There are no Gson annotations, so JSON keys must match the field names
 * as written, such as "Order_Id" or "Count".
 */
package cn.drarovik.city.entity;

import java.io.Serializable;
import java.util.List;

public class OrderDetails implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * ArriveTime, LiveTime and OutTime are stored as raw strings, with no parsing or ordering
	 * check.
	 */
	private String ArriveTime;

	public String getLiveTime() {
		return LiveTime;
	}

	public void setLiveTime(String liveTime) {
		LiveTime = liveTime;
	}

	public String getOutTime() {
		return OutTime;
	}

	public void setOutTime(String outTime) {
		OutTime = outTime;
	}

	private String LiveTime;
	private String OutTime;

	public String getArriveTime() {
		return ArriveTime;
	}

	public void setArriveTime(String arriveTime) {
		ArriveTime = arriveTime;
	}

	private int Id;
	private int Order_Id;
	private int Product_Id;
	private String Remarks;
	/**
	 * Defaults to 0 when unset. No total is derived here; a caller multiplying Count by Price
	 * gets, for example, 3 × 12.5 = 37.5.
	 */
	private int Count;
	private double Price;
	/**
	 * Set independently of Product_Id, so the two can disagree; it may be null even when
	 * Product_Id is non-zero.
	 */
	private Product product;

	public String getLiveName() {
		return LiveName;
	}

	public void setLiveName(String liveName) {
		LiveName = liveName;
	}

	public String getLivePhone() {
		return LivePhone;
	}

	public void setLivePhone(String livePhone) {
		LivePhone = livePhone;
	}

	private String LiveName;
	private String LivePhone;


	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public int getOrder_Id() {
		return Order_Id;
	}

	public void setOrder_Id(int order_Id) {
		Order_Id = order_Id;
	}

	public int getProduct_Id() {
		return Product_Id;
	}

	public void setProduct_Id(int product_Id) {
		Product_Id = product_Id;
	}

	public String getRemarks() {
		return Remarks;
	}

	public void setRemarks(String remarks) {
		Remarks = remarks;
	}

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public OrderDetails() {
		super();
	}

	/**
	 * Covers every instance field. The product and the property list are concatenated through
	 * their own toString, and null values print as "null".
	 */
	public String toString() {
		return "OrderDetails{" +
				"ArriveTime='" + ArriveTime + '\'' +
				", Id=" + Id +
				", Order_Id=" + Order_Id +
				", Product_Id=" + Product_Id +
				", Remarks='" + Remarks + '\'' +
				", Count=" + Count +
				", Price=" + Price +
				", product=" + product +
				", LiveTime='" + LiveTime + '\'' +
				", OutTime='" + OutTime + '\'' +
				", LiveName='" + LiveName + '\'' +
				", LivePhone='" + LivePhone + '\'' +
				", orderId='" + orderId + '\'' +
				", storeProductPertyJson=" + storeProductPertyJson +
				'}';
	}

	/**
	 * A String kept apart from the int Order_Id. It has no accessors, so only reflection-based
	 * mapping such as Gson, and toString, reach it.
	 */
	private String orderId;

	/**
	 * Package-private with no modifier, yet Gson still maps it under the key
	 * "storeProductPertyJson".
	 */
	List<ProductProperty> storeProductPertyJson;

	public List<ProductProperty> getStoreProductPertyJson() {
		return storeProductPertyJson;
	}

	public void setStoreProductPertyJson(
			List<ProductProperty> storeProductPertyJson) {
		this.storeProductPertyJson = storeProductPertyJson;
	}
}
