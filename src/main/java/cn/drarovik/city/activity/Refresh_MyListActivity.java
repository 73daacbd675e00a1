/*
 * Lists the signed-in user's entries using the same two loading paths as the public list: getDate
 * on resume through mhandler with a fetch id, and ref on pulls through an AsyncTask. Each row
 * shows up to four images plus delete and resubmit buttons. Both actions go through the shared
 * refreshEnt field. The row's handler stores its item there, then del or update runs a thread that
 * calls the remote service and posts what 2 to 5 back to mhandler. On a successful delete,
 * mhandler removes the item from list_refs; every other result only shows a toast.
 */
package cn.drarovik.city.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.adapter.CommonAdapter;
import cn.ralsavo.common.base.adapter.ViewHolder;
import cn.ralsavo.common.base.entity.ad.ImgAdv;
import cn.drarovik.city.entity.RefreshEnt;
import cn.drarovik.city.util.ToastUtil;
import cn.ralsavo.common.base.utils.PreUtils;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user's own refresh entries. Loading and paging use the same remote call as
 * Refresh_ListActivity, asked for the logged-in user's entries only. Items can be deleted or resubmitted, and both the item tap and the publish
 * button open Refresh_InsertActivity.
 */
public class Refresh_MyListActivity extends BaseActivity {

    private CommonAdapter<RefreshEnt> commonAdapter;
    /**
     * Holds the page last handed to mhandler; written only on the main thread.
     */
    private List<RefreshEnt> list_temps;
    private PullToRefreshListView pull_list;
    /**
     * Backing list given to the adapter; it must be changed in place, never replaced, for rows to
     * update.
     */
    private List<RefreshEnt> list_refs = new ArrayList<RefreshEnt>();
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Raised by each getDate call; mhandler accepts a page only when its arg1 equals the current
     * value.
     */
    private int fetchId;
    /**
     * The entry chosen by the last delete or resubmit tap. del and update read it on their worker
     * threads, and case 2 removes whatever it holds when the result arrives.
     */
    private RefreshEnt refreshEnt;

    /**
     * Each message first stops the progress dialog. what 0 means no data, 1 is a page, 2 and 3
     * report delete success and failure, and 4 and 5 report resubmit success and failure.
     */
    private Handler mhandler = new Handler() {// 处理信息的
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            dialogUtil.stopProgressDialog();
            switch (msg.what) {
                case 0:
                    ToastUtil.showShort(Refresh_MyListActivity.this, "暂无数据...");
                    break;
                case 1:
                    // The worker thread sends its own page in the message, and pages from
                    // earlier fetches are ignored.
                    list_temps = (List<RefreshEnt>) msg.obj;
                    if (msg.arg1 == fetchId && list_temps != null && list_temps.size() > 0) {
                        list_refs.addAll(list_temps);
                        commonAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    // Removing the stored object and notifying makes the deleted row disappear
                    // without refetching the list.
                    list_refs.remove(refreshEnt);
                    commonAdapter.notifyDataSetChanged();
                    ToastUtil.showShort(Refresh_MyListActivity.this, "删除成功");
                    break;
                case 3:
                    ToastUtil.showShort(Refresh_MyListActivity.this, "删除失败");
                    break;
                case 4:
                    ToastUtil.showShort(Refresh_MyListActivity.this, "支付成功");
                    break;
                case 5:
                    ToastUtil.showShort(Refresh_MyListActivity.this, "支付失败");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_mylist_layout);
        initview();
        setAdapter();
        setLinstener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears and refetches on every resume, so edits made in Refresh_InsertActivity show on
        // return, from the first page.
        list_refs.clear();
        pageIndex = 1;
        getDate();
    }

    /**
     * 获取广告列表
     */
    private void getDate() {
        dialogUtil.startProgressDialog();
        // Captured before the thread starts so the page is tagged with this call's number.
        final int id = ++fetchId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The stored user id is parsed as a decimal integer; a non-numeric id makes
                // parseInt throw on the worker thread before any message is sent.
                Map<String, Object> map = remoteService.getRefreshList(Integer.parseInt(sh.getUserId()), PreUtils.getLastChoseCity(Refresh_MyListActivity.this), pageIndex, pageSize);
                if ((Boolean) map.get("success")) {
                    String json = map.get("Date") + "";
                    List<RefreshEnt> list_temps = JSONArray.parseArray(json, RefreshEnt.class);
                    for (int i = 0; i < list_temps.size(); i++) {
                        String str_json = list_temps.get(i).getContent();
                        // Each entry's content is a nested JSON array of image records, attached
                        // with setList for convert to read.
                        List<ImgAdv> list = JSONArray.parseArray(str_json, ImgAdv.class);
                        list_temps.get(i).setList(list);
                    }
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
                Map<String, Object> map = remoteService.getRefreshList(Integer.parseInt(sh.getUserId()), PreUtils.getLastChoseCity(Refresh_MyListActivity.this), pageIndex, pageSize);
                // Left null on failure, which onPostExecute uses to step pageIndex back.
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
                // A failed pull-up restores the previous page number, so going from 2 to 3 and
                // failing leaves 2 and the next pull asks for 3 again; an empty successful page
                // keeps the raised number.
                if (refreshEnts == null && pageIndex > 1) {
                    pageIndex--;
                }
                pull_list.requestLayout();
                commonAdapter.notifyDataSetChanged();
                // Closes the pull indicator whether or not any rows were added.
                pull_list.onRefreshComplete();
            }
        }.execute();
    }

