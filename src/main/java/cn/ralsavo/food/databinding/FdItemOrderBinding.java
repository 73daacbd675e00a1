/*
 * Binds one order row: a FoodOrderHandle supplies the store name, the formatted store amount and
 * the remark, and its foods list feeds a nested RecyclerView through the supplied ItemBinding.
 * Setters and list-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes the flags and clears them under the lock, then updates just the
 * views whose bits were set. Text typed into the remark EditText goes back into the order through
 * an inverse listener, so the remark is two-way while the other texts are one-way.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.entity.food.FoodOrder;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.order.FoodOrderHandle;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FdItemOrderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout itemLayout;
    private final TextView storeName;
    private final TextView amountView;
    private final RecyclerView foodList;
    private final EditText remakeView;
    // variables
    private FoodOrderHandle mOrder;
    private ItemBinding mBinding;
    // listeners
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Pushes the EditText's current text into order.setRemake on every text change; with no
        // order set, the edit stays only in the view. It is attached in the full-refresh pass of
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of order.remake
            //         is order.setRemake((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remakeView);
            // localize variables for thread safety
            // order != null
            boolean orderJavaLangObjectNull = false;
            // order
            FoodOrderHandle order = mOrder;

            orderJavaLangObjectNull = (order) != (null);
            if (orderJavaLangObjectNull) {

                order.setRemake(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    public FdItemOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, foods) fills so that
        // changes to the foods list reach onFieldChange with id 0.
        super(bindingComponent, root, 1);
        // Collects the layout's five tagged views at indexes 0 to 4; each tag is then cleared, and
        // setRootTag restores the root's own tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.storeName = (TextView) bindings[1];
        this.storeName.setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        this.foodList = (RecyclerView) bindings[3];
        this.foodList.setTag(null);
        this.remakeView = (EditText) bindings[4];
        this.remakeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bits are 0x1 foods list changed, 0x2 binding set, 0x4 order set and 0x8 full
                // refresh; the field starts at -1, all bits, until this narrows it. Assigning 0x8
                // alone still passes every mask in executeBindings, so the next pass redraws the
                // texts, installs the text watcher and resets the adapter.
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
            case BR.order :
                setOrder((FoodOrderHandle) variable);
                break;
            case BR.binding :
                setBinding((ItemBinding) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrder(FoodOrderHandle Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Only the order reference is watched; later changes inside the order, such as a new
            // store or remark, show only after setOrder or invalidateAll runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    public FoodOrderHandle getOrder() {
        return mOrder;
    }
    public void setBinding(ItemBinding Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.binding);
        super.requestRebind();
    }
    public ItemBinding getBinding() {
        return mBinding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderFoods((ObservableList<FoodOrder>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change reported for the registered list sets 0x1; the next pass then reaches setAdapter
     * with the list again but skips the texts, since 0xc is clear.
     */
    private boolean onChangeOrderFoods(ObservableList<FoodOrder> OrderFoods, int fieldId) {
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

    @Override
    protected void executeBindings() {
        java.lang.String amontFoodsStoreString = null;
        java.lang.String foodsStoreName = null;
        long dirtyFlags = 0;
        ItemBinding binding = null;
        ObservableList<FoodOrder> foods = null;
        double amontFoodsStore = 0.0;
        java.lang.String remake = null;
        FoodOrderHandle order = null;
        FoodOrder foodsStore = null;

        synchronized(this) {
            // A setter that runs during this pass sets fresh bits, which cause another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        binding = mBinding;
        order = mOrder;

        if ((dirtyFlags & 0xfL) != 0) {


            // The texts depend only on the order (0x4) or a full refresh (0x8); with no order or
            // no store, the name stays null and the amount is formatted from 0.0.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (order != null) {
                        // read order.remake
                        remake = order.getRemake();
                        // read order.store
                        foodsStore = order.getStore();
                    }


                    if (foodsStore != null) {
                        // read order.store.amont
                        amontFoodsStore = foodsStore.getAmont();
                        // read order.store.name
                        foodsStoreName = foodsStore.getName();
                    }


                    // read StringUtils.formatDouble2(order.store.amont)
                    amontFoodsStoreString = StringUtils.formatDouble2(amontFoodsStore);
            }


                // The list is read on any dirty bit, including a lone binding change, because
                // setAdapter below needs the item binding and the list together.
                if (order != null) {
                    // read order.foods
                    foods = order.foods;
                }


                // Moves the list listener to the current list; a null foods drops the listener on
                // the previous list, so an old list stops causing rebinds.
                updateRegistration(0, foods);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.storeName, foodsStoreName);
            TextViewBindingAdapter.setText(this.amountView, amontFoodsStoreString);
            TextViewBindingAdapter.setText(this.remakeView, remake);
        }
        // Runs only on a full refresh, so the recycler setup and the inverse text listener are set
        // up here rather than on every order change.
        if ((dirtyFlags & 0x8L) != 0) {

                ViewUtil.setNestedScrollviewWithRecycler(this.foodList, 0);


            TextViewBindingAdapter.setTextWatcher(this.remakeView
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes no custom adapter, item ids or view-holder factory, only the item binding and
            // the current list.
            BindingRecyclerViewAdapters.setAdapter(this.foodList, binding, foods, (BindingRecyclerViewAdapter<FoodOrder>)null, (BindingRecyclerViewAdapter.ItemIds<? super FoodOrder>)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    public static FdItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FdItemOrderBinding>inflate(inflater, R.layout.fd_item_order, root, attachToRoot, bindingComponent);
    }

    public static FdItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fd_item_order, null, false), bindingComponent);
    }

    public static FdItemOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FdItemOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag does not name this layout, for example for a
        // view inflated from another layout.
        if (!"layout/fd_item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): order.foods
        flag 1 (0x2L): binding
        flag 2 (0x4L): order
        flag 3 (0x8L): null
    flag mapping end*/
}
