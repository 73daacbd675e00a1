/*
 * Binds a toolbar layout holding a Toolbar, an EditText and a clickable TextView to a ToolbarUtil
 * kept in mT. The EditText is bound both ways to the model's queryname: executeBindings copies the
 * field into the text, and sousuoandroidTextAttrChanged copies edits back into the field. A click
 * on mboundView2 goes through mCallback39 to _internalCallbackOnClick, which hands the current
 * text to onQuery. invalidateAll, setT and onChangeTQueryname record changes as bits in
 * mDirtyFlags, and each requested rebind consumes them in executeBindings.
 */
package cn.ralsavo.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.ralsavo.common.BR;
import cn.ralsavo.common.R;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.common.base.utils.ToolbarUtil;

public class ToolbarMapBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView mboundView2;
    public final EditText sousuo;
    public final Toolbar toolbar;
    /**
     * Runs on text changes once executeBindings has attached it as the EditText's watcher. If mT
     * or its queryname is null the edit is dropped, and no model is created here. A changed value
     * makes queryname notify, which reaches onChangeTQueryname, sets bit 0x1 and schedules a
     * rebind that writes the value back into the EditText.
     */
    private InverseBindingListener sousuoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of t.queryname.get()
            //         is t.queryname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(sousuo);
            // t != null
            boolean tJavaLangObjectNull = false;
            // t.queryname
            android.databinding.ObservableField<java.lang.String> tQueryname = null;
            // t
            ToolbarUtil t = mT;
            // t.queryname != null
            boolean tQuerynameJavaLangObjectNull = false;



            tJavaLangObjectNull = (t) != (null);
            if (tJavaLangObjectNull) {


                tQueryname = t.queryname;
                tQuerynameJavaLangObjectNull = (tQueryname) != (null);
                if (tQuerynameJavaLangObjectNull) {




                    tQueryname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // variables
    private ToolbarUtil mT;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, which
     * alone passes every mask test in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback39;

    public ToolbarMapBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding may watch; queryname uses slot 0.
        super(bindingComponent, root, 1);
        // Collects the three tagged views from the root: index 0 the Toolbar, 1 the EditText, 2
        // the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sousuo = (EditText) bindings[1];
        this.sousuo.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the views are not written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x4 alone already makes executeBindings
                // re-read and rewrite everything.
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
            // BR.t is the only id accepted here and must match the one passed to
            // notifyPropertyChanged in setT. Any other id returns false.
            case BR.t :
                setT((ToolbarUtil) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2, notifies BR.t observers and requests a rebind; the views
     * change only when executeBindings later runs. A null model is accepted and leads to null
     * EditText text and null arguments for the Toolbar.
     */
    public void setT(@Nullable ToolbarUtil T) {
        this.mT = T;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
                // Slot 0 is the queryname field that executeBindings last registered with
                // updateRegistration; other slots report no change.
                return onChangeTQueryname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTQueryname(android.databinding.ObservableField<java.lang.String> TQueryname, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0x1 and returns true; any other id is ignored and triggers no
            // rebind.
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
        // Snapshots and clears the bits under the same lock the setters use, so a change arriving
        // mid-pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        AppCompatActivity tmActivity = null;
        Integer tNavIcon = null;
        android.databinding.ObservableField<java.lang.String> tQueryname = null;
        android.view.View.OnClickListener tmOnClickListener = null;
        java.lang.String tQuerynameGet = null;

        // t
        ToolbarUtil t = mT;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after a queryname edit dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so activity,
            // nav icon and listener are not read and the Toolbar is not touched below.
            if ((dirtyFlags & 0x6L) != 0 && (t) != (null)) {
                // read t.getmActivity()
                tmActivity = t.getmActivity();
                // read t.getNavIcon()
                tNavIcon = t.getNavIcon();
                // read t.getmOnClickListener()
                tmOnClickListener = t.getmOnClickListener();
            }
            if ((t) != (null)) {
                // read t.queryname
                tQueryname = t.queryname;
            }
            // Moves the slot-0 observation to the current model's queryname, or drops it when
            // either is null, so edits to a replaced model's old field stop triggering rebinds.
            updateRegistration(0, tQueryname);
            if ((tQueryname) != (null)) {
                // read t.queryname.get()
                tQuerynameGet = tQueryname.get();
            }
        }
        // Bit 0x4 comes only from invalidateAll, so the click listener and text watcher are
        // attached on the first pass and again on any later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback39);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sousuo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, sousuoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when any bit is set, writing null text when mT or queryname is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sousuo, tQuerynameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When mT is null, bit 0x2 still reaches here and three nulls are passed.
            ViewUtil.setAction(this.toolbar, tmActivity, tmOnClickListener, tNavIcon);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // t != null
        boolean tJavaLangObjectNull = false;
        // t
        ToolbarUtil t = mT;
        // sousuo
        android.widget.EditText sousuo = null;
        // sousuo.getText()
        android.text.Editable sousuoGetText = null;
        // sousuo.getText() != null
        boolean sousuoGetTextJavaLangObjectNull = false;
        // sousuo.getText().toString()
        java.lang.String sousuoGetTextToString = null;

        // sourceId is not checked because mCallback39 is the sole click callback. With mT null the
        // click does nothing; otherwise the EditText's current text, not queryname, goes to
        // onQuery.
        tJavaLangObjectNull = (t) != (null);
        if (tJavaLangObjectNull) {


            sousuo = this.sousuo;
            if ((sousuo) != (null)) {


                sousuoGetText = sousuo.getText();


                sousuoGetTextJavaLangObjectNull = (sousuoGetText) != (null);
                if (sousuoGetTextJavaLangObjectNull) {




                    sousuoGetTextToString = sousuoGetText.toString();


                    t.onQuery(sousuoGetText.toString());
                }
            }
        }
    }
    @NonNull
    public static ToolbarMapBinding inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarMapBinding inflate(@NonNull LayoutInflater  inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ToolbarMapBinding>inflate(inflater, R.layout.toolbar_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarMapBinding inflate(@NonNull LayoutInflater  inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarMapBinding inflate(@NonNull LayoutInflater  inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the result passes the same tag check.
        return bind(inflater.inflate(R.layout.toolbar_map, null, false), bindingComponent);
    }
    @NonNull
    public static ToolbarMapBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of the toolbar_map layout, recognised by its tag, is
        // rejected with a RuntimeException.
        if (!"layout/toolbar_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarMapBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): t.queryname
        flag 1 (0x2L): t
        flag 2 (0x4L): null
    flag mapping end*/
}
