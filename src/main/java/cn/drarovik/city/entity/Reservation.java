/*
 * Holds one reservation entry for a store as plain fields: a table type id and name, a number
 * range, Money, two counts, a date, a time, a deletion marker and remarks. Apart from getters,
 * setters and an all-fields constructor, there is no logic.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

public class Reservation implements Serializable {

	/**
	 * The int fields default to 0 when unset, so 0 cannot be told apart from a missing value.
	 */
	private int tableTypeid;
	private String NumberRrange;
	/**
	 * Boxed, so this can be null; unboxing getMoney() into a double would then throw a
	 * NullPointerException.
	 */
	private Double Money;
	private int TransposonTotal;
	/**
	 * Nothing keeps this in line with TransposonTotal; either count can hold any int, including
	 * negatives or a value above the other.
	 */
	private int SurplusCount;
	/**
	 * DateString and ReservatioTime are stored unparsed, so their format rests entirely on whoever
	 * fills them.
	 */
	private String DateString;
	private String ReservatioTime;
	private int Store_Id;
	private int Id;

	private String tableType;
	/**
	 * An int rather than a boolean, so any value is accepted and callers must agree on which ones
	 * count as deleted.
	 */
	private int IsDelete;
	private String Remarks;

	public Reservation(){}

	/**
	 * Takes all 12 fields in declaration order. Several ints sit side by side (store_Id, id,
	 * isDelete), so a swapped argument compiles without error.
	 */
	public Reservation(int tableTypeid, String numberRrange, Double money, int transposonTotal, int surplusCount, String dateString, String reservatioTime, int store_Id, int id, String tableType, int isDelete, String remarks) {
		this.tableTypeid = tableTypeid;
		NumberRrange = numberRrange;
		Money = money;
		TransposonTotal = transposonTotal;
		SurplusCount = surplusCount;
		DateString = dateString;
		ReservatioTime = reservatioTime;
		Store_Id = store_Id;
		Id = id;
		this.tableType = tableType;
		IsDelete = isDelete;
		Remarks = remarks;
	}

	public String getRemarks() {
		return Remarks;
	}

	public void setRemarks(String remarks) {
		Remarks = remarks;
	}


	public int getIsDelete() {
		return IsDelete;
	}

	public void setIsDelete(int isDelete) {
		IsDelete = isDelete;
	}

	public String getTableType() {
		return tableType;
	}

	public void setTableType(String tableType) {
		this.tableType = tableType;
	}

	public int getTableTypeid() {
		return tableTypeid;
	}

	public void setTableTypeid(int tableTypeid) {
		this.tableTypeid = tableTypeid;
	}

	public String getNumberRrange() {
		return NumberRrange;
	}

	public void setNumberRrange(String numberRrange) {
		NumberRrange = numberRrange;
	}

	public Double getMoney() {
		return Money;
	}

	public void setMoney(Double money) {
		Money = money;
	}

	public int getTransposonTotal() {
		return TransposonTotal;
	}

	public void setTransposonTotal(int transposonTotal) {
		TransposonTotal = transposonTotal;
	}

	public int getSurplusCount() {
		return SurplusCount;
	}

	public void setSurplusCount(int surplusCount) {
		SurplusCount = surplusCount;
	}

	public String getDateString() {
		return DateString;
	}

	public void setDateString(String dateString) {
		DateString = dateString;
	}

	public String getReservatioTime() {
		return ReservatioTime;
	}

	public void setReservatioTime(String reservatioTime) {
		ReservatioTime = reservatioTime;
	}

	public int getStore_Id() {
		return Store_Id;
	}

	public void setStore_Id(int store_Id) {
		Store_Id = store_Id;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}


}
