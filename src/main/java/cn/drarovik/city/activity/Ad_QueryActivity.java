/*
 * Searches text ads at the current address by a typed phrase, shows the paged results with
 * pull-to-refresh, and lets the user delete their own ads. A button search resets to page 1 and
 * fetches on a plain thread that reports through the handler. Pulling down or up refetches through
 * an AsyncTask and reuses the phrase of the last search. Both paths change the list only on the
 * main thread, and networking, dialogs and the action bar come from BaseActivity.
 */
package cn.drarovik.city.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.drarovik.city.CustomApplication;
import cn.drarovik.city.R;
import cn.ralsavo.common.base.adapter.CommonAdapter;
import cn.ralsavo.common.base.adapter.ViewHolder;
import cn.drarovik.city.entity.TextAdv;
import cn.drarovik.city.util.RemoteMap;
import cn.drarovik.city.util.ToastUtil;
import cn.ralsavo.router.RouterConstants;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = RouterConstants.APP_QUERY)
public class Ad_QueryActivity extends BaseActivity {

    private CommonAdapter<TextAdv> adapter;
    private Button btn_query;
    private EditText et_query_content;
    private PullToRefreshListView pull_list;
    private TextAdv textAdv_temp;//选中的广告

    private List<TextAdv> mList=new ArrayList<>();
    /**
     * Holds the latest parsed page; the search thread and refs both assign it, and refs empties it
     * before each fetch.
     */
    private List<TextAdv> mList_temp=new ArrayList<>();

    private int pageIndex=1;//当前页
    private int pageSize=10;//页面大小

    private String tag= CustomApplication.getInstance().currentId;// 当前用户

    /**
     * Copied from the application once in onCreate, so every search uses the address that was
     * current when the screen opened.
     */
    private String address="";//地点
    /**
     * Text of the last search, written by queryAds and reused by refs for later pages; it stays
     * empty until a search has run.
     */
    private String content="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate already installed a default action bar; the next call replaces it with
        // the query title layout.
        setContentView(R.layout.fragment_ad);
        super.setActionBarLayout(R.layout.ad_queryactivity_title_layout);

        address=CustomApplication.getInstance().currentTempAddress;

