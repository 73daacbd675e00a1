/*
 * Binds the order list screen layout, a root LinearLayout holding an included one-title toolbar
 * binding that is fed from an AppOrderViewModel. Setting the view model or invalidating raises
 * bits in mDirtyFlags under the object's lock and requests a rebind. executeBindings takes and
 * clears those bits, reads the model's t field and passes it to the toolbar, then lets the toolbar
 * run its own pending bindings. The static inflate and bind helpers all end in the constructor,
 * which maps the two views and schedules the first pass.
 */
package cn.ralsavo.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;
import cn.ralsavo.user.ui.order.AppOrderViewModel;

public class ActivityAppOrderListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ToolbarOneTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private AppOrderViewModel mViewModel;

    static {
        // Two slots: 0 is the root layout and 1 the toolbar included inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] { "toolbar_one_title" },
                new int[] { 1 },
                new int[] { R.layout.toolbar_one_title});
        // No plain id-bearing views need mapping, so null is passed to mapBindings.
        sViewsWithIds = null;


    }

    public ActivityAppOrderListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ToolbarOneTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the layout tag checked by bind once mapping is done.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just flag 1, so the first pass still
                // meets the 0x3 test in executeBindings.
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
        // Pending work in the included toolbar counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((AppOrderViewModel) variable);
                break;
            default:
                // Unknown ids return false, so the caller can tell the variable was not taken.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(AppOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public AppOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a later write to viewModel.t goes unseen here and reaches the
        // toolbar only on a pass started by setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarUtil viewModelT = null;
        AppOrderViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, viewModelT stays null and the toolbar is bound to null.
                if (viewModel != null) {
                    // read viewModel.t
                    viewModelT = viewModel.t;
                }
        }
        // This is the same 0x3 test as above, so a new model or a full invalidation both refresh
        // the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setT(viewModelT);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityAppOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id is taken from a different R class than the imported one.
        return DataBindingUtil.<ActivityAppOrderListBinding>inflate(inflater, cn.drarovik.city.R.layout.activity_app_order_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppOrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.activity_app_order_list, null, false), bindingComponent);
    }
    public static ActivityAppOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of activity_app_order_list, identified by this tag,
        // and a null tag throws as well.
        if (!"layout/activity_app_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppOrderListBinding(bindingComponent, view);
    }
}
