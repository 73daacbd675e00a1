/*
 * Binds the food-order screen to a FoodOrderViewModel. The name and phone inputs are two-way bound
 * to observable string fields, a text view shows the formatted total price, a RecyclerView lists
 * the orders, and the button calls submit. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set, then refreshes the included toolbar binding. Text typed by
 * the user flows back to the view model through the two InverseBindingListeners.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.order.FoodOrderHandle;
import cn.ralsavo.food.order.FoodOrderViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FdActivityFoodOrderBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Describes the toolbar layout included inside the root view; it is filled in by the static
     * block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are bound by id alone, so this stays null and mapBindings collects only tagged
     * views and the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view at binding index 0, which also holds the included toolbar.
     */
    @NonNull
    private final LinearLayout contentLayout;
    // views
    @NonNull
    private final TextInputEditText userNameEdit;
    @NonNull
    private final TextInputEditText userTelEdit;
    @NonNull
    private final TextView totalPriceView;
    @NonNull
    private final RecyclerView orderListView;
    @NonNull
    private final Button submitButton;
    // variables
    private FoodOrderViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener userNameAttrChanged = new InverseBindingListener() {
        // Runs when the name input's text changes. The text is written to viewModel.userName only
        // when both the view model and that field are non-null; otherwise the edit is dropped.
        // Setting the field notifies its observer, which marks flag 0x1 and schedules a pass that
        // writes the value back into the same input.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.userName
            String userNameGet = TextViewBindingAdapter.getTextString(userNameEdit);
            // viewModel
            FoodOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            ObservableField<String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.userName;
                // viewModel.userName != null
                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserName.set(((java.lang.String) (userNameGet)));
                }
            }
        }
    };
    private InverseBindingListener userTelAttrChanged = new InverseBindingListener() {
        // Same write-back for the phone input, targeting viewModel.userTel, which is watched
        // through local field id 3 and dirty flag 0x8.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.userTel
            String userTelGet = TextViewBindingAdapter.getTextString(userTelEdit);
            // viewModel
            FoodOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userTel
            ObservableField<String> viewModelUserTel = null;
            // viewModel.userTel != null
            boolean viewModelUserTelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserTel = viewModel.userTel;
                // viewModel.userTel != null
                viewModelUserTelJavaLangObjectNull = (viewModelUserTel) != (null);
                if (viewModelUserTelJavaLangObjectNull) {

                    viewModelUserTel.set(((java.lang.String) (userTelGet)));
                }
            }
        }
    };
    /**
     * Binding of the included toolbar at binding index 6. Its pending work is flushed by
     * executeBindingsOn at the end of executeBindings.
     */
    private final ToolbarOneTitleBinding toolbarBinding;
    /**
     * Created with source id 1, so a button click ends up in _internalCallbackOnClick. It is
     * attached to the button only on a full invalidation.
     */
    private final android.view.View.OnClickListener submitClickListener;
    /**
     * Bitmask of pending updates, listed in the flag mapping at the end of the class. The value -1
     * marks everything, but the constructor's invalidateAll replaces it with 0x20. It is read and
     * written under synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        // Seven binding slots: indices 0 to 5 hold the layout's views and index 6 holds the
        // included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at index 0, is found by the tag toolbar_one_title, and
        // lands in slot 6.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_one_title"},
                new int[]{6},
                new int[]{R.layout.toolbar_one_title});
        sViewsWithIds = null;
    }

    public FdActivityFoodOrderBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Each slot is cast to its view type below, so a tagged view of another type fails here
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentLayout = ((LinearLayout) (bindings[0]));
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag unset.
        this.contentLayout.setTag(null);
        this.orderListView = ((RecyclerView) (bindings[4]));
        this.orderListView.setTag(null);
        this.submitButton = ((Button) (bindings[5]));
        this.submitButton.setTag(null);
        this.toolbarBinding = ((ToolbarOneTitleBinding) (bindings[6]));
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarBinding);
        this.totalPriceView = ((TextView) (bindings[3]));
        this.totalPriceView.setTag(null);
        this.userNameEdit = ((TextInputEditText) (bindings[1]));
        this.userNameEdit.setTag(null);
        this.userTelEdit = ((TextInputEditText) (bindings[2]));
        this.userTelEdit.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.submitClickListener = new OnClickListener(this, 1);
        // Schedules the first full pass (flag 0x20), so the first executeBindings sets listeners,
        // adapters and texts.
        invalidateAll();
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static FdActivityFoodOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FdActivityFoodOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; when attachToRoot is true,
        // the view is added to root.
        return DataBindingUtil.<FdActivityFoodOrderBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_activity_food_order, root, attachToRoot, bindingComponent);
    }

    public static FdActivityFoodOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FdActivityFoodOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_activity_food_order, null, false), bindingComponent);
    }

    public static FdActivityFoodOrderBinding bind(@NonNull final android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FdActivityFoodOrderBinding bind(@NonNull final android.view.View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag. A null or different tag
        // throws before the constructor's casts can run on another layout.
        if (!"layout/fd_activity_food_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdActivityFoodOrderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing into them. 0x20 alone is enough because
            // every mask tested in executeBindings includes 0x20. The toolbar is invalidated too,
            // since it is refreshed only through executeBindingsOn.
            mDirtyFlags = 0x20L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when any dirty bit is set here or the included toolbar has pending
        // work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the view model's variable id; any other id returns false so the caller can tell
            // it does not belong to this layout.
            case BR.viewModel :
                setViewModel(((FoodOrderViewModel) (variable)));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets flag 0x10, which every view-model-dependent mask contains. The next pass therefore
     * re-reads all four observables, re-registers observers on the new objects and updates the
     * toolbar, but does not re-attach listeners because 0x20 is not set. With null, the inputs are
     * cleared, the adapter gets null and the price shows formatDouble2(0.0).
     */
    public void setViewModel(@Nullable FoodOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public FoodOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is userName, 1 orders, 2
        // mTotalPrice and 3 userTel. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelOrders((ObservableList<FoodOrderHandle>) object, fieldId);
            case 2:
                return onChangeViewModelMTotalPrice((ObservableDouble) object, fieldId);
            case 3:
                return onChangeViewModelUserTel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Only whole-object change events (BR._all) mark the bit; any other property id is ignored
        // and returns false.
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

    private boolean onChangeViewModelOrders(ObservableList<FoodOrderHandle> ViewModelOrders, int fieldId) {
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

    private boolean onChangeViewModelMTotalPrice(ObservableDouble ViewModelMTotalPrice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelUserTel(ObservableField<String> ViewModelUserTel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
            // Takes a snapshot and clears the flags under the lock. A change that arrives while
            // views are being updated then sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        FoodOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.orderBinding
        ItemBinding<FoodOrderHandle> viewModelOrderBinding = null;
        // viewModel.userName
        ObservableField<String> viewModelUserName = null;
        // viewModel.t
        ToolbarUtil viewModelT = null;
        // viewModel.userName != null
        boolean viewModelUserNameJavaLangObjectNull = false;
        // viewModel.userName.get()
        String viewModelUserNameGet = null;
        // viewModel.mTotalPrice.get()
        double viewModelMTotalPriceGet = 0.0;
        // viewModel.mTotalPrice
        ObservableDouble viewModelMTotalPrice = null;
        // viewModel.orders
        ObservableList<FoodOrderHandle> viewModelOrders = null;
        // viewModel.userTel.get()
        String viewModelUserTelGet = null;
        // viewModel.userTel != null
        boolean viewModelUserTelJavaLangObjectNull = false;
        // viewModel.mTotalPrice != null
        boolean viewModelMTotalPriceJavaLangObjectNull = false;
        // StringUtils.formatDouble2(viewModelMTotalPriceGet)
        String viewModelMTotalPriceGetFormatDouble2ViewModelMTotalPriceGet = null;
        // viewModel.userTel
        ObservableField<String> viewModelUserTel = null;

        // With a null view model every value below keeps its default: null strings, a null list
        // and item binding, and 0.0 for the price.
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // 0x3f covers all six flags, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x32 is orders (0x2) | viewModel (0x10) | invalidateAll (0x20). orderBinding is not
            // observed itself and is re-read only together with orders.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelJavaLangObjectNull) {

                    viewModelOrderBinding = viewModel.orderBinding;
                    viewModelOrders = viewModel.orders;
                }
                // Registering null drops the observer left on a previous view model's list, so an
                // old list no longer triggers rebinds.
                updateRegistration(1, viewModelOrders);
            }
            // 0x31 is userName (0x1) | viewModel | invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelJavaLangObjectNull) {

                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(0, viewModelUserName);

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // 0x34 is mTotalPrice (0x4) | viewModel | invalidateAll.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelJavaLangObjectNull) {

                    viewModelMTotalPrice = viewModel.mTotalPrice;
                }
                updateRegistration(2, viewModelMTotalPrice);

                viewModelMTotalPriceJavaLangObjectNull = (viewModelMTotalPrice) != (null);
                if (viewModelMTotalPriceJavaLangObjectNull) {

                    viewModelMTotalPriceGet = viewModelMTotalPrice.get();
                }

                // Formatted even when mTotalPrice is null, so the view then shows
                // formatDouble2(0.0) instead of staying blank.
                viewModelMTotalPriceGetFormatDouble2ViewModelMTotalPriceGet = StringUtils.formatDouble2(viewModelMTotalPriceGet);
            }
            // 0x38 is userTel (0x8) | viewModel | invalidateAll.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelJavaLangObjectNull) {

                    viewModelUserTel = viewModel.userTel;
                }
                updateRegistration(3, viewModelUserTel);

                viewModelUserTelJavaLangObjectNull = (viewModelUserTel) != (null);
                if (viewModelUserTelJavaLangObjectNull) {

                    viewModelUserTelGet = viewModelUserTel.get();
                }
            }
            // The toolbar value t is a plain field that is not observed, so it changes only with a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0 && viewModelJavaLangObjectNull) {

                viewModelT = viewModel.t;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbarBinding.setT(viewModelT);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.userNameEdit, viewModelUserNameGet);
        }
        // The text watchers, list setup and click listener are attached only on a full
        // invalidation (0x20): once after construction or after an explicit invalidateAll, but not
        // when the view model is swapped.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the attribute-changed listener is supplied; the before, on and after text
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.userNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.userNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userTelEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.userTelAttrChanged);
            cn.ralsavo.common.base.handler.ViewUtil.setLine(this.orderListView, 0);
            cn.ralsavo.common.base.handler.ViewUtil.setNestedScrollviewWithRecycler(this.orderListView, -1);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.userTelEdit, viewModelUserTelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.totalPriceView, viewModelMTotalPriceGetFormatDouble2ViewModelMTotalPriceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Reinstalls the adapter with the current item binding and list after each orders
            // change event or view-model change. A null list or binding is passed through as is.
            BindingRecyclerViewAdapters.setAdapter(this.orderListView, viewModelOrderBinding, viewModelOrders, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs after this binding's own updates, so the toolbar renders the t value set above in
        // the same pass.
        executeBindingsOn(toolbarBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FoodOrderViewModel viewModel = mViewModel;

        // sourceId is not checked because submitClickListener, with id 1, is the only source. A
        // click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.orders
        flag 2 (0x4L): viewModel.mTotalPrice
        flag 3 (0x8L): viewModel.userTel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    */
}
