/*
 * Fills one food row with a FoodOrder's name, unit price, quantity and amount. Both money values
 * go through StringUtils.formatDouble2 and the quantity goes through String.valueOf. No observable
 * fields are registered, so only setFood and invalidateAll mark the row dirty, and executeBindings
 * then rewrites all four texts together.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.food.FoodOrder;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.food.BR;

public class FdItemOrderFoodBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout itemLayout;
    /**
     * Unlike the other views, tvName is public, so callers holding this binding can reach the name
     * view directly.
     */
    public final TextView tvName;
    private final TextView priceView;
    private final TextView numView;
    private final TextView amountView;
    // variables
    private FoodOrder mFood;
    // State
    private long mDirtyFlags = -1L;

    public FdItemOrderFoodBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots: changes made inside a FoodOrder after setFood show only after
        // setFood or invalidateAll runs again.
        super(bindingComponent, root, 0);
        // The five tagged views sit at indexes 0 to 4, with tvName at 1 even though it is assigned
        // last.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.numView = (TextView) bindings[3];
        this.numView.setTag(null);
        this.amountView = (TextView) bindings[4];
        this.amountView.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits are 0x1 food set and 0x2 full refresh; the field starts at -1, so
            // hasPendingBindings stays true until this narrows it.
            mDirtyFlags = 0x2L;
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
            case BR.food :
                setFood((FoodOrder) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFood(FoodOrder Food) {
        this.mFood = Food;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.food);
        super.requestRebind();
    }

    public FoodOrder getFood() {
        return mFood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String foodPriceString = null;
        java.lang.String foodAmontString = null;
        double foodPrice = 0.0;
        int foodNum = 0;
        double foodAmont = 0.0;
        java.lang.String foodNumString = null;
        java.lang.String foodName = null;
        long dirtyFlags = 0;
        cn.ralsavo.common.base.entity.food.FoodOrder food = null;

        synchronized (this) {
            // Taking and clearing the flags under the lock means a concurrent setFood sets new
            // bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        food = mFood;


        // Both bits need the same work, so the mask 0x3 covers setFood and a full refresh alike.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null food the defaults remain: name null, both prices formatted from 0.0 and
            // quantity "0"; for num 3, String.valueOf gives the text "3".
            if (food != null) {
                // read food.price
                foodPrice = food.getPrice();
                // read food.name
                foodName = food.getName();
                // read food.amont
                foodAmont = food.getAmont();
                // read food.num
                foodNum = food.getNum();
            }


            // read StringUtils.formatDouble2(food.price)
            foodPriceString = StringUtils.formatDouble2(foodPrice);
            // read StringUtils.formatDouble2(food.amont)
            foodAmontString = StringUtils.formatDouble2(foodAmont);
            // read String.valueOf(food.num)
            foodNumString = String.valueOf(foodNum);
        }
        // Uses the same mask as above, so texts are only set in a pass that also computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.priceView, foodPriceString);
            TextViewBindingAdapter.setText(this.numView, foodNumString);
            TextViewBindingAdapter.setText(this.amountView, foodAmontString);
            TextViewBindingAdapter.setText(this.tvName, foodName);
        }
    }

    public static cn.ralsavo.food.databinding.FdItemOrderFoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static cn.ralsavo.food.databinding.FdItemOrderFoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FdItemOrderFoodBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_item_order_food, root, attachToRoot, bindingComponent);
    }

    public static cn.ralsavo.food.databinding.FdItemOrderFoodBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static cn.ralsavo.food.databinding.FdItemOrderFoodBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_item_order_food, null, false), bindingComponent);
    }

    public static cn.ralsavo.food.databinding.FdItemOrderFoodBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the view's root tag does not match this layout's tag, before
     * any views are mapped.
     */
    public static cn.ralsavo.food.databinding.FdItemOrderFoodBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fd_item_order_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemOrderFoodBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): food
        flag 1 (0x2L): null
    flag mapping end*/
}
