/*
 * Binds the food list screen's layout to a FoodListViewModel: it maps the inflated views, watches
 * the view model's allSum field and its types and stores lists, and pushes their values into a
 * text view, a ListView and a RecyclerView. Changes are recorded as bits in mDirtyFlags under a
 * lock, and requestRebind leads to executeBindings, which snapshots and clears the bits and
 * refreshes only the views those bits cover. An included toolbar binding is invalidated, checked
 * and executed together with this one. The static inflate and bind methods are the entry points;
 * bind rejects a view whose tag does not match this layout.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.entity.StoreType;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarFoodlistBinding;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.FoodListViewModel;
import cn.ralsavo.food.R;
import cn.ralsavo.resource.MyImgScroll;
import cn.ralsavo.resource.SuperSwipeRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FdActivityFoodListBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes one included layout, the toolbar, placed at binding slot 6 of the 10 slots that
     * mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are looked up by id but have no bound expressions (slots 7 to 9), so the
     * constructor never clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLay;
    /**
     * Each view field holds the view found at a fixed index in the array from mapBindings, e.g.
     * allLay is index 3 and allSumTv is index 4.
     */
    private final LinearLayout allLay;
    private final TextView allSumTv;
    private final ToolbarFoodlistBinding toolbar;
    // variables
    private FoodListViewModel mViewModel;
    // listeners
    private final View.OnClickListener allClickListener;
    /**
     * Public view references so callers can reach views that no expression drives, such as allTv
     * and myvp.
     */
    public final TextView allTv;
    public final RecyclerView generalshopList;
    public final LinearLayout generalshopTagLay;
    public final ListView generalshopTagList;
    public final MyImgScroll myvp;
    public final SuperSwipeRefreshLayout refreshLayout;
    /**
     * Bits: 0x1 allSum changed, 0x2 types changed, 0x4 stores changed, 0x8 view model replaced,
     * 0x10 full invalidation. The all-ones start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_foodlist"}, new int[]{6}, new int[]{R.layout.toolbar_foodlist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myvp, 7);
        sViewsWithIds.put(R.id.generalshop_tag_lay, 8);
        sViewsWithIds.put(R.id.all_tv, 9);
    }

    public FdActivityFoodListBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable fields this binding can track, matching registration
        // ids 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.allTv = (TextView) bindings[9];
        this.generalshopList = (RecyclerView) bindings[2];
        // Clearing the tag on bound views removes the marker left by inflation; the root keeps its
        // tag through setRootTag.
        this.generalshopList.setTag(null);
        this.generalshopTagLay = (LinearLayout) bindings[8];
        this.generalshopTagList = (ListView) bindings[5];
        this.generalshopTagList.setTag(null);
        this.toolbar = (ToolbarFoodlistBinding) bindings[6];
        // Registers the toolbar as a child binding so it rebinds with this one.
        setContainedBinding(this.toolbar);
        this.rootLay = (LinearLayout) bindings[0];
        this.rootLay.setTag(null);
        this.allLay = (LinearLayout) bindings[3];
        this.allLay.setTag(null);
        this.allSumTv = (TextView) bindings[4];
        this.allSumTv.setTag(null);
        this.myvp = (MyImgScroll) bindings[7];
        this.refreshLayout = (SuperSwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.allClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough to refresh everything, because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, so a full refresh also covers its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings runs it
        // through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the only variable this binding accepts. It is also the id that setViewModel
            // passes to notifyPropertyChanged.
            case BR.viewModel :
                setViewModel((FoodListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(FoodListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes every view model read in executeBindings run again, but not the one-time
            // setup guarded by 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public FoodListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids match the updateRegistration calls: 0 is allSum, 1 is types, 2 is
                // stores. Any other id returns false and marks nothing.
                return onChangeViewModelAllSum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypes((ObservableList<StoreType>) object, fieldId);
            case 2 :
                return onChangeViewModelStores((ObservableList<Store>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllSum(ObservableField<String> ViewModelAllSum, int fieldId) {
        switch (fieldId) {
            // Only the BR._all event sets a bit; returning true tells the base binding that a
            // rebind is needed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTypes(ObservableList<StoreType> ViewModelTypes, int fieldId) {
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
    private boolean onChangeViewModelStores(ObservableList<Store> ViewModelStores, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuperSwipeRefreshLayout.OnPullRefreshListener androidDatabindingCommandCommandOnPullRefreshCommandViewModelOnPullRefreshListener = null;
        ObservableList<StoreType> viewModelTypes = null;
        ItemBinding<StoreType> viewModelTypeBinding = null;
        ItemBinding<Store> viewModelStoreBinding = null;
        FoodListViewModel viewModel = mViewModel;
        ObservableField<String> viewModelAllSum = null;
        ObservableList<Store> viewModelStores = null;
        SuperSwipeRefreshLayout.OnPushLoadMoreListener androidDatabindingCommandCommandOnPullLoadMoreCommandViewModelOnPushLoadMoreListener = null;
        ToolbarUtil viewModelT = null;
        String viewModelAllSumGet = null;

        // 0x1f covers all five bits, so nothing below runs unless some change is recorded.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is view model replaced or full invalidation; a null view model leaves the
            // listeners and toolbar value null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPullRefreshListener
                        androidDatabindingCommandCommandOnPullRefreshCommandViewModelOnPullRefreshListener = viewModel.onPullRefreshListener;
                        // read viewModel.onPushLoadMoreListener
                        androidDatabindingCommandCommandOnPullLoadMoreCommandViewModelOnPushLoadMoreListener = viewModel.onPushLoadMoreListener;
                        // read viewModel.t
                        viewModelT = viewModel.t;
                    }


            }
            // 0x19 adds the allSum bit. Example: a new allSum text sets 0x1, 0x1 & 0x19 is
            // nonzero, so only this read and the text update run while the lists are left alone.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.allSum
                        viewModelAllSum = viewModel.allSum;
                    }
                    // Moves the listener to the current allSum object; a null value leaves slot 0
                    // with nothing to watch.
                    updateRegistration(0, viewModelAllSum);


                    if (viewModelAllSum != null) {
                        // read viewModel.allSum.get()
                        viewModelAllSumGet = viewModelAllSum.get();
                    }
            }
            // 0x1a adds the types bit, so a change in the types list rereads both the list and its
            // item binding.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.types
                        viewModelTypes = viewModel.types;
                        // read viewModel.typeBinding
                        viewModelTypeBinding = viewModel.typeBinding;
                    }
                    updateRegistration(1, viewModelTypes);
            }
            // 0x1c adds the stores bit; slot 2 then tracks the current stores list.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.storeBinding
                        viewModelStoreBinding = viewModel.storeBinding;
                        // read viewModel.stores
                        viewModelStores = viewModel.stores;
                    }
                    updateRegistration(2, viewModelStores);
            }
        }
        // Runs only on full invalidation: the click listener and refresh layout setup are applied
        // once rather than on every view model change.
        if ((dirtyFlags & 0x10L) != 0) {

                ViewUtil.setNestedScrollviewWithRecycler(this.generalshopList, -1);
                this.allLay.setOnClickListener(allClickListener);
                ViewUtil.setFootView(this.refreshLayout, null);
                ViewUtil.setHeadView(this.refreshLayout, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Passes null for the adapter, item ids and view holder factory.
                BindingRecyclerViewAdapters.setAdapter(this.generalshopList, viewModelStoreBinding, viewModelStores, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The ListView gets the types list with its item binding; the other options are
                // passed as null or 0.
                BindingCollectionAdapters.setAdapter(this.generalshopTagList, viewModelTypeBinding, (Integer) null, viewModelTypes, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The toolbar's value is set before executeBindingsOn below runs its bindings.
                this.toolbar.setT(viewModelT);
                ViewUtil.setListener(this.refreshLayout, androidDatabindingCommandCommandOnPullRefreshCommandViewModelOnPullRefreshListener, androidDatabindingCommandCommandOnPullLoadMoreCommandViewModelOnPushLoadMoreListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // A null allSum or a null view model gives null text here.
                TextViewBindingAdapter.setText(this.allSumTv, viewModelAllSumGet);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        FoodListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read at click time, so a tap while none is set does nothing; sourceId
        // is not checked.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickAll();
        }
    }
    public static FdActivityFoodListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads below differ only in the component and
        // whether a parent is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FdActivityFoodListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FdActivityFoodListBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_activity_food_list, root, attachToRoot, bindingComponent);
    }
    public static FdActivityFoodListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FdActivityFoodListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and wraps the result through bind, so the tag check applies.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_activity_food_list, null, false), bindingComponent);
    }
    public static FdActivityFoodListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FdActivityFoodListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, including one with no tag,
        // throws RuntimeException.
        if (!"layout/fd_activity_food_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdActivityFoodListBinding(bindingComponent, view);
    }

}
