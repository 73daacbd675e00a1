/*
 * Mutable record for one bookable table of a store: store and table-type ids, a guest-count range
 * string, a booking price, two integer counts (TransposonTotal and SurplusCount), date and
 * reservation-time strings, a state code, a delete flag, a seating-status remark, a dining time
 * limit and a type name. Each field has a getter and setter that pass the value straight through
 * without checks. Any consistency between fields, such as between the two counts, is left to
 * whoever fills the object.
 */
package cn.ralsavo.common.base.entity.food;

public class Desk {

    private int Id;
    private int Store_Id;
    /**
     * Kept as free text in the "xx-xx" form rather than two numbers, so anything needing the
     * bounds must parse this string.
     */
    private String NumberRrange; // xx-xx人
    /**
     * An int, so a price with a fractional part cannot be represented here.
     */
    private int Money; // 下单预定的价格
    private int TransposonTotal;
    private int SurplusCount;
    /**
     * DateString and ReservatioTime are plain strings, never parsed or validated by this class.
     */
    private String DateString;
    private String ReservatioTime; // 预定时间
    /**
     * State is a bare int code; this class does not restrict which values may be set.
     */
    private int State;
    private int TableType_Id;
    /**
     * An int flag rather than a boolean, so any integer is accepted by the setter.
     */
    private int IsDelete;
    private String Remarks; // 领位状态信息
    /**
     * Unlike the other fields its name starts in lower case, and its accessors are getEatTime and
     * setEatTime.
     */
    private int eatTime; // 就餐时间限制
    private String TypeName;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getStore_Id() {
        return Store_Id;
    }

    public void setStore_Id(int Store_Id) {
        this.Store_Id = Store_Id;
    }

    public String getNumberRrange() {
        return NumberRrange;
    }

    public void setNumberRrange(String NumberRrange) {
        this.NumberRrange = NumberRrange;
    }

    public int getMoney() {
        return Money;
    }

    public void setMoney(int Money) {
        this.Money = Money;
    }

    public int getTransposonTotal() {
        return TransposonTotal;
    }

    public void setTransposonTotal(int TransposonTotal) {
        this.TransposonTotal = TransposonTotal;
    }

    public int getSurplusCount() {
        return SurplusCount;
    }

    public void setSurplusCount(int SurplusCount) {
        this.SurplusCount = SurplusCount;
    }

    public String getDateString() {
        return DateString;
    }

    public void setDateString(String DateString) {
        this.DateString = DateString;
    }

    public String getReservatioTime() {
        return ReservatioTime;
    }

    public void setReservatioTime(String ReservatioTime) {
        this.ReservatioTime = ReservatioTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getTableType_Id() {
        return TableType_Id;
    }

    public void setTableType_Id(int TableType_Id) {
        this.TableType_Id = TableType_Id;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public int getEatTime() {
        return eatTime;
    }

    public void setEatTime(int eatTime) {
        this.eatTime = eatTime;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }
}
