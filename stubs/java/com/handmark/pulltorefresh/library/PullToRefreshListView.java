// Replaces Android-PullToRefresh's com.handmark.pulltorefresh.library.PullToRefreshListView (small
// working replacement). Like the original, the ListView carries a loading header row and footer
// row, so the item-click position of data row i is i + 1 (callers use position - 1).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    private TextView headerLoading;
    private TextView footerLoading;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        headerLoading = loadingRow(context);
        footerLoading = loadingRow(context);
        list.addHeaderView(frame(context, headerLoading), null, false);
        list.addFooterView(frame(context, footerLoading), null, false);
        return list;
    }

    /**
     * Each loading row here is a plain TextView with one fixed label that only appears or hides,
     * unlike the library's loading layouts, which show an indicator image and change their label
     * as the user pulls, releases and waits.
     */
    private static TextView loadingRow(Context context) {
        TextView tv = new TextView(context);
        tv.setText("正在加载…");
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setVisibility(View.GONE);
        return tv;
    }

    private static FrameLayout frame(Context context, View child) {
        FrameLayout f = new FrameLayout(context);
        f.addView(child);
        return f;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        return list.getChildCount() == 0
                || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        int count = list.getCount();
        return list.getChildCount() == 0 || list.getLastVisiblePosition() >= count - 1;
    }

    @Override
    protected void showLoading(boolean atStart, boolean show) {
        (atStart ? headerLoading : footerLoading).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
