/*
 * Drives a table-booking screen. getDeskNotDel loads the tables for curStoreId into desks and
 * builds half-hour time slots from the first table's reservation window. dateListener switches
 * between today and the next two days, then rebuilds the slots and posts GET_TIME on EventBus. The
 * shared mForToday flag tells getTime whether to clip slots to the current hour, so each path sets
 * it before calling getTime. onAddDesk and onMinusDesk keep a table count and a total price based
 * on the chosen desk's money.
 */
package cn.ralsavo.food.desk;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.food.Desk;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.ifood.IDesk;

import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

/**
 * 订桌 预约
 */
public class BookDeskViewModel extends BaseViewModel implements IDesk {

    /**
     * These are EventBus tags posted with an empty-string payload: GET_DESK after the tables load,
     * and GET_TIME after a day change rebuilds the slots.
     */
    public static final String GET_DESK = "get_desk";
    public static final String GET_TIME = "get_time";
    public final ObservableDouble mTotalPrice = new ObservableDouble();
    public final ObservableInt mTotalCount = new ObservableInt();
    public final ObservableField<Desk> mChoseDesk = new ObservableField<>();
    public final ObservableField<String> mDateTime = new ObservableField<>();
    public final ObservableField<String> mTime = new ObservableField<>();
    public final ObservableInt mNum = new ObservableInt();
    public int curStoreId = 0;
    /**
     * getTime reads this flag: when it is true, the first slot is clipped to the current hour.
     * dateListener and getDeskNotDel set it before each rebuild.
     */
    private boolean mForToday = true;
    /**
     * This is a 24-hour pattern; getTime splits its output on the colon to get the current hour
     * and minute.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm");

    public final ObservableList<String> times = new ObservableArrayList<>();
    /**
     * Each slot string is bound to the layout's time variable, and each desk below is bound to its
     * desk variable.
     */
    public final ItemBinding<String> timeBinding = ItemBinding.of(BR.time,R.layout.fd_item_desk_time);


    public final ObservableList<Desk> desks = new ObservableArrayList<>();
    public final ItemBinding<Desk> deskBinding = ItemBinding.of(BR.desk,R.layout.fd_item_desk_people);
    public BookDeskViewModel(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected ToolbarUtil initToolbar() {
        // The back arrow delegates to the activity's own back handling, and the title is fixed.
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector,"桌位选择");
    }

