/*
 * Serializable holder of one table reservation order: its id, the reservation and user it belongs
 * to, the order and reservation times as strings, a party size, a money amount, a dish flag,
 * remarks and a state, each with a plain getter and setter.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

/**
 * A table reservation order (AddOrUpdateReservationOrder).
 */
public class ReservationOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	private int Id;
	private int Reservation_Id;
	private int User_id;
	private String OrderTime;
	private String ReservationTime;
	private int ReservationCount;
	/**
	 * Money is a boxed Double, so it is null until set and must be checked before unboxing.
	 */
	private Double Money;
	/**
	 * IsDotDish is an int, not a boolean, and its values are not checked here.
	 */
	private int IsDotDish;
	private String Remarks;
	/**
	 * State is an int code whose values this class does not constrain.
	 */
	private int State;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public int getReservation_Id() {
		return Reservation_Id;
	}

	public void setReservation_Id(int reservation_Id) {
		this.Reservation_Id = reservation_Id;
	}

	public int getUser_id() {
		return User_id;
	}

	public void setUser_id(int user_id) {
		this.User_id = user_id;
	}

	public String getOrderTime() {
		return OrderTime;
	}

	public void setOrderTime(String orderTime) {
		this.OrderTime = orderTime;
	}

	public String getReservationTime() {
		return ReservationTime;
	}

	public void setReservationTime(String reservationTime) {
		this.ReservationTime = reservationTime;
	}

	public int getReservationCount() {
		return ReservationCount;
	}

	public void setReservationCount(int reservationCount) {
		this.ReservationCount = reservationCount;
	}

	public Double getMoney() {
		return Money;
	}

	public void setMoney(Double money) {
		this.Money = money;
	}

	public int getIsDotDish() {
		return IsDotDish;
	}

	public void setIsDotDish(int isDotDish) {
		this.IsDotDish = isDotDish;
	}

	public String getRemarks() {
		return Remarks;
	}

	public void setRemarks(String remarks) {
		this.Remarks = remarks;
	}

	public int getState() {
		return State;
	}

	public void setState(int state) {
		this.State = state;
	}

}
