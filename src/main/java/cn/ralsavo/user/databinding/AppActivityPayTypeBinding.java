/*
 * Binds the pay-type screen layout to a PayTypeViewModel. It shows the order number and price,
 * shows the balance on the moneypay radio button, and keeps four radio buttons' checked state in
 * step with four ObservableBoolean fields in both directions. Changes to the view model's
 * observables (local ids 0–6), setViewModel and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, rewrites only the affected
 * views and passes the toolbar helper to the included toolbar binding. Clicks on the moneypay and
 * goodspay buttons call payMoney and payGoods on the current view model.
 */
package cn.ralsavo.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;
import cn.ralsavo.user.ui.pay.PayTypeViewModel;

public class AppActivityPayTypeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Holds eight view slots. Slot 0, the root LinearLayout, includes the toolbar_one_title
     * layout, whose binding is stored in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by id alone; every bound view is found through its
     * binding slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 8 matches the view count passed to mapBindings in the constructor: slots 0–6
        // for this layout plus slot 7 for the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_one_title"},
                new int[]{7},
                new int[]{cn.ralsavo.user.R.layout.toolbar_one_title});

        sViewsWithIds = null;
    }

    // views
    private final ToolbarOneTitleBinding mboundView0;
    /**
     * Root container at slot 0. Its tag is cleared after mapping, like the tags of the other bound
     * views.
     */
    private final LinearLayout mboundView01;
    /**
     * Shows viewModel.orderNo, rewritten when bit 0x20, 0x80 or 0x100 is set.
     */
    private final TextView mboundView1;
    /**
     * Shows the price followed by the yuan string, rewritten only when mPrice, the view model or
     * everything is dirty (mask 0x188).
     */
    private final TextView mboundView2;
    /**
     * Radio bound to moneypay. It also shows the balance text, is enabled by the price/balance
     * comparison and calls payMoney on click.
     */
    private final RadioButton mboundView3;
    /**
     * Radio bound to wxpay, with only the inverse listener attached and no click callback.
     */
    private final RadioButton mboundView4;
    /**
     * Radio bound to alipay, with only the inverse listener attached and no click callback.
     */
    private final RadioButton mboundView5;
    /**
     * Radio bound to goodspay, with an inverse listener and a click callback that calls payGoods.
     */
    private final RadioButton mboundView6;
    // variables
    private PayTypeViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the user's check state into viewModel.moneypay. That set() comes back through
            // onChangeViewModelMoneypay as bit 0x4 and rebinds the button with the same value. If
            // the view model or the field is null, the change is dropped.
            boolean checked = mboundView3.isChecked();
            // Inverse of viewModel.moneypay.get()
            //         is viewModel.moneypay.set((checked))
            PayTypeViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelMoneypayJavaLangObjectNull = false;
            ObservableBoolean viewModelMoneypay = null;


            if (viewModelJavaLangObjectNull) {


                viewModelMoneypay = viewModel.moneypay;

                viewModelMoneypayJavaLangObjectNull = (viewModelMoneypay) != (null);
                if (viewModelMoneypayJavaLangObjectNull) {


                    viewModelMoneypay.set((checked));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as for moneypay, here into viewModel.wxpay. It raises bit 0x1 on the
            // next binding pass.
            boolean checked = mboundView4.isChecked();
            // Inverse of viewModel.wxpay.get()
            //         is viewModel.wxpay.set((checked))
            PayTypeViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelWxpayJavaLangObjectNull = false;
            ObservableBoolean viewModelWxpay = null;


            if (viewModelJavaLangObjectNull) {


                viewModelWxpay = viewModel.wxpay;

                viewModelWxpayJavaLangObjectNull = (viewModelWxpay) != (null);
                if (viewModelWxpayJavaLangObjectNull) {


                    viewModelWxpay.set((checked));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the check state into viewModel.alipay, which raises bit 0x2. If the view
            // model or the field is null, nothing is stored.
            boolean checked = mboundView5.isChecked();
            // Inverse of viewModel.alipay.get()
            //         is viewModel.alipay.set((checked))
            PayTypeViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelAlipayJavaLangObjectNull = false;
            ObservableBoolean viewModelAlipay = null;


            if (viewModelJavaLangObjectNull) {


                viewModelAlipay = viewModel.alipay;

                viewModelAlipayJavaLangObjectNull = (viewModelAlipay) != (null);
                if (viewModelAlipayJavaLangObjectNull) {


                    viewModelAlipay.set((checked));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the check state into viewModel.goodspay, which raises bit 0x10. A null view
            // model or field leaves the model untouched.
            boolean checked = mboundView6.isChecked();
            // Inverse of viewModel.goodspay.get()
            //         is viewModel.goodspay.set((checked))
            PayTypeViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelGoodspayJavaLangObjectNull = false;
            ObservableBoolean viewModelGoodspay = null;


            if (viewModelJavaLangObjectNull) {


                viewModelGoodspay = viewModel.goodspay;

                viewModelGoodspayJavaLangObjectNull = (viewModelGoodspay) != (null);
                if (viewModelGoodspayJavaLangObjectNull) {


                    viewModelGoodspay.set((checked));
                }
            }
        }
    };
    // status bit
    private long mDirtyFlags = -1;
    // OnClickListener
    private final View.OnClickListener mCallback21;
    /**
     * Click callback with source id 2, attached to mboundView6. It routes through
     * _internalCallbackOnClick to payGoods; mCallback21 uses id 1 for payMoney.
     */
    private final View.OnClickListener mCallback22;

    public AppActivityPayTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 reserves one listener slot for each observable local id 0–6 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7);
        // Returns the views in slot order, which is why each cast below must match the view type
        // at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (ToolbarOneTitleBinding) bindings[7];
        // Registers the toolbar binding as a child so that its pending work is run and checked
        // together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root so a later bind lookup on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Forces a first full pass, so every view is filled and every listener attached before the
        // screen is drawn.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Bit 0x100 alone is enough because every mask tested in
                // executeBindings includes it. Bits 0x1–0x40 are the seven observables, and 0x80
                // is the view model itself.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar has its own dirty state, so it is invalidated separately.
        mboundView0.invalidateAll();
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
        // Pending work in the included toolbar also counts as pending for this screen.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the same variable id that setViewModel announces through
            // notifyPropertyChanged. Any other id is reported as not handled.
            case BR.viewModel :
                setViewModel((PayTypeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(PayTypeViewModel ViewModel) {
        // The view model is stored before its dirty bit is set, so the rebind that follows reads
        // the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every mask that reads a view model field, so a new view model
            // refreshes every view except the listener setup, which needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public PayTypeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here match the first argument of each updateRegistration call in
        // executeBindings: 0 wxpay, 1 alipay, 2 moneypay, 3 mPrice, 4 goodspay, 5 orderNo, 6
        // ownMoney.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWxpay((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAlipay((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMoneypay((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMPrice((ObservableDouble) object, fieldId);
            case 4 :
                return onChangeViewModelGoodspay((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOrderNo((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelOwnMoney((ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWxpay(ObservableBoolean ViewModelWxpay, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; the method returns true so
        // the framework schedules a rebind. Any other field id returns false.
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
    private boolean onChangeViewModelAlipay(ObservableBoolean ViewModelAlipay, int fieldId) {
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
    private boolean onChangeViewModelMoneypay(ObservableBoolean ViewModelMoneypay, int fieldId) {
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
     * mPrice sets bit 0x8, which feeds both the price text and the enabled state of the moneypay
     * button.
     */
    private boolean onChangeViewModelMPrice(ObservableDouble ViewModelMPrice, int fieldId) {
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
    private boolean onChangeViewModelGoodspay(ObservableBoolean ViewModelGoodspay, int fieldId) {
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
    private boolean onChangeViewModelOrderNo(ObservableField<String> ViewModelOrderNo, int fieldId) {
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
     * ownMoney sets bit 0x40, which feeds the balance text and the enabled state of the moneypay
     * button, but not the price text.
     */
    private boolean onChangeViewModelOwnMoney(ObservableDouble ViewModelOwnMoney, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock. A change that arrives while views are
            // being set marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelWxpay = null;
        ObservableBoolean viewModelAlipay = null;
        double viewModelMPriceGet = 0.0;
        boolean viewModelWxpayGet = false;
        ObservableBoolean viewModelMoneypay = null;
        ObservableDouble viewModelMPrice = null;
        boolean viewModelAlipayGet = false;
        double viewModelOwnMoneyGet = 0.0;
        String viewModelOrderNoGet = null;
        ObservableBoolean viewModelGoodspay = null;
        ObservableField<String> viewModelOrderNo = null;
        String ownMoneyText = null;
        ObservableDouble viewModelOwnMoney = null;
        boolean viewModelMoneypayGet = false;
        String priceText = null;
        boolean viewModelMPriceViewModelOwnMoneyBooleanFalseBooleanTrue = false;
        ToolbarUtil viewModelT = null;
        boolean viewModelGoodspayGet = false;
        PayTypeViewModel viewModel = mViewModel;

        // Mask 0x1ff covers every bit. If none is set, no view model field is read and only the
        // toolbar pass at the end runs.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wxpay
                    viewModelWxpay = viewModel.wxpay;
                }
                // With a null view model this registers null, which drops the listener on the
                // previous wxpay object. The checked value then stays false.
                updateRegistration(0, viewModelWxpay);
                if (viewModelWxpay != null) {
                    viewModelWxpayGet = viewModelWxpay.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alipay
                    viewModelAlipay = viewModel.alipay;
                }
                updateRegistration(1, viewModelAlipay);
                if (viewModelAlipay != null) {
                    viewModelAlipayGet = viewModelAlipay.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moneypay
                    viewModelMoneypay = viewModel.moneypay;
                }
                updateRegistration(2, viewModelMoneypay);
                if (viewModelMoneypay != null) {
                    viewModelMoneypayGet = viewModelMoneypay.get();
                }
            }
            // Entered when price, balance, view model or everything changes (0x1c8). Both
            // observables are read because the enabled state depends on both, but each text is
            // rebuilt only under its own narrower mask.
            if ((dirtyFlags & 0x1c8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mPrice and viewModel.ownMoney
                    viewModelMPrice = viewModel.mPrice;
                    viewModelOwnMoney = viewModel.ownMoney;
                }
                updateRegistration(3, viewModelMPrice);
                updateRegistration(6, viewModelOwnMoney);
                if (viewModelMPrice != null) {
                    viewModelMPriceGet = viewModelMPrice.get();
                }
                if (viewModelOwnMoney != null) {
                    viewModelOwnMoneyGet = viewModelOwnMoney.get();
                }
                // When only ownMoney changed (0x40), priceText stays null. The price TextView is
                // also skipped at 475, so it keeps its old text.
                if ((dirtyFlags & 0x188L) != 0) {
                    // read String.valueOf(viewModel.mPrice.get()) + R.string.yuan
                    priceText = String.valueOf(viewModelMPriceGet) + this.mboundView2.getResources().getString(R.string.yuan);
                }
                // read (viewModel.mPrice.get()) > (viewModel.ownMoney.get())
                boolean viewModelMPriceViewModelOwnMoney = (viewModelMPriceGet) > (viewModelOwnMoneyGet);
                if ((dirtyFlags & 0x1c8L) != 0) {
                    if (viewModelMPriceViewModelOwnMoney) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The button stays enabled when the price equals the balance. For example, a price
                // of 12.5 against a balance of 10.0 gives 12.5 > 10.0, so enabled is false. With
                // no view model, both values are 0.0, so 0.0 > 0.0 is false and the button is
                // enabled.
                viewModelMPriceViewModelOwnMoneyBooleanFalseBooleanTrue = viewModelMPriceViewModelOwnMoney ? false : true;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // read R.string.my_money + StringUtils.formatDouble2(viewModel.ownMoney.get()) + R.string.yuan
                    String stringUtilsFormatDouble2ViewModelOwnMoney = StringUtils.formatDouble2(viewModelOwnMoneyGet);
                    // Resources are taken from the bound view, so the strings follow that view's
                    // context and configuration.
                    String myMoneyText = this.mboundView3.getResources().getString(R.string.my_money) + stringUtilsFormatDouble2ViewModelOwnMoney;
                    ownMoneyText = myMoneyText + this.mboundView3.getResources().getString(R.string.yuan);
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goodspay
                    viewModelGoodspay = viewModel.goodspay;
                }
                updateRegistration(4, viewModelGoodspay);
                if (viewModelGoodspay != null) {
                    viewModelGoodspayGet = viewModelGoodspay.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderNo
                    viewModelOrderNo = viewModel.orderNo;
                }
                updateRegistration(5, viewModelOrderNo);
                if (viewModelOrderNo != null) {
                    viewModelOrderNoGet = viewModelOrderNo.get();
                }
            }
            // t is a plain field, not an observable, so a later change to viewModel.t is only
            // picked up after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.t
                viewModelT = viewModel.t;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView0.setT(viewModelT);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, priceText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelMoneypayGet);
        }
        // 0x100 is set only by invalidateAll, so click callbacks and inverse listeners are
        // attached on the first full pass, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView3.setOnClickListener(mCallback21);
            // A null OnCheckedChangeListener is passed, so only the inverse listener reacts to
            // check changes on this button.
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, (CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            this.mboundView6.setOnClickListener(mCallback22);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // paying from the balance is only possible when it covers the price
            this.mboundView3.setEnabled(viewModelMPriceViewModelOwnMoneyBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, ownMoneyText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelWxpayGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelAlipayGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelGoodspayGet);
        }
        // Runs the toolbar binding's pending work after setT, so the toolbar sees the helper set
        // in this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PayTypeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to OnClickListener in the constructor. Any other id does
        // nothing. The view model is read once into a local, so one click uses one consistent
        // object.
        switch(sourceId) {
            case 1: {
                // viewModel.payMoney();

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A click while no view model is set does nothing.
                    viewModel.payMoney();
                }
                break;
            }
            case 2: {
                // viewModel.payGoods();

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.payGoods();
                }
                break;
            }
        }
    }
    public static AppActivityPayTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityPayTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it, attaching
        // it to root only when attachToRoot is true.
        return DataBindingUtil.<AppActivityPayTypeBinding>inflate(inflater, cn.drarovik.city.R.layout.app_activity_pay_type, root, attachToRoot, bindingComponent);
    }
    public static AppActivityPayTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityPayTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so layout params from a parent are not
        // applied here.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.app_activity_pay_type, null, false), bindingComponent);
    }
    public static AppActivityPayTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppActivityPayTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast when the view was not inflated from the matching layout, whose root carries
        // exactly this tag.
        if (!"layout/app_activity_pay_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppActivityPayTypeBinding(bindingComponent, view);
    }
}
