/*
 * Binds the food-booking screen to a FoodBookViewModel inside a BottomSheetLayout root. One
 * RecyclerView lists product types from datas and another lists products from items. A
 * SuperSwipeRefreshLayout receives the pull-refresh and push-load-more listeners. Changes to
 * either observable list, or a new view model, only set bits in mDirtyFlags and request a rebind.
 * executeBindings then refreshes just the views whose bits are set, and one-time view setup runs
 * only on a full invalidation.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ralsavo.common.base.entity.Product;
import cn.ralsavo.common.base.entity.food.ProductType;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.book.FoodBookViewModel;
import cn.ralsavo.resource.SuperSwipeRefreshLayout;

import com.flipboard.bottomsheet.BottomSheetLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FdBookShoppingCartBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no id-only views, so mapBindings finds the four views by
     * tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final BottomSheetLayout bottomSheetLayout;
    @NonNull
    public final RecyclerView itemListView;
    @NonNull
    public final SuperSwipeRefreshLayout mFilterContentView;
    @NonNull
    public final RecyclerView typeRecyclerView;
    /**
     * Set through setViewModel or setVariable, and may be null.
     */
    private FoodBookViewModel mViewModel;
    /**
     * Dirty bitmask, listed in the flag mapping at the end of the class. The constructor's
     * invalidateAll replaces -1 with 0x8.
     */
    private long mDirtyFlags = -1;

    public FdBookShoppingCartBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // The 2 is the number of observable slots: local field id 0 for datas and 1 for items.
        super(bindingComponent, root, 2);
        // Four slots: 0 is the root, 1 the type list, 2 the swipe layout and 3 the item list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomSheetLayout = ((BottomSheetLayout) (bindings[0]));
        this.bottomSheetLayout.setTag(null);
        this.mFilterContentView = ((SuperSwipeRefreshLayout) (bindings[2]));
        this.mFilterContentView.setTag(null);
        this.itemListView = ((RecyclerView) (bindings[3]));
        this.itemListView.setTag(null);
        this.typeRecyclerView = ((RecyclerView) (bindings[1]));
        this.typeRecyclerView.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public static FdBookShoppingCartBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FdBookShoppingCartBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; when attachToRoot is true,
        // the view is added to root.
        return DataBindingUtil.<FdBookShoppingCartBinding>inflate(inflater, R.layout.fd_book_shopping_cart, root, attachToRoot, bindingComponent);
    }

    public static FdBookShoppingCartBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FdBookShoppingCartBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.fd_book_shopping_cart, null, false), bindingComponent);
    }

    public static FdBookShoppingCartBinding bind(@NonNull final android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FdBookShoppingCartBinding bind(@NonNull final android.view.View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or different tag means the view was not inflated from this layout, so it is
        // rejected before any cast.
        if (!"layout/fd_book_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdBookShoppingCartBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags; 0x8 alone is enough because every mask checked in
            // executeBindings contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only this class's own flags matter.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the view model's variable id; other ids are rejected with false.
            case BR.viewModel :
                setViewModel(((FoodBookViewModel) (variable)));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, which is part of masks 0xc, 0xd and 0xe. A new view model therefore refreshes both
     * listeners and both adapters and re-registers observers, while the 0x8-only setup is skipped.
     * Passing null hands null listeners and null lists to the views.
     */
    public void setViewModel(@Nullable FoodBookViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public FoodBookViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 is datas and 1 is items. Other ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDatas((ObservableList<ProductType>) object, fieldId);
            case 1:
                return onChangeViewModelItems((ObservableList<Product>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDatas(ObservableList<ProductType> ViewModelDatas, int fieldId) {
        // Only whole-object change events (BR._all) mark the bit; other property ids return false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<Product> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot, then clear under the lock, so changes arriving mid-pass are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // viewModel.onPushLoadMoreListener
        SuperSwipeRefreshLayout.OnPushLoadMoreListener viewModelOnPushLoadMoreListener = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.typeItemBinding
        ItemBinding viewModelTypeItemBinding = null;
        // viewModel.onPullRefreshListener
        SuperSwipeRefreshLayout.OnPullRefreshListener viewModelOnPullRefreshListener = null;
        // viewModel.datas
        ObservableList<ProductType> viewModelDatas = null;
        // viewModel.proItemBinding
        ItemBinding<Product> viewModelProItemBinding = null;
        // viewModel
        FoodBookViewModel viewModel = mViewModel;
        // viewModel.items
        ObservableList<Product> viewModelItems = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is viewModel (0x4) | invalidateAll (0x8). The listeners are plain fields, so
            // list changes alone never re-read them.
            if ((dirtyFlags & 0xcL) != 0 && viewModelJavaLangObjectNull) {

                viewModelOnPushLoadMoreListener = viewModel.onPushLoadMoreListener;
                viewModelOnPullRefreshListener = viewModel.onPullRefreshListener;
            }
            // 0xe is items (0x2) | viewModel | invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelJavaLangObjectNull) {

                    viewModelProItemBinding = viewModel.proItemBinding;
                    viewModelItems = viewModel.items;
                }
                // Registering null when there is no view model removes the observer from a
                // previous items list.
                updateRegistration(1, viewModelItems);
            }
            // 0xd is datas (0x1) | viewModel | invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelJavaLangObjectNull) {

                    viewModelTypeItemBinding = viewModel.typeItemBinding;
                    viewModelDatas = viewModel.datas;
                }
                updateRegistration(0, viewModelDatas);
            }
        }
        // One-time setup on a full invalidation: both recyclers get the same ViewUtil scroll
        // setting, and the swipe layout gets null head and foot views.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewUtil.setNestedScrollviewWithRecycler(this.itemListView, 0);
            ViewUtil.setFootView(this.mFilterContentView, (android.view.View) null);
            ViewUtil.setHeadView(this.mFilterContentView, (android.view.View) null);
            ViewUtil.setNestedScrollviewWithRecycler(this.typeRecyclerView, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter is reinstalled after every items change event, because the item binding
            // shares the same mask.
            BindingRecyclerViewAdapters.setAdapter(this.itemListView, viewModelProItemBinding, viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both listeners are passed together, and both are null when there is no view model.
            ViewUtil.setListener(this.mFilterContentView, viewModelOnPullRefreshListener, viewModelOnPushLoadMoreListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The type adapter is reinstalled after each datas change or view-model change, with
            // null binding and list when there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.typeRecyclerView, viewModelTypeItemBinding, viewModelDatas, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.datas
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    */
}
