/*
 * Binds the fd_dialog_bottom_sheet layout, a clear TextView and a RecyclerView under a root
 * LinearLayout, to one FoodBookViewModel. Setting the view model raises a dirty bit and asks for a
 * rebind. executeBindings then reads the model's cart list and item binding, watches that list for
 * changes and hands both to the RecyclerView adapter. Because the list is watched as local field
 * 0, any change to it raises bit 0x1 and re-runs the adapter step. A click on clear goes through
 * _internalCallbackOnClick to the model's onClear.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.book.FoodBookViewModel;

public class FdDialogBottomSheetBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView clear;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView selectRecyclerView;
    // variables
    private FoodBookViewModel mViewModel;
    // listeners
    private final View.OnClickListener mCallback60;

    public FdDialogBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; only slot 0, the cart list, is ever registered.
        super(bindingComponent, root, 1);
        // Three bound views: slot 0 is the root, 1 is clear, 2 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.clear = (TextView) bindings[1];
        this.clear.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectRecyclerView   = (android.support.v7.widget.RecyclerView) bindings[2];
        this.selectRecyclerView
            .setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-invalidate bit; it sits beside the two bits in the flag mapping
                // below and is the only bit that attaches the click listener.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((cn.ralsavo.food.book.FoodBookViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.ralsavo.food.book.FoodBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads the cart list and
            // rebuilds the adapter, but skips the 0x4-only listener step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public cn.ralsavo.food.book.FoodBookViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so every change reported to this binding
                // lands here.
                return onChangeViewModelCarts((android.databinding.ObservableList<cn.ralsavo.common.base.entity.Cart>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarts(android.databinding.ObservableList<cn.ralsavo.common.base.entity.Cart> ViewModelCarts, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change raises bit 0x1; any other field id returns false and
            // leaves the flags as they were.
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
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.ralsavo.common.base.entity.Cart> viewModelCartBinding = null;
        android.databinding.ObservableList<cn.ralsavo.common.base.entity.Cart> viewModelCarts = null;
        cn.ralsavo.food.book.FoodBookViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, after a list change the flags are 0x1, and 0x1 &
        // 0x7 is nonzero, so the list is re-read and the adapter is set again.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model both locals stay null, so the adapter receives null items and
                // binding.
                if (viewModel != null) {
                    // read viewModel.cartBinding
                    viewModelCartBinding = viewModel.cartBinding;
                    // read viewModel.carts
                    viewModelCarts = viewModel.carts;
                }
                // Watching whatever list was just read keeps slot 0 on the current model's list;
                // passing null drops the previous list's listener. Replacing viewModel.carts is
                // not itself observed, because carts is read as a plain field.
                updateRegistration(0, viewModelCarts);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, for example from the constructor, because the
            // callback object never changes.
            this.clear.setOnClickListener(mCallback60);
            cn.ralsavo.common.base.handler.ViewUtil.setNestedScrollviewWithRecycler(this.selectRecyclerView, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is reset on any dirty bit, using the item binding and list read above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.selectRecyclerView, viewModelCartBinding, viewModelCarts, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.ralsavo.food.book.FoodBookViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read at click time, so a model set after binding is used. sourceId is
        // ignored because clear's callback, id 1, is the only one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClear();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carts
        flag 1 (0x2L): viewModel
    flag mapping end*/

    @NonNull
    public static FdDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FdDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the imported cn.drarovik.city R class, while BR comes from
        // cn.ralsavo.food.
        return DataBindingUtil.<FdDialogBottomSheetBinding>inflate(inflater, R.layout.fd_dialog_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FdDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FdDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fd_dialog_bottom_sheet, null, false), bindingComponent);
    }
    @NonNull
    public static FdDialogBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FdDialogBottomSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; the constructor clears it, so
        // the same view cannot be bound twice.
        if (!"layout/fd_dialog_bottom_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdDialogBottomSheetBinding(bindingComponent, view);
    }
}
