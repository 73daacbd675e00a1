/*
 * Binds the config fragment's layout to a ConfigViewModel. It shows the view model's user image
 * and nickname, fills the accounts RecyclerView from the view model's observable list, and routes
 * six click listeners back to methods on the view model. Shared state is mDirtyFlags, a bit set
 * guarded by synchronized(this). Setters and change handlers set bits, then executeBindings takes
 * and clears them and updates only the views those bits cover. Observers on viewModel.accounts and
 * viewModel.mUser are re-registered on each pass, so replacing either object moves the listener to
 * the new one.
 */
package cn.ralsavo.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;
import cn.ralsavo.user.ui.config.ConfigViewModel;

public class AppFragmentConfigBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can place orderCart, orderFh, orderSh and orderPj at slots 10 to 13, beside the
     * tagged views at slots 0 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_cart, 10);
        sViewsWithIds.put(R.id.order_fh, 11);
        sViewsWithIds.put(R.id.order_sh, 12);
        sViewsWithIds.put(R.id.order_pj, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView userImage;
    @NonNull
    private final android.widget.TextView userNickname;
    @NonNull
    private final android.widget.Button editButton;
    @NonNull
    private final android.widget.Button resumeButton;
    @NonNull
    private final android.widget.LinearLayout cartLayout;
    @NonNull
    private final android.widget.LinearLayout dfhLayout;
    @NonNull
    private final android.widget.LinearLayout dshLayout;
    @NonNull
    private final android.widget.LinearLayout dpjLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView accountsList;
    /**
     * The four order icons are public and carry no binding expression: this class only locates
     * them and never updates them.
     */
    @NonNull
    public final android.widget.ImageView orderCart;
    @NonNull
    public final android.widget.ImageView orderFh;
    @NonNull
    public final android.widget.ImageView orderPj;
    @NonNull
    public final android.widget.ImageView orderSh;
    // variables
    @Nullable
    private ConfigViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mResumeCallback;
    private final android.view.View.OnClickListener mCartCallback;
    private final android.view.View.OnClickListener mEditCallback;
    private final android.view.View.OnClickListener mDpjCallback;
    private final android.view.View.OnClickListener mDshCallback;
    private final android.view.View.OnClickListener mDfhCallback;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, and
     * executeBindings resets it to 0 after each pass, which is the value hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;

    public AppFragmentConfigBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding watches: slot 0 for
        // viewModel.accounts and slot 1 for viewModel.mUser, matching the ids used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns 14 views indexed by slot; the casts below rely on
        // the layout keeping that slot order, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings to find this view, so it is cleared once the view is
        // held in a field.
        this.rootLayout.setTag(null);
        this.userImage = (android.widget.ImageView) bindings[1];
        this.userImage.setTag(null);
        this.userNickname = (android.widget.TextView) bindings[2];
        this.userNickname.setTag(null);
        this.editButton = (android.widget.Button) bindings[3];
        this.editButton.setTag(null);
        this.resumeButton = (android.widget.Button) bindings[4];
        this.resumeButton.setTag(null);
        this.cartLayout = (android.widget.LinearLayout) bindings[5];
        this.cartLayout.setTag(null);
        this.dfhLayout = (android.widget.LinearLayout) bindings[6];
        this.dfhLayout.setTag(null);
        this.dshLayout = (android.widget.LinearLayout) bindings[7];
        this.dshLayout.setTag(null);
        this.dpjLayout = (android.widget.LinearLayout) bindings[8];
        this.dpjLayout.setTag(null);
        this.accountsList = (android.support.v7.widget.RecyclerView) bindings[9];
        this.accountsList.setTag(null);
        this.orderCart = (android.widget.ImageView) bindings[10];
        this.orderFh = (android.widget.ImageView) bindings[11];
        this.orderPj = (android.widget.ImageView) bindings[13];
        this.orderSh = (android.widget.ImageView) bindings[12];
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mResumeCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 edit, 2
        // resume, 3 cart, 4 dfh, 5 dsh, 6 dpj. The ids do not follow declaration order, so a new
        // listener needs an unused id and a matching case.
        mCartCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        mEditCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mDpjCallback = new android.databinding.generated.callback.OnClickListener(this, 6);
        mDfhCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        mDshCallback = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Schedules the first full pass, which attaches the listeners and sets up the
        // RecyclerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full refresh, because the accounts mask 0xd and
                // the user mask 0xe in executeBindings both include 0x8, and 0x8 alone also
                // reattaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter call or
            // observed change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((ConfigViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ConfigViewModel ViewModel) {
        // A null view model is allowed; the next pass then passes null to the user views and
        // registers null for both observed slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks, so the adapter and the user views
            // are rebuilt from the new model. The 0x8 listener block does not rerun, which is fine
            // because the listeners read mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        // BR.viewModel is the variable id that setVariable maps to setViewModel.
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run here, so several setter calls in a row fold into
        // one pass.
        super.requestRebind();
    }
    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the accounts list and 1 for
        // the user field. Returning true tells the base class a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccounts((android.databinding.ObservableList<cn.ralsavo.user.ui.config.ConfigAccount>) object, fieldId);
            case 1 :
                return onChangeViewModelMUser((android.databinding.ObservableField<cn.ralsavo.common.base.entity.user.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccounts(android.databinding.ObservableList<cn.ralsavo.user.ui.config.ConfigAccount> ViewModelAccounts, int fieldId) {
        switch (fieldId) {
            // Only the whole-object id BR._all marks the list dirty; any other property id returns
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
    private boolean onChangeViewModelMUser(android.databinding.ObservableField<cn.ralsavo.common.base.entity.user.User> ViewModelMUser, int fieldId) {
        switch (fieldId) {
            // Same rule as for accounts, but it sets bit 0x2, so only the user image and nickname
            // are refreshed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<cn.ralsavo.user.ui.config.ConfigAccount> viewModelAccounts = null;
        android.databinding.ObservableField<cn.ralsavo.common.base.entity.user.User> viewModelMUser = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<cn.ralsavo.user.ui.config.ConfigAccount> viewModelAccountBinding = null;
        java.lang.String viewModelMUserGetImg = null;
        cn.ralsavo.common.base.entity.user.User viewModelMUserGet = null;
        java.lang.String viewModelMUserGetNickname = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        cn.ralsavo.user.ui.config.ConfigViewModel viewModel = mViewModel;

        // 0xf covers every flag, and the inner masks pick the work. For example, a change to the
        // user field sets 0x2, which passes 0xe but not 0xd, so the accounts adapter is left
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.accounts
                        viewModelAccounts = viewModel.accounts;
                        // read viewModel.accountBinding
                        viewModelAccountBinding = viewModel.accountBinding;
                    }
                    // Moves slot 0's observer to the current list. With a null view model this
                    // registers null, so no list is observed.
                    updateRegistration(0, viewModelAccounts);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mUser
                        viewModelMUser = viewModel.mUser;
                    }
                    updateRegistration(1, viewModelMUser);


                    // Each link of viewModel.mUser.get() is guarded, so a missing view model,
                    // field or user leaves the image and nickname as null instead of throwing.
                    if (viewModelMUser != null) {
                        // read viewModel.mUser.get()
                        viewModelMUserGet = viewModelMUser.get();
                    }


                    if (viewModelMUserGet != null) {
                        // read viewModel.mUser.get().img
                        viewModelMUserGetImg = viewModelMUserGet.getImg();
                        // read viewModel.mUser.get().nickname
                        viewModelMUserGetNickname = viewModelMUserGet.getNickname();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same 0xe mask as the reads above, so the values passed here are the ones
            // just read, or null when any link in the chain was null.
            cn.ralsavo.common.base.handler.ViewUtil.setImage(this.userImage, viewModelMUserGetImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, viewModelMUserGetNickname);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh since they never change; each one
            // looks up the view model when clicked.
            this.editButton.setOnClickListener(mEditCallback);
            this.resumeButton.setOnClickListener(mResumeCallback);
            this.cartLayout.setOnClickListener(mCartCallback);
            this.dfhLayout.setOnClickListener(mDfhCallback);
            this.dshLayout.setOnClickListener(mDshCallback);
            this.dpjLayout.setOnClickListener(mDpjCallback);
            // Also runs only on a full refresh, so this setup happens once per invalidateAll
            // rather than on every data change.
            cn.ralsavo.common.base.handler.ViewUtil.setNestedScrollviewWithRecycler(this.accountsList, -1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Rebuilds the list binding whenever accounts, the view model or a full refresh is
            // flagged, using the item binding and list read above. The three nulls supply no
            // custom adapter, item ids or view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.accountsList, viewModelAccountBinding, viewModelAccounts, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.ralsavo.user.ui.config.ConfigViewModel viewModel = mViewModel;



        // sourceId is the id each listener received in the constructor. Every case checks the view
        // model read above, so a click while no view model is set is ignored, and an id outside 1
        // to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onEdit()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEdit();
                }
                break;
            }
            case 2: {
                // viewModel.onResume()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResume();
                }
                break;
            }
            case 3: {
                // viewModel.onCart()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCart();
                }
                break;
            }
            case 4: {
                // viewModel.onDfh()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDfh();
                }
                break;
            }
            case 5: {
                // viewModel.onDsh()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDsh();
                }
                break;
            }
            case 6: {
                // viewModel.onDpj()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDpj();
                }
                break;
            }
        }
    }
    @NonNull
    public static AppFragmentConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component and then
        // delegate to the fuller overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppFragmentConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding; attachToRoot decides
        // whether the new view is added to root.
        return (AppFragmentConfigBinding)android.databinding.DataBindingUtil.<AppFragmentConfigBinding>inflate(inflater, cn.drarovik.city.R.layout.app_fragment_config, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppFragmentConfigBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppFragmentConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.app_fragment_config, null, false), bindingComponent);
    }
    @NonNull
    public static AppFragmentConfigBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppFragmentConfigBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the layout this class expects. Binding any other view fails
        // here, before any cast in the constructor can.
        if (!"layout/app_fragment_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppFragmentConfigBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.accounts
        flag 1 (0x2L): viewModel.mUser
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
