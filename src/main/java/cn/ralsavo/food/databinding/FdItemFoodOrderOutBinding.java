/*
 * Binds a FoodOutOrder to a row of a LinearLayout and four TextViews: product name, product price,
 * quantity and total amount. inflate or bind builds the instance, and setFood or setVariable
 * supplies the order. The setter sets a dirty bit and requests a rebind. executeBindings clears
 * the bits, turns the numbers into strings with StringUtils.formatDouble2 and String.valueOf, and
 * then writes all four texts together.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.entity.food.FoodOutOrder;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.food.BR;

public class FdItemFoodOrderOutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit field: 0x1 means the order changed and 0x2 means redraw everything. The constructor's
     * invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    private FoodOutOrder mFood;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * tvName is the one public view field. It is mapped from index 1, while the price, quantity
     * and amount views come from indexes 2, 3 and 4.
     */
    public final TextView tvName;
    
    public FdItemFoodOrderOutBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Five tagged views are mapped by index: the root at 0, the name at 1, the price at 2, the
        // quantity at 3 and the amount at 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, FdItemFoodOrderOutBinding.sIncludes, FdItemFoodOrderOutBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.tvName = (TextView)bindings[1];
        this.tvName.setTag((Object)null);
        this.setRootTag(root);
        // Guarantees that the first pass fills all four text views even if setFood is never
        // called.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which is inside the 0x3 mask that executeBindings
            // tests.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Only BR.food is handled. A value that is not a FoodOutOrder throws ClassCastException.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case BR.food: {
                this.setFood((FoodOutOrder)variable);
                break;
            }
        }
        return handled;
    }
    
    public void setFood(final FoodOutOrder mFood) {
        this.mFood = mFood;
        synchronized (this) {
            // Sets bit 0x1 under the lock so the change joins any bits already pending.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.food);
        super.requestRebind();
    }
    
    public FoodOutOrder getFood() {
        return this.mFood;
    }
    
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setFood that arrives during
            // the pass marks a fresh bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String numText = null;
        String productMoneyText = null;
        final FoodOutOrder mFood = this.mFood;
        String productName = null;
        // These defaults are used when the order is null. The price and amount are then formatted
        // from 0.0, the count becomes "0", and the name stays null.
        double productMoney = 0.0;
        double amount = 0.0;
        String amountText = null;
        int num = 0;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (mFood != null) {
                productName = mFood.getProductName();
                productMoney = mFood.getProductMoney();
                // getAmout supplies the total that goes to the fourth text view. getProductMoney
                // supplies the price that goes to the second.
                amount = mFood.getAmout();
                num = mFood.getNum();
            }
            // Formatting runs whenever the mask matches, even with a null order. String.valueOf on
            // the count turns 3 into "3".
            productMoneyText = StringUtils.formatDouble2(productMoney);
            amountText = StringUtils.formatDouble2(amount);
            numText = String.valueOf(num);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Writes all four views in one step, so they are updated together and always come from
            // the same snapshot of the order.
            TextViewBindingAdapter.setText(this.mboundView2, productMoneyText);
            TextViewBindingAdapter.setText(this.mboundView3, numText);
            TextViewBindingAdapter.setText(this.mboundView4, amountText);
            TextViewBindingAdapter.setText(this.tvName, productName);
        }
    }
    
    public static FdItemFoodOrderOutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemFoodOrderOutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<FdItemFoodOrderOutBinding>inflate(layoutInflater, R.layout.fd_item_food_order_out, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    public static FdItemFoodOrderOutBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemFoodOrderOutBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and unattached, then checks the root's layout tag through bind.
        return bind(layoutInflater.inflate(R.layout.fd_item_food_order_out, (ViewGroup)null, false), dataBindingComponent);
    }
    
    public static FdItemFoodOrderOutBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemFoodOrderOutBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Any other tag on the root, null included, raises a RuntimeException whose message shows
        // that tag.
        if (!"layout/fd_item_food_order_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemFoodOrderOutBinding(dataBindingComponent, view);
    }
}
