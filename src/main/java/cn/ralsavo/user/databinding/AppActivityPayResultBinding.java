/*
 * Binds a pay-result screen layout to a PayResultViewModel: a root LinearLayout, a TextView
 * showing the view model's result text, a RecyclerView listing its orders, and an included toolbar
 * binding that receives the view model's toolbar object. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock and pushes only the affected values to the views. Every static inflate and bind
 * helper ends in the constructor, which maps the four views and invalidates everything.
 */
package cn.ralsavo.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.WebOrder;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;
import cn.ralsavo.user.ui.pay.PayResultViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AppActivityPayResultBinding extends ViewDataBinding {
    /**
     * Describes the toolbar layout included under the root view, whose binding lands in slot 3 of
     * the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final ToolbarOneTitleBinding mboundView3;
    private final RecyclerView mboundView2;
    private final TextView mboundView1;
    private PayResultViewModel mViewModel;
    /**
     * Bit 1 marks the orders list, bit 2 the result text field, bit 4 a newly set view model, and
     * bit 8 a full refresh; reads and writes happen inside synchronized blocks.
     */
    private long mDirtyFlags;

    public AppActivityPayResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches the two observable slots registered in executeBindings: orders at local id
        // 0 and result text at local id 1.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Maps four entries from the view tree; index 3 is the included toolbar's binding rather
        // than a plain view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView3 = (ToolbarOneTitleBinding) bindings[3];
        // Registering the toolbar as a contained binding ties its lifecycle to this binding.
        this.setContainedBinding(this.mboundView3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with 8, so the first executeBindings performs every step.
        this.invalidateAll();
    }

    public static AppActivityPayResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppActivityPayResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppActivityPayResultBinding>inflate(inflater, cn.drarovik.city.R.layout.app_activity_pay_result, root, attachToRoot, bindingComponent);
    }

    public static AppActivityPayResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppActivityPayResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.app_activity_pay_result, null, false), bindingComponent);
    }

    public static AppActivityPayResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's tag, including a null tag, because equals on
     * the literal returns false; the exception message shows the actual tag.
     */
    public static AppActivityPayResultBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/app_activity_pay_result_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        return new AppActivityPayResultBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 8 hits every mask in executeBindings (15, 13, 14, 12 and 8), so a forced pass
            // rebinds all views and repeats the one-time RecyclerView setup.
            this.mDirtyFlags = 8L;
        }

        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        this.mboundView3.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }

        // Work is pending if either this binding or the included toolbar has dirty bits.
        return this.mboundView3.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the variable id this binding takes for the view model. Any other id returns
            // false so the caller knows it was not used.
            case BR.viewModel :
                this.setViewModel((PayResultViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PayResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls inside masks 13, 14 and 12, so orders, text and toolbar are rebound, but
            // not under mask 8, so the RecyclerView setup is not repeated.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public PayResultViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings.
     */
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean mightDirty = false;
        switch (localFieldId) {
            case 0:
                mightDirty = this.onChangeViewModelOrders((ObservableList) observable, fieldId);
                break;
            case 1:
                mightDirty = this.onChangeViewModelResultStr((ObservableField) observable, fieldId);
        }

        return mightDirty;
    }

    private boolean onChangeViewModelOrders(ObservableList<WebOrder> viewModelOrders, int fieldId) {
        boolean rebind;
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the orders dirty; any other field id is
            // ignored.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                rebind = true;
                break;
            default:
                rebind = false;
        }
        return rebind;
    }

    private boolean onChangeViewModelResultStr(ObservableField<String> viewModelResultStr, int fieldId) {
        boolean rebind;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                rebind = true;
                break;
            default:
                rebind = false;
        }
        return rebind;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemBinding<WebOrder> viewModelOrderBinding = null;
        ObservableList<WebOrder> viewModelOrders = null;
        ObservableField<String> viewModelResultStr = null;
        String viewModelResultStrGet = null;
        ToolbarUtil viewModelT = null;
        PayResultViewModel viewModel = this.mViewModel;
        // Mask 15 covers every bit, so nothing is read from the view model when no flag is set.
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 13 is 1|4|8. For example, a change to the orders alone sets 1: 1&13 is nonzero
            // while 1&14 is zero, so the text view is left untouched.
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    viewModelOrderBinding = viewModel.orderBinding;
                    viewModelOrders = viewModel.orders;
                }

                // With no view model this registers null, dropping any listener on a previous
                // orders list.
                this.updateRegistration(0, viewModelOrders);
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    viewModelResultStr = viewModel.resultStr;
                }

                this.updateRegistration(1, viewModelResultStr);
                // A missing view model or field leaves the text null, and that null is then passed
                // to the TextView.
                if (viewModelResultStr != null) {
                    viewModelResultStrGet = viewModelResultStr.get();
                }
            }

            // Mask 12 is 4|8: the toolbar object is not observed, so it is reread only on a new
            // view model or a full refresh.
            if ((dirtyFlags & 12L) != 0L) {
                if (viewModel != null) {
                    viewModelT = viewModel.t;
                }
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.mboundView3.setT(viewModelT);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelResultStrGet);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Guarded by bit 8 alone, so this setup runs once per invalidateAll and not on each
            // view model swap.
            ViewUtil.setNestedScrollviewWithRecycler(this.mboundView2, 0);
            ViewUtil.setLine(this.mboundView2, 0);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Passing null for the adapter, item ids and view holder factory leaves those choices
            // to the binding collection library.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelOrderBinding, viewModelOrders, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        // Runs the toolbar's pending bindings after setT, so it sees the newest toolbar object.
        executeBindingsOn(this.mboundView3);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar_one_title layout is included under the root (index 0) and its binding is
        // stored at index 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_one_title"}, new int[]{3}, new int[]{R.layout.toolbar_one_title});
        // Null means no views are looked up by id; all four come from tags and the include.
        sViewsWithIds = null;
    }
}
