/*
 * Home screen fragment that shows an image carousel, two vertical banners and two five-column menu
 * grids. onViewCreated wires adapters and click handlers, then fills the grids from string-array
 * resources paired with drawable lists. Each onResume, and each "get_city" EventBus event, reruns
 * three off-thread loads keyed by the last chosen city: refresh entries for the upper banner, an
 * ad list for the text banner and carousel ads. Each load replaces its backing list only on a
 * non-null result and then pushes it to its adapter. Grid taps route through ARouter, sending
 * logged-out users to the login screen.
 */
package cn.drarovik.city.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.drarovik.city.CustomApplication;
import cn.drarovik.city.R;
import cn.drarovik.city.activity.Refresh_ListActivity;
import cn.drarovik.city.adapter.BinnerAdapter;
import cn.drarovik.city.adapter.BinnerTvAdapter;
import cn.drarovik.city.adapter.HomeGridAdapter;
import cn.drarovik.city.adapter.onitemclick.OnItemClickListener;
import cn.ralsavo.common.base.entity.ad.ImgAdv;
import cn.drarovik.city.entity.RefreshEnt;
import cn.drarovik.city.util.RemoteMap;
import cn.ralsavo.resource.MyImgScroll;
import cn.drarovik.city.view.verticalbanner.BaseBannerAdapter;
import cn.drarovik.city.view.verticalbanner.VerticalBannerView;
import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.common.base.entity.ad.Adv;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.user.ui.ad.AdImages_Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * 主页面
 *
 */
public class HomeFragment extends BaseLocationFragment {

    /**
     * Bound by ButterKnife in onCreateView; shows list_refreshs through bAdapter.
     */
    @BindView(R.id.banner)
    VerticalBannerView banner;
    /**
     * Found by findViewById in viewload, unlike the two banners bound by ButterKnife; shows advs.
     */
    private MyImgScroll myPager;
    private BaseBannerAdapter bAdapter;
    private RecyclerView r1;
    private RecyclerView r2;
    /**
     * mList backs tvBanner and advs backs the carousel; both are cleared and refilled in place
     * rather than replaced.
     */
    private List<Adv> mList = new ArrayList<>();
    private List<Adv> advs = new ArrayList<>();
    /**
     * Sent as paging values by getImgs and getdate2; nothing in this class changes them, so every
     * request asks for page 1 with 20 items.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int i = 0;

    @BindView(R.id.tv_banner)
    VerticalBannerView tvBanner;

    private List<Map<String, Object>> lists = new ArrayList<>();
    List<Map<String, Object>> list;
    List<Map<String, Object>> lists1 = new ArrayList<>();
    HomeGridAdapter adapter;
    HomeGridAdapter adapter1;
    private BaseBannerAdapter bAdapter1;
    private Boolean isTvTime = true;

    private List<RefreshEnt> list_refreshs = new ArrayList<>();
    private List<ImgAdv> imgs = null;
    private Unbinder unbinder;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        viewload(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so getCity only fires while the view
        // exists.
        EventBus.getDefault().register(this);
        // setadapter must run before setlistener, which attaches listeners to bAdapter and
        // bAdapter1 created there; gethomePic likewise needs adapter and adapter1 to exist before
        // it notifies them.
        setadapter();
        setlistener();
        initViewPager();
        gethomePic();
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three loads rerun on every resume, so returning to the screen refreshes each banner
        // for the current city.
        getdate2();
        getAd();
        getImgs();
    }

    //获取刷新信息
    private void getImgs() {
        // The subscribe block fetches and parses, the action applies the result; a failed response
        // emits null, which the action ignores, leaving the previous entries on screen.
        rxUtils.rxThread(new Observable.OnSubscribe<List>() {
            @Override
            public void call(Subscriber<? super List> subscriber) {
                Map<String, Object> map = rservice.getRefreshList(0, PreUtils.getLastChoseCity(GlobalAppComponent.getAppComponent().getContext()), pageIndex, pageSize);
                List<RefreshEnt> temp = null;
                if ((Boolean) map.get("success")) {
                    String json = "" + map.get("Date");
                    temp = JSONArray.parseArray(json, RefreshEnt.class);
                    // Each entry's content is itself a JSON array string, parsed into ImgAdv items
                    // and attached to that entry; a content holding two objects yields a list of
                    // two ImgAdv.
                    for (int i = 0; i < temp.size(); i++) {
                        String str_json = temp.get(i).getContent();
                        List<ImgAdv> list = JSONArray.parseArray(str_json, ImgAdv.class);
                        temp.get(i).setList(list);
                    }
                }
                subscriber.onNext(temp);
            }
        }, new Action1<List>() {
            @Override
            public void call(List o) {
                if (o != null) {
                    list_refreshs.clear();
                    list_refreshs.addAll(o);
                    // bAdapter is null only before setadapter has run.
                    if (bAdapter != null) {
                        bAdapter.setData(list_refreshs);
                    }
                }
            }
        });
    }

    private void gethomePic() {
        // The lists are fields that outlive the view, so they are cleared first to keep a
        // recreated view from appending duplicate cells.
        lists.clear();
        lists1.clear();
        String[] firstmenu = getResources().getStringArray(R.array.menu1);
        int count = firstmenu.length;
        // Pairs the i-th label with the i-th drawable from getPic into a map with "pic" and "txt";
        // menu1 must have at most eight entries and menu2 at most nine, or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("pic", getPic(1).get(i));
            map.put("txt", firstmenu[i]);
            lists.add(map);
        }
        adapter.notifyDataSetChanged();

        String[] menu2 = getResources().getStringArray(R.array.menu2);
        count = menu2.length;
        for (int i = 0; i < count; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("pic", getPic(2).get(i));
            map.put("txt", menu2[i]);
            lists1.add(map);
        }
        adapter1.notifyDataSetChanged();
    }

    /**
     * Returns drawable ids in grid order: eight for tag 1, the upper grid, and nine for any other
     * tag, the lower grid; a new list is built on each call.
     */
    private ArrayList<Integer> getPic(int tag) {
        ArrayList<Integer> pics = new ArrayList<Integer>();

        if (tag == 1) {
            pics.add(R.drawable.home_catering);
            pics.add(R.drawable.home_putup);
            pics.add(R.drawable.home_store);
            pics.add(R.drawable.home_houseforrent);
            pics.add(R.drawable.home_taxi);
            pics.add(R.drawable.home_rawhall);
            pics.add(R.drawable.home_recruit_pang);
            pics.add(R.drawable.home_used);
        } else {
            pics.add(R.drawable.home_message);
            pics.add(R.drawable.home_information);
            pics.add(R.drawable.home_agriculture);
            pics.add(R.drawable.home_love);
            pics.add(R.drawable.home_local_enterprises);
            pics.add(R.drawable.home_financeandinsurance);
            pics.add(R.drawable.home_specialty);
            pics.add(R.drawable.home_travel);
            pics.add(R.drawable.home_else);
        }
        return pics;
    }

