/*
 * Binds the cart screen's views to a FoodCartViewModel and redraws only the parts that changed,
 * tracked as bits in mDirtyFlags. setViewModel, or a change in one of the five observed values,
 * sets a bit and asks for a rebind; executeBindings then reads and clears the mask under the lock,
 * re-registers each observed value it reads, and pushes labels, check state, totals, the list
 * adapter and the toolbar's t. Clicks on the mode label, select-all box and pay button come back
 * through numbered callbacks that act on the model. The select-all box also writes its state back
 * into allCheck. mDirtyFlags is the shared state, always touched while synchronized on the
 * binding.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.food.StoreList;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.cart.FoodCartViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for fd_activity_cart: the toolbar include, the mode switch (checkout / delete), the
 * cart list grouped by store, the select-all box, the totals and the pay/delete button. Its
 * variable is viewModel (FoodCartViewModel).
 */
public class FdActivityCartBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots, the same count passed to mapBindings: 0 is the root, 1 to 6 are the
        // tagged views, and 7 holds the toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] { "toolbar_one_title" },
                new int[] { 7 },
                new int[] { R.layout.toolbar_one_title });
        // Null because every bound view is found by its binding tag, none by id alone.
        sViewsWithIds = null;
    }

    // views
    public final CheckBox allCb;
    public final RecyclerView cartList;
    private final LinearLayout mboundView0;
    private final ToolbarOneTitleBinding mboundView01;
    public final TextView modenTv;
    public final Button payBtn;
    public final TextView totalCountTv;
    public final TextView totalPriceTv;
    // variables
    private FoodCartViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener allCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.allCheck
            //         is viewModel.allCheck.set((boolean) callbackArg_0)
            boolean callbackArg0 = allCb.isChecked();
            // With no model bound, the box's new state is dropped.
            FoodCartViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelAllCheck = viewModel.allCheck;
                if (viewModelAllCheck != null) {
                    // Setting allCheck fires slot 1, so the next pass sets the box to the value it
                    // already shows.
                    viewModelAllCheck.set(callbackArg0);
                }
            }
        }
    };
    // Listener Stubs
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public FdActivityCartBinding(DataBindingComponent bindingComponent, View root) {
        // 5 observed slots: choseModen, allCheck, mTotalPrice, mTotalCount, carts.
        super(bindingComponent, root, 5);
        // Fills an array of 8 from the tagged views under root, with the include bound as its own
        // binding in slot 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.allCb = (CheckBox) bindings[3];
        // Each view's binding tag is cleared once it has been mapped.
        this.allCb.setTag(null);
        this.cartList = (RecyclerView) bindings[2];
        this.cartList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ToolbarOneTitleBinding) bindings[7];
        // Ties the toolbar binding to this one, so it is checked for pending work and rebound with
        // it.
        setContainedBinding(this.mboundView01);
        this.modenTv = (TextView) bindings[1];
        this.modenTv.setTag(null);
        this.payBtn = (Button) bindings[6];
        this.payBtn.setTag(null);
        this.totalCountTv = (TextView) bindings[5];
        this.totalCountTv.setTag(null);
        this.totalPriceTv = (TextView) bindings[4];
        this.totalPriceTv.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Makes the first pass push every value and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 6 (0x40) is part of every mask in executeBindings, so one bit reruns all
            // blocks, including the listener block that only it triggers.
            mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // viewModel is this layout's only variable; any other id returns false.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((FoodCartViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(FoodCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 5 (0x20) is in every mask except the listener block, so a new model reloads and
            // re-registers all values but keeps the listeners already attached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public FoodCartViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit; only a whole-value change (field id 0) counts.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // For example carts in slot 4 sets 1 << 4 = 0x10, which only the 0x70 mask picks up,
            // so only the list adapter is set again.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared while still locked, so a change made during this pass marks the next pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        FoodCartViewModel viewModel = mViewModel;
        ObservableInt viewModelChoseModen = null;
        int viewModelChoseModenGet = 0;
        ObservableBoolean viewModelAllCheck = null;
        boolean viewModelAllCheckGet = false;
        ObservableField<Double> viewModelMTotalPrice = null;
        String totalPriceText = null;
        ObservableInt viewModelMTotalCount = null;
        String totalCountText = null;
        ObservableList<StoreList> viewModelCarts = null;
        ItemBinding viewModelCartBinding = null;
        ToolbarUtil viewModelT = null;

        // 0x7f covers all seven flags; with none set, only the toolbar's own bindings run.
        if ((dirtyFlags & 0x7fL) != 0) {
            // choseModen: the mode label and the button label
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelChoseModen = viewModel.choseModen;
                }
                // Moves the slot 0 listener onto the model's current choseModen, or removes it
                // when there is none.
                updateRegistration(0, viewModelChoseModen);
                if (viewModelChoseModen != null) {
                    viewModelChoseModenGet = viewModelChoseModen.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelAllCheck = viewModel.allCheck;
                }
                updateRegistration(1, viewModelAllCheck);
                if (viewModelAllCheck != null) {
                    viewModelAllCheckGet = viewModelAllCheck.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelMTotalPrice = viewModel.mTotalPrice;
                }
                updateRegistration(2, viewModelMTotalPrice);
                // A null or absent price shows as 0, giving the rmb text followed by "0.00"; a
                // total of 12.5 shows as the rmb text followed by "12.50".
                Double price = viewModelMTotalPrice != null ? viewModelMTotalPrice.get() : null;
                // @string/rmb + StringUtils.formatDouble2(viewModel.mTotalPrice)
                totalPriceText = totalPriceTv.getResources().getString(R.string.rmb)
                        + StringUtils.formatDouble2(price != null ? price : 0d);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelMTotalCount = viewModel.mTotalCount;
                }
                updateRegistration(3, viewModelMTotalCount);
                // A missing count shows as "0".
                totalCountText = String.valueOf(viewModelMTotalCount != null ? viewModelMTotalCount.get() : 0);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelCarts = viewModel.carts;
                    // cartBinding is not observed; it is read only when the model or the carts
                    // list changes, since both go to the same adapter call.
                    viewModelCartBinding = viewModel.cartBinding;
                }
                updateRegistration(4, viewModelCarts);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // t is a plain field, read only on a new model or a full refresh.
                    viewModelT = viewModel.t;
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // 0 = MODEN_EDIT (checkout), 1 = MODEN_DEL
            boolean edit = viewModelChoseModenGet == FoodCartViewModel.MODEN_EDIT;
            // MODEN_EDIT labels the switch fd_edit and the button fd_pay; any other mode gives
            // fd_done and fd_delete.
            TextViewBindingAdapter.setText(this.modenTv, modenTv.getResources().getString(edit ? R.string.fd_edit : R.string.fd_done));
            TextViewBindingAdapter.setText(this.payBtn, payBtn.getResources().getString(edit ? R.string.fd_pay : R.string.fd_delete));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Driven by allCheck, so the box follows the model whether the user or the model
            // changed it.
            CompoundButtonBindingAdapter.setChecked(this.allCb, viewModelAllCheckGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.modenTv.setOnClickListener(mCallback1);
            this.allCb.setOnClickListener(mCallback2);
            // No change listener of the app's own, only the inverse listener, so each change of
            // the box is written into allCheck.
            CompoundButtonBindingAdapter.setListeners(this.allCb, (CompoundButton.OnCheckedChangeListener) null, allCbandroidCheckedAttrChanged);
            this.payBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceTv, totalPriceText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.totalCountTv, totalCountText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Gives the RecyclerView an adapter built from the model's item binding and its carts
            // list, with the default ids and view holders.
            BindingRecyclerViewAdapters.setAdapter(this.cartList, viewModelCartBinding, viewModelCarts, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Hands the model's t to the toolbar binding, which then sets its own views from it.
            this.mboundView01.setT(viewModelT);
        }
        // Runs the toolbar's pending bindings inside this same pass.
        executeBindingsOn(mboundView01);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FoodCartViewModel viewModel = mViewModel;
        // Clicks before a model is bound do nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1: {
                // viewModel.choseModen.set(viewModel.choseModen == 0 ? 1 : 0)
                ObservableInt viewModelChoseModen = viewModel.choseModen;
                if (viewModelChoseModen != null) {
                    // Flips between the two modes: MODEN_EDIT becomes MODEN_DEL and any other
                    // value becomes MODEN_EDIT; the change then fires slot 0 and relabels both
                    // views.
                    viewModelChoseModen.set(viewModelChoseModen.get() == FoodCartViewModel.MODEN_EDIT
                            ? FoodCartViewModel.MODEN_DEL : FoodCartViewModel.MODEN_EDIT);
                }
                break;
            }
            case 2: {
                // viewModel.choseAllCart()
                viewModel.choseAllCart();
                break;
            }
            case 3: {
                // viewModel.pay()
                viewModel.pay();
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.choseModen
        flag 1 (0x2L): viewModel.allCheck
        flag 2 (0x4L): viewModel.mTotalPrice
        flag 3 (0x8L): viewModel.mTotalCount
        flag 4 (0x10L): viewModel.carts
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    public static FdActivityCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FdActivityCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and builds this binding for its
        // root.
        return DataBindingUtil.<FdActivityCartBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_activity_cart, root, attachToRoot, bindingComponent);
    }
    public static FdActivityCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FdActivityCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag before mapping.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_activity_cart, null, false), bindingComponent);
    }
    public static FdActivityCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FdActivityCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // with no tag, is rejected.
        if (!"layout/fd_activity_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdActivityCartBinding(bindingComponent, view);
    }
}
