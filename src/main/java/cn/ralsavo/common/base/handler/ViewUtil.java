package cn.ralsavo.common.base.handler;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.ralsavo.resource.SuperSwipeRefreshLayout;

import com.bumptech.glide.Glide;

/**
 * The binding adapters the generated bindings call (static, run on the first bind or when their
 * inputs change).
 */
public class ViewUtil {

    /**
     * The toolbar's back button: the icon (none for null or 0) and its click listener. The
     * activity may be null (a binding without t).
     */
    public static void setAction(Toolbar toolbar, AppCompatActivity activity, View.OnClickListener listener, Integer navIcon) {
        if (navIcon != null && navIcon != 0) {
            toolbar.setNavigationIcon(navIcon);
        } else {
            toolbar.setNavigationIcon(null);
        }
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Lays a list out: n > 0 columns as a grid, else one column. A list that sits in a scrolling
     * parent does not scroll itself; -1 marks a list that scrolls on its own.
     */
    public static void setNestedScrollviewWithRecycler(RecyclerView recyclerView, int n) {
        if (n > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), n));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setNestedScrollingEnabled(n == -1);
    }

    /**
     * A divider line under each row (the bindings pass 0, the only kind).
     */
    public static void setLine(RecyclerView recyclerView, int type) {
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Loads the picture at url; an empty url clears the view.
     */
    public static void setImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * A null view keeps the layout's own header.
     */
    public static void setHeadView(SuperSwipeRefreshLayout layout, View view) {
        if (view != null) {
            layout.setHeaderView(view);
        }
    }

    /**
     * A null view keeps the layout's own footer.
     */
    public static void setFootView(SuperSwipeRefreshLayout layout, View view) {
        if (view != null) {
            layout.setFooterView(view);
        }
    }

    public static void setListener(SuperSwipeRefreshLayout layout, SuperSwipeRefreshLayout.OnPullRefreshListener pull,
                                   SuperSwipeRefreshLayout.OnPushLoadMoreListener push) {
        layout.setOnPullRefreshListener(pull);
        layout.setOnPushLoadMoreListener(push);
    }

    public static void setOnCheckChangeListener(RadioGroup radioGroup, RadioGroup.OnCheckedChangeListener listener) {
        radioGroup.setOnCheckedChangeListener(listener);
    }
}
