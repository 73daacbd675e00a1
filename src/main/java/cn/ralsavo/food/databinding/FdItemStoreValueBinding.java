/*
 * Binds one StoreValue to a TextView that is the layout's root, showing the value's SPName.
 * setValue sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings clears
 * the bits under the lock and sets the text when either bit is present. Nothing inside a
 * StoreValue is observed, so a changed SPName appears only after setValue or invalidateAll. A null
 * value clears the text.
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
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.entity.StoreValue;
import cn.ralsavo.food.BR;

public class FdItemStoreValueBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The single view has a binding expression, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    private final TextView mboundView0;
    // variables
    private StoreValue mValue;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FdItemStoreValueBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root itself is the TextView, so slot 0 is the only binding.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since mask 0x3 tests it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.value is the value. Any other id returns false so the caller knows it is not part of
        // this layout.
        if (BR.value == variableId) {
            // For example, passing BR.value with a StoreValue stores it and returns true.
            setValue((StoreValue) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setValue(StoreValue Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x1 schedules a text update on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    public StoreValue getValue() {
        return mValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock hands any setValue that arrives during binding to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueSPName = null;
        // value
        StoreValue value = mValue;

        // 0x3 covers a new value (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                        // With no value, valueSPName stays null and the text is cleared.
                        if (value != null) {
                            // read value.SPName
                            valueSPName = value.getSPName();
                        }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView0, valueSPName);
        }
    }
    public static FdItemStoreValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FdItemStoreValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fd_item_store_value and returns its binding, attaching it to
        // root when attachToRoot is true.
        return DataBindingUtil.<FdItemStoreValueBinding>inflate(inflater, R.layout.fd_item_store_value, root, attachToRoot, bindingComponent);
    }
    public static FdItemStoreValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FdItemStoreValueBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new view.
        return bind(inflater.inflate(R.layout.fd_item_store_value, null, false), bindingComponent);
    }
    public static FdItemStoreValueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FdItemStoreValueBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from fd_item_store_value carries this tag; any other view throws
        // before a binding is built.
        if (!"layout/fd_item_store_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemStoreValueBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
