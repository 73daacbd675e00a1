/*
 * Binds one store row. A Store supplies the photo, name, profile, distance text and business hours
 * shown in the row, and its observable storeValues list feeds a horizontal, reversed RecyclerView
 * through an ItemBinding. The same list decides whether the container holding that RecyclerView is
 * shown. Setters record which inputs changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Clicks on the row root, conversationTv and takemeTv reach
 * _internalCallbackOnClick by source id, which reads the current store and listeners at click
 * time.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.entity.StoreValue;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FdItemStoreBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // shop_CuisineName has an id but no binding expression, so it is mapped here to slot 10 of
        // the bindings array and is never cleared or rebound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_CuisineName, 10);
    }
    // views
    public final TextView conversationTv;
    public final ImageView generalshopListImg;
    public final TextView juli;
    /**
     * These views have binding expressions but no id, so they are reachable only through this
     * class; the number is their slot in the bindings array.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final RecyclerView mboundView9;
    public final TextView shopCuisineName;
    public final TextView shopNameTv;
    public final TextView shopSaleTv;
    public final TextView takemeTv;
    // variables
    private ItemBinding mValueBinding;
    /**
     * Gets the store when conversationTv is clicked (source id 3).
     */
    private OnItemClickListener mTalkClick;
    private Store mStore;
    /**
     * Gets the store when the row root is clicked (source id 1).
     */
    private OnItemClickListener mListener;
    // click callbacks
    private final View.OnClickListener mCallback25;
    /**
     * Source ids given at construction: mCallback23 is 1, mCallback24 is 2, mCallback25 is 3;
     * _internalCallbackOnClick switches on these numbers.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;

    // OnClickListener Callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids that match no case are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Store store = mStore;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // Read at click time, so a listener set after binding takes effect on the next
                // click without a rebind; a null listener makes the click do nothing.
                OnItemClickListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(store);
                }
                break;
            }
            // conversationTv click: the store, which may be null, is passed to talkClick.
            case 3: {
                // localize variables for thread safety
                Store store = mStore;
                // talkClick != null
                boolean talkClickJavaLangObjectNull = false;
                OnItemClickListener talkClick = mTalkClick;

                talkClickJavaLangObjectNull = (talkClick) != (null);
                if (talkClickJavaLangObjectNull) {
                    talkClick.onClick(store);
                }
                break;
            }
            // takemeTv click needs no listener: it calls the store itself, and does nothing when
            // no store is set.
            case 2: {
                // localize variables for thread safety
                Store store = mStore;
                // store != null
                boolean storeJavaLangObjectNull = false;

                storeJavaLangObjectNull = (store) != (null);
                if (storeJavaLangObjectNull) {
                    store.onClickLocation();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FdItemStoreBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields; the only one is store.storeValues, watched under
        // local id 0.
        super(bindingComponent, root, 1);
        // The layout has 11 binding slots, indices 0 to 10, which the casts below take apart.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.conversationTv = (TextView) bindings[6];
        // Clearing the binding tag left on each expression view leaves the view untagged for other
        // code; shopCuisineName is skipped because it has no such tag.
        this.conversationTv.setTag(null);
        this.generalshopListImg = (ImageView) bindings[1];
        this.generalshopListImg.setTag(null);
        this.juli = (TextView) bindings[3];
        this.juli.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.shopCuisineName = (TextView) bindings[10];
        this.shopNameTv = (TextView) bindings[2];
        this.shopNameTv.setTag(null);
        this.shopSaleTv = (TextView) bindings[4];
        this.shopSaleTv.setTag(null);
        this.takemeTv = (TextView) bindings[5];
        this.takemeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x20 appears in every mask that
                // executeBindings tests (0x35, 0x30, 0x31, 0x20), so it alone redoes all the work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.valueBinding == variableId) {
            setValueBinding((ItemBinding) variable);
        }
        else if (BR.store == variableId) {
            setStore((Store) variable);
        }
        else if (BR.talkClick == variableId) {
            setTalkClick((OnItemClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemClickListener) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setValueBinding(ItemBinding ValueBinding) {
        this.mValueBinding = ValueBinding;
        synchronized(this) {
            // 0x4 is part of mask 0x35 only, so a new ItemBinding just reinstalls the RecyclerView
            // adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valueBinding);
        super.requestRebind();
    }
    public ItemBinding getValueBinding() {
        return mValueBinding;
    }
    public void setTalkClick(OnItemClickListener TalkClick) {
        this.mTalkClick = TalkClick;
        synchronized(this) {
            // No mask in executeBindings contains 0x8; the new listener is read from mTalkClick on
            // the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.talkClick);
        super.requestRebind();
    }
    public OnItemClickListener getTalkClick() {
        return mTalkClick;
    }
    public void setStore(Store Store) {
        this.mStore = Store;
        synchronized(this) {
            // 0x10 is part of masks 0x35, 0x30 and 0x31, so a new store re-reads every text,
            // re-registers storeValues, recomputes the visibility and reinstalls the adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }
    public Store getStore() {
        return mStore;
    }
    public void setListener(OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Like 0x8, bit 0x2 is tested by no mask; the root click reads mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public OnItemClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the storeValues list registered by updateRegistration(0, ...) in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreStoreValues((ObservableList<StoreValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreStoreValues(ObservableList<StoreValue> StoreStoreValues, int fieldId) {
        switch (fieldId) {
            // Any change reported for the whole list sets 0x1 and returns true, which asks for a
            // rebind; other field ids change nothing.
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
        // Taking and zeroing the flags under the lock means a setter that runs while views are
        // being updated sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listener
        OnItemClickListener listener = mListener;
        // store.getDistanceStr(juli)
        java.lang.String storeDistanceStrJuliToString = null;
        java.lang.String storeBusinessTime = null;
        // store.storeValues.size() == 0 ? View.GONE : View.VISIBLE
        int storeStoreValuesSizeInt0ViewGONEViewVISIBLE = 0;
        java.lang.String storeProfile = null;
        java.lang.String storePhoto = null;
        int storeStoreValuesSize = 0;
        // store.storeValues
        ObservableList<StoreValue> storeStoreValues = null;
        java.lang.String storeName = null;
        // valueBinding
        ItemBinding valueBinding = mValueBinding;
        // talkClick
        OnItemClickListener talkClick = mTalkClick;
        // store
        Store store = mStore;

        // 0x35 covers a storeValues change, a new valueBinding, a new store or a full
        // invalidation.
        if ((dirtyFlags & 0x35L) != 0) {

                // Texts and the photo are re-read only for a new store or a full invalidation, not
                // when just the list's contents change.
                if ((dirtyFlags & 0x30L) != 0) {

                        // With no store, every local stays null and the views below are set to
                        // null values.
                        if (store != null) {
                            // read store.getDistanceStr(juli)
                            storeDistanceStrJuliToString = store.getDistanceStr(juli);
                            // read store.businessTime
                            storeBusinessTime = store.getBusinessTime();
                            // read store.profile
                            storeProfile = store.getProfile();
                            // read store.photo
                            storePhoto = store.getPhoto();
                            // read store.name
                            storeName = store.getName();
                        }
                }

                if (store != null) {
                    // read store.storeValues
                    storeStoreValues = store.storeValues;
                }
                // Moves the list observer to the current list, or drops it when the list is null.
                // This runs on each pass through the outer branch, even when only valueBinding
                // changed.
                updateRegistration(0, storeStoreValues);

                if ((dirtyFlags & 0x31L) != 0) {

                        // A null list leaves the size at 0, so the container is hidden. For
                        // example, three values give VISIBLE, while an empty or null list gives
                        // GONE.
                        if (storeStoreValues != null) {
                            // read store.storeValues.size()
                            storeStoreValuesSize = storeStoreValues.size();
                        }

                        // read store.storeValues.size() == 0
                        boolean storeStoreValuesSizeInt0 = (storeStoreValuesSize) == (0);
                        if((dirtyFlags & 0x31L) != 0) {
                            if(storeStoreValuesSizeInt0) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // read store.storeValues.size() == 0 ? View.GONE : View.VISIBLE
                        storeStoreValuesSizeInt0ViewGONEViewVISIBLE = (storeStoreValuesSizeInt0) ? (View.GONE) : (View.VISIBLE);
                }
        }

        // Only a full invalidation sets 0x20, so the click listeners and the layout manager are
        // installed once rather than on every store change.
        if ((dirtyFlags & 0x20L) != 0) {
                this.conversationTv.setOnClickListener(mCallback25);
                this.mboundView0.setOnClickListener(mCallback23);
                // horizontal, reversed
                BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, LayoutManagers.linear(LinearLayout.HORIZONTAL, true));
                this.takemeTv.setOnClickListener(mCallback24);
        }

        if ((dirtyFlags & 0x30L) != 0) {
                // ViewUtil.setImage receives the photo string unchanged, including null when no
                // store is set.
                ViewUtil.setImage(this.generalshopListImg, storePhoto);
                TextViewBindingAdapter.setText(this.juli, storeDistanceStrJuliToString);
                TextViewBindingAdapter.setText(this.mboundView8, storeBusinessTime);
                TextViewBindingAdapter.setText(this.shopNameTv, storeName);
                TextViewBindingAdapter.setText(this.shopSaleTv, storeProfile);
        }

        if ((dirtyFlags & 0x31L) != 0) {
                // mboundView7 wraps the value list, so an empty list hides the whole strip rather
                // than leaving an empty RecyclerView.
                this.mboundView7.setVisibility(storeStoreValuesSizeInt0ViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 0x35L) != 0) {
                // A null ItemBinding or list is passed to the adapter helper as is; the three null
                // arguments ask it for its default adapter, item ids and view-holder factory.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView9, valueBinding, storeStoreValues, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    public static FdItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FdItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root when
        // attachToRoot is true.
        return DataBindingUtil.<FdItemStoreBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_item_store, root, attachToRoot, bindingComponent);
    }
    public static FdItemStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FdItemStoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the root element are not applied, then
        // binds the new view.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_item_store, null, false), bindingComponent);
    }
    public static FdItemStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FdItemStoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from fd_item_store carries this tag; any other view, including one
        // with a null tag, throws before a binding is built.
        if (!"layout/fd_item_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemStoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): store.storeValues
        flag 1 (0x2L): listener
        flag 2 (0x4L): valueBinding
        flag 3 (0x8L): talkClick
        flag 4 (0x10L): store
        flag 5 (0x20L): null
        flag 6 (0x40L): store.storeValues.size() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): store.storeValues.size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
