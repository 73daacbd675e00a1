/*
 * Binds a layout with a top section, a product list and four buttons to a FoodDescViewModel. The
 * model's mStore, foods and storeTime observables are watched as local fields 0, 1 and 2. A change
 * in any of them, a new view model or invalidateAll sets a bit in mDirtyFlags, and executeBindings
 * redoes only the updates those bits cover. Store, time, item binding and model go into the
 * included top-section binding, while the foods list and its item binding drive the RecyclerView
 * adapter. Four click listeners route back to the model, and the static inflate and bind methods
 * build instances from an inflater or an inflated root.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.ralsavo.common.base.entity.Product;
import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.entity.StoreValue;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.info.FoodDescViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FdActivityFoodDescBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    

/**
 * The array has 11 slots; the LinearLayout in slot 1 hosts both includes, the toolbar stored at
 * slot 7 and the top section at slot 8.
 */
@SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
        
        static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"toolbar_fooddesc", "fd_food_desc_top"}, new int[]{7, 8}, new int[]{R.layout.toolbar_fooddesc, R.layout.fd_food_desc_top});                
        }
            /**
             * appBarLayout and shopBottomLay come from id-mapped slots 9 and 10 and are never
             * updated by bindings; the other public views come from tagged slots.
             */
            @NonNull
        public final AppBarLayout appBarLayout;
        @NonNull
        public final Button bookBtn;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
        @NonNull
        public final Button deskBtn;
    
    /**
     * mboundView11 and mboundView12 are the toolbar and top-section child bindings fed and
     * executed from executeBindings; mboundView2 is the RecyclerView that shows the foods list.
     */
    @Nullable
        private final android.widget.LinearLayout mboundView1;
        @Nullable
        private final cn.ralsavo.common.databinding.ToolbarFooddescBinding mboundView11;
        @Nullable
        private final cn.ralsavo.food.databinding.FdFoodDescTopBinding mboundView12;
        @NonNull
        private final android.support.v7.widget.RecyclerView mboundView2;
        @NonNull
        public final Button shopActiveBtn;
        @NonNull
        public final LinearLayout shopBottomLay;
        @NonNull
        public final Button shopSaoBtn;
        // variables
    private FoodDescViewModel mViewModel;
        // listeners
        private final View.OnClickListener mCallback32;
        /**
         * Source ids: mCallback32 is 1 on bookBtn, mCallback33 is 2 on deskBtn, mCallback34 is 3
         * on shopSaoBtn, mCallback35 is 4 on shopActiveBtn.
         */
        private final View.OnClickListener mCallback35;
        private final View.OnClickListener mCallback33;
        private final View.OnClickListener mCallback34;

    /**
     * Bits: 0x1 mStore, 0x2 foods, 0x4 storeTime, 0x8 new view model, 0x10 full rebind. Each data
     * mask in executeBindings joins one data bit with 0x8 and 0x10, for example 0x19 for mStore.
     */
    private long mDirtyFlags = -1L;
    
        /**
         * Maps view ids to slots 9 and 10 so mapBindings can store views that carry no binding
         * tag.
         */
        static final android.util.SparseIntArray sViewsWithIds;
        static
    {
        sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.appBarLayout, 9);
                sViewsWithIds.put(R.id.shop_bottom_lay, 10);
        }

        public FdActivityFoodDescBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observables are tracked, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        // One walk of the inflated tree fills the 11 slots that the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[9];
        this.bookBtn = (Button) bindings[3];
        this.bookBtn.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.deskBtn = (Button) bindings[4];
        this.deskBtn.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (cn.ralsavo.common.databinding.ToolbarFooddescBinding) bindings[7];
        // Each included binding is registered as contained, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (cn.ralsavo.food.databinding.FdFoodDescTopBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.shopActiveBtn = (Button) bindings[6];
        this.shopActiveBtn.setTag(null);
        this.shopBottomLay = (LinearLayout) bindings[10];
        this.shopSaoBtn = (Button) bindings[5];
        this.shopSaoBtn.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The first pass attaches the four listeners and sets up the RecyclerView even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10; every mask includes 0x10, so all updates run,
                // including the one-time listener and RecyclerView setup.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so each is invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first; a pending change in either included binding
        // also makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((FoodDescViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of every data mask, so all three observables are re-read from the new model,
     * which may be null, and their listeners are re-pointed at its fields.
     */
    public void setViewModel(@Nullable FoodDescViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public FoodDescViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the updateRegistration call for its observable: 0 mStore, 1 foods,
        // 2 storeTime. The casts hold only while those calls keep the same ids.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMStore((ObservableField<Store>) object, fieldId);
            case 1 :
                return onChangeViewModelFoods((ObservableList<Product>) object, fieldId);
            case 2 :
                return onChangeViewModelStoreTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMStore(ObservableField<Store> ViewModelMStore, int fieldId) {
        switch (fieldId) {
            // Each handler reacts only to BR._all, setting its own bit and returning true so a
            // rebind is scheduled; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFoods(ObservableList<Product> ViewModelFoods, int fieldId) {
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
    private boolean onChangeViewModelStoreTime(ObservableField<String> ViewModelStoreTime, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock the setters use, so a change during this pass
        // sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ralsavo.common.base.entity.Store viewModelMStoreGet = null;
        ItemBinding<StoreValue> viewModelValueBinding = null;
        cn.ralsavo.common.base.utils.ToolbarUtil viewModelT = null;
        ItemBinding<Product> viewModelFoodBinding = null;
        android.databinding.ObservableField<java.lang.String> viewModelStoreTime = null;
        java.lang.String viewModelStoreTimeGet = null;
        android.databinding.ObservableField<cn.ralsavo.common.base.entity.Store> viewModelMStore = null;
        android.databinding.ObservableList<cn.ralsavo.common.base.entity.Product> viewModelFoods = null;
        cn.ralsavo.food.info.FoodDescViewModel viewModel = mViewModel;

        // Example: if only storeTime changed, flags are 0x4. Mask 0x1c matches, so storeTime is
        // re-read and sent to setTime, while 0x19, 0x1a and 0x18 are zero, leaving the store,
        // adapter and toolbar alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStore
                        viewModelMStore = viewModel.mStore;
                    }
                    // Points listener 0 at the current mStore, or drops it when null, so set calls
                    // on a replaced model's field are no longer followed.
                    updateRegistration(0, viewModelMStore);


                    // A null model or mStore leaves viewModelMStoreGet null, and setStore receives
                    // null.
                    if (viewModelMStore != null) {
                        // read viewModel.mStore.get()
                        viewModelMStoreGet = viewModelMStore.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // The list and its item binding are read together because setAdapter needs
                    // both.
                    if (viewModel != null) {
                        // read viewModel.foods
                        viewModelFoods = viewModel.foods;
                        // read viewModel.foodBinding
                        viewModelFoodBinding = viewModel.foodBinding;
                    }
                    // Listener 1 follows the list, so a change reported on it sets 0x2 and re-runs
                    // setAdapter.
                    updateRegistration(1, viewModelFoods);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeTime
                        viewModelStoreTime = viewModel.storeTime;
                    }
                    // Listener 2 follows storeTime; a null value is passed on to setTime as null.
                    updateRegistration(2, viewModelStoreTime);


                    if (viewModelStoreTime != null) {
                        // read viewModel.storeTime.get()
                        viewModelStoreTimeGet = viewModelStoreTime.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // valueBinding and t are plain fields, not observed, so they refresh only on a
                    // new view model or full invalidation.
                    if (viewModel != null) {
                        // read viewModel.valueBinding
                        viewModelValueBinding = viewModel.valueBinding;
                        // read viewModel.t
                        viewModelT = viewModel.t;
                    }
            }
        }
        // Runs only on full invalidation. Listeners read mViewModel when clicked, so a model swap
        // needs no re-attaching, and the RecyclerView setup call is applied once.
        if ((dirtyFlags & 0x10L) != 0) {

                this.bookBtn.setOnClickListener(mCallback32);
                this.deskBtn.setOnClickListener(mCallback33);

                cn.ralsavo.common.base.handler.ViewUtil.setNestedScrollviewWithRecycler(this.mboundView2, 3);

                this.shopActiveBtn.setOnClickListener(mCallback35);
                this.shopSaoBtn.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Values go to the included bindings here; those bindings apply them in their own
                // pass at the end of this method.
                this.mboundView11.setT(viewModelT);

                this.mboundView12.setBinding(viewModelValueBinding);
                this.mboundView12.setViewModel(viewModel);
        }
        // The store is pushed again only when mStore, the model or everything changed.
        if ((dirtyFlags & 0x19L) != 0) {

                this.mboundView12.setStore(viewModelMStoreGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.mboundView12.setTime(viewModelStoreTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Hands the item binding and list to the library's adapter setter, with null for
                // the optional adapter, item-id and view-holder-factory arguments; with a null
                // model both inputs are null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelFoodBinding, viewModelFoods, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The children run last, after receiving this pass's values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.ralsavo.food.info.FoodDescViewModel viewModel = mViewModel;



        // Each case calls its view model method only when the model is non-null; otherwise the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBook();
                }
                break;
            }
            // Source id 4 comes from shopActiveBtn.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickMe();
                }
                break;
            }
            // Source id 2 comes from deskBtn.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDesk();
                }
                break;
            }
            // Source id 3 comes from shopSaoBtn, which calls onClickCart.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCart();
                }
                break;
            }
        }
    }
    @NonNull
    public static FdActivityFoodDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When no component is given, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
            @NonNull
        public static FdActivityFoodDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates under the given parent, attaching per attachToRoot, and
            // builds this binding for the layout.
            return DataBindingUtil.<FdActivityFoodDescBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_activity_food_desc, root, attachToRoot, bindingComponent);
        }
            @NonNull
        public static FdActivityFoodDescBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static FdActivityFoodDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent and without attaching, then checks and binds the new root.
            return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_activity_food_desc, null, false), bindingComponent);
        }
            @NonNull
    public static FdActivityFoodDescBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

        @NonNull
                public static FdActivityFoodDescBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // The root must carry this layout's binding tag; any other view, or one with no tag,
            // is rejected before the constructor reads slots from it.
            if (!"layout/fd_activity_food_desc_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FdActivityFoodDescBinding(bindingComponent, view);
        }
        }
