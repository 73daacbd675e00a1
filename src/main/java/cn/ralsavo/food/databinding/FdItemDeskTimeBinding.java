/*
 * Shows one String, the time, in the single TextView of a row layout whose root is a LinearLayout.
 * inflate or bind creates the binding, and setTime or setVariable supplies the value. The setter
 * sets a dirty bit under the lock and requests a rebind. executeBindings then clears the bits and
 * writes the text when the time bit or the full-redraw bit was set.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.food.BR;

public class FdItemDeskTimeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit field: 0x1 means the time changed and 0x2 means redraw everything. The -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private String mTime;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    
    public FdItemDeskTimeBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Maps the two tagged views, the root at index 0 and the text view at index 1. There are
        // no included layouts or id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, FdItemDeskTimeBinding.sIncludes, FdItemDeskTimeBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        // Ensures the first pass writes the text view even if setTime is never called.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which falls inside the 0x3 mask checked in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Only BR.time is handled. A non-String value for it throws ClassCastException.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case BR.time: {
                this.setTime((String)variable);
                break;
            }
        }
        return handled;
    }
    
    public void setTime(final String mTime) {
        this.mTime = mTime;
        synchronized (this) {
            // ORs bit 0x1 under the lock so it merges with any bits already pending and is not
            // lost to a pass running on another thread.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    
    public String getTime() {
        return this.mTime;
    }
    
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A setTime that comes afterwards marks
            // the flags again for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mTime = this.mTime;
        // Example: after setTime the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // written. A null time is written as null text.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mTime);
        }
    }
    
    public static FdItemDeskTimeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemDeskTimeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<FdItemDeskTimeBinding>inflate(layoutInflater, R.layout.fd_item_desk_time, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    public static FdItemDeskTimeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemDeskTimeBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and unattached, then passes the root to bind for the tag check.
        return bind(layoutInflater.inflate(R.layout.fd_item_desk_time, (ViewGroup)null, false), dataBindingComponent);
    }
    
    public static FdItemDeskTimeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemDeskTimeBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // A root whose tag is not exactly this layout string, including a null tag, causes a
        // RuntimeException that names the tag.
        if (!"layout/fd_item_desk_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemDeskTimeBinding(dataBindingComponent, view);
    }
}
