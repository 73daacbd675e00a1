/*
 * Binds a layout with a back button, a PhotoView and a horizontal RecyclerView to an
 * ImageViewModel. The list shows the view model's imgs (StoreIdCard items) through its imgBinding,
 * and back clicks are forwarded to onClickBack. Each change is recorded as a bit in mDirtyFlags
 * while holding the instance lock. executeBindings later takes and clears those bits and updates
 * only the views they cover. A new view model or any change to the observed list rebinds the
 * adapter, but the click listener and layout manager are applied only on a full invalidation.
 */
package cn.ralsavo.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.ralsavo.common.base.entity.StoreIdCard;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;
import cn.ralsavo.user.ui.img.ImageViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityAppStoreIdCardsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img is the only view found by its id rather than by a binding tag. It lands at index 3
        // of the bindings array, which is why it is the one view whose tag is not cleared in the
        // constructor.
        sViewsWithIds.put(R.id.img, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final cn.ralsavo.resource.photoview.PhotoView img;
    @NonNull
    public final android.support.v7.widget.RecyclerView imgs;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private ImageViewModel mViewModel;
    /**
     * Bit meanings: 0x1 means the observed imgs list changed, 0x2 means a new view model was set,
     * and 0x4 means a full invalidation. The starting value of -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallbackBack;

    public ActivityAppStoreIdCardsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields. Only the view model's imgs list is watched,
        // under local id 0.
        super(bindingComponent, root, 1);
        // Walks the 4 views under root. Views tagged for binding come back at fixed indices 0 to
        // 2, and img comes back at index 3 through the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[2];
        this.back.setTag(null);
        this.img = (cn.ralsavo.resource.photoview.PhotoView) bindings[3];
        this.imgs = (android.support.v7.widget.RecyclerView) bindings[1];
        this.imgs.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackBack = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits, because 0x4 alone already
                // passes both masks used in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Any other id returns false and leaves the state
            // untouched.
            if (BR.viewModel == variableId) {
                setViewModel((ImageViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read imgs and imgBinding from the new model. The back
            // listener and layout manager are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ImageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that updateRegistration in executeBindings gives to
                // viewModel.imgs.
                return onChangeViewModelImgs((android.databinding.ObservableList<StoreIdCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgs(android.databinding.ObservableList<StoreIdCard> ViewModelImgs, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id counts as a change. Any other id returns false and
            // schedules no rebind.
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
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change flagged during the
            // rest of this pass therefore sets fresh bits and is handled by the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<StoreIdCard> viewModelImgs = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<StoreIdCard> viewModelImgBinding = null;
        // Get the data
        final ImageViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x2. Since 0x2 & 0x7 is non-zero, imgs and
        // imgBinding are re-read here. Since 0x2 & 0x4 is zero, the listener and layout-manager
        // block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imgs
                        viewModelImgs = viewModel.imgs;
                        // read ViewModel.imgBinding
                        viewModelImgBinding = viewModel.imgBinding;
                    }
                    // Moves the list observer to the current list, or drops it when there is no
                    // view model. A list that has been replaced then no longer triggers rebinds.
                    updateRegistration(0, viewModelImgs);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.back.setOnClickListener(mCallbackBack);
            // Uses a horizontal linear layout with reverseLayout set to true, so items start from
            // the end side of the list.
            BindingRecyclerViewAdapters.setLayoutManager(this.imgs, LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, true));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, both the list and the item binding passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.imgs, viewModelImgBinding, viewModelImgs, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        final ImageViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickBack();
        }
    }
    // Static Methods
    @NonNull
    public static ActivityAppStoreIdCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAppStoreIdCardsBinding>inflate(inflater, cn.drarovik.city.R.layout.activity_app_store_id_cards, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppStoreIdCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.activity_app_store_id_cards, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAppStoreIdCardsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppStoreIdCardsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityAppStoreIdCardsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityAppStoreIdCardsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        // Only the root of this layout carries this tag. Any other view throws instead of being
        // bound.
        if (!"layout/activity_app_store_id_cards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppStoreIdCardsBinding(component, view);
    }
}
