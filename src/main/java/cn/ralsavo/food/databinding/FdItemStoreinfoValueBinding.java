/*
 * Binds one StoreValue to a layout whose root is a single TextView showing the value's SPName.
 * setValue marks bit 0x1 and invalidateAll sets bit 0x2, each under the object lock, and each then
 * requests a rebind. executeBindings takes and clears the bits and writes the text when either bit
 * is set. Static inflate and bind methods build the binding and reject views whose layout tag
 * doesn't match.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.drarovik.city.R;
import cn.ralsavo.food.BR;

public class FdItemStoreinfoValueBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView valueView;
    // variables
    private cn.ralsavo.common.base.entity.StoreValue mValue;

    public FdItemStoreinfoValueBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one tagged view exists, so slot 0 is both the root and the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.valueView = (android.widget.TextView) bindings[0];
        this.valueView.setTag(null);
        setRootTag(root);
        // Runs a first full pass so the text is set even with no value, in which case it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; assigning it overwrites whatever bits were
                // pending, including the all-ones start value.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.value is the id that setValue notifies. Other ids return false.
            case BR.value :
                setValue((cn.ralsavo.common.base.entity.StoreValue) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setValue(cn.ralsavo.common.base.entity.StoreValue Value) {
        // A null value is accepted; the next pass then sets the text to null.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    public cn.ralsavo.common.base.entity.StoreValue getValue() {
        return mValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside a StoreValue reach the view only after another
        // setValue or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a concurrent setValue
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueGetSPName = null;
        cn.ralsavo.common.base.entity.StoreValue value = mValue;

        // Either bit (0x1 for the value, 0x2 for a full refresh) triggers the read; for example,
        // the flags are 0x2 after construction and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (value != null) {
                    // read value.SPName
                    valueGetSPName = value.getSPName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueGetSPName);
        }
    }

    public static FdItemStoreinfoValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemStoreinfoValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FdItemStoreinfoValueBinding>inflate(inflater, R.layout.fd_item_storeinfo_value, root,
                attachToRoot, bindingComponent);
    }

    public static FdItemStoreinfoValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemStoreinfoValueBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated detached and then passed to bind, so the root tag check still runs.
        return bind(inflater.inflate(R.layout.fd_item_storeinfo_value, null, false), bindingComponent);
    }

    public static FdItemStoreinfoValueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemStoreinfoValueBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; a mismatch throws with the tag that
        // was found.
        if (!"layout/fd_item_storeinfo_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemStoreinfoValueBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
