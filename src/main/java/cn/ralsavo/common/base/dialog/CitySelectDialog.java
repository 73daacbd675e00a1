/*
 * Dialog for picking a province, then a city, then a county from three grids filled from
 * CountryUtil. Tapping an item at one level loads and shows the next grid and writes the chosen
 * name into the city text view. Confirm passes that text to the listener, saves it as the last
 * chosen city and posts it on EventBus under GET_CITY. The location button starts LocationUtils,
 * and on success the saved district and city are compared with the last chosen city to decide what
 * to show or whether to offer a switch.
 */
package cn.ralsavo.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralsavo.common.R;
import cn.ralsavo.common.base.adapter.CommonAdapter;
import cn.ralsavo.common.base.adapter.ViewHolder;
import cn.ralsavo.common.base.utils.CountryUtil;
import cn.ralsavo.common.base.utils.DialogUtil;
import cn.ralsavo.common.base.utils.LocationUtils;
import cn.ralsavo.common.base.utils.NetUtil;
import cn.ralsavo.common.base.utils.PreUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 城市选择器
 */
public class CitySelectDialog extends Dialog implements android.view.View.OnClickListener {
	Context context;
	private GridView gd, cityGd, twonGd;
	private LinearLayout lay;
	/**
	 * Chosen names by level: 0 province, 1 city, 2 county; a new province pick does not clear
	 * indexes 1 and 2, it only changes the displayed text.
	 */
	String[] select = new String[3];
	private TextView city;
	private ImageView close;
	private Button location, confirm, china;

	protected LocationUtils mLocationUtils;

	public static final String GET_CITY = "get_city";

	private AlertDialog alertDialog;

	private PriorityListener listener;
	public OnActionbarSelectFragmentCkickRefresh onActionbarSelectFragmentCkickRefresh;

	public CitySelectDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public CitySelectDialog(Context context) {
		super(context);
		this.context = context;
	}

	public CitySelectDialog(Context context, int theme, PriorityListener listener) {
		super(context, theme);
		this.context = context;
		this.listener = listener;
	}

	public CitySelectDialog(Context context, PriorityListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
	}

	/**
	 * A freshly built dialog is not showing yet, so this always shows a new dialog with the
	 * CitySelectdialog style.
	 */
	public static void showDialog(Context context, PriorityListener listener) {
		CitySelectDialog citySelectDialog = new CitySelectDialog(context, R.style.CitySelectdialog, listener);
		if (!citySelectDialog.isShowing()) {
			citySelectDialog.show();
		}
	}

	private List<String> mlist, tlist, clist;

	/**
	 * Copies the province names into mlist, which backs the province grid.
	 */
	public void getdata() {
		mlist = new ArrayList<String>();
		String s[] = CountryUtil.getProvinces();
		for (int i = 0; i < s.length; i++) {
			mlist.add(s[i]);
		}
	}

	/**
	 * Replaces clist on each call, so the city adapter built right after holds only this
	 * province's cities.
	 */
	public void getCity(String province) {
		clist = new ArrayList<String>();
		String s[] = CountryUtil.getCitys(province);
		for (int i = 0; i < s.length; i++) {
			clist.add(s[i]);
		}
	}

	/**
	 * Replaces tlist on each call, so the county adapter holds only the chosen city's counties.
	 */
	public void getTwon(String city) {
		tlist = new ArrayList<String>();
		String s[] = CountryUtil.getCountys(city);
		for (int i = 0; i < s.length; i++) {
			tlist.add(s[i]);
		}
	}

	/**
	 * Shows the name chosen at the given level; any tag other than 0, 1 or 2 leaves the text
	 * unchanged.
	 */
	public void setText(int tag) {
		switch (tag) {
			case 0:
				city.setText(select[0]);
				break;
			case 1:
				city.setText(select[1]);
				break;
			case 2:
				city.setText(select[2]);
				break;
		}
	}

	public String getChoose() {
		return city.getText().toString();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_dialog);
		cityGd = (GridView) findViewById(R.id.city_gd);
		twonGd = (GridView) findViewById(R.id.twon_gd);
		city = (TextView) findViewById(R.id.city);
		location = (Button) findViewById(R.id.location);
		confirm = (Button) findViewById(R.id.confirm);
		china = (Button) findViewById(R.id.china);
		location.setOnClickListener(this);
		confirm.setOnClickListener(this);
		china.setOnClickListener(this);
		close = (ImageView) findViewById(R.id.close_img);
		close.setOnClickListener(this);

		gd = (GridView) findViewById(R.id.province_gd);
		// mlist must be filled before the adapter is created, because the adapter is built from
		// it.
		getdata();
		gd.setAdapter(new CommonAdapter<String>(context, mlist, R.layout.city_dialog_title) {
			@Override
			public void convert(ViewHolder helper, String item) {
				TextView tv = helper.getView(R.id.tv);
				tv.setText(item);
			}
		});
		gd.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

