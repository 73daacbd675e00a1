/*
 * Binds one Product to a row of a photo, a name and a price, and keeps those views in step with
 * the product set through setFood. Setters and invalidateAll set bits in mDirtyFlags under the
 * object lock and then ask for a rebind. executeBindings later takes and clears those bits and, if
 * any is set, copies the product's photo, name and formatted price into the views. Instances come
 * from the static inflate or bind methods, which check the root view's layout tag.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.drarovik.city.R;
import cn.ralsavo.food.BR;

public class FdItemStoreinfoFoodBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView photoView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView priceView;
    // variables
    private cn.ralsavo.common.base.entity.Product mFood;

    public FdItemStoreinfoFoodBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The four slots of the returned array are the tagged views in layout order: 0 is the root
        // LinearLayout, 1 the photo, 2 the name and 3 the price. Each view's tag is cleared once
        // the field holds it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (android.widget.ImageView) bindings[1];
        this.photoView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the views are filled even if setFood is never called; with
        // no product, photo and name get null and the price is formatted from 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone means a full refresh, and it
                // replaces the all-ones start value and any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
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
            // BR.food is the id that setFood notifies. Any other id returns false and leaves this
            // binding unchanged.
            case BR.food :
                setFood((cn.ralsavo.common.base.entity.Product) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the product before marking bit 0x1, so the rebind that follows reads the new value; a
     * null product is accepted and clears the row.
     */
    public void setFood(cn.ralsavo.common.base.entity.Product Food) {
        this.mFood = Food;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.food);
        super.requestRebind();
    }
    public cn.ralsavo.common.base.entity.Product getFood() {
        return mFood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields of the product are observed, so a change inside a Product
        // shows only after setFood or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass marks a fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceGetPriceFormatDouble2mFood = null;
        cn.ralsavo.common.base.entity.Product food = mFood;
        double pricePriceDouble = 0.0;
        java.lang.String photoGetPhoto = null;
        java.lang.String nameGetName = null;

        // Mask 0x3 covers both the food bit and the full-refresh bit, so either one refreshes all
        // three views together; after setFood alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the locals keep their defaults, so the price is still
                // formatted, from 0.0, while photo and name stay null.
                if (food != null) {
                    // read food.price
                    pricePriceDouble = food.getPrice();
                    // read food.photo
                    photoGetPhoto = food.getPhoto();
                    // read food.name
                    nameGetName = food.getName();
                }


                // read StringUtils.formatDouble2(food.price)
                priceGetPriceFormatDouble2mFood = cn.ralsavo.common.base.utils.StringUtils.formatDouble2(pricePriceDouble);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.ralsavo.common.base.handler.ViewUtil.setImage(this.photoView, photoGetPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceGetPriceFormatDouble2mFood);
        }
    }

    public static FdItemStoreinfoFoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemStoreinfoFoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FdItemStoreinfoFoodBinding>inflate(inflater, R.layout.fd_item_storeinfo_food, root,
                attachToRoot, bindingComponent);
    }

    public static FdItemStoreinfoFoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemStoreinfoFoodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fd_item_storeinfo_food, null, false), bindingComponent);
    }

    public static FdItemStoreinfoFoodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemStoreinfoFoodBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails here with a
        // RuntimeException before the constructor casts any view.
        if (!"layout/fd_item_storeinfo_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemStoreinfoFoodBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): food
        flag 1 (0x2L): null
    flag mapping end*/
}
