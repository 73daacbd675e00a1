/*
 * Binds the map activity layout: a root LinearLayout holding an included toolbar binding, a
 * RecyclerView of search results and a Baidu MapView. Three dirty bits track work: 0x1 for the
 * view model's results list, 0x2 for the view model reference and 0x4 for a full refresh. Setters
 * and list-change callbacks set bits and request a rebind; executeBindings takes and clears them,
 * then pushes the toolbar value, the scroll setup and the list adapter. The results list is
 * observed as local field 0, so a change to it re-runs the adapter step without touching the
 * toolbar.
 */
package cn.ralsavo.other.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarMapBinding;
import cn.ralsavo.other.BR;
import cn.ralsavo.other.R;
import cn.ralsavo.other.ui.map.MapViewModel;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.PoiInfo;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityAppMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: 0 root layout, 1 RecyclerView, 2 included toolbar, 3 map.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar_map layout is included under slot 0 and its binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar_map"}, new int[]{2}, new int[]{R.layout.toolbar_map});
        sViewsWithIds = new SparseIntArray();
        // The map is found by its view id rather than a binding tag, so it lands in slot 3.
        sViewsWithIds.put(R.id.mapview, 3);
    }

    // views
    public final MapView mapview;
    private final ToolbarMapBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final RecyclerView mboundView1;
    // variables
    private MapViewModel mViewModel;

    public ActivityAppMapBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 1 is the number of observed fields, here only the results list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mapview = (MapView) bindings[3];
        this.mboundView0 = (ToolbarMapBinding) bindings[2];
        // Registers the toolbar binding as a child so it is handled along with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been mapped.
        this.mboundView01.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 makes every step run next pass: 0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are
            // all nonzero.
            mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too so its own views refresh.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child binding counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only BR.viewModel (32) is accepted; any other id returns false so the caller knows it
        // was not applied.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((MapViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(final MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 0x2 reruns both the list step (mask 0x7) and the toolbar step (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public MapViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the results list registered by updateRegistration in
                // executeBindings.
                return onChangeViewModelResults((ObservableList<PoiInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResults(final ObservableList<PoiInfo> ViewModelResults, final int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty; returning true makes the base class request a
            // rebind.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Flags are read and reset under the lock so changes made during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<PoiInfo> viewModelResultBinding = null;
        ObservableList<PoiInfo> viewModelResults = null;
        ToolbarUtil viewModelT = null;
        MapViewModel viewModel = mViewModel;

        // Runs on any of the three bits, so a new view model or list change re-reads both the list
        // and its item binding.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.resultBinding
                viewModelResultBinding = viewModel.resultBinding;
                // read viewModel.results
                viewModelResults = viewModel.results;
            }
            // Swaps the observed list for field 0; with a null view model this registers null, so
            // no list is observed.
            updateRegistration(0, viewModelResults);
        }
        // A list-only change (0x1) skips this, since 0x1 & 0x6 is 0 and the toolbar depends only
        // on the view model.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.t
                viewModelT = viewModel.t;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setT(viewModelT);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The nested-scroll setup runs only on a full refresh, not on list or view model
            // changes.
            ViewUtil.setNestedScrollviewWithRecycler(this.mboundView1, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also runs for a list-only change (0x1 & 0x7 is 1), so the RecyclerView gets the
            // current list and item binding.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelResultBinding, viewModelResults, (BindingRecyclerViewAdapter<PoiInfo>) null, (BindingRecyclerViewAdapter.ItemIds<? super PoiInfo>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the child toolbar binding within this pass so its new value is applied now.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAppMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id comes from the cn.drarovik.city R class, not this package's R.
        return DataBindingUtil.<ActivityAppMapBinding>inflate(inflater, cn.drarovik.city.R.layout.activity_app_map, root, attachToRoot, bindingComponent);
    }

    public static ActivityAppMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then maps the views through bind.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.activity_app_map, null, false), bindingComponent);
    }

    public static ActivityAppMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; any other view is rejected with an
        // exception.
        if (!"layout/activity_app_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppMapBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.results
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
