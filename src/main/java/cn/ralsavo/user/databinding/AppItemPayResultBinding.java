/*
 * Binds one payment-result row to a WebOrder, showing the order number, the amount formatted by
 * StringUtils.formatDouble2 and a status text from getFlagState. Each setter sets a dirty bit and
 * requests a rebind. executeBindings copies and clears the bits, then rewrites the three texts
 * when the order changed or a full refresh is pending. The whole row is a single click target that
 * hands the current order to the listener.
 */
package cn.ralsavo.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.entity.WebOrder;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.user.BR;

public class AppItemPayResultBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The layout has no id-only views, so mapBindings fills just the four bound slots.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private OnItemClickListener mListener;
    private WebOrder mOrder;
    /**
     * Pending-change bits: 0x1 listener, 0x2 order, 0x4 full refresh. The field holds -1 until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * The only click forwarder, with source id 1; executeBindings attaches it to the root layout.
     */
    private final View.OnClickListener mCallback51;

    public AppItemPayResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass fills the texts and attaches the row click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = false;
        if (BR.order == variableId) {
            setOrder((WebOrder) variable);
            variableSet = true;
        } else if (BR.listener == variableId) {
            setListener((OnItemClickListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 0x1 matches neither mask in executeBindings; the click callback reads mListener
            // itself when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public OnItemClickListener getListener() {
        return mListener;
    }

    public void setOrder(WebOrder order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    public WebOrder getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock so a concurrent setter's bits survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickListener listener = mListener;
        String orderOrderNO = null;
        double orderAmont = 0;
        String orderFormatDouble2 = null;
        WebOrder order = mOrder;
        String orderGetFlagState = null;
        int orderFlag = 0;

        // Mask 0x6 covers an order change (0x2) and a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (order != null) {
                // read order.orderNO
                orderOrderNO = order.getOrderNO();
                // read order.amont
                orderAmont = order.getAmont();
                // read order.flag
                orderFlag = order.getFlag();
            }


            // read StringUtils.formatDouble2(order.amont)
            orderFormatDouble2 = StringUtils.formatDouble2(orderAmont);

            // getFlagState is an instance call and needs a non-null order; with no order the
            // status text stays null.
            if (order != null) {
                // read order.getFlagState(order.flag)
                orderGetFlagState = order.getFlagState(orderFlag);
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The row's click forwarder is attached once, on a full refresh.
            this.mboundView0.setOnClickListener(mCallback51);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderOrderNO);
            TextViewBindingAdapter.setText(this.mboundView2, orderFormatDouble2);
            TextViewBindingAdapter.setText(this.mboundView3, orderGetFlagState);
        }

    }

    /**
     * sourceId is ignored because the row has one click target. The order is read at click time
     * and may be null when it is handed to a non-null listener.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OnItemClickListener listener = mListener;
        WebOrder order = mOrder;
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(order);
        }
    }

    public static AppItemPayResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemPayResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, optionally into a parent, with the given component.
        return DataBindingUtil.<AppItemPayResultBinding>inflate(inflater, R.layout.app_item_pay_result, root, attachToRoot, bindingComponent);
    }

    public static AppItemPayResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemPayResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.app_item_pay_result, null, false), bindingComponent);
    }

    public static AppItemPayResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemPayResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, null included, with a
        // RuntimeException.
        if (!"layout/app_item_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppItemPayResultBinding(bindingComponent, view);
    }
}
