/*
 * Binds a Desk to a row layout of a root LinearLayout and two TextViews, which show the desk's
 * type name and its number range. A caller gets an instance from inflate or bind and then passes
 * data through setDesk or setVariable. Each data change sets a dirty bit under the object's lock
 * and asks for a rebind. executeBindings later takes and clears those bits, and it writes text
 * only when the desk bit or the full-redraw bit is set.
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
import cn.ralsavo.common.base.entity.food.Desk;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.food.BR;

public class FdItemDeskPeopleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit field of pending work: 0x2 means the desk changed and 0x4 means everything must be
     * redrawn. The -1 start value is replaced by invalidateAll in the constructor before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    private Desk mDesk;
    private OnItemClickListener mListener;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    
    public FdItemDeskPeopleBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the three tagged views of the layout into an array indexed 0 to 2.
        // Both lookup tables are null, so no included layouts or id-only views are added.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, FdItemDeskPeopleBinding.sIncludes, FdItemDeskPeopleBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Each view's tag is cleared once it has been found, so after mapping it carries no
        // binding marker.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        // Forces the first pass to fill both text views even if setDesk is never called.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing into them. Bit 0x4 is inside the 0x6 mask in
            // executeBindings, so a full redraw reads the desk just as a desk change does.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setDesk.
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Unknown ids return false. A value of the wrong type for BR.listener or BR.desk throws
     * ClassCastException.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case BR.listener: {
                this.setListener((OnItemClickListener)variable);
                break;
            }
            case BR.desk: {
                this.setDesk((Desk)variable);
                break;
            }
        }
        return handled;
    }
    
    /**
     * Stores the listener without setting any bit or requesting a rebind, so setting only the
     * listener schedules no binding pass.
     */
    public void setListener(final OnItemClickListener mListener) {
        this.mListener = mListener;
    }
    
    public OnItemClickListener getListener() {
        return this.mListener;
    }
    
    public void setDesk(final Desk mDesk) {
        this.mDesk = mDesk;
        // The bit is set under the same lock that executeBindings uses to take its snapshot, so a
        // desk set during a pass is bound by that pass or by the next one.
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.desk);
        super.requestRebind();
    }
    
    public Desk getDesk() {
        return this.mDesk;
    }
    
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Takes the flags and clears them inside one lock. A setter that runs after this point
            // sets its bit again, so its change is picked up on the following pass instead of
            // being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String numberRrange = null;
        String typeName = null;
        final Desk mDesk = this.mDesk;
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4 is nonzero, so the
        // desk is read. With a null desk both strings stay null and the two views get null text.
        if ((mDirtyFlags & 0x6L) != 0x0L && mDesk != null) {
            numberRrange = mDesk.getNumberRrange();
            typeName = mDesk.getTypeName();
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, typeName);
            TextViewBindingAdapter.setText(this.mboundView2, numberRrange);
        }
    }
    
    public static FdItemDeskPeopleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemDeskPeopleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.<FdItemDeskPeopleBinding>inflate(layoutInflater, R.layout.fd_item_desk_people, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    public static FdItemDeskPeopleBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemDeskPeopleBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root's layout
        // tag.
        return bind(layoutInflater.inflate(R.layout.fd_item_desk_people, (ViewGroup)null, false), dataBindingComponent);
    }
    
    public static FdItemDeskPeopleBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static FdItemDeskPeopleBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Only a root whose tag equals this exact layout string is accepted. A null or different
        // tag throws, and the message shows that tag's value.
        if (!"layout/fd_item_desk_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdItemDeskPeopleBinding(dataBindingComponent, view);
    }
}
