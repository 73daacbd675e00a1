/*
 * Shows a paged, pull-to-refresh list of refresh entries for the last chosen city, each row drawn
 * as a multi-avatar image strip plus the entry's title. Data arrives by two paths. onResume clears
 * the list and calls getDate, which fetches page one on a plain thread and hands it to mhandler
 * tagged with a fetch id. Pull-down and pull-up call ref, whose AsyncTask appends in
 * onPostExecute. Both paths share list_refs, which the adapter reads directly, and pageIndex,
 * which each request reads only when it runs on its background thread.
 */
package cn.drarovik.city.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.adapter.CommonAdapter;
import cn.ralsavo.common.base.adapter.ViewHolder;
import cn.ralsavo.common.base.entity.ad.ImgAdv;
import cn.drarovik.city.entity.RefreshEnt;
import cn.drarovik.city.util.ToastUtil;
import cn.ralsavo.common.base.utils.PreUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import im.hua.avatarassemble.library.MultiAvatarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Refresh_ListActivity extends BaseActivity {

    private CommonAdapter<RefreshEnt> commonAdapter;
    /**
     * Holds the page most recently handed to mhandler; the worker thread builds its own local
     * list, so this field is only written on the main thread.
     */
    private List<RefreshEnt> list_temps;
    private PullToRefreshListView pull_list;
    /**
     * Backing list handed to the adapter in setAdapter, so it must be changed in place with clear,
     * addAll and so on, never replaced, or the adapter keeps drawing the old list.
     */
    private List<RefreshEnt> list_refs = new ArrayList<RefreshEnt>();
    /**
     * One-based page number sent to the server; pull-up raises it, while pull-down and resume
     * reset it to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Counter raised by each getDate call. For example, two quick resumes issue ids 1 and 2, and a
     * page carrying id 1 that arrives late fails the arg1 check in mhandler and is dropped.
     */
    private int fetchId;

    /**
     * Runs on the main thread. Every message stops the progress dialog first. what 0 shows the
     * no-data toast and 1 appends the page that the latest getDate sent with it.
     */
    private Handler mhandler = new Handler() {// 处理信息的
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            dialogUtil.stopProgressDialog();
            switch (msg.what) {
                case 0:
                    ToastUtil.showShort(Refresh_ListActivity.this, "暂无数据...");
                    break;
                case 1:
                    // The worker thread sends its own page in the message, and pages from
                    // earlier fetches are ignored.
                    list_temps = (List<RefreshEnt>) msg.obj;
                    // An empty or null page is skipped silently here, with no toast, so the list
                    // just stays as it was.
                    if (msg.arg1 == fetchId && list_temps != null && list_temps.size() > 0) {
                        list_refs.addAll(list_temps);
                        commonAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pull_list_layout);
        initview();
        setAdapter();
        setLinstener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears and refetches on every resume, so returning from the detail or publish screens
        // shows current data from the first page.
        list_refs.clear();
        pageIndex = 1;
        getDate();
    }

    /**
     * 获取广告列表
     */
    private void getDate() {
        dialogUtil.startProgressDialog();
        // The id is captured before the thread starts so the message carries this call's number,
        // not whatever fetchId holds when the page comes back.
        final int id = ++fetchId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Passes 0 as the first argument, where Refresh_MyListActivity passes the
                // logged-in user's id.
                Map<String, Object> map = remoteService.getRefreshList(0, PreUtils.getLastChoseCity(Refresh_ListActivity.this), pageIndex, pageSize);
                if ((Boolean) map.get("success")) {
                    // Concatenating with an empty string turns the raw value into a String for
                    // parsing; a null value becomes the text "null".
                    String json = map.get("Date") + "";
                    List<RefreshEnt> list_temps = JSONArray.parseArray(json, RefreshEnt.class);
                    for (int i = 0; i < list_temps.size(); i++) {
                        String str_json = list_temps.get(i).getContent();
                        // Each entry's content field is itself a JSON array of image records; it
                        // is parsed here and attached with setList so convert can read it through
                        // getList.
                        List<ImgAdv> list = JSONArray.parseArray(str_json, ImgAdv.class);
                        list_temps.get(i).setList(list);
                    }
                    // what 1, arg1 the fetch id, arg2 unused, obj the parsed page.
                    mhandler.obtainMessage(1, id, 0, list_temps).sendToTarget();
                } else {
                    mhandler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    /**
     * 下拉刷新或上拉加载时获取广告列表
     */
    private void ref() {
        new AsyncTask<Void, Void, List<RefreshEnt>>() {
            @Override
            protected List<RefreshEnt> doInBackground(Void... params) {
                Map<String, Object> map = remoteService.getRefreshList(0, PreUtils.getLastChoseCity(Refresh_ListActivity.this), pageIndex, pageSize);
                // Stays null when the call reports failure, which onPostExecute uses to undo the
                // page step.
                List<RefreshEnt> list = null;
                if ((Boolean) map.get("success")) {
                    String json = map.get("Date") + "";
                    list = JSONArray.parseArray(json, RefreshEnt.class);
                    for (int i = 0; i < list.size(); i++) {
                        String str_json = list.get(i).getContent();
                        List<ImgAdv> list_imgs = JSONArray.parseArray(str_json, ImgAdv.class);
                        list.get(i).setList(list_imgs);
                    }
                }
                return list;
            }

            @Override
            protected void onProgressUpdate(Void... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(List<RefreshEnt> refreshEnts) {
                super.onPostExecute(refreshEnts);
                if (refreshEnts != null && refreshEnts.size() > 0) {
                    list_refs.addAll(refreshEnts);
                }
                // Only a failed request rolls the page back. For example, pulling up from page 2
                // to 3 and failing returns pageIndex to 2, so the next pull-up asks for page 3
                // again. A successful but empty page is not null, so pageIndex keeps its raised
                // value.
                if (refreshEnts == null && pageIndex > 1) {
                    pageIndex--;
                }
                pull_list.requestLayout();
                commonAdapter.notifyDataSetChanged();
                // Runs on success and on failure alike, so the pull indicator always closes.
                pull_list.onRefreshComplete();
            }
        }.execute();
    }

    private void setAdapter() {
        commonAdapter = new CommonAdapter<RefreshEnt>(this, list_refs, R.layout.refresh_list_item_layout) {
            @Override
            public void convert(ViewHolder helper, final RefreshEnt item) {
                MultiAvatarView muli = helper.getView(R.id.multi);
                TextView tv_content = helper.getView(R.id.tv_content);
                ArrayList<String> imgs = new ArrayList<>();
                List<ImgAdv> advs = item.getList();
                if (advs != null) {
                    int size = advs.size();
                    for (int i = 0; i < size; i++) {
                        // Only the text before the first comma of each link is used; a link of
                        // "a.jpg,b.jpg" yields "a.jpg".
                        imgs.add(advs.get(i).getLink().split(",")[0]);
                    }
                    muli.setAvatarUrls(imgs);
                }
                tv_content.setText(item.getTitle());
            }
        };
        pull_list.setAdapter(commonAdapter);
    }

    private void setLinstener() {
        pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is emptied and redrawn before the request starts, so old rows disappear
                // at once instead of waiting for the new page.
                pageIndex = 1;
                list_refs.clear();
                commonAdapter.notifyDataSetChanged();
                ref();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before ref runs because doInBackground reads the field rather than taking
                // the page as an argument.
                pageIndex++;
                ref();
            }
        });

        pull_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Refresh_ListActivity.this, Refresh_DescActivity.class);
                Bundle bundle = new Bundle();
                // The pull-to-refresh list puts its loading header in front of the rows, so the
                // tapped position is one higher than the index in list_refs.
                bundle.putSerializable("refresh", list_refs.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored user id is treated as logged out and routes to the login screen
                // instead of the user's own list.
                if (TextUtils.isEmpty(PreUtils.getUserId(Refresh_ListActivity.this))) {
                    ARouter.getInstance().build("/user/login").navigation();
                } else {
                    Intent intent = new Intent(Refresh_ListActivity.this, Refresh_MyListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void initview() {
        setText("广告详情");
        right.setText("我的发布");
        pull_list = findViewById(R.id.pull_list);
        // BOTH enables pulling at both ends, so both onPullDownToRefresh and onPullUpToRefresh can
        // fire.
        pull_list.setMode(PullToRefreshBase.Mode.BOTH);
    }
}
