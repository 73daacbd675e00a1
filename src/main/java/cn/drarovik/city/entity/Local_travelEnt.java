/*
 * Serializable record of fifteen fields, thirteen Strings plus the ints Id and Transport_id,
 * filled through setters on the implicit no-argument constructor. Every setter except setId names
 * its parameter exactly like its field, so those setters assign through this.
 */
package cn.drarovik.city.entity;

import java.io.Serializable;

public class Local_travelEnt implements Serializable
{


    /**
     * Dates and times are separate Strings, DepartureDate with DepartareTime and ArriveDate with
     * ArriveTime; nothing here joins, parses or orders them, so checking that arrival follows
     * departure falls to callers.
     */
    private String Setout;
    private String Transfer;
    private String Bookings;
    /**
     * TicketPrice is text, so sorting or summing prices needs the caller to parse it first.
     */
    private String TicketPrice;
    private String DepartareTime;
    private String DepartureDate;
    private String ArriveTime;
    private String ArriveDate;
    /**
     * Transport_Name and Transport_id are stored independently; setting one leaves the other as it
     * was.
     */
    private String Transport_Name;
    private int Id;
    private String Arrive;
    private int Transport_id;
    private String Carphone;
    private String Shift;
    private String Models;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }


    public String getSetout() {
        return Setout;
    }

    public void setSetout(String Setout) {
        this.Setout = Setout;
    }

    public String getTransfer() {
        return Transfer;
    }

    public void setTransfer(String Transfer) {
        this.Transfer = Transfer;
    }

    public String getArrive() {
        return Arrive;
    }

    public void setArrive(String Arrive) {
        this.Arrive = Arrive;
    }

    public String getTicketPrice() {
        return TicketPrice;
    }

    public void setTicketPrice(String TicketPrice) {
        this.TicketPrice = TicketPrice;
    }

    public String getDepartareTime() {
        return DepartareTime;
    }

    public void setDepartareTime(String DepartareTime) {
        this.DepartareTime = DepartareTime;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String DepartureDate) {
        this.DepartureDate = DepartureDate;
    }

    public String getArriveTime() {
        return ArriveTime;
    }

    public void setArriveTime(String ArriveTime) {
        this.ArriveTime = ArriveTime;
    }

    public String getArriveDate() {
        return ArriveDate;
    }

    public void setArriveDate(String ArriveDate) {
        this.ArriveDate = ArriveDate;
    }

    public String getShift() {
        return Shift;
    }

    public void setShift(String Shift) {
        this.Shift = Shift;
    }

    public String getModels() {
        return Models;
    }

    public void setModels(String Models) {
        this.Models = Models;
    }

    public String getCarphone() {
        return Carphone;
    }

    public void setCarphone(String Carphone) {
        this.Carphone = Carphone;
    }

    public String getBookings() {
        return Bookings;
    }

    public void setBookings(String Bookings) {
        this.Bookings = Bookings;
    }

    public int getTransport_id() {
        return Transport_id;
    }

    public void setTransport_id(int Transport_id) {
        this.Transport_id = Transport_id;
    }

    public String getTransport_Name() {
        return Transport_Name;
    }

    public void setTransport_Name(String Transport_Name) {
        this.Transport_Name = Transport_Name;
    }

}
