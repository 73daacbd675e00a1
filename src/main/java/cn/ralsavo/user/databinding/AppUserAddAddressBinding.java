/*
 * Binds the add-address form layout to an AddressViewModel. Values flow from the view model into
 * four text fields and the included toolbar, and the form's edits flow back through inverse text
 * listeners. Pending work is kept as bits in mDirtyFlags. The bits are set by invalidateAll,
 * setViewModel and the observable-field callbacks routed through onFieldChange. requestRebind
 * schedules executeBindings, which takes and clears the bits and then touches only the views whose
 * bits are set. Taps on the text view in slot 4 and on the submit button pass through two click
 * callbacks into _internalCallbackOnClick, which calls the view model. Instances come from the
 * inflate and bind factories, which check the root view's tag.
 */
package cn.ralsavo.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;
import cn.ralsavo.user.ui.user.address.AddressViewModel;

public class AppUserAddAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, one per tagged view plus the include. The root in slot 0 contains
        // the toolbar_one_title include, whose binding object is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_one_title"},
            new int[] {7},
            new int[] {R.layout.toolbar_one_title});
        // With no id-only lookups, every view field below is filled from the tagged slots that
        // mapBindings returns.
        sViewsWithIds = null;
    }
    // views
    public final EditText allAddressEd;
    /**
     * Slot 0 is the root view of the layout.
     */
    public final LinearLayout defaultLay;
    /**
     * This view has no public field; its only wiring is the mCallback1 click listener set in
     * executeBindings.
     */
    private final TextView mboundView4;
    // variables
    private AddressViewModel mViewModel;

    // runtime flag values
    private long mDirtyFlags = -1;

    /**
     * The 3 passed to super is the number of observable registrations this binding can hold. It
     * matches local ids 0 to 2 used by updateRegistration and onFieldChange. mapBindings walks the
     * tagged view tree into an 8-entry array, and each slot is cast to the view type expected at
     * that position.
     */
    public AppUserAddAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.allAddressEd = (EditText) bindings[5];
        // The slot markers held in view tags are only needed by mapBindings, so each mapped view's
        // tag is cleared afterwards.
        this.allAddressEd.setTag(null);
        this.defaultLay = (LinearLayout) bindings[0];
        this.defaultLay.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.payAddressEd = (EditText) bindings[3];
        this.payAddressEd.setTag(null);
        this.payCallEd = (EditText) bindings[2];
        this.payCallEd.setTag(null);
        this.payNameEd = (EditText) bindings[1];
        this.payNameEd.setTag(null);
        this.subButton = (Button) bindings[6];
        this.subButton.setTag(null);
        this.toolbar = (ToolbarOneTitleBinding) bindings[7];
        // Registers the toolbar's binding as a child of this one. Pending work is still checked
        // and run on it explicitly in invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and callback field is assigned, so the first executeBindings
        // can set all views and install the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only here. It is contained in every mask used by executeBindings
                // (0x19, 0x1a, 0x1c, 0x18), so plain assignment is enough to force a full pass. It
                // alone gates installing the text watchers and click listeners.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or the included toolbar still has its own
            // pending bindings.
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
            // BR.viewModel selects the view model, and notifyPropertyChanged uses the same id. Any other
            // id returns false, so callers can tell the variable does not belong to this layout.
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
     * Sets bit 0x8, which every read mask in executeBindings contains, so a new view model
     * re-reads address, addr, desc and t. A null view model makes every read yield null, which
     * clears the text fields and passes null to the toolbar.
     */
    public void setViewModel(cn.ralsavo.user.ui.user.address.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
                return onChangeViewModelAddress((ObservableField<cn.ralsavo.common.base.entity.user.UserAddress>) object, fieldId);
            case 1 :
                return onChangeViewModelAddr((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field notification (BR._all) sets bit 0x1, and any other property id returns
     * false. A UserAddress changed in place without address.set therefore does not refresh the
     * name and phone fields.
     */
    private boolean onChangeViewModelAddress(ObservableField<cn.ralsavo.common.base.entity.user.UserAddress> ViewModelAddress, int fieldId) {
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
    private boolean onChangeViewModelAddr(ObservableField<java.lang.String> ViewModelAddr, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeViewModelDesc(ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A change that arrives while views are being
        // set marks fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressTelePhone = null;
        java.lang.String viewModelAddrGet = null;
        cn.ralsavo.common.base.utils.ToolbarUtil viewModeltT = null;
        cn.ralsavo.user.ui.user.address.AddressViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressName = null;
        java.lang.String viewModelDescGet = null;
        cn.ralsavo.common.base.entity.user.UserAddress viewModelAddressGet = null;
        android.databinding.ObservableField<cn.ralsavo.common.base.entity.user.UserAddress> viewModelAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddr = null;
        android.databinding.ObservableField<java.lang.String> viewModelDesc = null;

        // 0x19 is address (0x1), view model (0x8) and initial (0x10). For example, after only
        // setViewModel the bits are 0x8, and 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.address
                    viewModelAddress = viewModel.address;
                }
                // Points local id 0 at the current address field so its later set calls reach
                // onFieldChange. It runs even when the field is null, which drops the previous
                // registration.
                updateRegistration(0, viewModelAddress);


                if (viewModelAddress != null) {
                    // read ViewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }


                // If address holds null, name and phone stay null, and both fields below get null
                // text.
                if (viewModelAddressGet != null) {
                    // read ViewModel.address.get().telePhone
                    viewModelAddressTelePhone = viewModelAddressGet.getTelePhone();
                    // read ViewModel.address.get().name
                    viewModelAddressName = viewModelAddressGet.getName();
                }
        }
        // 0x1a is addr (0x2), view model and initial. It registers local id 1 the same way as the
        // address block.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.addr
                    viewModelAddr = viewModel.addr;
                }
                updateRegistration(1, viewModelAddr);


                if (viewModelAddr != null) {
                    // read ViewModel.addr.get()
                    viewModelAddrGet = viewModelAddr.get();
                }
        }
        // 0x1c is desc (0x4), view model and initial. It registers local id 2.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.desc
                    viewModelDesc = viewModel.desc;
                }
                updateRegistration(2, viewModelDesc);


                if (viewModelDesc != null) {
                    // read ViewModel.desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
        }
        // t is read as a plain field with no registration, so a new value is picked up only when
        // the view model is replaced or everything is invalidated (0x18).
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.t
                    viewModeltT = viewModel.t;
                }
        }
            if ((dirtyFlags & 0x1cL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.allAddressEd, viewModelDescGet);
            }
            // Listener installation is gated on 0x10 alone, so it happens once per invalidateAll
            // rather than on every value change. Each watcher passes only the inverse listener,
            // which copies the typed text back into the view model.
            if ((dirtyFlags & 0x10L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.allAddressEd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, allAddressEdandroidTextAttrChanged);
                this.mboundView4.setOnClickListener(mCallback1);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payAddressEd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payAddressEdandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payCallEd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payCallEdandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payNameEd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payNameEdandroidTextAttrChanged);
                this.subButton.setOnClickListener(mCallback2);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                this.toolbar.setT(viewModeltT);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.payAddressEd, viewModelAddrGet);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.payCallEd, viewModelAddressTelePhone);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.payNameEd, viewModelAddressName);
            }
        // Runs the toolbar's pending bindings right after setT, so the toolbar reflects the new t
        // in the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener allAddressEdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the current text of allAddressEd into desc, and does nothing if the view model or
        // desc is null. desc.set notifies local id 2, which marks bit 0x4 and schedules a pass
        // that writes the same text back to the field.
        @Override
        public void onChange() {
            // Inverse of ViewModel.desc
            //         is ViewModel.desc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(allAddressEd);
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.desc
            android.databinding.ObservableField<java.lang.String> ViewModelDesc = null;
            // ViewModel
            cn.ralsavo.user.ui.user.address.AddressViewModel ViewModel = mViewModel;
            // ViewModel.desc != null
            boolean ViewModelDescJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelDesc = ViewModel.desc;

                ViewModelDescJavaLangObjectNull = (ViewModelDesc) != (null);
                if (ViewModelDescJavaLangObjectNull) {




                    ViewModelDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for payAddressEd. It copies the text into addr with the same null checks,
     * and addr.set marks bit 0x2 through onFieldChange.
     */
    private android.databinding.InverseBindingListener payAddressEdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.addr
            //         is ViewModel.addr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(payAddressEd);
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel
            cn.ralsavo.user.ui.user.address.AddressViewModel ViewModel = mViewModel;
            // ViewModel.addr != null
            boolean ViewModelAddrJavaLangObjectNull = false;
            // ViewModel.addr
            android.databinding.ObservableField<java.lang.String> ViewModelAddr = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelAddr = ViewModel.addr;

                ViewModelAddrJavaLangObjectNull = (ViewModelAddr) != (null);
                if (ViewModelAddrJavaLangObjectNull) {




                    ViewModelAddr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the phone text into the UserAddress held by address by calling setTelePhone. It never
     * calls address.set, so this write does not raise a BR._all change on address. It stops if the
     * view model, the field or its value is null.
     */
    private android.databinding.InverseBindingListener payCallEdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.address.telePhone
            //         is ViewModel.address.get().setTelePhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(payCallEd);
            // localize variables for thread safety
            // ViewModel.address != null
            boolean ViewModelAddressJavaLangObjectNull = false;
            // ViewModel.address
            android.databinding.ObservableField<cn.ralsavo.common.base.entity.user.UserAddress> ViewModelAddress = null;
            // ViewModel.address.get()
            cn.ralsavo.common.base.entity.user.UserAddress ViewModelAddressGet = null;
            // ViewModel
            cn.ralsavo.user.ui.user.address.AddressViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.address.get() != null
            boolean ViewModelAddressGetJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelAddress = ViewModel.address;

                ViewModelAddressJavaLangObjectNull = (ViewModelAddress) != (null);
                if (ViewModelAddressJavaLangObjectNull) {


                    ViewModelAddressGet = ViewModelAddress.get();

                    ViewModelAddressGetJavaLangObjectNull = (ViewModelAddressGet) != (null);
                    if (ViewModelAddressGetJavaLangObjectNull) {




                        ViewModelAddressGet.setTelePhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the phone listener, but writes payNameEd's text through setName on the held
     * UserAddress.
     */
    private android.databinding.InverseBindingListener payNameEdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.address.name
            //         is ViewModel.address.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(payNameEd);
            // localize variables for thread safety
            // ViewModel.address != null
            boolean ViewModelAddressJavaLangObjectNull = false;
            // ViewModel.address
            android.databinding.ObservableField<cn.ralsavo.common.base.entity.user.UserAddress> ViewModelAddress = null;
            // ViewModel.address.get()
            cn.ralsavo.common.base.entity.user.UserAddress ViewModelAddressGet = null;
            // ViewModel
            cn.ralsavo.user.ui.user.address.AddressViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.address.get() != null
            boolean ViewModelAddressGetJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelAddress = ViewModel.address;

                ViewModelAddressJavaLangObjectNull = (ViewModelAddress) != (null);
                if (ViewModelAddressJavaLangObjectNull) {


                    ViewModelAddressGet = ViewModelAddress.get();

                    ViewModelAddressGetJavaLangObjectNull = (ViewModelAddressGet) != (null);
                    if (ViewModelAddressGetJavaLangObjectNull) {




                        ViewModelAddressGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Both callbacks are created in the constructor with source ids 1 and 2, and are attached only
     * when bit 0x10 is set.
     */
    private final android.databinding.generated.callback.OnClickListener mCallback1;
    private final android.databinding.generated.callback.OnClickListener mCallback2;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks which view was tapped. The view model is read once into a local, and a
        // tap with no view model bound is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                cn.ralsavo.user.ui.user.address.AddressViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onClickMap();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                cn.ralsavo.user.ui.user.address.AddressViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onClickSub();
                }
                break;
            }
        }
    }
    /**
     * The binding of the included toolbar layout, taken from slot 7.
     */
    private  final ToolbarOneTitleBinding toolbar;
    public final EditText payAddressEd;
    public final EditText payCallEd;
    public final EditText payNameEd;
    private final Button subButton;

    /**
     * The overloads without a component argument pass DataBindingUtil's default component.
     */
    public static AppUserAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppUserAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding that matches that
        // layout.
        return DataBindingUtil.<AppUserAddAddressBinding>inflate(inflater, cn.drarovik.city.R.layout.app_user_add_address, root, attachToRoot, bindingComponent);
    }

    public static AppUserAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppUserAddAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.app_user_add_address, null, false), bindingComponent);
    }

    public static AppUserAddAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppUserAddAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/app_user_add_address_0". Any other view,
        // or one with a null tag, throws before a binding is built.
        if (!"layout/app_user_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppUserAddAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.address
        flag 1 (0x2L): ViewModel.addr
        flag 2 (0x4L): ViewModel.desc
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
