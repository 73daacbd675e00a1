/*
 * Binds a search-result row: two TextViews show a PoiInfo's name and address, and tapping the row
 * passes that PoiInfo to an OnItemClickListener variable. Dirty bits are 0x1 for the result, 0x2
 * for the listener and 0x4 for a full refresh; the setters set bits and request a rebind, and
 * executeBindings applies them. Nothing is observed, so views change only through the setters. The
 * click callback reads the current result and listener at tap time, so a new listener needs no
 * view update.
 */
package cn.ralsavo.other.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.other.BR;

import com.baidu.mapapi.search.core.PoiInfo;

public class AppItemMapResultBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no views found by id; every view is located by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Single click listener with source id 1 that forwards taps to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    // variables
    private PoiInfo mResult;
    private OnItemClickListener mR1;

    public AppItemMapResultBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero observed fields, since neither variable is an observable type here.
        super(bindingComponent, root, 0);
        // Three slots: 0 row layout, 1 name text, 2 address text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With 0x4 both masks match (0x4 & 0x5 and 0x4 & 0x4 are nonzero), so texts and the
            // click listener are all set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no child bindings, so only this binding's own flags matter.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts BR.r1 (23) and BR.result (24); any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.r1:
                setR1((OnItemClickListener) variable);
                break;
            case BR.result:
                setResult((PoiInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setResult(final PoiInfo Result) {
        this.mResult = Result;
        synchronized (this) {
            // Flag 0x1 matches mask 0x5, so both texts are refreshed from the new result.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    public PoiInfo getResult() {
        return mResult;
    }

    public void setR1(final OnItemClickListener R1) {
        this.mR1 = R1;
        synchronized (this) {
            // Flag 0x2 matches neither mask 0x5 nor 0x4, so no view changes; the listener is read
            // only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.r1);
        super.requestRebind();
    }

    public OnItemClickListener getR1() {
        return mR1;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baidu.mapapi.search.core.PoiInfo result = mResult;
        java.lang.String resultName = null;
        cn.ralsavo.common.base.event.OnItemClickListener r1 = mR1;
        java.lang.String resultAddress = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null result both texts stay null and are set to null below.
            if (result != null) {
                // read result.name
                resultName = result.name;
                // read result.address
                resultAddress = result.address;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on a full refresh; later passes leave it in
            // place.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, resultName);
            TextViewBindingAdapter.setText(this.mboundView2, resultAddress);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {

        // localize variables for thread safety
        // result
        final PoiInfo result = mResult;
        // r1
        final OnItemClickListener r1 = mR1;
        // r1 != null
        final boolean r1JavaLangObjectNull = (r1) != (null);


        // Without a listener a tap does nothing; the result is passed as is, even when null, and
        // sourceId is not checked because there is only one callback.
        if (r1JavaLangObjectNull) {



            r1.onClick(result);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static AppItemMapResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemMapResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // R here is cn.drarovik.city.R from the imports, not this package's R.
        return DataBindingUtil.<AppItemMapResultBinding>inflate(inflater, R.layout.app_item_map_result, root, attachToRoot, bindingComponent);
    }

    public static AppItemMapResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemMapResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.app_item_map_result, null, false), bindingComponent);
    }

    public static AppItemMapResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemMapResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; any other view is rejected with an
        // exception.
        if (!"layout/app_item_map_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppItemMapResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): r1
        flag 2 (0x4L): null
    flag mapping end*/
}
