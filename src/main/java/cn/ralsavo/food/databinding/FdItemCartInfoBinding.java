/*
 * Binds one cart item row. The row has a checkbox tied both ways to the item's isCheck, the name,
 * a price prefixed with the rmb string resource, and the quantity. Minus and add buttons sit
 * inside a container that is shown only while choseModen holds 0. Setters and observable callbacks
 * set bits in mDirtyFlags, and executeBindings snapshots and clears them, then updates only the
 * views whose masks match. Clicks on the checkbox, minus and add buttons arrive in
 * _internalCallbackOnClick by source id and go to the chose, del and add listeners with the
 * current Cart. The minus button is disabled while the quantity equals 1.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.ralsavo.common.base.entity.Cart;
import cn.ralsavo.common.base.event.OnCheckClickListener;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;

public class FdItemCartInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.CheckBox checkCb;
    public final android.widget.TextView count;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView4;
    public final android.widget.Button tvAdd;
    public final android.widget.TextView tvCost;
    public final android.widget.Button tvMinus;
    public final android.widget.TextView tvName;
    // variables
    private OnCheckClickListener mChose;
    private OnItemClickListener mDel;
    private OnItemClickListener mAdd;
    private Cart mInfo;
    /**
     * Watched through observable slot 1 from the moment setChoseModen is called, so a later set()
     * on it re-runs only the visibility step.
     */
    private ObservableInt mChoseModen;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.isCheck
            //         is info.isCheck.set((boolean) callbackArg_0)
            // callbackArg_0
            boolean callbackArg0 = checkCb.isChecked();
            // info
            Cart info = mInfo;
            //         is info != null
            boolean infoObjectNull = (info) != (null);
            if (infoObjectNull) {
                //         is info.isCheck
                android.databinding.ObservableBoolean infoisCheck = info.isCheck;
                //         is info.isCheck != null
                boolean infoisCheckJavaLangObjectNull = (infoisCheck) != (null);
                if (infoisCheckJavaLangObjectNull) {
                    infoisCheck.set(callbackArg0);
                }
            }
        }
    };
    // Listener Stubs
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;

    private long mDirtyFlags = -1;

    public FdItemCartInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for info.isCheck and 1 for choseModen, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the layout's 8 bound views, indexed 0 to 7 as cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.checkCb = (android.widget.CheckBox) bindings[1];
        this.checkCb.setTag(null);
        this.count = (android.widget.TextView) bindings[6];
        this.count.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAdd = (android.widget.Button) bindings[7];
        this.tvAdd.setTag(null);
        this.tvCost = (android.widget.TextView) bindings[3];
        this.tvCost.setTag(null);
        this.tvMinus = (android.widget.Button) bindings[5];
        this.tvMinus.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is included in every mask checked in executeBindings (0x42, 0x61, 0x60,
                // 0x40), so a full invalidate refreshes everything and installs the listeners.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.info :
                setInfo((Cart) variable);
                break;
            case BR.add :
                setAdd((OnItemClickListener) variable);
                break;
            case BR.del :
                setDel((OnItemClickListener) variable);
                break;
            case BR.choseModen :
                setChoseModen((ObservableInt) variable);
                break;
            case BR.chose :
                setChose((OnCheckClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Flag 0x20 is part of masks 0x61 and 0x60, so name, price, count, minus state and checkbox
     * are all refreshed.
     */
    public void setInfo(Cart Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public Cart getInfo() {
        return mInfo;
    }
    /**
     * Flags 0x10, 0x8 and 0x4 from setAdd, setDel and setChose appear in no mask in
     * executeBindings. These listeners change no view and are read only when a click happens.
     */
    public void setAdd(OnItemClickListener Add) {
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.add);
        super.requestRebind();
    }
    public OnItemClickListener getAdd() {
        return mAdd;
    }
    public void setDel(OnItemClickListener Del) {
        this.mDel = Del;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.del);
        super.requestRebind();
    }
    public OnItemClickListener getDel() {
        return mDel;
    }
    public void setChoseModen(ObservableInt ChoseModen) {
        // Registering before storing means later set() calls on this ObservableInt reach
        // onChangeChoseModen. Passing null drops the previous registration, unlike info.isCheck,
        // which is registered during executeBindings.
        updateRegistration(1, ChoseModen);
        this.mChoseModen = ChoseModen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.choseModen);
        super.requestRebind();
    }
    public ObservableInt getChoseModen() {
        return mChoseModen;
    }
    public void setChose(OnCheckClickListener Chose) {
        this.mChose = Chose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chose);
        super.requestRebind();
    }
    public OnCheckClickListener getChose() {
        return mChose;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoIsCheck((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeChoseModen((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoIsCheck(android.databinding.ObservableBoolean InfoIsCheck, int fieldId) {
        // Only BR._all notifications mark flag 0x1 and request a rebind; any other field id
        // returns false and is ignored.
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
    private boolean onChangeChoseModen(android.databinding.ObservableInt ChoseModen, int fieldId) {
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


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made while binding set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // info.getName()
        java.lang.String infoName = null;
            // info.getPrice()
        double infoPrice = 0.0;
            // choseModen.get() == 0 ? View.VISIBLE : View.GONE
        int choseModenInt0ViewVISIBLEViewGONE = 0;
            // choseModen.get()
        int choseModenGet = 0;
            // info.isCheck
        android.databinding.ObservableBoolean infoIsCheck = null;
            // String.valueOf(info.getNum())
        java.lang.String countText = null;
            // info.getNum() == 1 ? false : true
        boolean minusEnabled = false;
            // choseModen
        android.databinding.ObservableInt choseModen = mChoseModen;
            // info.getNum()
        int infoNum = 0;
            // info
        Cart info = mInfo;
            // info.isCheck.get()
        boolean infoIsCheckGet = false;
            // @string/rmb + String.valueOf(info.getPrice())
        java.lang.String costText = null;

        // 0x42 covers a choseModen change or a full bind.
        if ((dirtyFlags & 0x42L) != 0) {

                // A null choseModen leaves the value 0, so the button container shows. A value of
                // 0 gives View.VISIBLE; any other value, for example 2, gives View.GONE.
                if (choseModen != null) {
                    // read choseModen.get()
                    choseModenGet = choseModen.get();
                }

                // read choseModen.get() == 0
                boolean choseModenInt0 = (choseModenGet) == (0);
                if ((dirtyFlags & 0x42L) != 0) {
                    if (choseModenInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read choseModen.get() == 0 ? View.VISIBLE : View.GONE
                choseModenInt0ViewVISIBLEViewGONE = ((choseModenInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x61 covers an isCheck change, a new info, or a full bind; the checkbox is re-read in
        // each of these cases.
        if ((dirtyFlags & 0x61L) != 0) {


                // Text fields are read only for a new info or a full bind (0x60), not when only
                // isCheck changed.
                if ((dirtyFlags & 0x60L) != 0) {

                    // With a null info, name stays null, price 0.0 and quantity 0. The row then
                    // shows count "0", cost as the rmb string plus "0.0", and an enabled minus
                    // button.
                    if (info != null) {
                        infoName = info.getName();   // read info.getName()
                        infoPrice = info.getPrice();   // read info.getPrice()
                        infoNum = info.getNum();   // read info.getNum()
                    }

                    // read String.valueOf(infoPrice)
                    java.lang.String priceText = java.lang.String.valueOf(infoPrice);
                    // read String.valueOf(infoNum)
                    countText = java.lang.String.valueOf(infoNum);
                    // read info.getNum() == 1
                    boolean infoNum1 = infoNum == 1;
                    if ((dirtyFlags & 0x60L) != 0) {
                        if (infoNum1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read this.tvCost.getResources().getString(R.string.rmb) + String.valueOf(infoPrice)
                    costText = new java.lang.StringBuilder().append(this.tvCost.getResources().getString(R.string.rmb)).append(priceText).toString();
                    // read info.getNum() == 1 ? false : true
                    minusEnabled = ((infoNum1) ? (false) : (true));
                }

                if (info != null) {
                    // read info.isCheck
                    infoIsCheck = info.isCheck;
                }
                // Re-registers slot 0 to the current isCheck so toggles on it trigger
                // onChangeInfoIsCheck; when info is null, null is registered.
                updateRegistration(0, infoIsCheck);

                if (infoIsCheck != null) {
                    // read info.isCheck.get()
                    infoIsCheckGet = infoIsCheck.get();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Shown unchecked when info or its isCheck is null.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkCb, infoIsCheckGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on a full bind. The checked-change listener argument is null, so the
            // inverse listener alone carries user toggles back into info.isCheck.
            this.checkCb.setOnClickListener(mCallback8);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkCbandroidCheckedAttrChanged);
            this.tvAdd.setOnClickListener(mCallback10);
            this.tvMinus.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, countText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, costText);
            this.tvMinus.setEnabled(minusEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoName);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Hides or shows the minus/count/add container as a group, based on choseModen.
            this.mboundView4.setVisibility(choseModenInt0ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the view clicked, using the ids given to the callbacks in the
        // constructor; each case reads its listener and info at click time.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // info
                Cart info = mInfo;
                // chose
                OnCheckClickListener chose = mChose;
                // chose != null
                boolean chooseNotNull = false;
                // callbackArg_1
                boolean callbackArg1 = true;

                chooseNotNull = (chose) != (null);
                if (chooseNotNull) {


                    // The checkbox click always passes true, not the box's current state. info may
                    // be null.
                    chose.onCheck(info, callbackArg1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // info
                Cart info = mInfo;
                // del
                OnItemClickListener del = mDel;
                // del != null
                boolean del1 = false;

                del1 = (del) != (null);
                if (del1) {
                    // The minus button only hands info to del; any change to the quantity is left
                    // to that listener.
                    del.onClick(info);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // add
                OnItemClickListener add = mAdd;
                // info
                Cart info = mInfo;
                // add != null
                boolean chooseNotNull = false;

                chooseNotNull = (add) != (null);
                if (chooseNotNull) {
                    // The add button hands info to add; the row updates only once the listener
                    // changes data and setInfo or invalidateAll is called.
                    add.onClick(info);
                }
                break;
            }
        }
    }
    public static FdItemCartInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FdItemCartInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FdItemCartInfoBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_item_cart_info, root, attachToRoot, bindingComponent);
    }
    public static FdItemCartInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FdItemCartInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_item_cart_info, null, false), bindingComponent);
    }
    public static FdItemCartInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FdItemCartInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from this layout, before any cast is attempted.
        if (!"layout/fd_item_cart_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemCartInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info.isCheck
        flag 1 (0x2L): choseModen
        flag 2 (0x4L): chose
        flag 3 (0x8L): del
        flag 4 (0x10L): add
        flag 5 (0x20L): info
        flag 6 (0x40L): null
        flag 7 (0x80L): choseModen.get() == 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): choseModen.get() == 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): info.getNum() == 1 ? false : true
        flag 10 (0x400L): info.getNum() == 1 ? false : true
    flag mapping end*/
}
