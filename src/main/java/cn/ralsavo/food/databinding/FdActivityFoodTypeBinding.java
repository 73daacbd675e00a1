/*
 * Binds a screen of five radio buttons, a radio group and an included toolbar to a
 * FoodTypeViewModel, in both directions. Five ObservableBoolean fields of the model set the
 * buttons' checked state, and inverse listeners write the user's toggles back into the same
 * fields. Clicks go through numbered callbacks to the model's onClick methods. setViewModel,
 * invalidateAll and observable change notices set bits in a shared dirty mask under the binding's
 * monitor and request a rebind. executeBindings later takes and clears that mask, then updates
 * only the views whose bits are set.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.food.BR;

/**
 * This class is also the receiver for the click wrappers: each OnClickListener built in the
 * constructor carries a source id and calls back into _internalCallbackOnClick with it.
 */
public class FdActivityFoodTypeBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: indexes 0 to 6 hold views of this layout, and index 7
        // holds the included toolbar's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root view at index 0, and its binding is stored at index 7,
        // which matches the cast in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_one_title"},
            new int[] {7},
            new int[] {cn.ralsavo.food.R.layout.toolbar_one_title});
        // No view is looked up by id, so each view is reached only through its binding index.
        sViewsWithIds = null;
    }
    // views
    private final ToolbarOneTitleBinding mboundView0;
    /**
     * Root LinearLayout at slot 0; it is only used to clear its tag and takes no bound values.
     */
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.RadioButton mboundView1;
    /**
     * Runs when button 1's checked state changes and copies the new state into
     * viewModel.outBoolean. If there is no view model or the field is null, the change is dropped
     * and the model keeps its old value.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean mboundView1Checked = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.outBoolean != null
            boolean viewModelOutBooleanJavaLangObjectNull = false;
            // viewModel
            cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;
            android.databinding.ObservableBoolean viewModelOutBoolean = null;




            // The view model is read once into a local, so a setViewModel call on another thread
            // cannot swap it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOutBoolean = viewModel.outBoolean;

                viewModelOutBooleanJavaLangObjectNull = (viewModelOutBoolean) != (null);
                if (viewModelOutBooleanJavaLangObjectNull) {




                    // Setting the observable raises onFieldChange with local id 2, which marks bit
                    // 0x4 and schedules a pass that writes the value back to this same button.
                    viewModelOutBoolean.set(mboundView1Checked);
                }
            }
        }
    };
    private final android.widget.RadioButton mboundView2;
    /**
     * Same write-back as for button 1, but into eatBoolean. That raises bit 0x10, which feeds both
     * the eat button and the radio group's visibility.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean mboundView2Checked = mboundView2.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.eatBoolean != null
            boolean viewModelEatBooleanJavaLangObjectNull = false;
            // viewModel.eatBoolean
            android.databinding.ObservableBoolean viewModelEatBoolean = null;
            // viewModel
            cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEatBoolean = viewModel.eatBoolean;

                viewModelEatBooleanJavaLangObjectNull = (viewModelEatBoolean) != (null);
                if (viewModelEatBooleanJavaLangObjectNull) {




                    viewModelEatBoolean.set(mboundView2Checked);
                }
            }
        }
    };
    private final android.widget.RadioButton mboundView3;
    /**
     * Writes button 3's state into bookBoolean, which raises bit 0x2. A change there can flip the
     * radio group between VISIBLE and GONE.
     */
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean mboundView3Checked = mboundView3.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bookBoolean != null
            boolean viewModelBookBooleanJavaLangObjectNull = false;
            // viewModel
            cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;
            // viewModel.bookBoolean
            android.databinding.ObservableBoolean viewModelBookBoolean = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBookBoolean = viewModel.bookBoolean;

                viewModelBookBooleanJavaLangObjectNull = (viewModelBookBoolean) != (null);
                if (viewModelBookBooleanJavaLangObjectNull) {




                    viewModelBookBoolean.set(mboundView3Checked);
                }
            }
        }
    };
    /**
     * The radio group gets only a visibility value from this binding; it has no checked or click
     * binding.
     */
    private final android.widget.RadioGroup mboundView4;
    private final android.widget.RadioButton mboundView5;
    /**
     * Writes button 5's state into storePayBoolean, which raises bit 0x8. Null model or null field
     * means no write.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean mboundView5Checked = mboundView5.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.storePayBoolean != null
            boolean viewModelStorePayBooleanJavaLangObjectNull = false;
            // viewModel
            cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;
            // viewModel.storePayBoolean
            android.databinding.ObservableBoolean viewModelStorePayBoolean = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStorePayBoolean = viewModel.storePayBoolean;

                viewModelStorePayBooleanJavaLangObjectNull = (viewModelStorePayBoolean) != (null);
                if (viewModelStorePayBooleanJavaLangObjectNull) {




                    viewModelStorePayBoolean.set(mboundView5Checked);
                }
            }
        }
    };
    private final android.widget.RadioButton mboundView6;
    /**
     * Writes button 6's state into onlinePayBoolean, which raises bit 0x1. Null model or null
     * field means no write.
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean mboundView6Checked = mboundView6.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.onlinePayBoolean
            android.databinding.ObservableBoolean viewModelOnlinePayBoolean = null;
            // viewModel.onlinePayBoolean != null
            boolean viewModelOnlinePayBooleanJavaLangObjectNull = false;
            // viewModel
            cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOnlinePayBoolean = viewModel.onlinePayBoolean;

                viewModelOnlinePayBooleanJavaLangObjectNull = (viewModelOnlinePayBoolean) != (null);
                if (viewModelOnlinePayBooleanJavaLangObjectNull) {




                    viewModelOnlinePayBoolean.set(mboundView6Checked);
                }
            }
        }
    };
    /**
     * Wrapper ids map to targets as follows: mCallback61 is id 1 on button 1, mCallback62 is id 2
     * on button 2, mCallback63 is id 3 on button 3, mCallback64 is id 4 on button 5, and
     * mCallback65 is id 5 on button 6.
     */
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;

    // state
    private cn.ralsavo.food.pay.FoodTypeViewModel mViewModel;

    public FdActivityFoodTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable fields this binding tracks. They are local ids 0 to 4,
        // shared by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the inflated tree once and fills the eight slots described by sIncludes. The casts
        // below depend on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (cn.ralsavo.common.databinding.ToolbarOneTitleBinding) bindings[7];
        // Registers the toolbar binding as a child, so invalidateAll, hasPendingBindings and
        // executeBindings here can drive it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view in the tree, so the view no longer
        // carries that marker.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it later for
        // that view.
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 1);
        mCallback65 = new OnClickListener(this, 5);
        mCallback62 = new OnClickListener(this, 2);
        mCallback63 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 4);
        // The first bind is only requested here; views keep their layout values until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This sets the mask to exactly 0x40 rather than OR-ing it in. Every mask tested
                // in executeBindings contains 0x40, so the next pass recomputes all views. It is
                // also the only path that installs the click and inverse listeners.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated too, so its own bindings rerun along with this one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits, or when the included toolbar still has work
     * pending.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false and change nothing. A
     * value of another type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        // If the id is not BR.viewModel, the switch falls to default, and the method reports false
        // without touching any state.
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((cn.ralsavo.food.pay.FoodTypeViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(cn.ralsavo.food.pay.FoodTypeViewModel ViewModel) {
        // The field is written before the lock is taken; only the mask update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every recompute mask, so the next pass reads all five fields,
            // enterTag and t from the new model. Listeners are not reinstalled, because 0x40 stays
            // clear.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, separately from the
        // view rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public cn.ralsavo.food.pay.FoodTypeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlinePayBoolean((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBookBoolean((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOutBoolean((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStorePayBoolean((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEatBoolean((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what ObservableBoolean reports from set,
     * marks bit 0x1. Any other field id returns false and leaves the mask alone.
     */
    private boolean onChangeViewModelOnlinePayBoolean(android.databinding.ObservableBoolean ViewModelOnlinePayBoolean, int fieldId) {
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
    /**
     * BR._all marks bit 0x2. That bit is in the 0x72 and 0x62 masks, so both button 3 and the
     * group's visibility are recomputed.
     */
    private boolean onChangeViewModelBookBoolean(android.databinding.ObservableBoolean ViewModelBookBoolean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * BR._all marks bit 0x4. Only the 0x64 mask uses it, so only button 1's checked state is
     * refreshed.
     */
    private boolean onChangeViewModelOutBoolean(android.databinding.ObservableBoolean ViewModelOutBoolean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * BR._all marks bit 0x8. It is used by the 0x68 mask for button 5.
     */
    private boolean onChangeViewModelStorePayBoolean(android.databinding.ObservableBoolean ViewModelStorePayBoolean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * BR._all marks bit 0x10. It is in the 0x70 and 0x72 masks: the eat button and the group
     * visibility.
     */
    private boolean onChangeViewModelEatBoolean(android.databinding.ObservableBoolean ViewModelEatBoolean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and zeroes it under the lock. A change that arrives while
        // views are being written then marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.t
        cn.ralsavo.common.base.utils.ToolbarUtil t = null;
        // viewModel.onlinePayBoolean
        android.databinding.ObservableBoolean viewModelOnlinePayBoolean = null;
        // viewModel.eatBoolean
        android.databinding.ObservableBoolean viewModelEatBoolean = null;
        // viewModel.bookBoolean
        android.databinding.ObservableBoolean viewModelBookBoolean = null;
        // viewModel.outBoolean
        android.databinding.ObservableBoolean viewModelOutBoolean = null;
        // viewModel.outBoolean.get()
        boolean viewModelOutBooleanGet = false;
        // viewModel.onlinePayBoolean.get()
        boolean viewModelOnlinePayBooleanGet = false;
        // viewModel.storePayBoolean
        android.databinding.ObservableBoolean viewModelStorePayBoolean = null;
        // viewModel.storePayBoolean.get()
        boolean viewModelStorePayBooleanGet = false;
        // viewModel
        cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;
        // viewModel.bookBoolean.get()
        boolean viewModelBookBooleanGet = false;
        // viewModel.bookBoolean.get() == true
        boolean viewModelBookBooleanBooleanTrue = false;
        // viewModel.eatBoolean.get()
        boolean viewModelEatBooleanGet = false;
        // viewModel.eatBoolean.get() == true
        boolean viewModelEatBooleanBooleanTrue = false;
        // These derived locals keep their defaults unless their block runs. They are only written
        // to views under the same mask, so a default is never applied alone.
        boolean viewModelBookBooleanViewModelEatBoolean = false;
        int viewModelEnterTagViewVisibleViewGone = 0;
        // viewModel.enterTag
        int viewModelEnterTag = 0;
        boolean viewModelEnterTagEqual1 = false;
        int viewModelBookBooleanViewModelEatBooleanVisibleGone = 0;

        // 0x7f covers bits 0 to 6, meaning any field, model or full-invalidate change. Bits 7 and
        // up exist only in the local copy and are never stored back to mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is model change (0x20), full invalidate (0x40) or an onlinePayBoolean notice
            // (0x1).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onlinePayBoolean
                        viewModelOnlinePayBoolean = viewModel.onlinePayBoolean;
                    }
                    // Re-registers local id 0 against whatever object the model now holds, so
                    // later set calls on it come back through onFieldChange.
                    updateRegistration(0, viewModelOnlinePayBoolean);


                if (viewModelOnlinePayBoolean != null) {
                    // read viewModel.onlinePayBoolean.get()
                    viewModelOnlinePayBooleanGet = viewModelOnlinePayBoolean.get();
                }
            }
            // 0x72 is model, invalidate, book (0x2) or eat (0x10). An eat change alone also
            // rereads book, because the group visibility needs both values.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookBoolean
                        viewModelBookBoolean = viewModel.bookBoolean;
                    }
                    updateRegistration(1, viewModelBookBoolean);


                if (viewModelBookBoolean != null) {
                    // read viewModel.bookBoolean.get()
                    viewModelBookBooleanGet = viewModelBookBoolean.get();
                }
                // read viewModel.bookBoolean.get() == true
                viewModelBookBooleanBooleanTrue = (viewModelBookBooleanGet) == (true);
                if((dirtyFlags & 0x72L) != 0) {
                    if(viewModelBookBooleanBooleanTrue){
                            // Branch bits go into the local copy only. For example, book true sets
                            // 0x100 and book false sets 0x80, and 0x80 is what lets the eat lookup
                            // below run.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x64 is model, invalidate or outBoolean (0x4). With no model or a null field, the
            // value stays false, which unchecks button 1.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outBoolean
                        viewModelOutBoolean = viewModel.outBoolean;
                    }
                    updateRegistration(2, viewModelOutBoolean);


                if (viewModelOutBoolean != null) {
                    // read viewModel.outBoolean.get()
                    viewModelOutBooleanGet = viewModelOutBoolean.get();
                }
            }
            // 0x68 is model, invalidate or storePayBoolean (0x8). A null field leaves false for
            // button 5.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storePayBoolean
                        viewModelStorePayBoolean = viewModel.storePayBoolean;
                    }
                    updateRegistration(3, viewModelStorePayBoolean);


                if (viewModelStorePayBoolean != null) {
                    // read viewModel.storePayBoolean.get()
                    viewModelStorePayBooleanGet = viewModelStorePayBoolean.get();
                }
            }
            // 0x70 is model, invalidate or eatBoolean (0x10). This read feeds only button 2's
            // checked state; the visibility test reads eat separately below.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eatBoolean
                        viewModelEatBoolean = viewModel.eatBoolean;
                    }
                    updateRegistration(4, viewModelEatBoolean);


                if (viewModelEatBoolean != null) {
                    // read viewModel.eatBoolean.get()
                    viewModelEatBooleanGet = viewModelEatBoolean.get();
                }
            }
            // enterTag and t are plain fields, not observables, so they are reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enterTag
                        viewModelEnterTag = viewModel.enterTag;
                        // read viewModel.t
                        t = viewModel.t;
                    }


                    // read viewModel.enterTag == 1
                    viewModelEnterTagEqual1 = (viewModelEnterTag) == (1);
                // For example, enterTag 1 sets 0x1000 and gives VISIBLE for button 1. Any other
                // value, including the 0 left by a null model, sets 0x800 and gives GONE.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelEnterTagEqual1){
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.enterTag == 1 ? View.VISIBLE : View.GONE
                    viewModelEnterTagViewVisibleViewGone = ((viewModelEnterTagEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the eat flag is only read when the book flag is not set
        if ((dirtyFlags & 0x80L) != 0) {

                // This block runs only when book was false. With no model, eat stays false here
                // too.
                if (viewModel != null) {
                    // read viewModel.eatBoolean
                    viewModelEatBoolean = viewModel.eatBoolean;
                }
                // Registers local id 4 again with the same object read in this block, keeping eat
                // change notices routed to bit 0x10.
                updateRegistration(4, viewModelEatBoolean);


                if (viewModelEatBoolean != null) {
                    // read viewModel.eatBoolean.get()
                    viewModelEatBooleanGet = viewModelEatBoolean.get();
                }
                // read viewModel.eatBoolean.get() == true
                viewModelEatBooleanBooleanTrue = (viewModelEatBooleanGet) == (true);
        }
        // For example, book false and eat true gives true, sets 0x400 and makes the group VISIBLE.
        // Both false gives false, sets 0x200 and makes it GONE. Book true gives VISIBLE without
        // the eat lookup.
        if ((dirtyFlags & 0x72L) != 0) {

                // read viewModel.bookBoolean.get() == true ? true : viewModel.eatBoolean.get() == true
                viewModelBookBooleanViewModelEatBoolean = ((viewModelBookBooleanBooleanTrue) ? (true) : (viewModelEatBooleanBooleanTrue));
            if((dirtyFlags & 0x72L) != 0) {
                if(viewModelBookBooleanViewModelEatBoolean){
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.bookBoolean.get() == true ? true : viewModel.eatBoolean.get() == true ? View.VISIBLE : View.GONE
                viewModelBookBooleanViewModelEatBooleanVisibleGone = ((viewModelBookBooleanViewModelEatBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // With no model, the toolbar receives a null t and button 1 is hidden.
        if ((dirtyFlags & 0x60L) != 0) {

                this.mboundView0.setT(t);
            this.mboundView1.setVisibility(viewModelEnterTagViewVisibleViewGone);
        }
        // Button 1's checked state follows outBoolean and is written only after an out, model or
        // invalidate change.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelOutBooleanGet);
        }
        // Listeners are attached only on a full invalidate, so replacing the model keeps the same
        // listener objects. Those listeners read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback61);
            // Passing null as the plain checked listener leaves only the inverse listener attached
            // to the button, so a toggle writes into the model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            this.mboundView2.setOnClickListener(mCallback62);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            this.mboundView3.setOnClickListener(mCallback63);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback64);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            this.mboundView6.setOnClickListener(mCallback65);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        // Button 2 follows eatBoolean under the 0x70 mask.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelEatBooleanGet);
        }
        // Button 3 follows bookBoolean under 0x62, which covers book, model or invalidate but not
        // eat.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelBookBooleanGet);
        }
        // The group's visibility depends on book or eat, so a change to either field reruns this
        // write.
        if ((dirtyFlags & 0x72L) != 0) {

            this.mboundView4.setVisibility(viewModelBookBooleanViewModelEatBooleanVisibleGone);
        }
        // Button 5 follows storePayBoolean under the 0x68 mask.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelStorePayBooleanGet);
        }
        // Button 6 follows onlinePayBoolean under the 0x61 mask.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelOnlinePayBooleanGet);
        }
        // The toolbar's own pending bindings run after this binding has passed it the new t.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the wrappers built in the constructor. Each case rechecks the
        // current model at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click on button 1 goes to onClickOut. It is separate from the inverse
                    // listener, which handles the checked write.
                    viewModel.onClickOut();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click on button 2 goes to onClickEat.
                    viewModel.onClickEat();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click on button 3 goes to onClickBook.
                    viewModel.onClickBook();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click on button 5, source id 4, goes to onClickStore.
                    viewModel.onClickStore();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.ralsavo.food.pay.FoodTypeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click on button 6, source id 5, goes to onClickOnline.
                    viewModel.onClickOnline();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component and otherwise behaves like the four-argument form.
     */
    public static FdActivityFoodTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FdActivityFoodTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaching it only when
        // attachToRoot is true, and returns the binding it creates for that layout.
        return DataBindingUtil.<FdActivityFoodTypeBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_activity_food_type, root, attachToRoot, bindingComponent);
    }

    public static FdActivityFoodTypeBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component for a view inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FdActivityFoodTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout parameters are not applied.
        // The result is then checked and wrapped by bind.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_activity_food_type, null, false), bindingComponent);
    }

    public static FdActivityFoodTypeBinding bind(View view) {
        // Uses the default binding component for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FdActivityFoodTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose plain tag equals this layout's marker string is accepted. Any other
        // view, including one with a null tag, fails with a RuntimeException that shows the tag
        // found.
        if (!"layout/fd_activity_food_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which immediately invalidates all values and schedules a
        // full bind of the given view.
        return new FdActivityFoodTypeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onlinePayBoolean
        flag 1 (0x2L): viewModel.bookBoolean
        flag 2 (0x4L): viewModel.outBoolean
        flag 3 (0x8L): viewModel.storePayBoolean
        flag 4 (0x10L): viewModel.eatBoolean
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.bookBoolean.get() == true ? true : viewModel.eatBoolean.get() == true
        flag 8 (0x100L): viewModel.bookBoolean.get() == true ? true : viewModel.eatBoolean.get() == true
        flag 9 (0x200L): viewModel.bookBoolean.get() == true ? true : viewModel.eatBoolean.get() == true ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.bookBoolean.get() == true ? true : viewModel.eatBoolean.get() == true ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.enterTag == 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.enterTag == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
