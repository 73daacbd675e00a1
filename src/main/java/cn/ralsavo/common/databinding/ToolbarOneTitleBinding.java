/*
 * Binds a one-title toolbar layout one way to a ToolbarUtil kept in mT: the model's title field
 * fills the TextView, and its activity, nav icon and click listener are passed with the Toolbar to
 * ViewUtil.setAction. setT, invalidateAll and changes to the observed title field set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits and updates
 * only the views they cover.
 */
package cn.ralsavo.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ralsavo.common.BR;
import cn.ralsavo.common.R;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.common.base.utils.ToolbarUtil;

public class ToolbarOneTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final Toolbar toolbar;
    public final TextView toolbarTxt;
    // variables
    private ToolbarUtil mT;
    /**
     * The constructor's invalidateAll overwrites this with 0x4; any non-zero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ToolbarOneTitleBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the title field.
        super(bindingComponent, root, 1);
        // Two tagged views: index 0 the Toolbar, index 1 the title TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.toolbarTxt = (TextView) bindings[1];
        this.toolbarTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, so one full pass rewrites the
                // Toolbar and the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.t must match the id used by notifyPropertyChanged in setT. Other ids are rejected
            // with false.
            case BR.t :
                setT((ToolbarUtil) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed; the next pass shows null title text and passes nulls to setAction.
     */
    public void setT(@Nullable ToolbarUtil T) {
        this.mT = T;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.t);
        super.requestRebind();
    }
    public ToolbarUtil getT() {
        return mT;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever title field updateRegistration last attached.
                return onChangeTTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTTitle(android.databinding.ObservableField<java.lang.String> TTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0x1 and causes a rebind; other ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the setters' lock so a change during binding is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        AppCompatActivity tmActivity = null;
        Integer tNavIcon = null;
        android.databinding.ObservableField<java.lang.String> tTitle = null;
        android.view.View.OnClickListener tmOnClickListener = null;
        java.lang.String tTitleGet = null;

        // t
        ToolbarUtil t = mT;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((t) != (null)) {
                // read t.title
                tTitle = t.title;
            }
            // Re-points slot 0 at the current title field, or drops it when mT or title is null.
            updateRegistration(0, tTitle);
            if ((tTitle) != (null)) {
                // read t.title.get()
                tTitleGet = tTitle.get();
            }
            // Example: a title change alone gives 0x1, and 0x1 & 0x6 is 0, so these values stay
            // null and the Toolbar is left alone.
            if ((dirtyFlags & 0x6L) != 0 && (t) != (null)) {
                // read t.getmActivity()
                tmActivity = t.getmActivity();
                // read t.getNavIcon()
                tNavIcon = t.getNavIcon();
                // read t.getmOnClickListener()
                tmOnClickListener = t.getmOnClickListener();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtil.setAction(this.toolbar, tmActivity, tmOnClickListener, tNavIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any set bit refreshes the text, which is null when there is no model or title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTxt, tTitleGet);
        }
    }
    @NonNull
    public static ToolbarOneTitleBinding inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarOneTitleBinding inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ToolbarOneTitleBinding>inflate(inflater, R.layout.toolbar_one_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarOneTitleBinding inflate(@NonNull LayoutInflater  inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarOneTitleBinding inflate(@NonNull LayoutInflater  inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toolbar_one_title, null, false), bindingComponent);
    }
    @NonNull
    public static ToolbarOneTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarOneTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the toolbar_one_title layout tag, otherwise a RuntimeException is
        // thrown before any binding is built.
        if (!"layout/toolbar_one_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarOneTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): t.title
        flag 1 (0x2L): t
        flag 2 (0x4L): null
    flag mapping end*/
}
