/*
 * Binds one store-type row. The StoreType's name goes to menuTv and its num to a second TextView,
 * which shows "0" when num is null. Only setType marks a dirty bit and requests a rebind;
 * executeBindings takes and clears the bits under the lock and rewrites both texts when the type
 * bit or the initial full-invalidation bit is set. No field is observed, so changes made inside a
 * StoreType appear only after setType or invalidateAll.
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
import cn.ralsavo.common.base.entity.StoreType;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.food.BR;

public class FdItemStoreTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout has a binding expression, so there are no id-only views to
        // map.
        sViewsWithIds = null;
    }
    // views
    public final TextView menuTv;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    // variables
    private OnItemClickListener mListener;
    private StoreType mType;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FdItemStoreTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, menuTv at 1 and the num text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.menuTv = (TextView) bindings[1];
        this.menuTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since mask 0x6 tests it.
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
        // For example, passing BR.type with a StoreType calls setType and returns true.
        boolean variableSet = true;
        // BR.type is the type and BR.listener is the listener. Any other id returns false.
        if (BR.type == variableId) {
            setType((StoreType) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(OnItemClickListener Listener) {
        // Only the reference is stored: no dirty bit, no notification and no rebind, and
        // executeBindings does not read mListener.
        this.mListener = Listener;
    }
    public OnItemClickListener getListener() {
        return mListener;
    }
    public void setType(StoreType Type) {
        this.mType = Type;
        synchronized(this) {
            // 0x2 is part of mask 0x6, so a new type rewrites both texts on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public StoreType getType() {
        return mType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock hands any setType that arrives during binding to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // type.num == null
        boolean typeNumJavaLangObjectNull = false;
        // type
        StoreType type = mType;
        java.lang.String typeNum = null;
        // type.num == null ? "0" : type.num
        java.lang.String typeNumJavaLangObjectNullJavaLangString0TypeNum = null;
        java.lang.String typeName = null;

        // 0x6 covers a new type (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                        // A null type leaves num and name null, so the row shows "0" and an empty
                        // name.
                        if (type != null) {
                            // read type.num
                            typeNum = type.getNum();
                            // read type.name
                            typeName = type.getName();
                        }

                        // read type.num == null
                        typeNumJavaLangObjectNull = (typeNum) == (null);
                        if((dirtyFlags & 0x6L) != 0) {
                            if(typeNumJavaLangObjectNull) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }
        }

        // For example, a num of "12" is shown as "12", while a null num is shown as "0"; an empty
        // string is not null and is shown as is.
        if ((dirtyFlags & 0x6L) != 0) {
                // read type.num == null ? "0" : type.num
                typeNumJavaLangObjectNullJavaLangString0TypeNum = (typeNumJavaLangObjectNull) ? ("0") : (typeNum);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, typeNumJavaLangObjectNullJavaLangString0TypeNum);
                TextViewBindingAdapter.setText(this.menuTv, typeName);
        }
    }
    public static FdItemStoreTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FdItemStoreTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fd_item_store_type and returns its binding, attaching it to
        // root when attachToRoot is true.
        return DataBindingUtil.<FdItemStoreTypeBinding>inflate(inflater, R.layout.fd_item_store_type, root, attachToRoot, bindingComponent);
    }
    public static FdItemStoreTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FdItemStoreTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new view.
        return bind(inflater.inflate(R.layout.fd_item_store_type, null, false), bindingComponent);
    }
    public static FdItemStoreTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FdItemStoreTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from fd_item_store_type carries this tag; any other view throws
        // before a binding is built.
        if (!"layout/fd_item_store_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemStoreTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): type
        flag 2 (0x4L): null
        flag 3 (0x8L): type.num == null ? "0" : type.num
        flag 4 (0x10L): type.num == null ? "0" : type.num
    flag mapping end*/
}
