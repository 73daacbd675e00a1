/*
 * A Toolbar that inflates a nav, title and menu layout into itself, fills it from XML attributes
 * and forwards clicks on the three areas to an OnToolbarClickListener. Each constructor calls
 * init, which binds the child fields through ButterKnife and then applies the title, nav icon and
 * menu text or icon. setPoint passes the same flag to both the menu image and the menu text.
 */
package cn.drarovik.city.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarovik.city.R;
import cn.drarovik.city.view.notice.NoticeImg;
import cn.drarovik.city.view.notice.NoticeText;

public class ToolbarWithNavAndMenu extends Toolbar {
    @BindView(R.id.toolbar_layout)
    LinearLayout toolbarLayout;
    @BindView(R.id.nav_tv)
    ImageView navTv;
    @BindView(R.id.nav_lay)
    LinearLayout navLay;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.menu_tv)
    NoticeText menuTv;
    @BindView(R.id.menu_img)
    NoticeImg mImg;
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String title;
    private String menu;
    private String nav;
    private OnToolbarClickListener mClick;

    public ToolbarWithNavAndMenu(Context context) {
        super(context);
        init(null);
    }

    public ToolbarWithNavAndMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Every constructor inflates and binds the layout.
        init(attrs);
    }

    public ToolbarWithNavAndMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.toolbar_nav_and_menu, this);
        ButterKnife.bind(this,view);
        // Values are read by position in R.styleable.ToolbarWithNavAndMenu: 0 title, 1 nav text, 2
        // menu text, 3 nav drawable, 4 menu drawable. recycle is called only after every value has
        // been copied out.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.ToolbarWithNavAndMenu);
        title = t.getString(0);
        nav = t.getString(1);
        menu = t.getString(2);
        Drawable navImg = t.getDrawable(3);
        Drawable menuImg = t.getDrawable(4);
        t.recycle();
        titleTv.setText(title);
        // Menu text shows the text view and hides the image; the menu drawable is checked
        // afterwards, so when both are given the image is the one shown.
        if (!TextUtils.isEmpty(menu)){
            menuTv.setText(menu);
            menuTv.setVisibility(VISIBLE);
            mImg.setVisibility(GONE);
        }
        // Without a nav drawable, the icon from the inflated layout stays.
        if (navImg != null){
            navTv.setImageDrawable(navImg);
        }
        if (menuImg != null){
            mImg.setVisibility(VISIBLE);
            menuTv.setVisibility(GONE);
            mImg.setImageDrawable(menuImg);
        }
    }

    /**
     * This overloads rather than overrides Toolbar.setTitle(CharSequence), so only String
     * arguments reach the inner title view.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setOnToolbarClickListener(OnToolbarClickListener onToolbarClickListener) {
        mClick = onToolbarClickListener;
    }


    @OnClick({R.id.nav_lay, R.id.title_tv,R.id.menu_layout})
    public void onClick(View view) {
        // With no listener set, clicks are ignored; each of the three ids maps to exactly one
        // callback.
        if (mClick != null){
            switch (view.getId()) {
                case R.id.nav_lay:
                    mClick.onNavClick();
                    break;
                case R.id.title_tv:
                    mClick.onTitleClick();
                    break;
                case R.id.menu_layout:
                    mClick.onMenuClick();
                    break;
            }
        }
    }

    public void setPoint(boolean isred){
        mImg.setPoint(isred);
        menuTv.setPoint(isred);
    }

    public interface OnToolbarClickListener {
        void onNavClick();

        void onTitleClick();

        void onMenuClick();
    }
}
