/*
 * Binds a layout with a product search field, a cost line, a button and a submit text to a
 * FoodBookViewModel, and passes toolbar and cart data into two included layouts. Change tracking
 * runs through mDirtyFlags. setViewModel, a change in the observed cartTotal and invalidateAll
 * each set their own bit. The rebind then runs executeBindings, which takes and clears those bits
 * and redoes only the updates they cover. The two included bindings are invalidated, checked and
 * executed along with this one, and the static inflate and bind methods build instances from an
 * inflater or an already inflated root.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.book.FoodBookViewModel;

public class FdActivityFoodBookBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    

/**
 * The array that mapBindings fills has 11 slots: the view in slot 2 hosts the shopping-cart
 * include stored at slot 7, and the view in slot 1 hosts the toolbar include stored at slot 6.
 */
@SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
        
        static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[]{"fd_book_shopping_cart"}, new int[]{7}, new int[]{R.layout.fd_book_shopping_cart});                
                sIncludes.setIncludes(1, new String[]{"toolbar_one_title"}, new int[]{6}, new int[]{R.layout.toolbar_one_title});                
        }
            /**
             * Public views come from fixed slots of the array filled in the constructor; bottom,
             * imgCart and productEd are found by id through sViewsWithIds rather than by binding
             * tag.
             */
            @NonNull
        public final LinearLayout bottom;
    @NonNull
    public final CoordinatorLayout cl;
        @NonNull
        public final ImageView imgCart;
    
    /**
     * mboundView1 and mboundView2 are the parents of the two includes; mboundView11 and
     * mboundView21 are the child bindings that executeBindings feeds and then executes.
     */
    @Nullable
        private final android.support.design.widget.AppBarLayout mboundView1;
        @Nullable
        private final cn.ralsavo.common.databinding.ToolbarOneTitleBinding mboundView11;
        @NonNull
        private final android.widget.LinearLayout mboundView2;
        @Nullable
        private final cn.ralsavo.food.databinding.FdBookShoppingCartBinding mboundView21;
        /**
         * Clicking this button (callback source id 1) reads productEd and hands its text to the
         * view model's onSearch.
         */
        @NonNull
        private final android.widget.Button mboundView3;
        @NonNull
        public final EditText productEd;
        @NonNull
        public final TextView tvCost;
        @NonNull
        public final TextView tvSubmit;
        // variables
    private FoodBookViewModel mViewModel;
        // listeners
        private final View.OnClickListener mCallback2;
        /**
         * mCallback2 (source id 1, on mboundView3) and mCallback3 (source id 2, on tvSubmit) both
         * forward to _internalCallbackOnClick; they are built once and attached only on a full
         * invalidation.
         */
        private final View.OnClickListener mCallback3;

    /**
     * Pending-work bits: 0x1 cartTotal changed, 0x2 a new view model was set, 0x4 everything must
     * be rebound. Starting at -1 marks every bit until the constructor's invalidateAll narrows it
     * to 0x4, which every mask in executeBindings still covers.
     */
    private long mDirtyFlags = -1L;
    
        /**
         * Maps view ids to slots 8, 9 and 10 so mapBindings can store views that carry no binding
         * tag.
         */
        static final android.util.SparseIntArray sViewsWithIds;
        static
    {
        sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.product_ed, 8);
                sViewsWithIds.put(R.id.bottom, 9);
                sViewsWithIds.put(R.id.imgCart, 10);
        }

        public FdActivityFoodBookBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observables this binding watches: only cartTotal, as
        // local field 0.
        super(bindingComponent, root, 1);
        // One walk of the inflated tree fills all 11 slots with views and included bindings, which
        // the lines below cast to their known types.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[9];
        this.cl = (CoordinatorLayout) bindings[0];
        this.cl.setTag(null);
        this.imgCart = (ImageView) bindings[10];
        this.mboundView1 = (android.support.design.widget.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (cn.ralsavo.common.databinding.ToolbarOneTitleBinding) bindings[6];
        // Makes this binding the container of the toolbar binding, so a rebind the child requests
        // is routed through this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cn.ralsavo.food.databinding.FdBookShoppingCartBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.productEd = (EditText) bindings[8];
        this.tvCost = (TextView) bindings[4];
        this.tvCost.setTag(null);
        this.tvSubmit = (TextView) bindings[5];
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the click listeners and fills the cost text
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x4 alone satisfies every mask
                // in executeBindings, so no update is skipped.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own flags, so each is invalidated separately before the
        // shared rebind is scheduled.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; a pending change in either included
            // binding also makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the only variable id accepted here. Any other id returns false so the caller
            // knows it was not consumed.
            case BR.viewModel :
                setViewModel((FoodBookViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model may be null; bit 0x2 makes the next pass re-read cartTotal and the toolbar
     * data from it and pass the model to the cart include.
     */
    public void setViewModel(@Nullable FoodBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its own viewModel property changed, separate from
        // the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public FoodBookViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartTotal((ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartTotal(ObservableDouble ViewModelCartTotal, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1; returning true makes the caller schedule a rebind, while
            // any other field id is ignored.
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
        // Flags are read and cleared under the same lock the setters use, so a change that arrives
        // while bindings run sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartTotalString = null;
        android.databinding.ObservableDouble viewModelCartTotal = null;
        double viewModelCartTotalGet = 0.0;
        cn.ralsavo.common.base.utils.ToolbarUtil viewModelT = null;
        java.lang.String tvCostText = null;
        cn.ralsavo.food.book.FoodBookViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any change recomputes the cost text. Example: a
        // cartTotal of 12.5 gives cartTotalString "12.5", appended to the site string resource;
        // with a null view model or null cartTotal the value stays 0.0, giving "0.0".
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cartTotal
                    viewModelCartTotal = viewModel.cartTotal;
                }
                // Points listener 0 at the current cartTotal, which may be a new object after a
                // model swap, or drops it when null, so onFieldChange follows the live value.
                updateRegistration(0, viewModelCartTotal);


                if (viewModelCartTotal != null) {
                    // read viewModel.cartTotal.get()
                    viewModelCartTotalGet = viewModelCartTotal.get();
                }


                // read @{viewModel.cartTotal.get()}
                cartTotalString = java.lang.String.valueOf(viewModelCartTotalGet);
                // The resource string comes first and the number is appended with no separator.
                tvCostText = tvCost.getResources().getString(R.string.site)
                    + cartTotalString;
        }
        // Mask 0x6 means a new view model or a full invalidation; a cartTotal change alone (0x1)
        // leaves the toolbar and cart includes untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.t
                    viewModelT = viewModel.t;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Possibly null values go to the included bindings, which apply them in their own
                // pass at the end of this method.
                this.mboundView11.setT(viewModelT);

                this.mboundView21.setViewModel(viewModel);
        }
        // Listeners are attached only on full invalidation, because they read mViewModel when
        // clicked rather than capturing a model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
            this.tvSubmit.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvCost, tvCostText);
        }
        // The children run after this binding has passed them their values, so they apply this
        // pass's values at once.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.ralsavo.food.book.FoodBookViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // productEd.getText().toString()
        java.lang.String productEdTextString = null;
        // productEd.getText()
        android.text.Editable productEdText = null;
        // productEd
        android.widget.EditText productEdView = productEd;
        // productEd.getText() != null
        boolean productEdTextJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 for mboundView3,
        // 2 for tvSubmit.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null && productEd != null
                if (viewModelJavaLangObjectNull && productEdView != null) {



                    // productEd.getText()
                    productEdText = productEdView.getText();


                    // productEd.getText() != null
                    productEdTextJavaLangObjectNull = (productEdText) != (null);
                    // onSearch runs only when the view model, productEd and its text are all
                    // non-null; otherwise the click does nothing.
                    if (productEdTextJavaLangObjectNull) {



                        // productEd.getText().toString()
                        productEdTextString = productEdText.toString();


                        viewModel.onSearch(productEdTextString);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // With a null view model the submit click is ignored.
                    viewModel.submit();
                }
                break;
            }
        }
    }
    @NonNull
    public static FdActivityFoodBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When no component is given, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
            @NonNull
        public static FdActivityFoodBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates the layout under the given parent, attaching it or not per
            // attachToRoot, and builds this binding for it.
            return DataBindingUtil.<FdActivityFoodBookBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_activity_food_book, root, attachToRoot, bindingComponent);
        }
            @NonNull
        public static FdActivityFoodBookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static FdActivityFoodBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent and without attaching, then checks and binds the new root.
            return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_activity_food_book, null, false), bindingComponent);
        }
            @NonNull
    public static FdActivityFoodBookBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

        @NonNull
                public static FdActivityFoodBookBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // The root must carry this layout's binding tag; any other view, or one with no tag,
            // is rejected before the constructor reads slots from it.
            if (!"layout/fd_activity_food_book_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FdActivityFoodBookBinding(bindingComponent, view);
        }
        }
