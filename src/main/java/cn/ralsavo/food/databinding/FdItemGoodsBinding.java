/*
 * Binds a Product to an item of an image, name, price, count and minus and add buttons, and routes
 * button clicks to two OnItemClickListener callbacks. The setters for del, product and add each
 * set their own dirty bit and request a rebind. executeBindings writes the product fields when the
 * product or full-redraw bit is set, and it attaches the click handlers only on a full redraw. A
 * click reaches _internalCallbackOnClick with a source id. That method reads the current listener
 * and product at click time, so a new listener applies to the next click without another binding
 * pass.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.Product;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;

public class FdItemGoodsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView count;
    public final ImageView img;
    /**
     * Bit field: 0x1 means del changed, 0x2 product, 0x4 add and 0x8 redraw everything. The
     * product fields are written under mask 0xA, which is 0x2 or 0x8.
     */
    private long mDirtyFlags = -1L;
    private OnItemClickListener mDel;
    private OnItemClickListener mAdd;
    private Product mProduct;
    private final LinearLayout mboundView0;
    public final Button tvAdd;
    public final Button tvMinus;
    public final TextView tvName;
    public final TextView tvPrice;
    /**
     * mCallback15 has source id 1, is attached to tvMinus and calls the del listener. mCallback16
     * has source id 2, is attached to tvAdd and calls the add listener.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;

    public FdItemGoodsBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Seven tagged views map by index: the root at 0, the image at 1, the name at 2, the price
        // at 3, the minus button at 4, the count at 5 and the add button at 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, FdItemGoodsBinding.sIncludes, FdItemGoodsBinding.sViewsWithIds);
        this.count = (TextView)bindings[5];
        this.count.setTag((Object)null);
        this.img = (ImageView)bindings[1];
        this.img.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tvAdd = (Button)bindings[6];
        this.tvAdd.setTag((Object)null);
        this.tvMinus = (Button)bindings[4];
        this.tvMinus.setTag((Object)null);
        this.tvName = (TextView)bindings[2];
        this.tvName.setTag((Object)null);
        this.tvPrice = (TextView)bindings[3];
        this.tvPrice.setTag((Object)null);
        this.setRootTag(root);
        // Each wrapper passes its click to _internalCallbackOnClick along with its fixed source
        // id, 1 or 2.
        this.mCallback15 = new OnClickListener(this, 1);
        this.mCallback16 = new OnClickListener(this, 2);
        // The two wrappers are created before the first invalidation, so they already exist by the
        // time the first pass attaches them to the buttons.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that makes executeBindings attach the click handlers.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Accepts BR.add, BR.del and BR.product and returns false for any other id. A value of the
     * wrong type throws ClassCastException. Placing the default branch between the cases does not
     * change which case matches.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        switch (variableId) {
            case BR.add: {
                this.setAdd((OnItemClickListener)variable);
                handled = true;
                break;
            }
            default: {
                handled = false;
                break;
            }
            case BR.del: {
                this.setDel((OnItemClickListener)variable);
                handled = true;
                break;
            }
            case BR.product: {
                this.setProduct((Product)variable);
                handled = true;
                break;
            }
        }
        return handled;
    }
    
    public void setDel(final OnItemClickListener mDel) {
        this.mDel = mDel;
        synchronized (this) {
            // Bit 0x1 is in neither mask of executeBindings. A new del listener takes effect
            // because the click handler reads mDel when the click happens.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.del);
        super.requestRebind();
    }
    
    public OnItemClickListener getDel() {
        return this.mDel;
    }
    
    public void setProduct(final Product mProduct) {
        this.mProduct = mProduct;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    
    public Product getProduct() {
        return this.mProduct;
    }
    
    public void setAdd(final OnItemClickListener mAdd) {
        this.mAdd = mAdd;
        synchronized (this) {
            // Bit 0x4 is likewise outside both masks, and the add listener is read at click time.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.add);
        super.requestRebind();
    }
    
    public OnItemClickListener getAdd() {
        return this.mAdd;
    }
    
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OnItemClickListener mDel = this.mDel;
        final Product mProduct = this.mProduct;
        final OnItemClickListener mAdd = this.mAdd;
        String name = null;
        String photo = null;
        String priceText = null;
        String stringValueOfProductPrice = null;
        double price = 0.0;
        int count = 0;
        String stringValueOfProductCount = null;
        // Example: after setProduct the flags are 0x2, and 0x2 & 0xA = 0x2, so the product is
        // read. After only setAdd the flags are 0x4, and 0x4 & 0xA = 0, so the texts are left
        // unchanged.
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            if (mProduct != null) {
                name = mProduct.getName();
                price = mProduct.getPrice();
                photo = mProduct.getPhoto();
                count = mProduct.getCount();
            }
            // String.valueOf gives "12.5" for 12.5 and "10.0" for 10.0. The price text is the site
            // string resource followed directly by that value. A null product yields "0.0" and a
            // count of "0".
            stringValueOfProductPrice = String.valueOf(price);
            stringValueOfProductCount = String.valueOf(count);
            priceText = new StringBuilder().append(this.tvPrice.getResources().getString(R.string.site)).append(stringValueOfProductPrice).toString();
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            TextViewBindingAdapter.setText(this.count, stringValueOfProductCount);
            ViewUtil.setImage(this.img, photo);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        // Only a full-redraw pass attaches the listeners. The wrapper objects never change, so
        // attaching them once per invalidation is enough.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.tvAdd.setOnClickListener(this.mCallback16);
            this.tvMinus.setOnClickListener(this.mCallback15);
        }
    }
    
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg) {
        switch (sourceId) {
            case 1: {
                // Reads the product and the del listener when the click happens. Without a del
                // listener the click does nothing. A null product is passed to the listener as it
                // is.
                final Product mProduct = this.mProduct;
                final OnItemClickListener mDel = this.mDel;
                final boolean hasDel = mDel != null;
                if (hasDel) {
                    mDel.onClick(mProduct);
                    break;
                }
                break;
            }
            case 2: {
                // The add button works the same way: it reads the current add listener and
                // product, and it does nothing when no add listener is set.
                final OnItemClickListener mAdd = this.mAdd;
                final Product mProduct2 = this.mProduct;
                final boolean hasAdd = mAdd != null;
                if (hasAdd) {
                    mAdd.onClick(mProduct2);
                    break;
                }
                break;
            }
        }
    }
    
    public static FdItemGoodsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemGoodsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<FdItemGoodsBinding>inflate(layoutInflater, cn.drarovik.city.R.layout.fd_item_goods, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    public static FdItemGoodsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemGoodsBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and unattached, then checks the root's layout tag through bind.
        return bind(layoutInflater.inflate(cn.drarovik.city.R.layout.fd_item_goods, (ViewGroup)null, false), dataBindingComponent);
    }
    
    public static FdItemGoodsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemGoodsBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // A root whose tag is not exactly this layout string, including a null tag, throws a
        // RuntimeException that shows that tag.
        if (!"layout/fd_item_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemGoodsBinding(dataBindingComponent, view);
    }
}
