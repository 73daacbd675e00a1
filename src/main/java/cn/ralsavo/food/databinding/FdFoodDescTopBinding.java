/*
 * Turns a Store, a time string and an item binding into the store header views, and sends four
 * clicks to the store or the view model. Each setter ORs in its own dirty bit and requests a
 * rebind. executeBindings masks those bits to choose which reads and view writes to redo, so a new
 * store refreshes the address, photo and value list but leaves the time text as it was. The
 * store's storeValues list is watched as local field 0, and a change to it re-runs only the
 * adapter step. Click handlers read mStore and mViewModel when the click happens, not when binding
 * ran.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;

/**
 * Binds fd_food_desc_top: store photo and address, a horizontal list of store values, a time text
 * and four click targets. Variables: BR.binding, BR.time, BR.store, BR.viewModel.
 */
public class FdFoodDescTopBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression take slots 7 to 10 of the bindings
        // array; their fields are @Nullable and their tags are left in place.
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.shop_collect_tv, 8);
        sViewsWithIds.put(R.id.pingjia_ratingbar, 9);
        sViewsWithIds.put(cn.drarovik.city.R.id.marqueeView, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView callHostTv;
    @Nullable
    public final android.widget.LinearLayout linearLayout;
    @Nullable
    public final cn.ralsavo.resource.MarqueeView marqueeView;
    private final android.widget.LinearLayout mboundView0;
    private final android.support.v7.widget.RecyclerView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    @Nullable
    public final android.widget.RatingBar pingjiaRatingbar;
    @NonNull
    public final android.widget.TextView shopAddressTv;
    @Nullable
    public final android.widget.ImageView shopCollectTv;
    @Nullable
    public final android.widget.ImageView shopadImg;
    // variables
    private me.tatarka.bindingcollectionadapter2.ItemBinding mBinding;
    private String mTime;
    private cn.ralsavo.common.base.entity.Store mStore;
    private cn.ralsavo.food.info.FoodDescViewModel mViewModel;
    // listeners
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;

    public FdFoodDescTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the store's value list.
        super(bindingComponent, root, 1);
        // Eleven slots: 0 to 6 hold bound views whose tags are cleared below, and 7 to 10 hold the
        // id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.callHostTv = (android.widget.TextView) bindings[4];
        this.callHostTv.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[7];
        this.marqueeView = (cn.ralsavo.resource.MarqueeView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pingjiaRatingbar = (android.widget.RatingBar) bindings[9];
        this.shopAddressTv = (android.widget.TextView) bindings[2];
        this.shopAddressTv.setTag(null);
        this.shopCollectTv = (android.widget.ImageView) bindings[8];
        this.shopadImg = (android.widget.ImageView) bindings[1];
        this.shopadImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 3);
        // Source ids link each callback to a case in _internalCallbackOnClick: 1 photo, 2 address,
        // 3 call text, 4 the text in slot 5.
        mCallback47 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 4);
        mCallback48 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit map: 0x1 store value list, 0x2 binding, 0x4 time, 0x8 store, 0x10 view
                // model, 0x20 full invalidate, which is the only bit that sets listeners and the
                // layout manager.
                mDirtyFlags = 0x20L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.binding :
                // A raw ItemBinding is accepted, so its item type is not checked against the
                // StoreValue list.
                setBinding((me.tatarka.bindingcollectionadapter2.ItemBinding) variable);
                break;
            case BR.time :
                setTime((String) variable);
                break;
            case BR.store :
                setStore((cn.ralsavo.common.base.entity.Store) variable);
                break;
            case BR.viewModel :
                setViewModel((cn.ralsavo.food.info.FoodDescViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x2 is part of mask 0x2b, so a new item binding rebuilds the adapter with the
            // current list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.binding);
        super.requestRebind();
    }

    @Nullable
    public me.tatarka.bindingcollectionadapter2.ItemBinding getBinding() {
        return mBinding;
    }

    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            // 0x4 is part of mask 0x24 only, so a new time rewrites just the text in slot 6.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Nullable
    public String getTime() {
        return mTime;
    }

    public void setStore(@Nullable cn.ralsavo.common.base.entity.Store Store) {
        this.mStore = Store;
        synchronized(this) {
            // 0x8 is part of masks 0x2b and 0x28, so a new store refreshes the value list, address
            // and photo.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Nullable
    public cn.ralsavo.common.base.entity.Store getStore() {
        return mStore;
    }

    public void setViewModel(@Nullable cn.ralsavo.food.info.FoodDescViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 belongs to no mask in executeBindings, so a new view model triggers a pass that
            // writes no view; the call click still uses it because it reads mViewModel live.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public cn.ralsavo.food.info.FoodDescViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreStoreValues((android.databinding.ObservableList<cn.ralsavo.common.base.entity.StoreValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreStoreValues(android.databinding.ObservableList<cn.ralsavo.common.base.entity.StoreValue> StoreStoreValues, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change raises bit 0x1; any other field id returns false.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding binding = mBinding;
        java.lang.String time = mTime;
        java.lang.String timeJavaLangStringEmpty = null;
        String storeLocation = null;
        android.databinding.ObservableList<cn.ralsavo.common.base.entity.StoreValue> storeStoreValues = null;
        cn.ralsavo.common.base.entity.Store store = mStore;
        java.lang.String storePhoto = null;
        boolean timeJavaLangObjectNull = false;
        cn.ralsavo.food.info.FoodDescViewModel viewModel = mViewModel;

        // 0x2b is 0x20 | 0x8 | 0x2 | 0x1. For example, setBinding gives flags 0x2, and 0x2 & 0x2b
        // is nonzero, so the list is re-read and the adapter is reset.
        if ((dirtyFlags & 0x2bL) != 0) {

                // 0x28 is 0x20 | 0x8: location and photo are read only on a full invalidate or a
                // new store, not on a list-only or binding-only change.
                if ((dirtyFlags & 0x28L) != 0) {
                    if (store != null) {
                        // read store.location
                        storeLocation = store.getLocation();
                        // read store.photo
                        storePhoto = store.getPhoto();
                    }
                }

                // The list is re-read for any bit in 0x2b, so the registration and the adapter
                // always follow the current store's list.
                if (store != null) {
                    // read store.storeValues
                    storeStoreValues = store.storeValues;
                }
                // A null store passes null, which drops the listener from the previous store's
                // list.
                updateRegistration(0, storeStoreValues);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read time == null
                timeJavaLangObjectNull = (time) == (null);

                if((dirtyFlags & 0x24L) != 0) {
                    if(timeJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read time == null ? "" : time
                timeJavaLangStringEmpty = ((timeJavaLangObjectNull) ? (""):(time));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.callHostTv.setOnClickListener(mCallback49);
            // Horizontal linear layout with reverseLayout true, so items are laid out from the
            // end; it is set only on a full invalidate.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(RecyclerView.HORIZONTAL, true));
            this.mboundView5.setOnClickListener(mCallback50);
            this.shopAddressTv.setOnClickListener(mCallback48);
            this.shopadImg.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, binding, storeStoreValues, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Bit 0x24 work runs only on a full invalidate or a new time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timeJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null store sends null location and photo to the views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddressTv, storeLocation);
            cn.ralsavo.common.base.handler.ViewUtil.setImage(this.shopadImg, storePhoto);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.ralsavo.common.base.entity.Store store = mStore;
        cn.ralsavo.food.info.FoodDescViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId matches the id given to each callback in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.callPhone();
                }
                break;
            }
            case 1: {
                // store != null
                boolean storeJavaLangObjectNull = false;
                // mStore is read again at click time, so the store set most recently is the one
                // that handles the click.
                store = mStore;

                storeJavaLangObjectNull = (store) != (null);
                if (storeJavaLangObjectNull) {

                    store.onClickDesc();
                }
                break;
            }
            case 4: {
                // store != null
                boolean storeJavaLangObjectNull = false;
                store = mStore;

                storeJavaLangObjectNull = (store) != (null);
                if (storeJavaLangObjectNull) {

                    store.onClickIdCard();
                }
                break;
            }
            case 2: {
                // store != null
                boolean storeJavaLangObjectNull = false;
                store = mStore;

                storeJavaLangObjectNull = (store) != (null);
                if (storeJavaLangObjectNull) {

                    store.onClickLocation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FdFoodDescTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FdFoodDescTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FdFoodDescTopBinding>inflate(inflater, cn.ralsavo.food.R.layout.fd_food_desc_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FdFoodDescTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FdFoodDescTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(cn.ralsavo.food.R.layout.fd_food_desc_top, null, false), bindingComponent);
    }
    @NonNull
    public static FdFoodDescTopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FdFoodDescTopBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fd_food_desc_top carries this tag; the constructor clears it,
        // so binding the same view twice throws.
        if (!"layout/fd_food_desc_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdFoodDescTopBinding(bindingComponent, view);
    }
}
