/*
 * Shows three linked wheels in a popup so the user can pick a province, a city and a district, and
 * sends the joined names to a callback after every wheel change. Province names are read once from
 * CountryUtil. City and district lists are looked up again by the selected parent name each time a
 * parent wheel moves. The constructor must call viewload before anything touches a wheel, because
 * the three wheel fields stay null until they are found in the inflated layout. The selected names
 * are cached in three fields, which onChanged joins for the listener.
 */
package cn.ralsavo.common.base.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.ralsavo.common.R;
import cn.ralsavo.common.base.utils.CountryUtil;
import cn.ralsavo.resource.widget.OnWheelChangedListener;
import cn.ralsavo.resource.widget.WheelView;
import cn.ralsavo.resource.widget.adapters.ArrayWheelAdapter;

public class MyWheelCitySelectDialog extends PopupWindow implements OnWheelChangedListener {

    /**
     * Called from onChanged only, with province, city and district text joined with no separator.
     */
    private OnchoseaddressListener listener;
    private View conentView;
    private Context context;

    private WheelView cityWheel;
    private WheelView provinceWheel;
    private WheelView districtWheel;

    public MyWheelCitySelectDialog(final Context context, OnchoseaddressListener data) {
        this.listener = data;
        this.context = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the popup's own width and height settings below decide the
        // size.
        conentView = mLayoutInflater.inflate(R.layout.app_city_select_wheel_view, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.citypopu_anim_style);
        update();
        setBackgroundDrawable(new BitmapDrawable());
        viewload();
        setlistener();
        // The province adapter is built only here. The getItemText override sets the text colour
        // to black each time an item is fetched, then defers to the base adapter. The city and
        // district adapters repeat the same pattern.
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, provinces) {
            @Override
            public CharSequence getItemText(int index) {
                setTextColor(context.getResources().getColor(R.color.black));
                return super.getItemText(index);
            }

        });


        // Each wheel shows five rows at a time.
        cityWheel.setVisibleItems(5);
        provinceWheel.setVisibleItems(5);
        districtWheel.setVisibleItems(5);
        // updateCities reads the province at the wheel's current index, fills the city wheel and
        // then fills the district wheel through updateAreas.
        updateCities();
        updateAreas();

    }

    /**
     * Instance initializers run before the constructor body, so this array is ready by the time
     * the constructor uses it, even though it is declared below. It must hold at least one entry,
     * because updateCities indexes it directly.
     */
    private String[] provinces = CountryUtil.getProvinces();

    private void setlistener() {
        cityWheel.addChangingListener(this);
        provinceWheel.addChangingListener(this);
        districtWheel.addChangingListener(this);


    }

    /**
     * Cached selections, which onChanged concatenates. They are kept in step by updateCities and
     * updateAreas.
     */
    private String mCurrentProviceName;
    private String mCurrentAreaName = "";
    private String mCurrentCityName;

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        // The city list is looked up again by the cached province name rather than kept. If that
        // lookup returns null, the city name becomes an empty string.
        int pCurrent = cityWheel.getCurrentItem();
        String[] cities = CountryUtil.getCitys(mCurrentProviceName);
        mCurrentCityName = cities == null ? "" : cities[pCurrent];
        String[] areas = CountryUtil.getCountys(mCurrentCityName);

        // A single empty entry keeps the district wheel non-empty and keeps areas[0] below valid
        // when a city has no counties.
        if (areas == null) {
            areas = new String[]{""};
        }
        districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, areas) {
            @Override
            public CharSequence getItemText(int index) {
                setTextColor(context.getResources().getColor(R.color.black));
                return super.getItemText(index);
            }

        });
        // A new city always starts at its first district, and that district becomes the cached
        // area name.
        districtWheel.setCurrentItem(0);
        mCurrentAreaName = areas[0];
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        int pCurrent = provinceWheel.getCurrentItem();
        // The index comes from the province wheel, so it must stay within provinces.
        mCurrentProviceName = provinces[pCurrent];
        String[] cities = CountryUtil.getCitys(mCurrentProviceName);

        // The same one-empty-entry fallback as for districts, so the city wheel always has a row
        // at index 0.
        if (cities == null) {
            cities = new String[]{""};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cities) {
            @Override
            public CharSequence getItemText(int index) {

                setTextColor(context.getResources().getColor(R.color.black));
                return super.getItemText(index);
            }

        });
        // The city is reset to index 0 before updateAreas reads cityWheel's current item. Without
        // this, the old index could point past the end of the new, shorter city list.
        cityWheel.setCurrentItem(0);
        updateAreas();
    }

    private void viewload() {

        cityWheel = (WheelView) conentView.findViewById(R.id.city_wheel);
        provinceWheel = (WheelView) conentView.findViewById(R.id.province_wheel);
        districtWheel = (WheelView) conentView.findViewById(R.id.district_wheel);

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        // The wheels are told apart by identity. A province change cascades to cities and
        // districts, and a city change cascades to districts only.
        if (wheel == provinceWheel) {
            updateCities();
        } else if (wheel == cityWheel) {
            updateAreas();
        } else if (wheel == districtWheel) {
            // The district list is looked up again by the cached city name, and newValue indexes
            // into it. When the lookup returns null, the area name is empty.
            String[] areas = CountryUtil.getCountys(mCurrentCityName);
            mCurrentAreaName = areas == null ? "" : areas[newValue];
        }
        // Fires on every change of any wheel. For example, province "P", city "C" and no district
        // gives "PC".
        listener.onchose(mCurrentProviceName + mCurrentCityName + mCurrentAreaName);
    }

    public interface OnchoseaddressListener {
        void onchose(String data);
    }


}