    /**
     * Returns today's date as month-day with no zero padding. Calendar months count from zero,
     * hence the +1, so March 5 gives 3-5.
     */
    public String get1Rb(){
        Calendar cal=Calendar.getInstance();//使用日历类
        Date date=new Date();//取时间
        cal.setTime(date);
        return (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }
    public String get2Rb(){
        Calendar cal=Calendar.getInstance();//使用日历类
        Date date=new Date();//取时间
        cal.setTime(date);
        // Calendar is lenient by default, so day 31 plus one rolls into the next month: January 31
        // gives 2-1.
        cal.set(Calendar.DATE,cal.get(Calendar.DATE)+1);
        return (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }
    public String get3Rb(){
        Calendar cal=Calendar.getInstance();//使用日历类
        Date date=new Date();//取时间
        cal.setTime(date);
        // The same rollover applies two days ahead: December 31 gives 1-2.
        cal.set(Calendar.DATE,cal.get(Calendar.DATE)+2);
        return (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }
    public final RadioGroup.OnCheckedChangeListener dateListener  = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // Each day choice sets mForToday before the rebuild, so getTime clips to the current
            // hour only for today.
            if (checkedId == R.id.today) {
                mForToday = true;
                mDateTime.set(get1Rb());
            } else if (checkedId == R.id.tomorrow) {
                mForToday = false;
                mDateTime.set(get2Rb());
            } else if (checkedId == R.id.third) {
                mForToday = false;
                mDateTime.set(get3Rb());
            } else if (checkedId == R.id.calendar) {
                // This returns before the slot rebuild and the GET_TIME post, so the date label
                // and slots stay as they were.
                openCalendar();
                return;
            }
            // Slots come only from the first table's window, stored as opening and closing times
            // joined by a comma. A value without a comma fails on range[1]. With no tables loaded,
            // only the date label changes.
            if (desks.size() > 0) {
                String[] range = desks.get(0).getReservatioTime().split(",");
                getTime(range[0], range[1]);
                // Posted with tag GET_TIME so the screen chooses a slot of the new day.
                EventBus.getDefault().post("", GET_TIME);
            }
        }
    };
    private void openCalendar() {

    }

    public String getToday(){
            Calendar cal=Calendar.getInstance();//使用日历类
            Date date=new Date();//取时间
            cal.setTime(date);
            int week= cal.get(Calendar.DAY_OF_WEEK);
            String wek = getWeekDay(week);
            // Builds a two-line label: a day word, a newline, then month-day and the weekday label
            // from getWeekDay.
            return "今天\n" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH)+" "+ wek;
        }
    public String getSecondDay(){
        Calendar cal=Calendar.getInstance();//使用日历类
        Date date=new Date();//取时间
        cal.setTime(date);
        cal.set(Calendar.DATE,cal.get(Calendar.DATE)+1);
        int week= cal.get(Calendar.DAY_OF_WEEK);
        String wek = getWeekDay(week);
        return "明天\n" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH)+" "+ wek;
    }
    public String getThirdDay(){
        Calendar cal=Calendar.getInstance();//使用日历类
        Date date=new Date();//取时间
        cal.setTime(date);
        cal.set(Calendar.DATE,cal.get(Calendar.DATE)+2);
        int week= cal.get(Calendar.DAY_OF_WEEK);
        String wek = getWeekDay(week);
        return "后天\n" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH)+" "+ wek;
    }
    public String choseDay(){
        return "";
    }
    //获取周几，1为周日
    public  String getWeekDay(int day) {
        // A value outside SUNDAY through SATURDAY reaches default and returns null.
        String wek = null;
        switch (day) {
            case Calendar.SUNDAY:
                wek="周日";

                break;
            case Calendar.MONDAY:
                wek="周一";
                break;
            case Calendar.TUESDAY:
                wek="周二";
                break;
            case Calendar.WEDNESDAY:
                wek="周三";
                break;
            case Calendar.THURSDAY:
                wek="周四";
                break;
            case Calendar.FRIDAY:
                wek="周五";
                break;
            case Calendar.SATURDAY:
                wek="周六";
                break;
            default:
                break;
        }
        return wek;
    }
    /**
     * Builds half-hour slots from opening time or, when today is selected, the later of opening
     * time or the next full hour from now, up to
     * the closing hour. Example: open "10:30", close "22:00", now 09:15 gives start 11 and slots
     * 11:00, 11:30 ... 22:00, 22:30. At 14:20 the first slot is 15:00; at exactly 14:00 it is
     * 14:00. Closing minutes are ignored. If now is past closing, size is negative and the list
     * stays empty.
     */
    public void getTime(String startStr, String endStr){
        times.clear();
        // The current time is read once, so the hour and minute below agree even across a minute
        // boundary.
        String nowTime = format.format(new Date());
        // Inputs must be HH:mm. Only the closing hour is parsed; its minutes are dropped.
        String startHourStr = startStr.split(":")[0];
        String startMinStr = startStr.split(":")[1];
        String endHourStr = endStr.split(":")[0];
        int start = Integer.parseInt(startHourStr);
        int startMin = Integer.parseInt(startMinStr);
        int end = Integer.parseInt(endHourStr);
        int hour = Integer.parseInt(nowTime.split(":")[0]);
        int min = Integer.parseInt(nowTime.split(":")[1]);
        // A closing time of 00:xx means midnight, so end becomes 24. With start 22, the slots are
        // 22:00, 22:30, 23:00, 23:30, 24:00.
        if(end == 0)
            end = 24;
        // If today is selected and opening has passed, or opening is exactly on the current hour,
        // slots start from now rounded up to a whole hour. Otherwise a half-past opening is
        // rounded up: open 14:30 with now 14:10 gives 15.
        if(mForToday && (start < hour || (start == hour && startMin == 0))){
            start = hour;
            if(min > 0)
                start = start+1;
        }else if(startMin > 0){
            start = start + 1;
        }
        Logger.e("start:"+start);
        Logger.e("nowHour:"+hour);
        Logger.e("end:"+end);
        // The loop runs size+1 times, once per hour from start through end inclusive.
        int size = end - start;
        if(size >= 0){
            for(int i = 0; i < size+1; i++){
                times.add((start<10?"0"+start:start)+":00");
                // This suppresses 24:30, so the midnight slot is the last one.
                if(start < 24)
                times.add((start<10?"0"+start:start)+":30");
                start = start+1;
            }
        }


    }
    @Override
    public void getDeskNotDel() {
        // curStoreId must already hold the store's id; it is sent as a string.
        addSubscription(apiStore.getTableListNotDelete(""+curStoreId),new SubscriberCallBack<>(new ApiCallback<List<Desk>>() {
            @Override
            public void onSuccess(List<Desk> model) {
                // A null or empty result leaves the previous tables and slots in place.
                if(model != null && model.size() > 0){
                    desks.clear();
                    desks.addAll(model);
                    // This resets to today before getTime, which reads the flag, so a reload shows
                    // today's slots clipped to now.
                    mForToday = true;
                    getTime(model.get(0).getReservatioTime().split(",")[0],model.get(0).getReservatioTime().split(",")[1]);
                    mDateTime.set(get1Rb());
                    // The post comes only after the tables, slots and date label are all set.
                    EventBus.getDefault().post("",GET_DESK);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    public void onAddDesk() {
        int count = mTotalCount.get();
        count++;
        mTotalCount.set(count);
        // Requires a chosen desk. The total is recomputed from the count, e.g. money 50 with count
        // 3 gives 150, so a change of desk takes effect on the next press.
        double price = mChoseDesk.get().getMoney()*count;
        mTotalPrice.set(price);
    }

    public void onMinusDesk() {
        int count = mTotalCount.get();
        // The count stops at zero; a press at zero changes neither the count nor the price.
        if(count > 0){
            count--;
            mTotalCount.set(count);
            double price = mChoseDesk.get().getMoney()*count;
            mTotalPrice.set(price);
        }
    }
}