    private void setAdapter() {
        commonAdapter = new CommonAdapter<RefreshEnt>(this, list_refs, R.layout.refresh_mylist_item_layout) {
            @Override
            public void convert(ViewHolder helper, final RefreshEnt item) {
                ImageView image1 = helper.getView(R.id.image1);
                ImageView image2 = helper.getView(R.id.image2);
                ImageView image3 = helper.getView(R.id.image3);
                ImageView image4 = helper.getView(R.id.image4);
                TextView tv_content = helper.getView(R.id.tv_content);
                TextView tv_del = helper.getView(R.id.tv_del);
                TextView tv_submit = helper.getView(R.id.tv_submit);
                // A null title leaves the text view as it is. An empty title falls back to the pic
                // field of the first image record, which needs getList to hold at least one entry.
                if (item.getTitle() != null) {
                    if (item.getTitle().length() > 0) {
                        tv_content.setText(item.getTitle());
                    } else {
                        tv_content.setText(item.getList().get(0).getPic());
                    }
                }

                tv_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before update runs because the worker thread reads the field, not
                        // the item.
                        refreshEnt = item;
                        update();
                    }
                });

                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(Refresh_MyListActivity.this)
                                .setTitle("提示")
                                .setMessage("确定要删除?删除之后不能恢复")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Set only on confirm, so cancelling leaves refreshEnt and
                                        // the list untouched.
                                        refreshEnt = item;
                                        del();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });


                // getList must be non-null here. At most four images are shown: an entry with 6
                // loads the first four and ignores the rest. With fewer, the remaining ImageViews
                // are cleared.
                Glide.with(Refresh_MyListActivity.this).load((String) null).into(image1);
                Glide.with(Refresh_MyListActivity.this).load((String) null).into(image2);
                Glide.with(Refresh_MyListActivity.this).load((String) null).into(image3);
                Glide.with(Refresh_MyListActivity.this).load((String) null).into(image4);
                int temp_size = item.getList().size();
                // The image count picks how many views to fill. For example, 2 fills image1 and
                // image2 while image3 and image4 stay cleared from the loads above. Each URL is
                // the part of the link before the first comma.
                switch (temp_size) {
                    case 0:
                        // 没有图片
                        break;
                    case 1:
                        Glide.with(Refresh_MyListActivity.this).load(item.getList().get(0).getLink().split(",")[0]).into(image1);
                        break;
                    case 2:
                        Glide.with(Refresh_MyListActivity.this).load(item.getList().get(0).getLink().split(",")[0]).into(image1);
                        Glide.with(Refresh_MyListActivity.this).load(item.getList().get(1).getLink().split(",")[0]).into(image2);
                        break;
                    case 3:
                        Glide.with(Refresh_MyListActivity.this).load(item.getList().get(0).getLink().split(",")[0]).into(image1);
                        Glide.with(Refresh_MyListActivity.this).load(item.getList().get(1).getLink().split(",")[0]).into(image2);
                        Glide.with(Refresh_MyListActivity.this).load(item.getList().get(2).getLink().split(",")[0]).into(image3);
                        break;
                    default:
                        Glide.with(Refresh_MyListActivity.this).load(item.getList().get(0).getLink().split(",")[0]).into(image1);
                        Glide.with(Refresh_MyListActivity.this).load(item.getList().get(1).getLink().split(",")[0]).into(image2);
                        Glide.with(Refresh_MyListActivity.this).load(item.getList().get(2).getLink().split(",")[0]).into(image3);
                        Glide.with(Refresh_MyListActivity.this).load(item.getList().get(3).getLink().split(",")[0]).into(image4);
                        break;
                }
            }
        };
        pull_list.setAdapter(commonAdapter);
    }

    private void setLinstener() {
        pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Empties the list and redraws before requesting, so stale rows vanish at once.
                pageIndex = 1;
                list_refs.clear();
                commonAdapter.notifyDataSetChanged();
                ref();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before ref because doInBackground reads pageIndex when it runs.
                pageIndex++;
                ref();
            }
        });

        pull_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Refresh_MyListActivity.this, Refresh_InsertActivity.class);
                Bundle bundle = new Bundle();
                // type 1 opens the insert screen with the tapped entry; the position is one past
                // the list index because the pull-to-refresh header sits first.
                bundle.putInt("type", 1);
                bundle.putSerializable("refresh", list_refs.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Refresh_MyListActivity.this, Refresh_InsertActivity.class);
                Bundle bundle = new Bundle();
                // type 0 with no entry attached, unlike the row tap, which sends type 1 and the
                // entry.
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initview() {
        setText("我的广告");
        right.setText("发布");
        pull_list = findViewById(R.id.pull_list);
        pull_list.setMode(PullToRefreshBase.Mode.BOTH);
    }

    /**
     * 删除广告
     */
    private void del() {
        dialogUtil.startProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The id is read from refreshEnt when the thread runs; success posts 2, which also
                // removes the entry from list_refs.
                if ((Boolean) remoteService.del_Refresh(refreshEnt.getId()).get("success")) {
                    mhandler.sendEmptyMessage(2);
                } else {
                    mhandler.sendEmptyMessage(3);
                }
            }
        }).start();
    }

    /**
     * 刷新广告
     */
    private void update() {
        dialogUtil.startProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The price is unboxed, so a null price throws here. Each resubmit adds 2, so 10.0
                // becomes 12.0, and oldPrice keeps 10.0 for the failure path.
                Double pc = refreshEnt.getPrice();
                Double oldPrice = pc;
                pc = pc + 2;
                // The entry is changed in place, and it is the same object held in list_refs, so
                // the new typeid stays on it; the price is restored if the call fails.
                refreshEnt.setTypeid(0);
                refreshEnt.setPrice(pc);
                // The whole changed entry is sent through insertRefresh; the result posts 4 or 5,
                // which only shows a toast, so the list is not redrawn.
                if ((Boolean) remoteService.insertRefresh(refreshEnt).get("success")) {
                    mhandler.sendEmptyMessage(4);
                } else {
                    refreshEnt.setPrice(oldPrice);
                    mhandler.sendEmptyMessage(5);
                }
            }
        }).start();
    }
}
