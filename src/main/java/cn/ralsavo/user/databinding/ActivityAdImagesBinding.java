/*
 * Binds the ad images screen layout, which holds a root LinearLayout, a description TextView, a
 * RecyclerView and an included one-title toolbar binding, and forwards a ToolbarUtil variable into
 * that toolbar. Setters and invalidateAll raise bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits, passes the toolbar value
 * on, and then runs the toolbar's own pending bindings. The static inflate and bind helpers all
 * end in the constructor, which maps the views and schedules the first pass.
 */
package cn.ralsavo.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;

public class ActivityAdImagesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final RecyclerView baseSwipeList;
    public final TextView desc;
    private final ToolbarOneTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private ToolbarUtil mT;

    static {
        // There are four binding slots: 0 is the root layout, 1 the included toolbar, 2 desc and 3
        // the list. setIncludes places the toolbar include inside slot 0's view and gives it slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] { "toolbar_one_title" },
                new int[] { 1 },
                new int[] { R.layout.toolbar_one_title});
        // Views that have ids but no binding expression are mapped from id to slot, so mapBindings
        // can store them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.base_swipe_list, 3);


    }

    public ActivityAdImagesBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.baseSwipeList = (RecyclerView) bindings[3];
        this.desc = (TextView) bindings[2];
        this.mboundView0 = (ToolbarOneTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once the views are mapped.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value, leaving only the
                // 0x2 bit (flag 1) set after construction.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.t :
                setT((ToolbarUtil) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setT(ToolbarUtil T) {
        this.mT = T;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.t);
        super.requestRebind();
    }
    public ToolbarUtil getT() {
        return mT;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a setT made while binding runs leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        ToolbarUtil t = mT;
        // 0x3 covers both flags, so either a new T or a full invalidation pushes t, possibly null,
        // into the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setT(t);
        }
        // Runs the toolbar binding's own pending work right after handing it t.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): T
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityAdImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id comes from a different R class than the imported one.
        return DataBindingUtil.<ActivityAdImagesBinding>inflate(inflater, cn.drarovik.city.R.layout.activity_ad_images, root, attachToRoot, bindingComponent);
    }
    public static ActivityAdImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdImagesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.activity_ad_images, null, false), bindingComponent);
    }
    public static ActivityAdImagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdImagesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_ad_images carries this tag, and any other view
        // throws, including one whose tag is null.
        if (!"layout/activity_ad_images_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdImagesBinding(bindingComponent, view);
    }
}
