/*
 * Publish menu fragment that lists six publishing categories and reacts to taps by row.
 * onViewCreated runs setAdapter, loadview and setlistener in that order. loadview must come before
 * setlistener because the listener is attached to the list view that loadview finds, and the
 * spinner adapter built by setAdapter is reused by the dialog that row 2 opens.
 */
package cn.drarovik.city.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.drarovik.city.activity.Ad_WayPunishActivity;
import cn.ralsavo.common.base.adapter.CommonAdapter;
import cn.ralsavo.common.base.adapter.ViewHolder;
import cn.drarovik.city.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishFragment extends BaseFragment {

	private ListView publish_list;
	
	/**
	 * Holds the four trip-type options shown in the row 2 dialog's spinner.
	 */
	private List<String> list_spinner=new ArrayList<>();
	
	private Spinner spinner;
	
	private ArrayAdapter<String> adapter_spinner;
	
	/**
	 * Kept as a field so the negative button's handler can reach the builder.
	 */
	private AlertDialog.Builder dia;
	
	
	public static PublishFragment newInstance() {
		// The fragment is created with an empty arguments bundle.
		Bundle args = new Bundle();
		PublishFragment fragment = new PublishFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// Inflated without a parent, so layout parameters from container are not applied to the
		// root.
		View view = inflater.inflate(R.layout.fragment_publish, null);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setAdapter();
		loadview(view);
		setlistener();
	}
	
	private void setAdapter() {
		// list_spinner outlives the view, so it is cleared before the four entries are added.
		list_spinner.clear();
		list_spinner.add("车找人");
		list_spinner.add("人找车");
		list_spinner.add("车找货");
		list_spinner.add("货找车");
		// Rows use the platform's simple_list_item_1 layout, and this one adapter is shared by
		// every dialog opened from row 2.
		adapter_spinner=new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, list_spinner);
	}

	private void setlistener() {
		publish_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				// position is the row index in strs from loadview. Row 0 is the text ad and row 2 is
				// travel. Rows 0 to 5 cover all six titles, so the default toast is reached only
				// if the list grows.
				switch (position) {
				case 0:
					
					Intent intent=new Intent(getActivity(),Ad_WayPunishActivity.class);
					startActivity(intent);
					
					break;
				case 1:
					Bundle bundle=new Bundle();
					bundle.putString("key", "FWFB");
					break;
				case 2:
					// A new builder and view are made on each tap, so each dialog gets its own
					// spinner bound to the shared adapter.
					dia=new AlertDialog.Builder(getActivity());
					dia.setTitle("选择您要发布的模块");
					
					View view=View.inflate(getActivity(), R.layout.spinner_layout, null);
					dia.setView(view);
					
					spinner=(Spinner) view.findViewById(R.id.spinner);
					spinner.setAdapter(adapter_spinner);
					
					dia.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					dia.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dia.create().dismiss();
						}
					});
					dia.create().show();
					break;
				case 3:
					
					break;
				case 4:
					
					break;
				case 5:
					
					break;

				default:
					// Toast text shown for any row without its own case.
					ToastUtil.showShort(getActivity(), "积极更新中");
					break;
				}
			}
		});
	}

	private void loadview(View view) {
		publish_list=(ListView) view.findViewById(R.id.publish_list);
		List<String> strs=new ArrayList<>();
		strs.add("文字广告");
		strs.add("房屋发布");
		strs.add("出行发布");
		strs.add("农林牧副渔发布");
		strs.add("二手、征婚发布");
		strs.add("通知、通告发布");
		
		
		// Each title string becomes one row inflated from fragment_publish_title, with its text
		// set on publish_tv in convert.
		publish_list.setAdapter(new CommonAdapter<String>(getActivity(),strs,R.layout.fragment_publish_title) {
			
			@Override
			public void convert(ViewHolder helper, String item) {
				TextView btn=(TextView) helper.getView(R.id.publish_tv);
				btn.setText(item);
			}
		});
	}

}
