/*
 * Binds the ad list screen: a root LinearLayout holding the included one-title toolbar and a
 * pull-to-refresh list. The ToolbarUtil variable T is stored by setT and handed to the toolbar's
 * binding when executeBindings runs. Bit 0x1 in mDirtyFlags marks a new T and bit 0x2 a full
 * invalidation. The static inflate and bind methods create instances, and bind rejects any view
 * lacking the fragment_ad root tag.
 */
package cn.drarovik.city.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.drarovik.city.R;
import cn.ralsavo.common.BR;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FragmentAdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the toolbar include, and 2 the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_one_title"}, new int[] {1}, new int[] {R.layout.toolbar_one_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adlist, 2);
    }
    // views
    public final PullToRefreshListView adlist;
    private final ToolbarOneTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    // variables
    private ToolbarUtil mT;
    // runtime
    private long mDirtyFlags = -1;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set by a concurrent setT wait for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ralsavo.common.base.utils.ToolbarUtil t = mT;
        // Either bit passes T on; after construction the flags are 0x2, so the toolbar receives T
        // even before setT, as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setT(t);
        }
        // Lets the toolbar binding apply its pending changes as part of this pass.
        executeBindingsOn(mboundView0);
    }
    public FragmentAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adlist = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[2];
        this.mboundView0 = (cn.ralsavo.common.databinding.ToolbarOneTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2 and requests the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated with this binding so both rebuild together.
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
        // Pending work inside the toolbar binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // BR.t matches the id setT reports; other ids return false.
            case BR.t :
                setT((cn.ralsavo.common.base.utils.ToolbarUtil) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    /**
     * Sets bit 0x1 before requesting the rebind, so the next executeBindings sees the change and
     * forwards T.
     */
    public void setT(cn.ralsavo.common.base.utils.ToolbarUtil T) {
        this.mT = T;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.t);
        super.requestRebind();
    }
    public cn.ralsavo.common.base.utils.ToolbarUtil getT() {
        return mT;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the super constructor, there is nothing here to
        // react to.
        return false;
    }

    public static FragmentAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAdBinding>inflate(inflater, cn.drarovik.city.R.layout.fragment_ad, root, attachToRoot, bindingComponent);
    }
    public static FragmentAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fragment_ad, null, false), bindingComponent);
    }
    public static FragmentAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_ad_0 is accepted; any other tag, null included,
        // throws RuntimeException.
        if (!"layout/fragment_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): T
        flag 1 (0x2L): null
    flag mapping end*/
}
