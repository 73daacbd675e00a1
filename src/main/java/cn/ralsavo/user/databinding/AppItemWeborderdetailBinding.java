/*
 * Shows one order-detail entity in a row with a product-name text and a price-summary text.
 * setDetail or setVariable stores the entity, sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the dirty flags under the instance lock, computes unit
 * price times quantity, and writes both texts. The static inflate and bind factories create the
 * binding, and bind first checks the root view's tag. The dirty flags are state shared between
 * these calls and are guarded by synchronizing on the instance.
 */
package cn.ralsavo.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.WebOrderDetail;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;

public class AppItemWeborderdetailBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings collects only the three tagged views, with no included layouts
     * and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private cn.ralsavo.common.base.entity.WebOrderDetail mDetail;
    /**
     * Starts at -1 so every bit is set; bit 1 marks a new detail, bit 2 a full invalidate, and
     * executeBindings acts on either through mask 3.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView name;
    private final TextView price;

    public AppItemWeborderdetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped, and indices 0, 1 and 2 are read below as the root, name and
        // price views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.price = (TextView) bindings[2];
        this.price.setTag(null);
        // The per-view tags are cleared once the views are mapped, and the root then gets the
        // binding's own tag.
        setRootTag(root);
        // This makes the first pass fill both texts even if setDetail is never called; with no
        // detail, the name is null and the price line shows zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 instead of OR-ing it in, which is enough because any nonzero bit
            // within mask 3 triggers a full bind.
            mDirtyFlags = 2L;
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
        // Any id other than BR.detail returns false, so the caller knows the variable is not part
        // of this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.detail :
                setDetail((cn.ralsavo.common.base.entity.WebOrderDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDetail(@Nullable cn.ralsavo.common.base.entity.WebOrderDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            // Only the flag update is locked; the field itself is assigned outside the lock.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Nullable
    public cn.ralsavo.common.base.entity.WebOrderDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a WebOrderDetail after it is
        // set are not shown until setDetail is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset atomically, so a setDetail arriving after this point
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailPriceText = null;
        double detailTotal = 0;
        java.lang.String DetailProductName = null;
        int DetailProductNum = 0;
        double DetailProductPrice = 0;
        cn.ralsavo.common.base.entity.WebOrderDetail Detail = mDetail;

        if ((dirtyFlags & 3) != 0) {


            // With a null detail, price and num stay 0 and the name stays null, so the total is 0.
            if (Detail != null) {
                // read Detail.price
                DetailProductPrice = Detail.getPrice();
                // read Detail.num
                DetailProductNum = Detail.getNum();
                // read Detail.productName
                DetailProductName = Detail.getProductName();
            }
            // read Detail.price * Detail.num
            detailTotal = (DetailProductPrice * DetailProductNum);
            // unit price, quantity and total line
            detailPriceText = (StringUtils.formatDouble2(DetailProductPrice) + this.price.getResources().getString(R.string.yuan)
                    + this.price.getResources().getString(R.string.p)
                    + StringUtils.formatDouble2(DetailProductNum) + this.price.getResources().getString(R.string.fen)
                    + this.price.getResources().getString(R.string.p)
                    + this.price.getResources().getString(R.string.total)
                    + StringUtils.formatDouble2(detailTotal) + this.price.getResources().getString(R.string.yuan));
        }
        // Both texts are always written together from the same snapshot.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.name, DetailProductName);
            TextViewBindingAdapter.setText(this.price, detailPriceText);
        }
    }

    @NonNull
    public static AppItemWeborderdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemWeborderdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated through DataBindingUtil, which returns the binding already
        // attached to the view.
        return DataBindingUtil.<AppItemWeborderdetailBinding>inflate(inflater, cn.drarovik.city.R.layout.app_item_weborderdetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppItemWeborderdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemWeborderdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, then passed to bind so it goes through the same tag
        // check.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.app_item_weborderdetail, null, false), bindingComponent);
    }

    @NonNull
    public static AppItemWeborderdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemWeborderdetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was changed, fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/app_item_weborderdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppItemWeborderdetailBinding(bindingComponent, view);
    }
}
