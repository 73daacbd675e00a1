/*
 * Shows a paged, pull-to-refresh list of text ads for the current address and lets the user delete
 * the ads they posted. Page fetches run one at a time on a single-thread executor, and each delete
 * runs on its own thread; both report back only through the main-thread handler, which is the one
 * place rows are added or removed. loadGeneration ties each fetch to the list it was meant for:
 * clearing the list raises it, and page results tagged with an older value are dropped. The first
 * load comes from onResume, which also runs after onCreate.
 */
package cn.drarovik.city.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.drarovik.city.CustomApplication;
import cn.drarovik.city.R;
import cn.ralsavo.common.base.adapter.CommonAdapter;
import cn.ralsavo.common.base.adapter.ViewHolder;
import cn.drarovik.city.databinding.FragmentAdBinding;
import cn.drarovik.city.entity.TextAdv;
import cn.drarovik.city.util.DialogUtil;
import cn.drarovik.city.util.RemoteMap;
import cn.drarovik.city.util.RemoteService;
import cn.drarovik.city.util.ToastUtil;
import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.utils.ToolbarUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Route(path = "/app/ad")
public class AdActivity extends cn.ralsavo.common.base.BaseActivity<FragmentAdBinding,BaseViewModel> {

    private CommonAdapter<TextAdv> adapter;

    private TextView tv_sousuo;
    private PullToRefreshListView adlist;

    private List<TextAdv> mList=new ArrayList<>();
    private TextAdv textAdv_temp;//选中的广告

    private int pageIndex=1;//当前页
    private int pageSize=10;//页面大小
    /**
     * The handler compares this with the value a fetch captured. For example, a page-2 fetch sent
     * at generation 3 whose reply lands after a pull-down raised it to 4 is discarded instead of
     * being appended to the new list.
     */
    private int loadGeneration;//每次清空列表时递增
    /**
     * There is one worker thread, so page requests run in submission order and their results reach
     * the handler in that order.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    /**
     * Read once when the activity is built; rows whose userId equals it get the delete icon.
     */
    private String tag= CustomApplication.getInstance().currentId;// 当前用户

    private RemoteService rservice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);
        rservice=new RemoteService(this);

        // Toolbar with the back drawable and title, handed to the layout binding; its click acts
        // like the system Back key.
        ToolbarUtil t=new ToolbarUtil(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdActivity.this.onBackPressed();
            }
        },R.drawable.back_selector,"文字广告");
        activityMainBinding.setT(t);

        viewLoad();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared and reloaded from the first page so rows already shown are not appended a second time.
        mList.clear();
        loadGeneration++;
        pageIndex=1;
        getdata();
    }

    private void setListeners(){

        adlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                mList.clear();
                adapter.notifyDataSetChanged();
                // Raising the generation here turns any page still in flight for the old list into
                // a no-op when it lands.
                loadGeneration++;
                pageIndex=1;
                getdata();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多
                pageIndex++;
                // pageIndex was raised first, so from page 1 this asks for page 2; the generation
                // is unchanged, so the reply is appended after the rows already shown.
                getdata();
            }
        });
    }

    private void viewLoad(){

        adlist= (PullToRefreshListView) findViewById(R.id.adlist);
        adlist.setMode(PullToRefreshBase.Mode.BOTH);

        adlist.setAdapter(adapter=new CommonAdapter<TextAdv>(this,mList,R.layout.adv_title_layout) {
            @Override
            public void convert(ViewHolder viewHolder, final TextAdv adv) {

                TextView text = (TextView) viewHolder.getView(R.id.ad_title_tv);
                TextView tel = (TextView) viewHolder.getView(R.id.tv_tel);
                TextView time = (TextView) viewHolder.getView(R.id.tv_date);
                ImageView img = (ImageView) viewHolder.getView(R.id.ad_close_img);

                // Row views are recycled, so the icon is first made visible and then hidden for
                // other users' ads; setting only one state would carry over the previous row's
                // state.
                Boolean bo=true;
                img.setVisibility(View.VISIBLE);
                if (!adv.getUserId().equals(tag)) {
                    img.setVisibility(View.GONE);
                    bo=false;
                }
                tel.setText(adv.getTel());
                // The time is only set when present, and a 'T' between date and time becomes a
                // space, e.g. yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss.
                if (!TextUtils.isEmpty(adv.getTime()))
                    time.setText(adv.getTime().replace("T", " "));
                text.setText(adv.getWrittenWords());
                // A listener is only attached for the user's own ads; a hidden icon takes no
                // clicks even if a recycled view still holds an earlier listener.
                if(bo){
                    img.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            final Dialog dialog = new DialogUtil(AdActivity.this).createMyDialog(R.layout.updateapk_dialog);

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
                                    // Set just before deleteAdv, which copies it at call time, so
                                    // the row removed on success is the one confirmed here.
                                    textAdv_temp = adv;
                                    deleteAdv(adv.getId());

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

    /**
     * Built on the main thread, so messages are handled there. 0 = page loaded, stop the refresh
     * indicator; 1 = delete succeeded; 2 = delete failed; 3 = a page of ads to append. The list
     * only changes here, so the ListView never sees it change off the main thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {

            switch (msg.what){
                case 0:
                    adlist.onRefreshComplete();
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    mList.remove(msg.obj);
                    adapter.notifyDataSetChanged();
                    ToastUtil.showShort(AdActivity.this, "删除成功!");
                    break;
                case 2:
                    ToastUtil.showShort(AdActivity.this, "删除失败!");
                    break;
                case 3:
                    if (msg.arg1 == loadGeneration)
                        mList.addAll((List<TextAdv>) msg.obj);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Runs the delete request on a fresh thread. Only an explicit Boolean.TRUE under "success"
     * counts as success; a missing or false value sends message 2 and the list stays as it is.
     */
    private void deleteAdv(final int id){

        final TextAdv adv = textAdv_temp;
        new Thread(new Runnable() {
            @Override
            public void run() {

                Map<String, Object> map=rservice.DelAdvertise(id);
                if(Boolean.TRUE.equals(map.get("success"))){

                    // The ad object goes with the message so the handler removes that exact row,
                    // even if the list has changed in the meantime.
                    handler.obtainMessage(1, adv).sendToTarget();
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    @Override
    protected int getRoot() {
        return R.layout.fragment_ad;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public  void onDestroy(){
        super.onDestroy();
        // Stops new fetches from being queued; a request already running still finishes and posts
        // to the handler.
        loader.shutdown();
    }

    private void getdata() {

        // Page and generation are copied now, on the main thread, so later pulls cannot change
        // what this request asks for or how its result is judged.
        final String page = pageIndex + "";
        final int generation = loadGeneration;
        loader.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = rservice.GetAdList(page, pageSize + "",
                        CustomApplication.getInstance().currentTempAddress);
                // A null map, or one without a data entry, produces no rows message; message 0
                // below is still sent, so the refresh indicator still stops.
                if (map != null && map.get("" + RemoteMap.DATE) != null) {
                    String JSON = map.get("" + RemoteMap.DATE).toString();
                    List<TextAdv> temps=com.alibaba.fastjson.JSON.parseArray(JSON, TextAdv.class);
                    // Sent before message 0 on the same handler, so the rows are appended before
                    // the refresh indicator is cleared.
                    handler.obtainMessage(3, generation, 0, temps).sendToTarget();
                }

                handler.sendEmptyMessage(0);
            }
        });
    }
}
