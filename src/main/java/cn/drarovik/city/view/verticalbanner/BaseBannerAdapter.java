package cn.drarovik.city.view.verticalbanner;

import android.view.View;

import cn.drarovik.city.adapter.onitemclick.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a VerticalBannerView: makes one item view and fills it with an entry. The list may be
 * empty (the banner then shows nothing until setData brings entries).
 */
public abstract class BaseBannerAdapter<T> {
    private List<T> mDatas;
    private VerticalBannerView mView;
    protected OnItemClickListener onItemClickListener;

    public BaseBannerAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        if (mView != null) {
            mView.onDataChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    void attach(VerticalBannerView view) {
        mView = view;
    }

    /**
     * A new, empty item view.
     */
    public abstract View getView(VerticalBannerView parent);

    /**
     * Shows data in a view that getView made.
     */
    public abstract void setItem(View view, T data);
}
