/*
 * Holds one order as a plain data bean that Gson maps to and from JSON and that Java serialization
 * can write out. Most fields carry @SerializedName, so Gson writes a capitalized key such as
 * "User_Id" and accepts either that key or the camel-case alternate when reading. SumPrice,
 * TelePhone, Store_Id, Name and Total have no annotation and match their field names exactly under
 * Gson's default naming. Line items sit in orderDetislist as OrderDetails objects, each of which
 * may hold ProductProperty entries. Every setter stores its argument unchanged, and nothing ties
 * one field to another.
 */
package cn.drarovik.city.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {

	/**
	 * Fixed at 1 so Java serialization does not derive the id from the class shape; adding fields
	 * keeps older streams readable, with the new fields left at their defaults. Gson skips this
	 * field because it is static.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Gson writes this as "Id" and reads "Id" or "id"; for example {"id":7} and {"Id":7} both set
	 * id to 7.
	 */
	@SerializedName(alternate = "id",value = "Id")
	private int id;
	@SerializedName(alternate = "userId",value = "User_Id")
	private int userId;
	@SerializedName(alternate = "orderType",value = "OrderType")
	private String orderType;


	/**
	 * Lists every field except Name and Total. Null fields print as "null", and orderDetislist is
	 * expanded through the list's own toString, which for standard lists calls each
	 * OrderDetails.toString in turn.
	 */
	public String toString() {
		return "Order{" +
				"id=" + id +
				", userId=" + userId +
				", orderType='" + orderType + '\'' +
				", remarks='" + remarks + '\'' +
				", placeOrderTime='" + placeOrderTime + '\'' +
				", examineTime='" + examineTime + '\'' +
				", arriveTime='" + arriveTime + '\'' +
				", freight=" + freight +
				", isInvoice=" + isInvoice +
				", state='" + state + '\'' +
				", courierMethod='" + courierMethod + '\'' +
				", paymentMethod='" + paymentMethod + '\'' +
				", userAddress_Id='" + userAddress_Id + '\'' +
				", SumPrice=" + SumPrice +
				", TelePhone='" + TelePhone + '\'' +
				", Store_Id=" + Store_Id +
				", ReserveorderId='" + ReserveorderId + '\'' +
				", orderDetislist=" + orderDetislist +
				'}';
	}

	@SerializedName(alternate = "remarks",value = "Remarks")
	private String remarks;
	/**
	 * The time fields are kept as raw strings; no parsing or format check happens here, so any
	 * text the JSON holds is stored as is.
	 */
	@SerializedName(alternate = "placeOrderTime",value = "PlaceOrderTime")
	private String placeOrderTime;
	@SerializedName(alternate = "examineTime",value = "ExamineTime")
	private String examineTime;
	@SerializedName(alternate = "arriveTime",value = "ArriveTime")
	private String arriveTime;
	/**
	 * A primitive, so a missing "Freight" key leaves 0.0, whereas the boxed SumPrice is left null.
	 */
	@SerializedName(alternate = "freight",value = "Freight")
	private double freight;
	/**
	 * The accessors are isInvoice() and setInvoice(). Gson reads and writes the field directly, so
	 * its JSON key is still "IsInvoice" or "isInvoice".
	 */
	@SerializedName(alternate = "isInvoice",value = "IsInvoice")
	private boolean isInvoice;
	@SerializedName(alternate = "state",value = "State")
	private String state;
	@SerializedName(alternate = "courierMethod",value = "CourierMethod")
	private String courierMethod;
	@SerializedName(alternate = "paymentMethod",value = "PaymentMethod")
	private String paymentMethod;
	@SerializedName(alternate = "userAddress_Id",value = "UserAddress_Id")
	private String userAddress_Id;
	/**
	 * No annotation, so the JSON key must be exactly "SumPrice". Being a Double, it stays null
	 * when absent, and unboxing getSumPrice() into a double would then throw a
	 * NullPointerException.
	 */
	private Double SumPrice;
	private String TelePhone;
	private int Store_Id;
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	private String Name;
	/**
	 * Both spellings are accepted on reading, "ReserveorderId" and "ReserveOrderId", but only
	 * "ReserveorderId" is written out.
	 */
	@SerializedName(alternate = "ReserveOrderId",value = "ReserveorderId")
	private String ReserveorderId;
	/**
	 * The constructor never sets this field, toString leaves it out, and Gson maps it under the
	 * exact key "Total".
	 */
	private Double Total;
	public Order() {
	}
	/**
	 * Takes 17 values in field order. Name, Total and orderDetislist stay null until their setters
	 * run. The int, double and boolean parameters cannot be null, whereas SumPrice may be.
	 */
	public Order(int id, int userId, String orderType, String remarks,
			String placeOrderTime, String examineTime, String arriveTime,
			double freight, boolean isInvoice, String state,
			String courierMethod, String paymentMethod, String userAddress_Id,Double SumPrice,String TelePhone,int Store_Id,String ReserveorderId) {
		super();
		this.id = id;
		this.userId = userId;
		this.orderType = orderType;
		this.remarks = remarks;
		this.placeOrderTime = placeOrderTime;
		this.examineTime = examineTime;
		this.arriveTime = arriveTime;
		this.freight = freight;
		this.isInvoice = isInvoice;
		this.state = state;
		this.courierMethod = courierMethod;
		this.paymentMethod = paymentMethod;
		this.userAddress_Id = userAddress_Id;
		this.SumPrice=SumPrice;
		this.TelePhone=TelePhone;
		this.Store_Id=Store_Id;
		this.ReserveorderId=ReserveorderId;
	}
	
	public List<OrderDetails> getOrderDetislist() {
		return orderDetislist;
	}
	public void setOrderDetislist(List<OrderDetails> orderDetislist) {
		this.orderDetislist = orderDetislist;
	}

	/**
	 * Null when the JSON carries no "OrderDetislist" or "orderDetislist" key; an empty JSON array
	 * yields an empty list instead.
	 */
	@SerializedName(alternate = "orderDetislist",value = "OrderDetislist")
	private List<OrderDetails> orderDetislist;
	public int getStore_Id() {
		return Store_Id;
	}
	public void setStore_Id(int store_Id) {
		Store_Id = store_Id;
	}
	public String getTelePhone() {
		return TelePhone;
	}
	public void setTelePhone(String telePhone) {
		TelePhone = telePhone;
	}
	public Double getSumPrice() {
		return SumPrice;
	}
	public void setSumPrice(Double sumPrice) {
		SumPrice = sumPrice;
	}
	public Double getTotal() {
		return Total;
	}
	public void setTotal(Double Total) {
		this.Total = Total;
	}
	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getPlaceOrderTime() {
		return placeOrderTime;
	}
	public void setPlaceOrderTime(String placeOrderTime) {
		this.placeOrderTime = placeOrderTime;
	}
	public String getExamineTime() {
		return examineTime;
	}
	public void setExamineTime(String examineTime) {
		this.examineTime = examineTime;
	}
	public String getArriveTime() {
		return arriveTime;
	}
	public void setArriveTime(String arriveTime) {
		this.arriveTime = arriveTime;
	}
	public double getFreight() {
		return freight;
	}
	public void setFreight(double freight) {
		this.freight = freight;
	}
	public boolean isInvoice() {
		return isInvoice;
	}
	public void setInvoice(boolean isInvoice) {
		this.isInvoice = isInvoice;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getCourierMethod() {
		return courierMethod;
	}
	public void setCourierMethod(String courierMethod) {
		this.courierMethod = courierMethod;
	}
	public String getPaymentMethod() {
		return paymentMethod;
	}
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}
	public String getUserAddress_Id() {
		return userAddress_Id;
	}
	public void setUserAddress_Id(String userAddress_Id) {
		this.userAddress_Id = userAddress_Id;
	}
	public String getReserveorderId() {
		return ReserveorderId;
	}
	public void setReserveorderId(String reserveorderId) {
		ReserveorderId = reserveorderId;
	}
}
