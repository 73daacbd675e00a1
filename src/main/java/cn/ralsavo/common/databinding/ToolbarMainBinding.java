/*
 * Binds the toolbar_main layout to a ToolbarUtil variable t: a city button showing the observable
 * t.city, and an image view that submits the search EditText. Two click listeners, attached only
 * on a full refresh, pass source ids 1 and 2 to _internalCallbackOnClick, which reads the current
 * t and calls onCity or onQuery with the search text. Setting t, or a change reported by t.city,
 * sets a dirty bit and schedules executeBindings. That method clears the bits under lock,
 * re-registers the city field and rewrites the button text. Instances come from the static inflate
 * and bind methods.
 */
package cn.ralsavo.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ralsavo.common.BR;
import cn.ralsavo.common.base.utils.ToolbarUtil;

public class ToolbarMainBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The search field has no expression, so it is looked up by id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds.put(cn.ralsavo.common.R.id.sousuo, 3);
    }
    // views
    public final android.widget.Button citySelectBt;
    private final android.widget.ImageView mboundView2;
    public final android.widget.EditText sousuo;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private ToolbarUtil mT;
    /**
     * Bit 0x1 marks that t.city changed, 0x2 that t was replaced, and 0x4 a full refresh;
     * invalidateAll in the constructor replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public ToolbarMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 the toolbar root, 1 the city button, 2 the image view, 3 the search field,
        // which is not passed to setTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.citySelectBt = (android.widget.Button) bindings[1];
        this.citySelectBt.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sousuo = (android.widget.EditText) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Called after both listeners are built, so the first executeBindings sees 0x4 and can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Sets only 0x2, so the next pass refreshes the city text but skips re-attaching
            // listeners, which read mT when clicked.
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
                // Slot 0 is the watch on t.city registered in executeBindings.
                return onChangeTCity((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTCity(ObservableField<String> TCity, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change notice marks the city dirty; other field ids return
            // false.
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
            // Snapshot and reset in one locked step, so a change arriving mid-pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tCityGet = null;
        cn.ralsavo.common.base.utils.ToolbarUtil t = mT;
        android.databinding.ObservableField<java.lang.String> tCity = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (t != null) {
                // read t.city
                tCity = t.city;
            }
            // Re-registering on every pass follows the current t's city; a null t or null city
            // leaves nothing watched and sets the button text to null.
            updateRegistration(0, tCity);


            if (tCity != null) {
                // read t.city.get()
                tCityGet = tCity.get();
            }
        }
        // Example: after setT the flags are 0x2, and 0x2 & 0x4 is 0, so listeners are attached
        // only on the initial or an invalidated pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.citySelectBt.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits rewrites the button text, for instance a city change alone
            // with flags 0x1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.citySelectBt, tCityGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the city button and id 2 the search image view; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // t != null
                boolean tJavaLangObjectNull = false;
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil t = mT;
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil tJavaLangObjectNullT = null;

                // The check runs on the local copy of mT, so a concurrent setT cannot null it
                // between check and call; with no t the click is ignored.
                tJavaLangObjectNull = (t) != (null);
                if (tJavaLangObjectNull) {



                    tJavaLangObjectNullT = t;
                    tJavaLangObjectNullT.onCity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // t != null
                boolean tJavaLangObjectNull = false;
                // android.databinding.ViewDataBinding.safeUnbox(t != null) && sousuo != null
                boolean androidDatabindingViewDataBindingSafeUnboxTSousuoNull = false;
                // android.databinding.ViewDataBinding.safeUnbox(t != null)
                boolean androidDatabindingViewDataBindingSafeUnboxT = false;
                // sousuo
                android.widget.EditText sousuo = ToolbarMainBinding.this.sousuo;
                // sousuo != null
                boolean sousuoJavaLangObjectNull = false;
                // sousuo.getText() != null
                boolean sousuoGetTextJavaLangObjectNull = false;
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil tJavaLangObjectNullT = null;
                // sousuo.getText()
                android.text.Editable sousuoGetText = null;
                // sousuo.getText().toString()
                java.lang.String sousuoGetTextToString = null;
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil t = mT;

                // onQuery is called only when t, the search field and its text are all non-null;
                // an empty field sends an empty string.
                tJavaLangObjectNull = (t) != (null);
                sousuoJavaLangObjectNull = (sousuo) != (null);
                androidDatabindingViewDataBindingSafeUnboxT = android.databinding.ViewDataBinding.safeUnbox(tJavaLangObjectNull);
                androidDatabindingViewDataBindingSafeUnboxTSousuoNull = (androidDatabindingViewDataBindingSafeUnboxT) && (sousuoJavaLangObjectNull);
                if (androidDatabindingViewDataBindingSafeUnboxTSousuoNull) {


                    sousuo.getText();
                    sousuoGetText = sousuo.getText();

                    sousuoGetTextJavaLangObjectNull = (sousuoGetText) != (null);
                    if (sousuoGetTextJavaLangObjectNull) {



                        sousuo.getText().toString();
                        sousuoGetTextToString = sousuo.getText().toString();

                        tJavaLangObjectNullT = t;
                        tJavaLangObjectNullT.onQuery(sousuoGetTextToString);
                    }
                }
                break;
            }
        }
    }
    public static ToolbarMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarMainBinding>inflate(inflater, cn.ralsavo.common.R.layout.toolbar_main, root, attachToRoot, bindingComponent);
    }
    public static ToolbarMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.ralsavo.common.R.layout.toolbar_main, null, false), bindingComponent);
    }
    public static ToolbarMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose root tag does not name the toolbar_main
        // layout.
        if (!"layout/toolbar_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): t.city
        flag 1 (0x2L): t
        flag 2 (0x4L): null
    flag mapping end*/
}
