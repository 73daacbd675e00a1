/*
 * Connects a ToolbarWithNavAndMenu's fields to views found under a root view and routes clicks on
 * the nav area, title and menu area to its onClick. The constructor looks up each required id and
 * checks its type. It keeps the three clickable views so that unbind can detach their listeners
 * and null every field.
 */
package cn.drarovik.city.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drarovik.city.R;
import cn.drarovik.city.view.notice.NoticeImg;
import cn.drarovik.city.view.notice.NoticeText;

public class ToolbarWithNavAndMenu_ViewBinding implements Unbinder {
  private ToolbarWithNavAndMenu target;

  private View navLayView;
  private View titleTvView;
  private View menuLayoutView;

  @UiThread
  public ToolbarWithNavAndMenu_ViewBinding(ToolbarWithNavAndMenu target) {
    // Uses the toolbar itself as the root under which ids are searched.
    this(target, target);
  }

  @UiThread
  public ToolbarWithNavAndMenu_ViewBinding(final ToolbarWithNavAndMenu target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the given field description when the id is missing or the
    // view has another type.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
    target.navTv = Utils.findRequiredViewAsType(source, R.id.nav_tv, "field 'navTv'", ImageView.class);
    // One view serves as both the navLay field and a click source, so it is found once, cast,
    // stored for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.nav_lay, "field 'navLay' and method 'onClick'");
    target.navLay = Utils.castView(view, R.id.nav_lay, "field 'navLay'", LinearLayout.class);
    navLayView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling the toolbar's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onClick'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menuTv = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'menuTv'", NoticeText.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'mImg'", NoticeImg.class);
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    menuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarWithNavAndMenu target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayout = null;
    target.navTv = null;
    target.navLay = null;
    target.titleTv = null;
    target.menuTv = null;
    target.mImg = null;
    target.menuLayout = null;
    target.toolbar = null;

    // Listeners are removed from the stored views so they no longer call back into the toolbar.
    navLayView.setOnClickListener(null);
    navLayView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
  }
}