    private void setadapter() {

        // Each banner adapter gets the live backing list, and the field is assigned in the same
        // expression for the later setData calls and listeners.
        banner.setAdapter(bAdapter = new BinnerAdapter(list_refreshs));

        tvBanner.setAdapter(bAdapter1 = new BinnerTvAdapter(mList));

        //第一个
        GridLayoutManager mgr = new GridLayoutManager(getActivity(), 5);
        r1.setLayoutManager(mgr);
        r1.setAdapter(adapter = new HomeGridAdapter(getActivity(), lists));
        adapter.setlistener(new HomeGridAdapter.OnitemClickListener() {
            @Override
            public void onkeydown(int position) {
                // Position 0 opens the food list; positions from 3 up fall to default, which sends
                // tag equal to position, so position 5 gives tag 5.
                switch (position) {
                    case 0:
                        ARouter.getInstance().build("/food/list").navigation();
                        break;
                    case 1:


                        break;
                    case 2:


                        break;
                    default:
                        // An empty stored user id means logged out, so the login route opens
                        // instead of the web screen.
                        if (TextUtils.isEmpty(PreUtils.getUserId(getActivity()))) {
                            ARouter.getInstance().build("/user/login").navigation();
                        } else {
                            ARouter.getInstance().build("/web/x5")
                                    .withString("province", CustomApplication.getInstance().province)
                                    .withString("city", PreUtils.getLastCity(getActivity()))
                                    .withString("district", PreUtils.getLastDistrict(getActivity()))
                                    .withString("loc_x", "" + PreUtils.getLastLongitude(getActivity()))
                                    .withString("loc_y", "" + PreUtils.getLastLatitude(getActivity()))
                                    .withInt("tag", position).navigation();
                        }
                        break;
                }

            }
        });

        r1.setItemAnimator(new DefaultItemAnimator());

        //第二个
        GridLayoutManager mgr1 = new GridLayoutManager(getActivity(), 5);
        r2.setLayoutManager(mgr1);

        r2.setAdapter(adapter1 = new HomeGridAdapter(getActivity(), lists1));
        adapter1.setlistener(new HomeGridAdapter.OnitemClickListener() {

            @Override
            public void onkeydown(int position) {
                if (TextUtils.isEmpty(PreUtils.getUserId(getActivity()))) {
                    ARouter.getInstance().build("/user/login").navigation();
                } else {
                    // Tags continue after the upper grid's eight cells: lower position 0 sends tag
                    // 8 and position 8 sends tag 16.
                    ARouter.getInstance().build("/web/x5")
                            .withString("province", CustomApplication.getInstance().province)
                            .withString("city", PreUtils.getLastCity(getActivity()))
                            .withString("district", PreUtils.getLastDistrict(getActivity()))
                            .withString("loc_x", "" + PreUtils.getLastLongitude(getActivity()))
                            .withString("loc_y", "" + PreUtils.getLastLatitude(getActivity()))
                            .withInt("tag", position + 8).navigation();
                }
            }
        });
        r2.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Loads the text-banner ads on an AsyncTask: doInBackground returns the parsed list, or null
     * when the response or its RemoteMap.DATE entry is missing, and onPostExecute on the main
     * thread swaps it into mList only when non-null.
     */
    private void getdate2() {
        AsyncTask<String, String, List<Adv>> a = new AsyncTask<String, String, List<Adv>>() {

            @Override
            protected List<Adv> doInBackground(String... params) {
                List<Adv> list_temp = null;


                Map<String, Object> map = rservice.GetAdList("" + pageIndex, "" + pageSize,
                        PreUtils.getLastChoseCity(GlobalAppComponent.getAppComponent().getContext()));
                if (map != null && map.get("" + RemoteMap.DATE) != null) {
                    String json = map.get("" + RemoteMap.DATE).toString();
                    list_temp = JSON.parseArray(json, Adv.class);
                }

                return list_temp;
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(List<Adv> Advs) {
                super.onPostExecute(Advs);
                if (Advs != null) {
                    mList.clear();
                    mList.addAll(Advs);
                    if (bAdapter1 != null) {
                        bAdapter1.setData(mList);
                    }
                }
            }
        };
        // An AsyncTask instance can run only once, so a fresh one is created on every call.
        a.execute();
    }


    // 获取轮播广告
    private void getAd() {
        // Runs the request on a plain thread and hops to the UI thread before touching advs and
        // the carousel.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Map<String, Object> map = rservice.GetAdvertiseByWhere(0, 1, 10, 1,
                        PreUtils.getLastChoseCity(GlobalAppComponent.getAppComponent().getContext()));

                List<Adv> temps = null;
                // The success flag is checked before the "Date" entry is parsed; otherwise temps
                // stays null.
                if (map != null && (Boolean) map.get("" + RemoteMap.SUCCESS)) {
                    temps = JSON.parseArray(map.get("Date").toString(), Adv.class);
                }
                final List<Adv> result = temps;
                // getActivity() is null once the fragment is detached, and the result is then
                // dropped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On a null result advs keeps its old contents and is still passed to
                            // setData again.
                            if (result != null) {
                                advs.clear();
                                advs.addAll(result);
                            }
                            if (advs != null && myPager != null) {

                                myPager.setData(advs);

                            }
                        }
                    });
                }

            }
        }).start();
    }

    /**
     * Left empty; the loads are refreshed through onResume and the get_city event.
     */
    @Override
    protected void onLocation() {
    }


    /**
     * Called by EventBus for posts tagged "get_city"; the city argument is not used, since each
     * load reads the last chosen city from PreUtils itself.
     */
    @org.simple.eventbus.Subscriber(tag = "get_city")
    public void getCity(String city) {
        getdate2();
        getAd();
        getImgs();
    }

    public void viewload(View view) {
        myPager = (MyImgScroll) view.findViewById(R.id.myvp);
        r1 = (RecyclerView) view.findViewById(R.id.r1);
        r2 = (RecyclerView) view.findViewById(R.id.r2);
    }

    private void initViewPager() {
        imgs = new ArrayList<>();
        myPager.setmAdapter(new MyImgScroll.MyImgScrollAdapter() {
            @Override
            public void loadBanner(MyImgScroll banner, View view, int position) {
                // Only the first comma-separated URL is shown: a picture of "a.jpg,b.jpg" loads
                // "a.jpg", with pictures_no shown while loading and on failure.
                String[] strs = advs.get(position).getPicture().split(",");

                Glide.with(getActivity()).load(strs[0]).placeholder(R.drawable.pictures_no).error(R.drawable.pictures_no).into((ImageView) view);

            }
        });

        myPager.setOnItemClickListener(new MyImgScroll.OnItemClickListener() {
            @Override
            public void onItemClick(MyImgScroll banner, final int position) {
                Intent intent = new Intent(getActivity(), AdImages_Activity.class);
                // Passes the whole Adv as an extra, so Adv must be Serializable or Parcelable.
                intent.putExtra("imgs", advs.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * 滚动广告点击
     */
    public void setlistener() {

        // A tap on any text-banner ad opens the same /app/ad route; the tapped Adv is not passed
        // on.
        bAdapter1.setOnItemClickListener(new OnItemClickListener<Adv>() {
            @Override
            public void onItemClick(Adv obj) {
                ARouter.getInstance().build("/app/ad").navigation();
            }
        });

        bAdapter.setOnItemClickListener(new OnItemClickListener<RefreshEnt>() {
            @Override
            public void onItemClick(RefreshEnt obj) {
                // Any refresh-banner tap opens the refresh list screen; the tapped entry is not
                // passed on.
                Intent intent = new Intent(GlobalAppComponent.getAppComponent().getContext(), Refresh_ListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onViewCreated; unbinding releases the ButterKnife-bound
        // banners.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart first clears the stop flag in BaseLocationFragment; the banners then
        // resume scrolling.
        banner.start();
        tvBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stop();
        }

        if (tvBanner != null) {
            tvBanner.stop();
        }
        myPager.stopAutoPlay();
    }
}
