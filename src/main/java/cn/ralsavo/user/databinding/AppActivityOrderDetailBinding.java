/*
 * Connects the order-detail screen's views to an OrderDetailViewModel and keeps them in step with
 * it. The constructor picks 19 views, including one nested toolbar binding, out of the inflated
 * layout and then marks everything dirty. Replacing the view model, or a change in its observed
 * webOrder, psinfo or webOrderDetails, sets bits in the shared mDirtyFlags word under this
 * object's lock. executeBindings takes a copy of that word, clears it, recomputes only the groups
 * whose bits are set and writes text, visibility and the list adapter to the views. Clicks on the
 * customer phone number and on the action button go through _internalCallbackOnClick to the view
 * model.
 */
package cn.ralsavo.user.databinding;

import android.databinding.ViewDataBinding;

import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;

/**
 * Implements the click callback listener interface so that the two OnClickListener objects created
 * in the constructor hand their clicks back to _internalCallbackOnClick, each with its own source
 * id.
 */
public class AppActivityOrderDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * sIncludes records one included layout under the root (index 0): toolbar_one_title, whose
     * binding lands in bindings slot 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array, the same count passed to mapBindings in the
        // constructor, so valid slots run from 0 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_one_title"},
            new int[] {18},
            new int[] {cn.ralsavo.user.R.layout.toolbar_one_title});
        // With no id map, every view here is found through its layout tag alone and none through a
        // view id.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * The action button is the only view field exposed outside this class; all the others are
     * private.
     */
    public final android.widget.Button button;
    /**
     * Nested binding for the included toolbar; invalidateAll, hasPendingBindings and
     * executeBindings each pass the call on to it, so it is refreshed together with this screen.
     */
    private final cn.ralsavo.common.databinding.ToolbarOneTitleBinding toolbar;
    private final android.widget.TextView orderNo;
    private final android.widget.TextView orderTitle;
    private final android.support.v7.widget.RecyclerView detailList;
    private final android.widget.LinearLayout flag12Layout;
    private final android.widget.TextView grabTime;
    private final android.widget.LinearLayout orderTypeLayoutA;
    private final android.widget.TextView courierInfo;
    private final android.widget.LinearLayout orderTypeLayoutB;
    private final android.widget.TextView amount;
    private final android.widget.TextView storeName;
    private final android.widget.TextView userName;
    private final android.widget.TextView userTel;
    private final android.widget.TextView userAddress;
    private final android.widget.TextView subTime;
    private final android.widget.TextView remake;
    private final android.widget.TextView flagState;
    // variables
    private cn.ralsavo.user.ui.order.OrderDetailViewModel mViewModel;
    // dirty flag bits, see the mapping at the end of the class
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener callbackCall;
    private final android.view.View.OnClickListener callbackOrder;

    /**
     * The 3 passed to super is the number of observable local fields, which matches ids 0, 1 and 2
     * used by updateRegistration and onFieldChange.
     */
    public AppActivityOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree and places each tagged view at its index in the array;
        // the casts below rely on the layout putting the matching view type at each index.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.button = (android.widget.Button) bindings[17];
        // Clearing the binding tags after mapping leaves each view's tag free for other use; the
        // root gets its own tag back through setRootTag below.
        this.button.setTag(null);
        this.toolbar = (cn.ralsavo.common.databinding.ToolbarOneTitleBinding) bindings[18];
        // Registers the toolbar binding as a child of this one, so the two bindings are linked for
        // the later cascaded calls.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNo = (android.widget.TextView) bindings[1];
        this.orderNo.setTag(null);
        this.orderTitle = (android.widget.TextView) bindings[10];
        this.orderTitle.setTag(null);
        this.detailList = (android.support.v7.widget.RecyclerView) bindings[11];
        this.detailList.setTag(null);
        this.flag12Layout = (android.widget.LinearLayout) bindings[12];
        this.flag12Layout.setTag(null);
        this.grabTime = (android.widget.TextView) bindings[13];
        this.grabTime.setTag(null);
        this.orderTypeLayoutA = (android.widget.LinearLayout) bindings[14];
        this.orderTypeLayoutA.setTag(null);
        this.courierInfo = (android.widget.TextView) bindings[15];
        this.courierInfo.setTag(null);
        this.orderTypeLayoutB = (android.widget.LinearLayout) bindings[16];
        this.orderTypeLayoutB.setTag(null);
        this.amount = (android.widget.TextView) bindings[2];
        this.amount.setTag(null);
        this.storeName = (android.widget.TextView) bindings[3];
        this.storeName.setTag(null);
        this.userName = (android.widget.TextView) bindings[4];
        this.userName.setTag(null);
        this.userTel = (android.widget.TextView) bindings[5];
        this.userTel.setTag(null);
        this.userAddress = (android.widget.TextView) bindings[6];
        this.userAddress.setTag(null);
        this.subTime = (android.widget.TextView) bindings[7];
        this.subTime.setTag(null);
        this.remake = (android.widget.TextView) bindings[8];
        this.remake.setTag(null);
        this.flagState = (android.widget.TextView) bindings[9];
        this.flagState.setTag(null);
        // setRootTag stores this binding on the root view, so it can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        callbackCall = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 choose the case in _internalCallbackOnClick: 1 is set on userTel
        // (phone call) and 2 on the button (order action).
        callbackOrder = new android.databinding.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts at -1, but invalidateAll replaces it with 0x10, so the first pass
        // runs through the one-time setup branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x10 lies inside every group mask used in
            // executeBindings (0x19, 0x1a, 0x1c, 0x18 and 0x10 itself), so this single bit makes
            // the next pass recompute everything and also reattach the listeners.
            mDirtyFlags = 0x10L;
        }
        // Cascades the full invalidation to the toolbar so that its next pass also rebinds
        // everything.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0–4 ever reach mDirtyFlags; the branch bits from 0x20 upward are set on
            // the local copy in executeBindings, so they never make this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested toolbar counts as pending for this screen as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the variable id this layout uses for its view model. Any other id returns
            // false, so the caller can tell the variable was not taken.
            case BR.viewModel :
                setViewModel((cn.ralsavo.user.ui.order.OrderDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8 but not 0x10. Because 0x8 is in each of the masks 0x19, 0x1a, 0x1c and 0x18, a
     * new view model makes every data group be read again, while listeners and the nested-scroll
     * setup are not applied a second time.
     */
    public void setViewModel(cn.ralsavo.user.ui.order.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that its viewModel variable changed; requestRebind
        // then schedules the pass that reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public cn.ralsavo.user.ui.order.OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWebOrder((android.databinding.ObservableField<cn.ralsavo.common.base.entity.WebOrder>) object, fieldId);
            case 1 :
                return onChangeViewModelPsinfo((android.databinding.ObservableField<cn.ralsavo.common.base.entity.PsInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelWebOrderDetails((android.databinding.ObservableList<cn.ralsavo.common.base.entity.WebOrderDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) counts; any other field id returns false. Bit 0x1 falls
     * only inside mask 0x19, so just the order texts, visibilities and button are recomputed, and
     * the psinfo and list groups are left alone.
     */
    private boolean onChangeViewModelWebOrder(android.databinding.ObservableField<cn.ralsavo.common.base.entity.WebOrder> ViewModelWebOrder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside mask 0x1a, so a psinfo change refreshes just grabTime and
     * courierInfo.
     */
    private boolean onChangeViewModelPsinfo(android.databinding.ObservableField<cn.ralsavo.common.base.entity.PsInfo> ViewModelPsinfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 falls only inside mask 0x1c, so a change to the detail list just applies the adapter
     * again; the order texts are not recomputed.
     */
    private boolean onChangeViewModelWebOrderDetails(android.databinding.ObservableList<cn.ralsavo.common.base.entity.WebOrderDetail> ViewModelWebOrderDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy is taken and the field cleared under the same lock the change handlers use, so
        // a change that arrives during this pass sets fresh bits and schedules another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, 0.0, false) are what the views receive when the view model, a
        // field or its entity is null. For example, with no webOrder the order-type layouts get
        // GONE and remake gets an empty string.
        android.databinding.ObservableField<cn.ralsavo.common.base.entity.WebOrder> viewModelWebOrder = null;
        cn.ralsavo.common.base.entity.WebOrder webOrder = null;
        java.lang.String viewModelWebOrderGetStoreName = null;
        java.lang.String viewModelWebOrderGetSubTime = null;
        java.lang.String viewModelWebOrderGetOrderType = null;
        java.lang.String viewModelWebOrderGetUserTel = null;
        java.lang.String viewModelWebOrderGetRemake = null;
        double viewModelWebOrderGetAmont = 0.0;
        int viewModelWebOrderGetFlag = 0;
        int viewModelWebOrderGetFlagForLayout = 0;
        java.lang.String viewModelWebOrderGetUserName = null;
        java.lang.String viewModelWebOrderGetOrderNO = null;
        int viewModelButtonFlag = 0;
        java.lang.String viewModelButtonOrderType = null;
        java.lang.String viewModelWebOrderGetUserAddress = null;
        java.lang.String viewModelWebOrderGetOrderTitleViewModelWebOrderGetOrderType = null;
        java.lang.String viewModelWebOrderGetFlagState = null;
        boolean viewModelWebOrderGetOrderType1 = false;
        boolean viewModelRemakeNull = false;
        java.lang.String viewModelAmount = null;
        boolean viewModelWebOrderGetFlag12 = false;
        java.lang.String viewModelGetButtonTextViewModelWebOrderGetOrderTypeViewModelWebOrderGetFlag = null;
        boolean viewModelGetButtonVisible = false;
        int viewModelGetButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelWebOrderGetOrderType1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAmountYuan = null;
        int viewModelVVISIBLEViewVISIBLEViewGONEViewModelWebOrderGetFlag12 = 0;
        java.lang.String viewModelRemakeViewModelRemake = null;
        android.databinding.ObservableField<cn.ralsavo.common.base.entity.PsInfo> viewModelPsinfo = null;
        cn.ralsavo.common.base.entity.PsInfo psinfo = null;
        java.lang.String viewModelPsinfoGetUserNameCN = null;
        java.lang.String viewModelPsinfoGetGrabTime = null;
        java.lang.String viewModelPsinfoGetUserTel = null;
        java.lang.String viewModelPsinfoGetUserNameCNJavaLangString = null;
        java.lang.String viewModelPsinfoViewModelUserTel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.ralsavo.common.base.entity.WebOrderDetail> viewModelWebdetailBinding = null;
        android.databinding.ObservableList<cn.ralsavo.common.base.entity.WebOrderDetail> viewModelWebOrderDetails = null;
        cn.ralsavo.common.base.utils.ToolbarUtil viewModelT = null;
        // mViewModel is read once, so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        cn.ralsavo.user.ui.order.OrderDetailViewModel viewModel = mViewModel;

        // 0x1f covers bits 0–4, that is, any input change at all.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is bits 0, 3 and 4: webOrder changed, view model replaced, or full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null ? viewModel.webOrder : null
                if (viewModel != null) {
                    viewModelWebOrder = viewModel.webOrder;
                }
                // Points local field 0 at the current webOrder field, so later changes to it reach
                // onFieldChange; if the view model is null, null is registered here.
                updateRegistration(0, viewModelWebOrder);
                // read ViewModel.webOrder.get()
                if (viewModelWebOrder != null) {
                    webOrder = viewModelWebOrder.get();
                }

                // If the entity is null, every getter is skipped and the defaults declared above
                // are used.
                if (webOrder != null) {
                    // read ViewModel.webOrder.getStoreName()
                    viewModelWebOrderGetStoreName = webOrder.getStoreName();
                    // read ViewModel.webOrder.getSubTime()
                    viewModelWebOrderGetSubTime = webOrder.getSubTime();
                    // read ViewModel.webOrder.getOrderType()
                    viewModelWebOrderGetOrderType = webOrder.getOrderType();
                    // read ViewModel.webOrder.getUserTel()
                    viewModelWebOrderGetUserTel = webOrder.getUserTel();
                    // read ViewModel.webOrder.getRemake()
                    viewModelWebOrderGetRemake = webOrder.getRemake();
                    // read ViewModel.webOrder.getAmont()
                    viewModelWebOrderGetAmont = webOrder.getAmont();
                    // read ViewModel.webOrder.getFlag()
                    viewModelWebOrderGetFlag = webOrder.getFlag();
                    // read ViewModel.webOrder.getFlag()
                    viewModelWebOrderGetFlagForLayout = webOrder.getFlag();
                    // read ViewModel.webOrder.getUserName()
                    viewModelWebOrderGetUserName = webOrder.getUserName();
                    // read ViewModel.webOrder.getOrderNO()
                    viewModelWebOrderGetOrderNO = webOrder.getOrderNO();
                    // read ViewModel.webOrder.getFlag()
                    viewModelButtonFlag = webOrder.getFlag();
                    // read ViewModel.webOrder.getOrderType()
                    viewModelButtonOrderType = webOrder.getOrderType();
                    // read ViewModel.webOrder.getUserAddress()
                    viewModelWebOrderGetUserAddress = webOrder.getUserAddress();
                }

                // Title and state text come from the entity itself, using the order type and flag
                // that were just read.
                if (webOrder != null) {
                    // read ViewModel.webOrder.getOrderTitle(ViewModel.webOrder.getOrderType())
                    viewModelWebOrderGetOrderTitleViewModelWebOrderGetOrderType = webOrder.getOrderTitle(viewModelWebOrderGetOrderType);
                    // read ViewModel.webOrder.getFlagState(ViewModel.webOrder.getFlag())
                    viewModelWebOrderGetFlagState = webOrder.getFlagState(viewModelWebOrderGetFlag);
                }

                // read "1".equals(ViewModel.webOrder.getOrderType())
                viewModelWebOrderGetOrderType1 = "1".equals(viewModelWebOrderGetOrderType);
                // read ViewModel.webOrder.getRemake() == null
                viewModelRemakeNull = (viewModelWebOrderGetRemake) == (null);
                // read String.valueOf(ViewModel.webOrder.getAmont())
                viewModelAmount = java.lang.String.valueOf(viewModelWebOrderGetAmont);
                // read ViewModel.webOrder.getFlag() == 12
                viewModelWebOrderGetFlag12 = (viewModelWebOrderGetFlagForLayout) == (12);
                // These bits record which side of each condition was taken, following the flag
                // mapping at the end of the class. They go only into the local copy and never into
                // mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelWebOrderGetOrderType1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelRemakeNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelWebOrderGetFlag12) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Button text and visibility come from the view model rather than the entity, so
                // they are computed whenever the view model exists, even when webOrder is null, in
                // which case they get a null type and flag 0.
                if (viewModel != null) {
                    // read viewModel.getButtonText(ViewModel.webOrder.getOrderType(),ViewModel.webOrder.getFlag())
                    viewModelGetButtonTextViewModelWebOrderGetOrderTypeViewModelWebOrderGetFlag = viewModel.getButtonText(viewModelButtonOrderType,viewModelButtonFlag);
                    // read viewModel.getButtonVisible(ViewModel.webOrder.getOrderType(),ViewModel.webOrder.getFlag())
                    viewModelGetButtonVisible = viewModel.getButtonVisible(viewModelButtonOrderType,viewModelButtonFlag);
                }

                // read "1".equals(ViewModel.webOrder.getOrderType()) ? View.VISIBLE : View.GONE
                viewModelWebOrderGetOrderType1ViewVISIBLEViewGONE = ((viewModelWebOrderGetOrderType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(ViewModel.webOrder.getAmont()) + @string/yuan
                viewModelAmountYuan = viewModelAmount + (amount.getResources().getString(R.string.yuan));
                // read ViewModel.webOrder.getFlag() == 12 ? View.VISIBLE : View.GONE
                viewModelVVISIBLEViewVISIBLEViewGONEViewModelWebOrderGetFlag12 = ((viewModelWebOrderGetFlag12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetButtonVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read ViewModel.getButtonVisible(ViewModel.webOrder.getOrderType(),ViewModel.webOrder.getFlag()) ? View.VISIBLE : View.GONE
                viewModelGetButtonVisibleViewVISIBLEViewGONE = ((viewModelGetButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is bits 1, 3 and 4: psinfo changed, view model replaced, or full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel != null ? viewModel.psinfo : null
                if (viewModel != null) {
                    viewModelPsinfo = viewModel.psinfo;
                }
                updateRegistration(1, viewModelPsinfo);
                // read ViewModel.psinfo.get()
                if (viewModelPsinfo != null) {
                    psinfo = viewModelPsinfo.get();
                }

                // With psinfo or its values null, the string concatenation below writes the word
                // null into the text; with name "Ann" and tel "123" the courier line becomes "Ann
                // 123".
                if (psinfo != null) {
                    // read ViewModel.psinfo.get().getUserNameCN()
                    viewModelPsinfoGetUserNameCN = psinfo.getUserNameCN();
                    // read ViewModel.psinfo.get().getGrabTime()
                    viewModelPsinfoGetGrabTime = psinfo.getGrabTime();
                    // read ViewModel.psinfo.get().getUserTel()
                    viewModelPsinfoGetUserTel = psinfo.getUserTel();
                }

                // read ViewModel.psinfo.get().getUserNameCN() + " "
                viewModelPsinfoGetUserNameCNJavaLangString = viewModelPsinfoGetUserNameCN + " ";
                // read ViewModel.psinfo.get().getUserNameCN() + " " + ViewModel.psinfo.get().getUserTel()
                viewModelPsinfoViewModelUserTel = viewModelPsinfoGetUserNameCNJavaLangString + viewModelPsinfoGetUserTel;
            }
            // 0x1c is bits 2, 3 and 4. Registering the list as local field 2 means inserts and
            // removals set bit 0x4 and apply the adapter again.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.webdetailBinding
                    viewModelWebdetailBinding = viewModel.webdetailBinding;
                    // read viewModel.webOrderDetails
                    viewModelWebOrderDetails = viewModel.webOrderDetails;
                }
                updateRegistration(2, viewModelWebOrderDetails);
            }
            // 0x18 is bits 3 and 4 only: t is read again just when the view model is replaced or
            // everything is invalidated, because no registration watches it.
            if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel != null ? viewModel.t : null
                if (viewModel != null) {
                    viewModelT = viewModel.t;
                }
            }
        }
        // A null remark is shown as an empty string; any other value is shown unchanged.
        if ((dirtyFlags & 0x19L) != 0) {
            // read ViewModel.webOrder.getRemake() == null ? "" : ViewModel.webOrder.getRemake()
            viewModelRemakeViewModelRemake = ((viewModelRemakeNull) ? ("") : (viewModelWebOrderGetRemake));
        }

        // All views that depend on webOrder are written in this one block. orderTypeLayoutA and
        // orderTypeLayoutB share one visibility, VISIBLE only when the order type equals "1", so
        // "2" or null hides both.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelGetButtonTextViewModelWebOrderGetOrderTypeViewModelWebOrderGetFlag);
            // VISIBLE when getButtonVisible returned true, otherwise GONE, which also removes the
            // button from the layout.
            this.button.setVisibility(viewModelGetButtonVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNo, viewModelWebOrderGetOrderNO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitle, viewModelWebOrderGetOrderTitleViewModelWebOrderGetOrderType);
            // flag12Layout shows only for flag 12 exactly: flag 12 gives VISIBLE, 11 or 13 gives
            // GONE.
            this.flag12Layout.setVisibility(viewModelVVISIBLEViewVISIBLEViewGONEViewModelWebOrderGetFlag12);
            this.orderTypeLayoutA.setVisibility(viewModelWebOrderGetOrderType1ViewVISIBLEViewGONE);
            this.orderTypeLayoutB.setVisibility(viewModelWebOrderGetOrderType1ViewVISIBLEViewGONE);
            // The amount goes through String.valueOf(double) and then has the R.string.yuan text
            // appended: 12.5 becomes "12.5" and 12 becomes "12.0" followed by that text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, viewModelWebOrderGetStoreName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelWebOrderGetUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userTel, viewModelWebOrderGetUserTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userAddress, viewModelWebOrderGetUserAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTime, viewModelWebOrderGetSubTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remake, viewModelRemakeViewModelRemake);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.flagState, viewModelWebOrderGetFlagState);
        }
        // Bit 0x10 is set only by invalidateAll, so click listeners and the nested-scroll call run
        // on the first pass and after each invalidateAll, but not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(callbackOrder);
            // Called with the detail list and the constant 0, and only from this setup branch.
            cn.ralsavo.common.base.handler.ViewUtil.setNestedScrollviewWithRecycler(this.detailList, 0);
            this.userTel.setOnClickListener(callbackCall);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Hands the view model's t to the toolbar binding; the toolbar applies it during
                // executeBindingsOn at the end of this pass.
                this.toolbar.setT(viewModelT);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes null for the adapter, item ids and view-holder factory, which leaves those to
            // the library; the item binding and the list come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.detailList, viewModelWebdetailBinding, viewModelWebOrderDetails, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<cn.ralsavo.common.base.entity.WebOrderDetail>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // grabTime and the combined "name tel" courier line both come from psinfo, not from
            // webOrder.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.grabTime, viewModelPsinfoGetGrabTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courierInfo, viewModelPsinfoViewModelUserTel);
        }
        // Runs the toolbar's own pass after its t has been set above, so both bindings finish in
        // the same frame.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id fixed in the constructor: 1 for the phone-number click and 2 for the
        // action button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.webOrder != null
                boolean viewModelWebOrderJavaLangObjectNull = false;
                // ViewModel.webOrder.get()
                cn.ralsavo.common.base.entity.WebOrder webOrderGet = null;
                // viewModel
                cn.ralsavo.user.ui.order.OrderDetailViewModel viewModel = mViewModel;
                // ViewModel.webOrder
                android.databinding.ObservableField<cn.ralsavo.common.base.entity.WebOrder> viewModelWebOrder = null;
                // ViewModel.webOrder.getUserTel()
                java.lang.String viewModelWebOrderGetUserTel = null;



                // Each link in the chain is checked before use, and the click does nothing if the
                // view model, its webOrder field or the entity is null. The phone number is read
                // again at click time, not taken from the displayed text, and it may still be
                // null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelWebOrder = viewModel.webOrder;

                    viewModelWebOrderJavaLangObjectNull = (viewModelWebOrder) != (null);
                    if (viewModelWebOrderJavaLangObjectNull) {


                        webOrderGet = viewModelWebOrder.get();

                        if (webOrderGet != null) {
                            // read ViewModel.webOrder.getUserTel()
                            viewModelWebOrderGetUserTel = webOrderGet.getUserTel();

                            viewModel.callPhone(callbackArg_0, viewModelWebOrderGetUserTel);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.ralsavo.user.ui.order.OrderDetailViewModel viewModel = mViewModel;



                // The button click needs only a view model; onClickWebOrder receives no order data
                // from here.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickWebOrder();
                }
                break;
            }
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default component; they all end in
     * the variant that takes one.
     */
    public static AppActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for that layout
        // id; the cast assumes this class is the one used.
        return (AppActivityOrderDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
            cn.drarovik.city.R.layout.app_activity_order_detail, root, attachToRoot, bindingComponent);
    }
    public static AppActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.app_activity_order_detail, null, false), bindingComponent);
    }
    public static AppActivityOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; any other tag, or none, throws a
        // RuntimeException that names the tag found.
        if (!"layout/app_activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppActivityOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.webOrder
        flag 1 (0x2L): viewModel.psinfo
        flag 2 (0x4L): viewModel.webOrderDetails
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): webOrder.getFlag() == 12 is false
        flag 6 (0x40L): webOrder.getFlag() == 12 is true
        flag 7 (0x80L): webOrder.getRemake() == null is false
        flag 8 (0x100L): webOrder.getRemake() == null is true
        flag 9 (0x200L): viewModel.getButtonVisible(...) is false
        flag 10 (0x400L): viewModel.getButtonVisible(...) is true
        flag 11 (0x800L): "1".equals(webOrder.getOrderType()) is false
        flag 12 (0x1000L): "1".equals(webOrder.getOrderType()) is true
    flag mapping end*/
}
