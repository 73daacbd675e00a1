/*
 * Binds the toolbar_foodlist layout to a ToolbarUtil variable t: a city button whose text follows
 * the observable t.city, three image views, and a search EditText. Click listeners are attached
 * once, on a full refresh, and each reports a numeric source id to _internalCallbackOnClick. That
 * method reads the current t at click time and calls onCity, onQuery with the search text, onCart
 * or onPerson. Replacing t, or a change reported by t.city, sets a dirty bit and schedules
 * executeBindings, which clears the bits under lock, re-registers the city field and rewrites the
 * button text. Instances come from the static inflate and bind methods.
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

public class ToolbarFoodlistBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The search field has no expression of its own, so it is found by its view id and placed
        // in slot 5 of the bindings array.
        sViewsWithIds.put(cn.ralsavo.common.R.id.sousuo, 5);
    }
    // views
    public final android.widget.Button citySelectBt;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    public final android.widget.EditText sousuo;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private ToolbarUtil mT;
    /**
     * Bit 0x1 marks that t.city changed, 0x2 that t was replaced, and 0x4 a full refresh; the
     * all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each listener carries the source id it hands back on a click: 1 for the city button, and 2,
     * 3 and 4 for the three image views in slot order.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;

    public ToolbarFoodlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 the toolbar root, 1 the city button, 2 to 4 the image views, 5 the search
        // field. The search field, found by id, is not passed to setTag below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.citySelectBt = (android.widget.Button) bindings[1];
        this.citySelectBt.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.sousuo = (android.widget.EditText) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 4);
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Runs last, after the listeners exist, so the first executeBindings sees bit 0x4 and
        // attaches all four of them.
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
                // BR.t is the only variable id this binding takes; other ids return false and leave
                // mT unchanged.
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
            // Only bit 0x2 is set, so the next pass re-reads t.city and the text but skips the
            // listener block; the listeners read mT at click time and need no re-attaching.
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
            // Slot 0 is the registration on t.city made in executeBindings.
            case 0 :
                return onChangeTCity((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTCity(ObservableField<String> TCity, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change notice marks the city dirty; any other field id returns
            // false and no rebind is scheduled.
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
            // Reading and clearing the flags under the lock means bits set by a later change
            // survive for the next pass.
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
            // Moves the slot 0 watch to the current t's city on every pass; if t or its city is
            // null, nothing is watched and the button text is set to null.
            updateRegistration(0, tCity);


            if (tCity != null) {
                // read t.city.get()
                tCityGet = tCity.get();
            }
        }
        // Only a full refresh carries 0x4, so the listeners are attached after construction or
        // invalidateAll, not on each city change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.citySelectBt.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback41);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a city change gives flags 0x1; 0x1 & 0x7 is non-zero so the text is
            // rewritten, while 0x1 & 0x4 is 0 so the listeners are left as they are.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.citySelectBt, tCityGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the source id stored in the clicked listener; an id outside 1 to 4 matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil t = mT;
                // t != null
                boolean tJavaLangObjectNull = false;
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil tJavaLangObjectNullT = null;

                tJavaLangObjectNull = (t) != (null);
                if (tJavaLangObjectNull) {



                    tJavaLangObjectNullT = t;
                    tJavaLangObjectNullT.onCity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil t = mT;
                // t != null
                boolean tJavaLangObjectNull = false;
                // android.databinding.ViewDataBinding.safeUnbox(t != null) && sousuo != null
                boolean androidDatabindingViewDataBindingSafeUnboxTSousuoNull = false;
                // android.databinding.ViewDataBinding.safeUnbox(t != null)
                boolean androidDatabindingViewDataBindingSafeUnboxT = false;
                // sousuo != null
                boolean sousuoJavaLangObjectNull = false;
                // sousuo
                android.widget.EditText sousuo = ToolbarFoodlistBinding.this.sousuo;
                // sousuo.getText()
                android.text.Editable sousuoGetText = null;
                // sousuo.getText().toString()
                java.lang.String sousuoGetTextToString = null;
                // sousuo.getText() != null
                boolean sousuoGetTextJavaLangObjectNull = false;
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil tJavaLangObjectNullT = null;

                // onQuery runs only when t, the search field and its text are all non-null; an
                // empty field passes an empty string.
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
            case 3: {
                // localize variables for thread safety
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil t = mT;
                // t != null
                boolean tJavaLangObjectNull = false;
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil tJavaLangObjectNullT = null;

                tJavaLangObjectNull = (t) != (null);
                if (tJavaLangObjectNull) {



                    tJavaLangObjectNullT = t;
                    // Id 3 comes from the second image view, mboundView3.
                    tJavaLangObjectNullT.onCart();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil t = mT;
                // t != null
                boolean tJavaLangObjectNull = false;
                // t
                cn.ralsavo.common.base.utils.ToolbarUtil tJavaLangObjectNullT = null;

                tJavaLangObjectNull = (t) != (null);
                if (tJavaLangObjectNull) {



                    tJavaLangObjectNullT = t;
                    // Id 4 comes from the third image view; as in the other cases, nothing happens
                    // while t is null.
                    tJavaLangObjectNullT.onPerson();
                }
                break;
            }
        }
    }
    public static ToolbarFoodlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarFoodlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarFoodlistBinding>inflate(inflater, cn.ralsavo.common.R.layout.toolbar_foodlist, root, attachToRoot, bindingComponent);
    }
    public static ToolbarFoodlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarFoodlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.ralsavo.common.R.layout.toolbar_foodlist, null, false), bindingComponent);
    }
    public static ToolbarFoodlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarFoodlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not name toolbar_foodlist is rejected with a RuntimeException
        // before any slots are mapped.
        if (!"layout/toolbar_foodlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarFoodlistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): t.city
        flag 1 (0x2L): t
        flag 2 (0x4L): null
    flag mapping end*/
}