				// clist is loaded before the city adapter is built from it; the county grid is
				// hidden because it still holds the previous city's counties.
				getCity(mlist.get(position));
				select[0] = mlist.get(position);
				setText(0);
				cityGd.setVisibility(View.VISIBLE);
				twonGd.setVisibility(View.GONE);

				cityGd.setAdapter(new CommonAdapter<String>(context, clist, R.layout.city_dialog_title) {
					@Override
					public void convert(ViewHolder helper, String item) {
						TextView tv = helper.getView(R.id.tv);
						tv.setText(item);
					}
				});

				lay = (LinearLayout) view;
				cityGd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

						// Same pattern one level down: load counties, record the city, then
						// rebuild the county grid.
						getTwon(clist.get(position));
						select[1] = clist.get(position);
						setText(1);
						twonGd.setVisibility(View.VISIBLE);
						twonGd.setAdapter(new CommonAdapter<String>(context, tlist, R.layout.city_dialog_title) {
							@Override
							public void convert(ViewHolder helper, String item) {
								TextView tv = helper.getView(R.id.tv);
								tv.setText(item);
							}
						});
						twonGd.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								select[2] = tlist.get(position);
								setText(2);
							}
						});
					}
				});

			}

		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// library resource ids are not constants, so no switch here
		if (id == R.id.location) {
			startLocation(mCityNameStatus);
		} else if (id == R.id.confirm) {
			// Confirm acts only on a non-empty text. listener must be set, which only the
			// constructors that take a PriorityListener do.
			String cityName = city.getText().toString();
			if (!"".equals("" + cityName)) {
				this.dismiss();
				listener.refreshPriorityUI("" + city.getText().toString());
				PreUtils.setLastChoseCity(context, city.getText().toString());
				EventBus.getDefault().post(city.getText().toString(), GET_CITY);
			}
		} else if (id == R.id.china) {
			// Sets the fixed country-wide label, which confirm then handles like any picked name.
			city.setText("全国");
		} else if (id == R.id.close_img) {
			this.dismiss();
		}
	}

	/**
	 * Runs after a location fix. Example: with no last chosen city, the saved district is shown.
	 * With last chosen "A", district "B" and city "C", neither matches, so an alert offers to
	 * switch to "B". If the district or the city equals "A", "A" is shown. If both are empty,
	 * nothing changes.
	 */
	LocationUtils.LocationListener mCityNameStatus = new LocationUtils.LocationListener() {

		@Override
		public void succeed() {
			if (!TextUtils.isEmpty(PreUtils.getLastChoseCity(context))) {
				if (TextUtils.isEmpty(PreUtils.getLastDistrict(context)) && TextUtils.isEmpty(PreUtils.getLastCity(context))) {
					return;
				} else if (!PreUtils.getLastDistrict(context).equals(PreUtils.getLastChoseCity(context))
						&& !PreUtils.getLastCity(context).equals(PreUtils.getLastChoseCity(context))) {
					if (alertDialog == null) {
						alertDialog = DialogUtil.createAlertDialog(context, new OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Accepting shows the located district, saves it and posts it,
								// like confirm but without closing the dialog or calling the
								// listener.
								city.setText(PreUtils.getLastDistrict(context));
								PreUtils.setLastChoseCity(context, city.getText().toString());
								EventBus.getDefault().post(city.getText().toString(), GET_CITY);
							}
						}, "提示", "目前定位" + PreUtils.getLastDistrict(context) + "是否修改为当前位置?");

					} else {
						if (!alertDialog.isShowing()) {
							alertDialog.show();
						}
					}
				} else {
					city.setText(PreUtils.getLastChoseCity(context));
				}
			} else {
				city.setText(PreUtils.getLastDistrict(context));
			}
		}

		@Override
		public void failed() {
		}

		@Override
		public void detecting() {
		}
	};

	public interface PriorityListener {
		void refreshPriorityUI(String city);
	}

	public interface OnActionbarSelectFragmentCkickRefresh {
		void startRefreshDate();
	}

	/**
	 * Without a network it shows a toast and returns. LocationUtils is created once with the first
	 * listener passed in and reused, so a listener given on later calls is not used.
	 */
	protected void startLocation(LocationUtils.LocationListener CityNameStatus) {
		if (NetUtil.getNetworkState(context) == NetUtil.NETWORK_NONE) {
			Toast.makeText(context, "网络未连接", Toast.LENGTH_SHORT).show();
			return;
		}
		if (mLocationUtils == null) {
			mLocationUtils = new LocationUtils(context, CityNameStatus);
		}
		mLocationUtils.startLocation();
	}

}
