/*
 * Binds the toolbar_fooddesc layout's toolbar and title text view to one ToolbarUtil variable, t.
 * Setting t, or a change reported by its observable title, ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views that depend on them. The toolbar's activity, navigation icon and click listener
 * are reapplied only when t itself is replaced or everything is invalidated, while the title text
 * is refreshed on any of the three bits. Instances are created through the static inflate and bind
 * methods.
 */
package cn.ralsavo.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ralsavo.common.BR;
import cn.ralsavo.common.base.utils.ToolbarUtil;

public class ToolbarFooddescBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final Toolbar toolbar;
    public final TextView toolbarTxt;
    // variables
    private ToolbarUtil mT;
    /**
     * Bit 0x1 marks that t.title changed, 0x2 that t was replaced, and 0x4 a full refresh; the
     * starting value of -1L has every bit set until invalidateAll in the constructor narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ToolbarFooddescBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two bound views: slot 0 is the toolbar root and slot 1 the title text view. Clearing
        // their tags afterwards removes the layout markers that the lookup relied on.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.toolbarTxt = (TextView) bindings[1];
        this.toolbarTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x4 alone still passes
                // both the 0x6 and 0x7 checks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case BR.t :
                    setT((ToolbarUtil) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setT(ToolbarUtil T) {
        this.mT = T;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that t changed; the rebind request then schedules
        // executeBindings with bit 0x2 set.
        notifyPropertyChanged(BR.t);
        super.requestRebind();
    }
    public ToolbarUtil getT() {
        return mT;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration on t.title made in executeBindings, so this path is
                // reached only while that field is being watched.
                return onChangeTTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTTitle(ObservableField<String> TTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change notice marks the title dirty; any other field id returns
            // false and schedules nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during the
            // rest of this method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tTitleGet = null;
        ObservableField<java.lang.String> tTitle = null;
        cn.ralsavo.common.base.utils.ToolbarUtil t = mT;
        android.support.v7.app.AppCompatActivity tGetmActivity = null;
        java.lang.Integer tGetNavIcon = null;
        android.view.View.OnClickListener tGetmOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (t != null) {
                // read t.title
                tTitle = t.title;
            }
            // Registering slot 0 on every pass moves the watch to the current t's title; with a
            // null t or a null title nothing is watched and the text is set to null.
            updateRegistration(0, tTitle);


            if (tTitle != null) {
                // read t.title.get()
                tTitleGet = tTitle.get();
            }
            // Example: a title change alone gives flags 0x1, so 0x1 & 0x6 is 0 and these getters
            // are skipped, while 0x1 & 0x7 is non-zero and the text still updates.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (t != null) {
                        // read t.getmActivity()
                        tGetmActivity = t.getmActivity();
                        // read t.getNavIcon()
                        tGetNavIcon = t.getNavIcon();
                        // read t.getmOnClickListener()
                        tGetmOnClickListener = t.getmOnClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cn.ralsavo.common.base.handler.ViewUtil.setAction(this.toolbar, tGetmActivity, tGetmOnClickListener, tGetNavIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTxt, tTitleGet);
        }
    }
    public static ToolbarFooddescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarFooddescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarFooddescBinding>inflate(inflater, cn.ralsavo.common.R.layout.toolbar_fooddesc, root, attachToRoot, bindingComponent);
    }
    public static ToolbarFooddescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarFooddescBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.ralsavo.common.R.layout.toolbar_fooddesc, null, false), bindingComponent);
    }
    public static ToolbarFooddescBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarFooddescBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from toolbar_fooddesc lacks this root tag and is rejected with a
        // RuntimeException instead of being mapped to the wrong slots.
        if (!"layout/toolbar_fooddesc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarFooddescBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): t.title
        flag 1 (0x2L): t
        flag 2 (0x4L): null
    flag mapping end*/
}
