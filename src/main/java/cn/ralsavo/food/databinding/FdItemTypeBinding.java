/*
 * Binds one ProductType to a row whose background and name text colour follow the type's checked
 * state, with a count that hides when it is zero. Clicking the row reports the current type to an
 * OnItemClickListener. setType marks bit 0x2, setListener bit 0x1 and invalidateAll bit 0x4, each
 * under the object lock before a rebind is requested. executeBindings updates the views only for
 * the type or full-refresh bits and attaches the click handler only on a full refresh, while the
 * handler reads mListener and mType when the row is clicked.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;

public class FdItemTypeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    private final TextView countView;
    private final TextView nameView;
    // variables
    private cn.ralsavo.common.base.event.OnItemClickListener mListener;
    /**
     * Read both by executeBindings and by the click handler, which passes whatever value is
     * current when the row is tapped, including null.
     */
    private cn.ralsavo.common.base.entity.food.ProductType mType;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public FdItemTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three tagged views: slot 0 is the RelativeLayout root, 1 the count text and 2
        // the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (TextView) bindings[1];
        this.countView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback8 is created, since the first pass it schedules installs that
        // callback on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit that attaches the click listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.listener :
                setListener((cn.ralsavo.common.base.event.OnItemClickListener) variable);
                break;
            case BR.type :
                setType((cn.ralsavo.common.base.entity.food.ProductType) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only bit 0x1 changes, and no view update tests it; the new listener still takes effect
     * because the click handler reads mListener at click time.
     */
    public void setListener(cn.ralsavo.common.base.event.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public cn.ralsavo.common.base.event.OnItemClickListener getListener() {
        return mListener;
    }
    public void setType(cn.ralsavo.common.base.entity.food.ProductType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public cn.ralsavo.common.base.entity.food.ProductType getType() {
        return mType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because ProductType is not observed, so changes to its fields show only
        // after setType or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ralsavo.common.base.event.OnItemClickListener Listener = mListener;
        java.lang.String TypeCountString = null;
        cn.ralsavo.common.base.entity.food.ProductType Type = mType;
        boolean Typeischeck = false;
        int TypeIscheckBackgroundColor = 0;
        int TypeIscheckTextColor = 0;
        int Typecount = 0;
        int TypeCountInt0ViewGONEViewVISIBLE = 0;
        java.lang.String TypeName = null;

        // Mask 0x6 is the type bit or the full-refresh bit; a change to the listener alone (0x1)
        // skips all view work, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null type leaves ischeck false and count 0, which gives a hidden count reading
                // "0", a gray_e7e7e7 background, a txt2 name colour and null name text.
                if (Type != null) {
                    // read type.ischeck
                    Typeischeck = Type.ischeck();
                    // read type.count
                    Typecount = Type.getCount();
                    // read type.name
                    TypeName = Type.getName();
                }


                // read String.valueOf(type.count)
                TypeCountString = java.lang.String.valueOf(Typecount);
                // read type.count == 0
                boolean Typecount0 = (Typecount) == (0);
            // These bits record which branch was taken, matching the flag mapping at the end of
            // the class: 0x10 and 0x40 when checked, 0x8 and 0x20 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(Typeischeck) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Likewise, 0x100 records a zero count and 0x80 a nonzero one.
            if((dirtyFlags & 0x6L) != 0) {
                if(Typecount0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read type.ischeck ? @color/white : @color/gray_e7e7e7
            TypeIscheckBackgroundColor = Typeischeck ? getColorFromResource(rootLayout, R.color.white) : getColorFromResource(rootLayout, R.color.gray_e7e7e7);
            // read type.ischeck ? @color/colorPrimary : @color/txt2
            TypeIscheckTextColor = Typeischeck ? getColorFromResource(nameView, R.color.colorPrimary) : getColorFromResource(nameView, R.color.txt2);
            // read type.count == 0 ? View.GONE : View.VISIBLE
            TypeCountInt0ViewGONEViewVISIBLE = (Typecount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Example: ischeck true and count 3 give a white background, colorPrimary name text and a
        // visible count reading "3"; each colour is resolved through the view passed to
        // getColorFromResource.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(TypeIscheckBackgroundColor));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, TypeCountString);
            this.countView.setVisibility(TypeCountInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, TypeName);
            this.nameView.setTextColor(TypeIscheckTextColor);
        }
        // Runs only on a full refresh, that is, the constructor's first pass or a later
        // invalidateAll; setType and setListener never change the root's click listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback8);
        }
    }

    /**
     * sourceId is not checked because mCallback8, with id 1, is the only callback; a null listener
     * makes the click do nothing, while a null type is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        cn.ralsavo.common.base.event.OnItemClickListener Listener = mListener;
        // type
        cn.ralsavo.common.base.entity.food.ProductType type = mType;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        if((Listener) != (null)) {
            listenerJavaLangObjectNull = true;
        }
        if (listenerJavaLangObjectNull) {
            Listener.onClick(type);
        }
    }

    public static FdItemTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FdItemTypeBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_item_type, root,
                attachToRoot, bindingComponent);
    }

    public static FdItemTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_item_type, null, false), bindingComponent);
    }

    public static FdItemTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from fd_item_type by comparing the root tag; a mismatch
        // throws a RuntimeException naming the tag that was found.
        if (!"layout/fd_item_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemTypeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): type
        flag 2 (0x4L): null
        flag 3 (0x8L): type.ischeck == false
        flag 4 (0x10L): type.ischeck == true
        flag 5 (0x20L): type.ischeck == false
        flag 6 (0x40L): type.ischeck == true
        flag 7 (0x80L): type.count != 0
        flag 8 (0x100L): type.count == 0
    flag mapping end*/
}
