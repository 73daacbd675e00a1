/*
 * Binds one store row of a shopping cart. The row has a checkbox tied both ways to the store's
 * isCheck flag, a text view showing the store name, and a nested RecyclerView that lists the
 * store's cartList through the supplied ItemBinding. Setters and observable-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and pushes only the affected values into the views. A checkbox click calls
 * the chose listener with the store and true, while the inverse listener writes the checkbox's new
 * state back into isCheck; instances come from the static inflate and bind methods.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.ralsavo.common.base.entity.Cart;
import cn.ralsavo.common.base.entity.food.StoreList;
import cn.ralsavo.common.base.event.OnCheckClickListener;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import cn.ralsavo.food.BR;

public class FdItemCartBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.CheckBox choseCb;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.support.v7.widget.RecyclerView mboundView3;
    // variables
    private ItemBinding mInfoBinding;
    private OnCheckClickListener mChose;
    private StoreList mCart;
    // Inverse Binding Event Handlers
    private InverseBindingListener choseCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cart.isCheck
            //         is cart.isCheck.set((boolean) callbackArg_0)
            // callbackArg_0
            boolean callbackArg0 = choseCb.isChecked();
            // cart
            StoreList cart = mCart;
            //         is cart != null
            boolean cartObjectNull = (cart) != (null);
            if (cartObjectNull) {
                //         is cart.isCheck
                android.databinding.ObservableBoolean cartisCheck = cart.isCheck;
                //         is cart.isCheck != null
                boolean cartisCheckJavaLangObjectNull = (cartisCheck) != (null);
                if (cartisCheckJavaLangObjectNull) {
                    cartisCheck.set(callbackArg0);
                }
            }
        }
    };
    // Listener Stubs
    private final android.view.View.OnClickListener mCallback19;

    /**
     * Starts with every bit set, so the whole row counts as dirty until the first executeBindings;
     * the bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1;

    public FdItemCartBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 watches cart.cartList and slot 1 watches
        // cart.isCheck, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the layout's 4 bound views into an array indexed 0 to 3, which the casts below
        // rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.choseCb = (android.widget.CheckBox) bindings[1];
        this.choseCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is included in every mask tested in executeBindings (0x3b, 0x39, 0x28,
                // 0x2a, 0x20), so a full invalidate re-reads all values and also installs the
                // one-time listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or observed change until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, leaving the value unused.
        switch (variableId) {
            case BR.infoBinding :
                setInfoBinding((ItemBinding) variable);
                break;
            case BR.chose :
                setChose((OnCheckClickListener) variable);
                break;
            case BR.cart :
                setCart((StoreList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Like the other setters, this only records the value and sets a dirty bit; views change on
     * the next executeBindings. Flag 0x10 falls in mask 0x39, so only the RecyclerView adapter is
     * rebuilt.
     */
    public void setInfoBinding(ItemBinding InfoBinding) {
        this.mInfoBinding = InfoBinding;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.infoBinding);
        super.requestRebind();
    }
    public ItemBinding getInfoBinding() {
        return mInfoBinding;
    }
    /**
     * Flag 0x4 is in none of the masks tested in executeBindings, so changing chose updates no
     * view; the click handler reads mChose at click time instead.
     */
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
    /**
     * Flag 0x8 falls in masks 0x39, 0x28 and 0x2a, so the list, the store name and the checkbox
     * state are all refreshed.
     */
    public void setCart(StoreList Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }
    public StoreList getCart() {
        return mCart;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartCartList((android.databinding.ObservableList<Cart>) object, fieldId);
            case 1 :
                return onChangeCartObservableIsCheck((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartCartList(android.databinding.ObservableList<Cart> cartCartList, int fieldId) {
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
    private boolean onChangeCartObservableIsCheck(android.databinding.ObservableBoolean cartObservableIsCheck, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // cartObservable.cartList
        android.databinding.ObservableList<Cart> cartObservableCartList = null;
            // cartObservable.getStoreName()
        java.lang.String cartObservableStoreName = null;
            // cartObservable
        StoreList cartObservable = mCart;
            // infoBinding
        ItemBinding infoBinding = mInfoBinding;
            // cartObservable.isCheck.get()
        boolean cartObservableIsCheckGet = false;
            // cartObservable.isCheck
        android.databinding.ObservableBoolean cartObservableIsCheck = null;

        // 0x3b is the union of the three read masks below. When only chose (0x4) changed, nothing
        // is read.
        if ((dirtyFlags & 0x3bL) != 0) {



                // Covers a cartList change, a new cart, a new infoBinding, or a full bind. The
                // list is re-read and slot 0 is re-registered, so notifications follow the current
                // list; a null cart registers null.
                if ((dirtyFlags & 0x39L) != 0) {


                    if (cartObservable != null) {
                        // read cartObservable.cartList
                        cartObservableCartList = cartObservable.cartList;
                    }
                    updateRegistration(0, cartObservableCartList);
                }
                if ((dirtyFlags & 0x28L) != 0) {


                    if (cartObservable != null) {
                        // read cartObservable.getStoreName()
                        cartObservableStoreName = cartObservable.getStoreName();
                    }
                }
                // Covers an isCheck change (0x2), a new cart (0x8), or a full bind (0x20).
                if ((dirtyFlags & 0x2aL) != 0) {



                    if (cartObservable != null) {
                        // read cartObservable.isCheck
                        cartObservableIsCheck = cartObservable.isCheck;
                    }
                    updateRegistration(1, cartObservableIsCheck);


                    if (cartObservableIsCheck != null) {
                        // read cartObservable.isCheck.get()
                        cartObservableIsCheckGet = cartObservableIsCheck.get();
                    }
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // With a null cart or null isCheck the value stays false, so the box is shown
            // unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.choseCb, cartObservableIsCheckGet?true:false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.choseCb.setOnClickListener(mCallback19);
            // The listener argument is null, so only the inverse listener is attached; user
            // toggles flow into cart.isCheck.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.choseCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, choseCbandroidCheckedAttrChanged);
            cn.ralsavo.common.base.handler.ViewUtil.setNestedScrollviewWithRecycler(this.mboundView3, 0);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cartObservableStoreName);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The adapter is rebuilt from the current infoBinding and list whenever either one,
            // the cart, or the whole row changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, infoBinding, cartObservableCartList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cartObservable
        StoreList cartObservable = mCart;
        // chose
        OnCheckClickListener chose = mChose;
        // chose != null
        boolean chooseJavaLangObjectNull = false;



        // onCheck always receives the literal true, whatever the checkbox now shows, and the cart
        // passed may be null. Without a chose listener the click is ignored.
        chooseJavaLangObjectNull = (chose) != (null);
        if (chooseJavaLangObjectNull) {


            chose.onCheck(cartObservable, true);
        }
    }
    /**
     * Uses the default DataBindingComponent; the other overloads follow the same pattern.
     */
    public static FdItemCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FdItemCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FdItemCartBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_item_cart, root, attachToRoot, bindingComponent);
    }
    public static FdItemCartBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FdItemCartBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_item_cart, null, false), bindingComponent);
    }
    public static FdItemCartBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FdItemCartBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, throwing before any field is
        // cast.
        if (!"layout/fd_item_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemCartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cart.cartList
        flag 1 (0x2L): cart.isCheck
        flag 2 (0x4L): chose
        flag 3 (0x8L): cart
        flag 4 (0x10L): infoBinding
        flag 5 (0x20L): null
    flag mapping end*/
}
