/*
 * Holds observable toolbar state (title, location, count, city, search text and a list of stores)
 * for data binding, and routes toolbar actions. The constructors set the host activity, a click
 * listener and a navigation icon. One also takes an item selection listener, and another a title.
 * The four-argument title constructor also fills city from saved preferences. onCity opens a city
 * picker whose result is written back into city. onQuery passes text to the listener given to
 * setSearchListener. onCart and onPerson navigate through ARouter routes.
 */
package cn.ralsavo.common.base.utils;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.ralsavo.common.base.dialog.CitySelectDialog;
import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.event.OnItemClickListener;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 操作Toolbar的工具
 */
public class ToolbarUtil {
    private AppCompatActivity mActivity;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener mOnSearchListener;
    /**
     * Starts at 0; constructors taking a navIcon argument overwrite it, and because the field is a
     * boxed Integer that value may be null.
     */
    private Integer navIcon = 0;
    private AdapterView.OnItemSelectedListener onItemClickListener;
    /**
     * Public observable fields are read by layout bindings, so calling set on them updates the
     * bound views.
     */
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> loc = new ObservableField<>();
    public final ObservableInt num = new ObservableInt();

    public final ObservableField<String> city = new ObservableField<>();
    public final ObservableField<String> queryname = new ObservableField<>();
    public final ObservableList<Store> items = new ObservableArrayList<>();

    public ToolbarUtil(AppCompatActivity activity, View.OnClickListener onClickListener, Integer navIcon,
                       AdapterView.OnItemSelectedListener onItemClickListener) {
        mActivity = activity;
        this.mOnClickListener = onClickListener;
        this.navIcon = navIcon;
        this.onItemClickListener = onItemClickListener;
    }

    public ToolbarUtil(AppCompatActivity activity, View.OnClickListener onClickListener, Integer navIcon, String title) {
        mActivity = activity;
        this.mOnClickListener = onClickListener;
        this.navIcon = navIcon;
        this.title.set(title);

        // Prefers the last chosen city. When that preference is null or empty, TextUtils.isEmpty
        // sends it to the last district instead, which may itself be empty.
        if (!TextUtils.isEmpty(PreUtils.getLastChoseCity(activity))) {
            city.set(PreUtils.getLastChoseCity(activity));
        } else {
            city.set(PreUtils.getLastDistrict(activity));
        }
    }

    public ToolbarUtil(AppCompatActivity activity, View.OnClickListener onClickListener, Integer navIcon) {
        mActivity = activity;
        this.mOnClickListener = onClickListener;
        this.navIcon = navIcon;
    }

    /**
     * Leaves mOnClickListener null and navIcon at its default of 0.
     */
    public ToolbarUtil(AppCompatActivity activity, String title) {
        mActivity = activity;
        this.title.set(title);
    }

    public AdapterView.OnItemSelectedListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemSelectedListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public AppCompatActivity getmActivity() {
        return mActivity;
    }

    public void setmActivity(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    public View.OnClickListener getmOnClickListener() {
        return mOnClickListener;
    }

    public void setmOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public void setSearchListener(OnItemClickListener onClickListener) {
        this.mOnSearchListener = onClickListener;
    }

    public Integer getNavIcon() {
        return navIcon;
    }

    public void setNavIcon(Integer navIcon) {
        this.navIcon = navIcon;
    }

    public void onCity() {
        // The dialog reports the selection through refreshPriorityUI, which stores it in city so
        // bound views show the new value.
        CitySelectDialog.showDialog(mActivity, new CitySelectDialog.PriorityListener() {

            @Override
            public void refreshPriorityUI(String result) {
                city.set(result);
            }
        });
    }

    public void onMap() {

    }

    public void onQuery(String query) {
        // If no listener has been registered through setSearchListener, the query is ignored.
        if (mOnSearchListener != null)
            mOnSearchListener.onClick(query);
    }

    public void onCart() {
        ARouter.getInstance().build("/food/cart").navigation();
    }

    public void onPerson() {
        // A null or empty stored user id counts as not logged in, so the login route opens instead
        // of the config route.
        String userId = PreUtils.getUserId(mActivity);
        if (!TextUtils.isEmpty(userId)) {
            ARouter.getInstance().build("/food/config").navigation();
        } else {
            ARouter.getInstance().build("/user/login").navigation();
        }
    }
}
