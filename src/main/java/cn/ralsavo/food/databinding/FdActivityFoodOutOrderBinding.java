/*
 * Binds the take-out order screen to a FoodOutOrderViewModel: contact fields and a remark, fee,
 * distance, total and extra-charge figures, an order list, and map and submit buttons. Observable
 * view-model fields raise bits in mDirtyFlags through onFieldChange, and a rebind then runs
 * executeBindings, which reads only the fields whose masks match and pushes them into the views.
 * Four inverse text listeners carry user edits back into the view model's string fields. The two
 * buttons route through one click dispatcher keyed by source id. The included toolbar binding is
 * refreshed in the same pass.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.food.FoodOutOrder;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.order.FoodOutOrderViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FdActivityFoodOutOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes includes for 15 bound slots, the same count that mapBindings fills in the
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar_one_title include sits inside slot 0, the root layout, and its binding is
        // stored at slot 14.
        sIncludes.setIncludes(0, new String[] {"toolbar_one_title"}, new int[] {14},
                new int[] {R.layout.toolbar_one_title});
        // Null means no views are looked up by id alone, so every bound view below is found by its
        // binding tag.
        sViewsWithIds = null;
    }
    /**
     * Binding of the included toolbar; it is registered as contained so invalidation and pending
     * checks also reach it.
     */
    private final ToolbarOneTitleBinding toolbar;
    private final LinearLayout mboundView0;
    private final TextInputEditText mboundView1;
    /**
     * Two-way path for the name field: on each text change it copies the edit text into
     * viewModel.userName. If the view model or its userName field is null, the edit is dropped and
     * nothing is stored.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);

            // Read once into a local so a concurrent setViewModel cannot swap the instance between
            // the null check and the write.
            FoodOutOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.userName;
                // viewModel.userName != null
                boolean viewModelUserNameJavaLangObjectNull = false;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    // Setting the field notifies slot 0, which marks bit 0x1 and schedules a
                    // rebind that writes the same text back to mboundView1.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private final TextView mboundView10;
    private final TextView mboundView11;
    /**
     * Remark input, kept in sync with viewModel.remark in both directions.
     */
    private final EditText mboundView12;
    /**
     * Copies remark edits into viewModel.remark, with the same null guards as the name listener; a
     * null view model leaves the edit only in the view.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);

            FoodOutOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRemark = viewModel.remark;
                // viewModel.remark != null
                boolean viewModelRemarkJavaLangObjectNull = false;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {

                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Submit button; its clicks reach viewModel.submit() through mCallback18 and source id 2.
     */
    private final Button mboundView13;
    private final TextInputEditText mboundView2;
    /**
     * Copies address edits into viewModel.userAddr; the write marks bit 0x200 and triggers a
     * rebind of mboundView2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);

            FoodOutOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userAddr
            android.databinding.ObservableField<java.lang.String> viewModelUserAddr = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserAddr = viewModel.userAddr;
                // viewModel.userAddr != null
                boolean viewModelUserAddrJavaLangObjectNull = false;

                viewModelUserAddrJavaLangObjectNull = (viewModelUserAddr) != (null);
                if (viewModelUserAddrJavaLangObjectNull) {

                    viewModelUserAddr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Image button whose clicks reach viewModel.onClickMap() through mCallback17 and source id 1.
     */
    private final ImageView mboundView3;
    private final TextInputEditText mboundView4;
    /**
     * Copies telephone edits into viewModel.userTel; the write marks bit 0x100 and triggers a
     * rebind of mboundView4.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);

            FoodOutOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userTel
            android.databinding.ObservableField<java.lang.String> viewModelUserTel = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserTel = viewModel.userTel;
                // viewModel.userTel != null
                boolean viewModelUserTelJavaLangObjectNull = false;

                viewModelUserTelJavaLangObjectNull = (viewModelUserTel) != (null);
                if (viewModelUserTelJavaLangObjectNull) {

                    viewModelUserTel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Shows the total price formatted by StringUtils.formatDouble2.
     */
    private final TextView mboundView5;
    /**
     * Order list; it receives its adapter from viewModel.orderBinding and viewModel.orders.
     */
    private final RecyclerView mboundView6;
    /**
     * Row shown only while viewModel.isCh is nonzero.
     */
    private final LinearLayout mboundView7;
    /**
     * Shows the formatted chPrice value.
     */
    private final TextView mboundView8;
    /**
     * Row shown only while psMoney is nonzero.
     */
    private final LinearLayout mboundView9;
    /**
     * Click relay built with source id 1, later attached to mboundView3.
     */
    private final View.OnClickListener mCallback17;
    /**
     * Click relay built with source id 2, later attached to mboundView13.
     */
    private final View.OnClickListener mCallback18;
    /**
     * Current view model; null is allowed, and every read of it below is null-guarded.
     */
    private FoodOutOrderViewModel mViewModel;

    /**
     * Pending-change bits: 0x1–0x200 are the ten observable fields in onFieldChange order, 0x400
     * is a new view model and 0x800 is a full refresh. The constructor's invalidateAll replaces
     * this initial value.
     */
    private long mDirtyFlags = -1;

    public FdActivityFoodOutOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of observable slots, ids 0 to 9, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 10);
        // Walks the inflated tree once and returns the 15 tagged views and the include binding,
        // indexed as in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.toolbar = (ToolbarOneTitleBinding) bindings[14];
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is captured; only the root keeps a tag, set by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x800 is set, but every mask in executeBindings contains it, so all
                // blocks run. Bit 0x800 alone also gates the one-time listener setup.
                mDirtyFlags = 2048;
        }
        // The included toolbar is invalidated as well, so its own views are rebuilt in the same
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included toolbar still has
     * unapplied changes.
     */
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

    /**
     * Accepts only BR.viewModel; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((FoodOutOrderViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Swapping the view model sets bit 0x400, which is in every field mask, so all values are
     * re-read and every observable registration moves to the new instance. A null view model
     * empties the texts and hides both optional rows.
     */
    public void setViewModel(@Nullable FoodOutOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding know its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public FoodOutOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; for example, slot 6
     * is psDistance and maps to bit 0x40. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPsMoney((android.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChPrice((android.databinding.ObservableDouble) object, fieldId);
            case 4 :
                return onChangeViewModelOrders((android.databinding.ObservableList<cn.ralsavo.common.base.entity.food.FoodOutOrder>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCh((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPsDistance((android.databinding.ObservableDouble) object, fieldId);
            case 7 :
                return onChangeViewModelMTotalPrice((android.databinding.ObservableDouble) object, fieldId);
            case 8 :
                return onChangeViewModelUserTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUserAddr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-value change an observable field reports, and marks bit
     * 0x1. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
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
     * Marks bit 0x2, which feeds both the fee text and the visibility of mboundView9.
     */
    private boolean onChangeViewModelPsMoney(android.databinding.ObservableDouble ViewModelPsMoney, int fieldId) {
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
     * Marks bit 0x4 for the remark text.
     */
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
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
    /**
     * Marks bit 0x8 for the chPrice text.
     */
    private boolean onChangeViewModelChPrice(android.databinding.ObservableDouble ViewModelChPrice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x10 when the orders list reports a change, so the adapter binding is applied
     * again.
     */
    private boolean onChangeViewModelOrders(android.databinding.ObservableList<cn.ralsavo.common.base.entity.food.FoodOutOrder> ViewModelOrders, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x20, which controls the visibility of mboundView7.
     */
    private boolean onChangeViewModelIsCh(android.databinding.ObservableInt ViewModelIsCh, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x40 for the distance text.
     */
    private boolean onChangeViewModelPsDistance(android.databinding.ObservableDouble ViewModelPsDistance, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x80 for the total price text.
     */
    private boolean onChangeViewModelMTotalPrice(android.databinding.ObservableDouble ViewModelMTotalPrice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x100 for the telephone text.
     */
    private boolean onChangeViewModelUserTel(android.databinding.ObservableField<java.lang.String> ViewModelUserTel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x200 for the address text.
     */
    private boolean onChangeViewModelUserAddr(android.databinding.ObservableField<java.lang.String> ViewModelUserAddr, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads each dirty view-model value into locals, then writes the
     * matching views, so every setter sees one consistent snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: 0 for numbers, null for strings,
        // so the texts clear and the optional rows hide.
        double viewModelPsMoneyGet = 0;
        int viewModelPsMoneyGetInt0ViewVISIBLEViewGONE = 0;
        ItemBinding<FoodOutOrder> viewModelOrderBinding = null;
        ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String stringUtilsFormatDouble2ViewModelMTotalPrice = null;
        int viewModelIsChGet = 0;
        java.lang.String stringUtilsFormatDouble2ViewModelPsMoneyMboundView10AndroidStringYuan = null;
        double viewModelPsDistanceGet = 0;
        ObservableDouble viewModelPsMoney = null;
        ObservableField<java.lang.String> viewModelRemark = null;
        double viewModelChPriceGet = 0;
        ObservableDouble viewModelChPrice = null;
        ObservableList<FoodOutOrder> viewModelOrders = null;
        double viewModelMTotalPriceGet = 0;
        ObservableInt viewModelIsCh = null;
        ObservableDouble viewModelPsDistance = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String stringUtilsFormatDouble2ViewModelPsDistance = null;
        int viewModelIsChGetInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserAddrGet = null;
        java.lang.String viewModelUserTelGet = null;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String stringUtilsFormatDouble2ViewModelChPrice = null;
        ObservableDouble viewModelMTotalPrice = null;
        ObservableField<java.lang.String> viewModelUserTel = null;
        ToolbarUtil viewModelT = null;
        ObservableField<java.lang.String> viewModelUserAddr = null;
        FoodOutOrderViewModel viewModel = mViewModel;

        // 0xfff covers all twelve field, view-model and full-refresh bits; with none set, only the
        // toolbar is re-executed below.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Mask 0xc10 is the orders bit 0x10 plus the view-model and full-refresh bits 0x400
            // and 0x800; each block below follows the same pattern for its own bit.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderBinding
                        viewModelOrderBinding = viewModel.orderBinding;
                        // read viewModel.orders
                        viewModelOrders = viewModel.orders;
                    }
                    // Moves the list observer to the current orders list, or removes it when the
                    // list is null, so changes to a replaced list stop triggering slot 4.
                    updateRegistration(4, viewModelOrders);
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(0, viewModelUserName);
                    if (viewModelUserName != null) {
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.psMoney
                        viewModelPsMoney = viewModel.psMoney;
                    }
                    updateRegistration(1, viewModelPsMoney);
                    if (viewModelPsMoney != null) {
                        viewModelPsMoneyGet = viewModelPsMoney.get();
                    }
                    // Example: for a psMoney of 5.0, the fee text becomes formatDouble2(5.0)
                    // followed by the R.string.yuan text.
                    java.lang.String stringUtilsFormatDouble2ViewModelPsMoney = StringUtils.formatDouble2(viewModelPsMoneyGet);
                    // read viewModel.psMoney != 0
                    boolean viewModelPsMoneyGetInt0 = viewModelPsMoneyGet != 0;
                    // Recomputes the visibility for mboundView9 from the psMoney value just read.
                    if ((dirtyFlags & 0xc02L) != 0) {
                            if(viewModelPsMoneyGetInt0) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                    }
                    stringUtilsFormatDouble2ViewModelPsMoneyMboundView10AndroidStringYuan = stringUtilsFormatDouble2ViewModelPsMoney
                            + mboundView10.getResources().getString(R.string.yuan);
                    // the delivery fee row is only shown when there is a fee
                    viewModelPsMoneyGetInt0ViewVISIBLEViewGONE = ((viewModelPsMoneyGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(2, viewModelRemark);
                    if (viewModelRemark != null) {
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chPrice
                        viewModelChPrice = viewModel.chPrice;
                    }
                    updateRegistration(3, viewModelChPrice);
                    if (viewModelChPrice != null) {
                        viewModelChPriceGet = viewModelChPrice.get();
                    }
                    // chPrice is formatted even when its row is hidden; visibility depends only on
                    // isCh.
                    stringUtilsFormatDouble2ViewModelChPrice = StringUtils.formatDouble2(viewModelChPriceGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCh
                        viewModelIsCh = viewModel.isCh;
                    }
                    updateRegistration(5, viewModelIsCh);
                    if (viewModelIsCh != null) {
                        viewModelIsChGet = viewModelIsCh.get();
                    }
                    // read viewModel.isCh != 0
                    boolean viewModelIsChGetInt0 = viewModelIsChGet != 0;
                    if ((dirtyFlags & 0xc20L) != 0) {
                            if(viewModelIsChGetInt0) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                    }
                    // Example: an isCh of 1 shows mboundView7, while 0 or a null field gives GONE.
                    viewModelIsChGetInt0ViewVISIBLEViewGONE = ((viewModelIsChGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.psDistance
                        viewModelPsDistance = viewModel.psDistance;
                    }
                    updateRegistration(6, viewModelPsDistance);
                    if (viewModelPsDistance != null) {
                        viewModelPsDistanceGet = viewModelPsDistance.get();
                    }
                    stringUtilsFormatDouble2ViewModelPsDistance = StringUtils.formatDouble2(viewModelPsDistanceGet);
            }
            // mTotalPrice has no visibility rule, so a null field still shows formatDouble2(0).
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTotalPrice
                        viewModelMTotalPrice = viewModel.mTotalPrice;
                    }
                    updateRegistration(7, viewModelMTotalPrice);
                    if (viewModelMTotalPrice != null) {
                        viewModelMTotalPriceGet = viewModelMTotalPrice.get();
                    }
                    stringUtilsFormatDouble2ViewModelMTotalPrice = StringUtils.formatDouble2(viewModelMTotalPriceGet);
            }
            // 0xd00 is the userTel bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userTel
                        viewModelUserTel = viewModel.userTel;
                    }
                    updateRegistration(8, viewModelUserTel);
                    if (viewModelUserTel != null) {
                        viewModelUserTelGet = viewModelUserTel.get();
                    }
            }
            // viewModel.t is not observed, so it is re-read only when the view model changes or on
            // a full refresh.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    // read viewModel.t
                    viewModelT = viewModel.t;
            }
            // 0xe00 is the userAddr bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userAddr
                        viewModelUserAddr = viewModel.userAddr;
                    }
                    updateRegistration(9, viewModelUserAddr);
                    if (viewModelUserAddr != null) {
                        viewModelUserAddrGet = viewModelUserAddr.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // The toolbar receives its T before executeBindingsOn at the end, so it renders the
            // new value in this pass.
            toolbar.setT(viewModelT);
        }
        // Writing the text here can fire the name listener, which sets the same string back into
        // userName.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, viewModelUserNameGet);
        }
        // Runs only on a full refresh (bit 0x800), not on a view-model swap, so watchers and click
        // listeners are attached once and are not stacked on later passes.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView12, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mboundView12androidTextAttrChanged);
            // Submit and map clicks reach whatever mViewModel holds at click time, so they stay
            // valid across setViewModel calls.
            mboundView13.setOnClickListener(mCallback18);
            TextViewBindingAdapter.setTextWatcher(mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mboundView2androidTextAttrChanged);
            mboundView3.setOnClickListener(mCallback17);
            TextViewBindingAdapter.setTextWatcher(mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mboundView4androidTextAttrChanged);
            // The two ViewUtil calls on the order list run only on a full refresh.
            ViewUtil.setLine(mboundView6, 0);
            ViewUtil.setNestedScrollviewWithRecycler(mboundView6, 0);
        }
        // The fee text and the visibility of its row share bit 0x2 and update together.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(mboundView10, stringUtilsFormatDouble2ViewModelPsMoneyMboundView10AndroidStringYuan);
            mboundView9.setVisibility(viewModelPsMoneyGetInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(mboundView11, stringUtilsFormatDouble2ViewModelPsDistance);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(mboundView12, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, viewModelUserAddrGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(mboundView4, viewModelUserTelGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(mboundView5, stringUtilsFormatDouble2ViewModelMTotalPrice);
        }
        // Only the item binding and the list are supplied; the adapter, item-id and
        // view-holder-factory arguments are null.
        if ((dirtyFlags & 0xc10L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(mboundView6, viewModelOrderBinding, viewModelOrders,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            mboundView7.setVisibility(viewModelIsChGetInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(mboundView8, stringUtilsFormatDouble2ViewModelChPrice);
        }
        // Applies the included toolbar's pending changes after this layout's own views are
        // updated.
        executeBindingsOn(toolbar);
    }
    /**
     * Single click entry for both relays; sourceId is the number given to each OnClickListener in
     * the constructor, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Map button: calls onClickMap only when a view model is set.
            case 1: {
                // localize variables for thread safety
                // viewModel
                FoodOutOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickMap();
                }
                break;
            }
            // Submit button: calls submit only when a view model is set; with no view model the
            // click is ignored.
            case 2: {
                // localize variables for thread safety
                // viewModel
                FoodOutOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component; root and attachToRoot behave as in
     * LayoutInflater.
     */
    @NonNull
    public static FdActivityFoodOutOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates fd_activity_food_out_order and creates this
     * binding for it.
     */
    @NonNull
    public static FdActivityFoodOutOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FdActivityFoodOutOrderBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_activity_food_out_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FdActivityFoodOutOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout detached, with no parent, and binds it through bind, which checks the
     * layout tag.
     */
    @NonNull
    public static FdActivityFoodOutOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_activity_food_out_order, null, false), bindingComponent);
    }
    @NonNull
    public static FdActivityFoodOutOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view; only a view whose tag is layout/fd_activity_food_out_order_0 is
     * accepted.
     */
    @NonNull
    public static FdActivityFoodOutOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag means the view did not come from this layout, so a
        // RuntimeException is thrown instead of mapping the wrong views.
        if (!"layout/fd_activity_food_out_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdActivityFoodOutOrderBinding(bindingComponent, view);
    }
}
