/*
 * Binds the address-list layout to an AddressViewModel. The RecyclerView gets an adapter built
 * from the view model's addressBinding and addresses list, and the included toolbar receives t.
 * mDirtyFlags holds three bits: 0x1 for a change to the registered list, 0x2 for a new view model
 * and 0x4 for full invalidation. executeBindings takes and clears these bits, then re-reads only
 * the values whose masks match. The inflate and bind factories build instances after checking the
 * root view's tag.
 */
package cn.ralsavo.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;
import cn.ralsavo.user.ui.user.address.AddressViewModel;

public class AppUserAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0, the list in slot 1 and the toolbar include's binding in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_one_title"},
            new int[] {2},
            new int[] {R.layout.toolbar_one_title});
        sViewsWithIds = null;
    }
    // views
    public final RecyclerView addressList;
    private final LinearLayout rootLayout;
    // variables
    private AddressViewModel mViewModel;

    // runtime flag values
    private long mDirtyFlags = -1;

    public AppUserAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Room for one observable registration, local id 0, used for the addresses list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addressList = (RecyclerView) bindings[1];
        this.addressList.setTag(null);
        this.toolbar = (ToolbarOneTitleBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here and appears in every mask, so the next pass reads
                // everything. It alone gates the one-time setNestedScrollviewWithRecycler call.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((cn.ralsavo.user.ui.user.address.AddressViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is part of both masks 0x7 and 0x6, so a new view model refreshes the adapter and the
     * toolbar.
     */
    public void setViewModel(cn.ralsavo.user.ui.user.address.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public cn.ralsavo.user.ui.user.address.AddressViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddresses((ObservableList<cn.ralsavo.common.base.entity.user.UserAddress>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with BR._all sets bit 0x1 and triggers a rebind, which rebuilds the adapter
     * from the list. Any other field id returns false.
     */
    private boolean onChangeViewModelAddresses(ObservableList<cn.ralsavo.common.base.entity.user.UserAddress> ViewModelAddresses, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.ralsavo.common.base.entity.user.UserAddress> viewModelAddressBinding = null;
        cn.ralsavo.common.base.utils.ToolbarUtil viewModeltT = null;
        cn.ralsavo.user.ui.user.address.AddressViewModel viewModel = mViewModel;
        android.databinding.ObservableList<cn.ralsavo.common.base.entity.user.UserAddress> viewModelAddresses = null;

        // 0x7 covers list, view model and initial bits. addressBinding and addresses are read
        // together because the adapter setter below needs both.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.addressBinding
                    viewModelAddressBinding = viewModel.addressBinding;
                    // read ViewModel.addresses
                    viewModelAddresses = viewModel.addresses;
                }
                // Registers local id 0 on the current list so its changes reach onFieldChange.
                // Passing null drops the previous registration.
                updateRegistration(0, viewModelAddresses);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.t
                    viewModeltT = viewModel.t;
                }
        }
            if ((dirtyFlags & 0x4L) != 0) {

                // Runs once per invalidateAll, since only that method sets 0x4.
                cn.ralsavo.common.base.handler.ViewUtil.setNestedScrollviewWithRecycler(this.addressList, 0);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // Reapplied on any of the three bits. The null arguments leave the adapter
                // instance, item ids and view holder factory unspecified.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.addressList, viewModelAddressBinding, viewModelAddresses, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                this.toolbar.setT(viewModeltT);
            }
        // Lets the toolbar apply the t value set just above within the same pass.
        executeBindingsOn(toolbar);
    }
    private  final ToolbarOneTitleBinding toolbar;

    public static AppUserAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppUserAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppUserAddressBinding>inflate(inflater, cn.drarovik.city.R.layout.app_user_address, root, attachToRoot, bindingComponent);
    }

    public static AppUserAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppUserAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.app_user_address, null, false), bindingComponent);
    }

    public static AppUserAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppUserAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/app_user_address_0" can be bound. Anything else throws a
        // RuntimeException that names the tag found.
        if (!"layout/app_user_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppUserAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.addresses
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
