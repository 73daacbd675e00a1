/*
 * Shows an ad's detail page. The ad arrives as a serializable intent extra under "imgs", and its
 * comma-separated picture field is split into one list item per picture. Those items feed a
 * vertical RecyclerView through MyAdapter, and the optional text goes into the description view.
 * onCreate builds the toolbar, fills the list in initdata and only then attaches the adapter, so
 * the adapter starts over an already populated list.
 */
package cn.ralsavo.user.ui.ad;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.adapter.MyAdapter;
import cn.ralsavo.common.base.entity.ad.Adv;
import cn.ralsavo.common.base.entity.ad.ImgAdv;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.user.R;
import cn.ralsavo.user.databinding.ActivityAdImagesBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/ad/desc")
public class AdImages_Activity extends BaseActivity<ActivityAdImagesBinding,BaseViewModel> {
    /**
     * The ad read from the intent extra; it is set once, in initdata.
     */
    private Adv imgs;
    /**
     * Backing list handed to the adapter; items are added before the adapter is set, so no change
     * notification is needed.
     */
    List<ImgAdv> strs = new ArrayList<>();


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        ARouter.getInstance ().inject (AdImages_Activity.this);
        ToolbarUtil t = new ToolbarUtil (this, new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                onBackPressed ();
            }
        }, R.drawable.back_selector, "广告明细");
        activityMainBinding.setT (t);
        initdata ();
        initrecyleview ();
    }

    @Override
    protected int getRoot () {
        return R.layout.activity_ad_images;
    }

    @Override
    protected BaseViewModel getViewModel () {
        // The page has no view model of its own and works only through the binding.
        return null;
    }



    private void initdata () {
        // Precondition: the extra must be present and its picture field non-null for the split
        // below.
        imgs = (Adv) super.getIntent ().getSerializableExtra ("imgs");
        // Example: "a.jpg,b.jpg" yields two items, and "a.jpg," also yields two because
        // String.split drops trailing empty strings.
        for (String temp : imgs.getPicture ().split (",")) {
            ImgAdv ad = new ImgAdv ();
            ad.setPic (temp);
            strs.add (ad);
        }
        // Without text the description view keeps whatever the layout gives it.
        if(!TextUtils.isEmpty (imgs.getWrittenWords ())) {
            activityMainBinding.desc.setText (imgs.getWrittenWords ());
        }
    }
    private void initrecyleview(){
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        activityMainBinding.baseSwipeList.setLayoutManager(mLinearLayoutManager);
        activityMainBinding.baseSwipeList.setHasFixedSize(true);
        // Nested scrolling is turned off, so the list does not hand its scroll to a
        // nested-scrolling parent.
        activityMainBinding.baseSwipeList.setNestedScrollingEnabled(false);

        activityMainBinding.baseSwipeList.setAdapter (new MyAdapter(this,strs));
        activityMainBinding.baseSwipeList.setItemAnimator(new DefaultItemAnimator());
    }
}
