/*
 * Shows one cart line (its name, its price prefixed by a string resource, and its quantity) and
 * routes taps on the plus and minus buttons to listeners the caller supplies. Cart changes redraw
 * the texts through bit 0x2. add and del only need to be stored, because the click handler reads
 * mAdd, mDel and mCart at tap time and so uses the newest values even without a rebind. Both
 * button listeners are attached in the full-refresh pass.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.Cart;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;

/**
 * Implementing Listener lets the two OnClickListener wrappers built in the constructor call back
 * into _internalCallbackOnClick with their source ids.
 */
public class FdItemSelectedGoodsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final TextView count;
    private final LinearLayout mboundView0;
    public final Button tvAdd;
    public final TextView tvCost;
    public final Button tvMinus;
    public final TextView tvName;
    // variables
    private OnItemClickListener mAdd;
    private Cart mCart;
    private OnItemClickListener mDel;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback6 carries source id 2 and goes on tvAdd; mCallback5 carries id 1 and goes on
     * tvMinus.
     */
    private final android.view.View.OnClickListener mCallback5;
    // State
    private long mDirtyFlags = -1L;

    public FdItemSelectedGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, so edits inside a Cart after setCart show only after setCart
        // or invalidateAll runs again.
        super(bindingComponent, root, 0);
        // The six tagged views sit at indexes 0 to 5, with the root LinearLayout at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.count = (TextView) bindings[4];
        this.count.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd = (Button) bindings[5];
        this.tvAdd.setTag(null);
        this.tvCost = (TextView) bindings[2];
        this.tvCost.setTag(null);
        this.tvMinus = (Button) bindings[3];
        this.tvMinus.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        // The wrappers are built after the views are mapped and before invalidateAll, so they
        // exist when the first pass attaches them.
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits are 0x1 del, 0x2 cart, 0x4 add and 0x8 full refresh; the field starts at -1,
            // all bits, until this narrows it to 0x8.
            mDirtyFlags = 0x8L;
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
            case BR.del :
                setDel((OnItemClickListener) variable);
                break;
            case BR.cart :
                setCart((Cart) variable);
                break;
            case BR.add :
                setAdd((OnItemClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDel(OnItemClickListener Del) {
        this.mDel = Del;
        synchronized (this) {
            // Marks 0x1, but executeBindings has no branch for it; the new listener takes effect
            // at the next tap because the click handler reads mDel then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.del);
        super.requestRebind();
    }

    public OnItemClickListener getDel() {
        return mDel;
    }

    public void setCart(Cart Cart) {
        this.mCart = Cart;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    public Cart getCart() {
        return mCart;
    }

    public void setAdd(OnItemClickListener Add) {
        this.mAdd = Add;
        synchronized (this) {
            // As with setDel, 0x4 triggers no view work; mAdd is read at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.add);
        super.requestRebind();
    }

    public OnItemClickListener getAdd() {
        return mAdd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        cn.ralsavo.common.base.entity.Cart cart = null;
        double cartPrice = 0.0;
        java.lang.String cartNumString = null;
        int cartNum = 0;
        java.lang.String cartPriceString = null;
        java.lang.String tvCostCharSequenceCartPriceString = null;
        java.lang.String cartName = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cart = mCart;


        // Mask 0xa selects a cart change or a full refresh, so a lone add or del change skips all
        // text work.
        if ((dirtyFlags & 0xaL) != 0) {


            // A null cart leaves the name null, the quantity "0" and the price "0.0".
            // String.valueOf on a double keeps the decimal point, so a price of 12 is shown as the
            // site string followed by "12.0", and 12.5 by "12.5".
            if (cart != null) {
                // read cart.price
                cartPrice = cart.getPrice();
                // read cart.name
                cartName = cart.getName();
                // read cart.num
                cartNum = cart.getNum();
            }


            // read String.valueOf(cart.price)
            cartPriceString = String.valueOf(cartPrice);
            // read String.valueOf(cart.num)
            cartNumString = String.valueOf(cartNum);


            // read @string/site + String.valueOf(cart.price)
            tvCostCharSequenceCartPriceString = tvCost.getResources().getString(R.string.site) + cartPriceString;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.count, cartNumString);
            TextViewBindingAdapter.setText(this.tvCost, tvCostCharSequenceCartPriceString);
            TextViewBindingAdapter.setText(this.tvName, cartName);
        }
        // Attached only on a full refresh; the wrappers never change, so later changes to add, del
        // or cart need no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvAdd.setOnClickListener(mCallback6);
            this.tvMinus.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // add != null
        boolean addJavaLangObjectNull = false;
        // cart
        cn.ralsavo.common.base.entity.Cart cart = mCart;
        // del
        cn.ralsavo.common.base.event.OnItemClickListener del = mDel;
        // del != null
        boolean delJavaLangObjectNull = false;
        // add
        cn.ralsavo.common.base.event.OnItemClickListener add = mAdd;

        // Id 1 comes from tvMinus and calls del, id 2 comes from tvAdd and calls add, each with
        // the cart held at the moment of the tap, which may be null; a null listener makes the tap
        // do nothing.
        switch (sourceId) {
            case 1: {

                delJavaLangObjectNull = (del) != (null);
                if (delJavaLangObjectNull) {

                    del.onClick(cart);
                }
                break;
            }
            case 2: {

                addJavaLangObjectNull = (add) != (null);
                if (addJavaLangObjectNull) {

                    add.onClick(cart);
                }
                break;
            }
        }
    }

    public static cn.ralsavo.food.databinding.FdItemSelectedGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static cn.ralsavo.food.databinding.FdItemSelectedGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FdItemSelectedGoodsBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_item_selected_goods, root, attachToRoot, bindingComponent);
    }

    public static cn.ralsavo.food.databinding.FdItemSelectedGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static cn.ralsavo.food.databinding.FdItemSelectedGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_item_selected_goods,
                null, false), bindingComponent);
    }

    public static cn.ralsavo.food.databinding.FdItemSelectedGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static cn.ralsavo.food.databinding.FdItemSelectedGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's root tag does not match this layout.
        if (!"layout/fd_item_selected_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemSelectedGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): del
        flag 1 (0x2L): cart
        flag 2 (0x4L): add
        flag 3 (0x8L): null
    flag mapping end*/
}