        // Views are looked up first because the listeners and the adapter attach to them.
        initview();
        setLintener();
        setAdapter();
    }

    /**
     * 0 = results changed, 1 = delete succeeded, 2 = delete failed, 3 = empty search text, 4 = a
     * page of results to show. The list only changes on the main thread, where the ListView reads it.
     */
    private Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    mList.remove(msg.obj);
                    adapter.notifyDataSetChanged();
                    ToastUtil.showShort(Ad_QueryActivity.this, "删除成功!");
                    break;
                case 2:
                    ToastUtil.showShort(Ad_QueryActivity.this, "删除失败!");
                    break;
                case 3:
                    ToastUtil.showShort(Ad_QueryActivity.this,"不能为空!");
                    break;
                case 4:
                    mList.addAll((List<TextAdv>) msg.obj);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Resets to page 1 and empties the shown list on the main thread before the thread starts.
     */
    private void queryAds(){

        pageIndex=1;
        if(mList!=null){
            mList.clear();
            adapter.notifyDataSetChanged();
        }
        new Thread(new Runnable() {

            @Override
            public void run() {

                content = et_query_content.getText().toString();
                // An empty phrase only raises message 3; no request is made and the list stays
                // empty.
                if (TextUtils.isEmpty(content)) {
                    handler.sendEmptyMessage(3);
                } else {
                    Map<String, Object> map = remoteService.FindAdContents(pageIndex,
                            pageSize, address, content);
                    if (map != null && map.get("" + RemoteMap.DATE) != null) {
                        String JSON = map.get("" + RemoteMap.DATE).toString();
                        mList_temp = com.alibaba.fastjson.JSON.parseArray(JSON, TextAdv.class);
                        // Message 4 appends the rows and comes before message 0 on the same
                        // handler; when the reply has no data, only message 0 goes out.
                        handler.obtainMessage(4, mList_temp).sendToTarget();
                    }
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();

    }

    /**
     * Fetches pageIndex with the stored phrase and address. Emptying mList_temp first means a
     * reply without data returns an empty list, so nothing is appended but onPostExecute still
     * ends the refresh indicator.
     */
    private void refs() {
        this.mList_temp.clear();

        new AsyncTask<String, String, List<TextAdv>>() {
            @Override
            protected List<TextAdv> doInBackground(String... params) {

                Map<String, Object> map = remoteService.FindAdContents(pageIndex, pageSize, address, content);
                if(map!=null&&map.get("" + RemoteMap.DATE)!=null){
                    String JSON = map.get("" + RemoteMap.DATE).toString();
                    mList_temp = com.alibaba.fastjson.JSON.parseArray(JSON, TextAdv.class);
                }
                return mList_temp;
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(List<TextAdv> textAdvs) {
                super.onPostExecute(textAdvs);

                Ad_QueryActivity.this.mList.addAll(textAdvs);
                pull_list.requestLayout();
                adapter.notifyDataSetChanged();
                pull_list.onRefreshComplete();
            }
        }.execute();
    }

    /**
     * Sends the delete on a fresh thread. Only Boolean.TRUE under "success" counts as success;
     * anything else sends message 2 and leaves the list unchanged.
     */
    private void deleteAdv(final int id){

        final TextAdv adv = textAdv_temp;
        new Thread(new Runnable() {
            @Override
            public void run() {

                Map<String, Object> map=remoteService.DelAdvertise(id);
                if(Boolean.TRUE.equals(map.get("success"))){

                    // The confirmed ad travels with the message so the handler removes that exact
                    // object from mList.
                    handler.obtainMessage(1, adv).sendToTarget();
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    private void setAdapter(){

        pull_list.setAdapter(adapter=new CommonAdapter<TextAdv>(this,mList,R.layout.adv_title_layout) {
            @Override
            public void convert(ViewHolder viewHolder, final TextAdv item) {

                TextView text = (TextView)viewHolder.getView(R.id.ad_title_tv);
                TextView tel = (TextView)viewHolder.getView(R.id.tv_tel);
                TextView time = (TextView) viewHolder.getView(R.id.tv_date);
                ImageView img = (ImageView) viewHolder.getView(R.id.ad_close_img);

                // Rows are recycled, so the icon is made visible and then hidden when the ad
                // belongs to someone else; no row keeps the previous row's state.
                Boolean bo=true;
                img.setVisibility(View.VISIBLE);
                if(!item.getUserId().equals(tag)) {
                    img.setVisibility(View.GONE);
                    bo=false;
                }
                tel.setText(item.getTel());
                // The time text is shown exactly as received.
                time.setText(item.getTime());
                text.setText(item.getWrittenWords());

                // Only the user's own ads get a click listener; a GONE icon takes no clicks.
                if(bo){
                    img.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            final Dialog dialog = dialogUtil.createMyDialog(R.layout.updateapk_dialog);

                            dialog.setTitle("提示");
                            TextView msg = (TextView) dialog.findViewById(
                                    R.id.msg);
                            msg.setText("确认要删除您发布的广告?");
                            Button ok = (Button) dialog.findViewById(R.id.ok);
                            Button no = (Button) dialog.findViewById(R.id.no);

                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Set just before deleteAdv, which copies it immediately, so a
                                    // later selection cannot change which row is removed.
                                    textAdv_temp = item;
                                    deleteAdv(item.getId());

                                }
                            });
                            no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                }
            }
        });
    }

    private void setLintener(){

        btn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap restarts from page 1 with whatever the field holds at that moment.
                queryAds();
            }
        });
        this.pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                mList.clear();
                adapter.notifyDataSetChanged();
                pageIndex=1;
                // Pull-down restarts at page 1, in place of the rows shown.
                refs();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多
                pageIndex++;
                // The page number rises before refs reads it, e.g. from 1 to 2, and the new rows
                // are appended after those shown.
                refs();
            }
        });
    }

    private void initview(){
        btn_query= (Button) findViewById(R.id.btn_query);
        et_query_content= (EditText) findViewById(R.id.et_query_content);

        pull_list= (PullToRefreshListView) findViewById(R.id.adlist);
        // BOTH enables pull-down and pull-up, which the two refresh callbacks handle.
        pull_list.setMode(PullToRefreshBase.Mode.BOTH);
    }
}
