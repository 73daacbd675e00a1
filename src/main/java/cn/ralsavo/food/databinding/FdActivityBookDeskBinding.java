/*
 * Connects the views of the book-desk screen to a BookDeskViewModel and keeps them in step with
 * its observable fields. Changes are tracked as bits in one dirty-flag word. setViewModel,
 * invalidateAll and the observable callbacks routed through onFieldChange set bits, and
 * executeBindings later takes and clears the whole word, then rewrites only the views whose bits
 * are set. Eight observables of the view model are watched through numbered listener slots, which
 * onFieldChange and executeBindings share. The included toolbar has its own binding, which is
 * invalidated and executed together with this one, and the add and minus buttons forward clicks to
 * the view model through _internalCallbackOnClick.
 */
package cn.ralsavo.food.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.food.Desk;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.desk.BookDeskViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the layout whose root view carries the tag layout/fd_activity_book_desk_0. The
 * unchecked suppression covers the casts of watched observables to their generic list and field
 * types in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FdActivityBookDeskBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Records that the root LinearLayout (binding index 0) includes the toolbar layout, whose
     * binding lands at index 15 of the 17 binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that need a field but have no binding expression are found by resource id; calendar is
     * the one looked up this way, at index 16.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_one_title"}, new int[]{15}, new int[]{R.layout.toolbar_one_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.drarovik.city.R.id.calendar, 16);
    }

    /**
     * Filled only from the id lookup; nothing in executeBindings writes to it.
     */
    public final android.widget.RadioButton calendar;
    public final TextView choseTv;
    public final TextView count;
    public final GridView gridDesk;
    public final ListView peopleList;
    public final RadioButton third;
    public final RadioButton today;
    public final RadioButton tomorrow;
    public final Button tvAdd;
    public final Button tvMinus;
    // views
    private final LinearLayout mboundView01;
    /**
     * Radio group holding today, tomorrow and third; its check-change listener comes from the view
     * model.
     */
    private final RadioGroup mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView14;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private BookDeskViewModel mViewModel;
    // OnClickListener
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;
    /**
     * Bits 0x1 to 0x80 mark the eight watched observables in slot order (mNum, desks, times,
     * mTotalCount, mDateTime, mTotalPrice, mTime, mChoseDesk), 0x100 marks a new view model and
     * 0x200 a full invalidation, so 0x3ff covers every bit stored here. Bits 0x400 to 0x2000 are
     * only ever set on the local copy inside executeBindings. Reads and writes take the lock on
     * this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included toolbar. Its pending state counts toward hasPendingBindings, and it
     * is executed at the end of executeBindings.
     */
    private final ToolbarOneTitleBinding mboundView0;

    public FdActivityBookDeskBinding(DataBindingComponent bindingComponent,
                                     View root) {
        // The 8 is the number of observable listener slots, matching local field ids 0 to 7 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 8);
        // Walks the view tree once and fills a 17-entry array indexed by binding position; each
        // cast below depends on that index holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.calendar = (android.widget.RadioButton) bindings[16];
        this.choseTv = (TextView) bindings[7];
        // Clearing the tag removes the marker that was needed only to find the view during
        // mapping.
        this.choseTv.setTag(null);
        this.count = (TextView) bindings[12];
        this.count.setTag(null);
        this.gridDesk = (GridView) bindings[5];
        this.gridDesk.setTag(null);
        this.mboundView0 = (ToolbarOneTitleBinding) bindings[15];
        // Registers the toolbar binding as a child of this one, so its lifecycle follows this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.peopleList = (ListView) bindings[6];
        this.peopleList.setTag(null);
        this.third = (RadioButton) bindings[4];
        this.third.setTag(null);
        this.today = (RadioButton) bindings[2];
        this.today.setTag(null);
        this.tomorrow = (RadioButton) bindings[3];
        this.tomorrow.setTag(null);
        this.tvAdd = (Button) bindings[13];
        this.tvAdd.setTag(null);
        this.tvMinus = (Button) bindings[11];
        this.tvMinus.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Ids 1 and 2 are the source ids that _internalCallbackOnClick switches on: id 1 is
        // attached to tvAdd and id 2 to tvMinus.
        mCallback31 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every read and write mask in executeBindings contains
            // 0x200, so this bit alone makes each check pass and earlier bits need not be kept.
            // Example: 0x200 & 0x301 is nonzero, so the mNum text is rewritten.
            mDirtyFlags = 512L;
        }
        // The toolbar is invalidated too, because its variable t is set from this view model.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then the toolbar's, so a pending change
        // in either one gives true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the variable id that setViewModel also uses for notifyPropertyChanged. Any
            // other id is reported as not handled.
            case BR.viewModel :
                setViewModel((BookDeskViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x100, which every 0x3xx mask contains, so the next pass
     * rereads each field of the new model and moves every listener slot onto its observables.
     * Example: after setViewModel(vm), 0x100 & 0x308 is nonzero, so count is rewritten from
     * vm.mTotalCount.
     */
    public void setViewModel(BookDeskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public BookDeskViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMNum((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelDesks((ObservableList<Desk>) object, fieldId);
            case 2:
                return onChangeViewModelTimes((ObservableList<String>) object, fieldId);
            case 3:
                return onChangeViewModelMTotalCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelMDateTime((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelMTotalPrice((ObservableDouble) object, fieldId);
            case 6:
                return onChangeViewModelMTime((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelMChoseDesk((ObservableField<Desk>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for BR._all, the field id that comes with a change of the whole value; any
     * other field id leaves the flags alone and gives false. The seven handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeViewModelMNum(ObservableInt ViewModelMNum, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes both the desks list and the deskBinding item binding used with it.
     */
    private boolean onChangeViewModelDesks(ObservableList<Desk> ViewModelDesks, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTimes(ObservableList<String> ViewModelTimes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMTotalCount(ObservableInt ViewModelMTotalCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMDateTime(ObservableField<String> ViewModelMDateTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 makes the next pass reformat the total price through StringUtils.formatDouble2.
     */
    private boolean onChangeViewModelMTotalPrice(ObservableDouble ViewModelMTotalPrice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMTime(ObservableField<String> ViewModelMTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 is the only bit whose text goes through the two-step label choice in
     * executeBindings.
     */
    private boolean onChangeViewModelMChoseDesk(ObservableField<Desk> ViewModelMChoseDesk, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. Values are first read into locals, grouped by dirty
     * mask, and then each view whose mask matched is written. A mask such as 0x301 means that view
     * depends on its own observable bit, on a view model replacement and on a full invalidation.
     * Values that cannot be read keep their defaults of null or 0; with no view model, for
     * example, both counts show "0".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMChoseDeskTabNumberRrange = null;
        ItemBinding<Desk> viewModelDeskBinding = null;
        String viewModelMTotalPriceFormatDouble2 = null;
        String viewModelMChoseDeskNumberRrange = null;
        ObservableInt viewModelMNum = null;
        Desk viewModelMChoseDeskGet = null;
        String viewModelToday = null;
        int viewModelMTotalCountGet = 0;
        boolean viewModelMChoseDeskLabelNull = false;
        RadioGroup.OnCheckedChangeListener viewModelDateListener = null;
        ObservableList<Desk> viewModelDesks = null;
        String viewModelMChoseDeskTypeName = null;
        String viewModelSecondDay = null;
        String viewModelMTotalCountFromInt = null;
        String viewModelMChoseDeskText = null;
        double viewModelMTotalPriceGet = 0;
        String viewModelMDateTimeGet = null;
        String viewModelThirdDay = null;
        String viewModelMTimeGet = null;
        String viewModelMNumFromInt = null;
        ObservableList<String> viewModelTimes = null;
        ObservableInt viewModelMTotalCount = null;
        String viewModelMChoseDeskLabel = null;
        ObservableField<String> viewModelMDateTime = null;
        ObservableDouble viewModelMTotalPrice = null;
        int viewModelMNumGet = 0;
        ItemBinding<String> viewModelTimeBinding = null;
        ObservableField<String> viewModelMTime = null;
        ObservableField<Desk> viewModelMChoseDesk = null;
        boolean viewModelMChoseDeskTypeNameNull = false;
        ToolbarUtil viewModelT = null;
        // The model is read once into a local, so every step of this pass uses the same object
        // even if setViewModel runs in the meantime.
        BookDeskViewModel viewModelDoCheck = mViewModel;

        // Skips the whole read phase when no stored bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if (((dirtyFlags & 0x302L) != 0)) {
                if (viewModelDoCheck != null) {
                    // read viewModel.deskBinding
                    viewModelDeskBinding = viewModelDoCheck.deskBinding;
                    // read viewModel.desks
                    viewModelDesks = viewModelDoCheck.desks;
                }
                // Moves slot 1's listener onto the current desks list. With no view model the
                // value passed is null, so no list in that slot is watched any more.
                updateRegistration(1, viewModelDesks);
            }
            if (((dirtyFlags & 0x301L) != 0)) {
                if (viewModelDoCheck != null) {
                    // read viewModel.mNum
                    viewModelMNum = viewModelDoCheck.mNum;
                }
                // Slot 0 watches mNum, so later changes come back through onChangeViewModelMNum.
                // Example: an mNum of 3 becomes the text "3".
                updateRegistration(0, viewModelMNum);

                if (viewModelMNum != null) {
                    // read viewModel.mNum.get()
                    viewModelMNumGet = viewModelMNum.get();
                }

                // read String.valueOf(viewModel.mNum.get())
                viewModelMNumFromInt = String.valueOf(viewModelMNumGet);
            }
            // These values come from plain fields and getters, not observables, so they are read
            // only for a new view model or a full invalidation. Later changes to them reach the
            // views only through setViewModel or invalidateAll.
            if (((dirtyFlags & 0x300L) != 0)) {
                if (viewModelDoCheck != null) {
                    viewModelToday = viewModelDoCheck.getToday();
                    viewModelDateListener = viewModelDoCheck.dateListener;
                    viewModelSecondDay = viewModelDoCheck.getSecondDay();
                    viewModelThirdDay = viewModelDoCheck.getThirdDay();
                    // read viewModel.t
                    viewModelT = viewModelDoCheck.t;
                }
            }
            if (((dirtyFlags & 0x304L) != 0)) {
                if (viewModelDoCheck != null) {
                    // read viewModel.times
                    viewModelTimes = viewModelDoCheck.times;
                    // read viewModel.timeBinding
                    viewModelTimeBinding = viewModelDoCheck.timeBinding;
                }
                updateRegistration(2, viewModelTimes);
            }
            if (((dirtyFlags & 0x308L) != 0)) {
                if (viewModelDoCheck != null) {
                    // read viewModel.mTotalCount
                    viewModelMTotalCount = viewModelDoCheck.mTotalCount;
                }
                updateRegistration(3, viewModelMTotalCount);

                if (viewModelMTotalCount != null) {
                    // read viewModel.mTotalCount.get()
                    viewModelMTotalCountGet = viewModelMTotalCount.get();
                }

                // read String.valueOf(viewModel.mTotalCount.get())
                viewModelMTotalCountFromInt = String.valueOf(viewModelMTotalCountGet);
            }
            if (((dirtyFlags & 0x310L) != 0)) {
                if (viewModelDoCheck != null) {
                    // read viewModel.mDateTime
                    viewModelMDateTime = viewModelDoCheck.mDateTime;
                }
                updateRegistration(4, viewModelMDateTime);

                if (viewModelMDateTime != null) {
                    // read viewModel.mDateTime.get()
                    viewModelMDateTimeGet = viewModelMDateTime.get();
                }
            }
            if (((dirtyFlags & 0x320L) != 0)) {
                if (viewModelDoCheck != null) {
                    // read viewModel.mTotalPrice
                    viewModelMTotalPrice = viewModelDoCheck.mTotalPrice;
                }
                updateRegistration(5, viewModelMTotalPrice);

                if (viewModelMTotalPrice != null) {
                    // read viewModel.mTotalPrice.get()
                    viewModelMTotalPriceGet = viewModelMTotalPrice.get();
                }

                // read StringUtils.formatDouble2(viewModel.mTotalPrice.get())
                viewModelMTotalPriceFormatDouble2 = StringUtils.formatDouble2(viewModelMTotalPriceGet);
            }
            if (((dirtyFlags & 0x340L) != 0)) {
                if (viewModelDoCheck != null) {
                    // read viewModel.mTime
                    viewModelMTime = viewModelDoCheck.mTime;
                }
                updateRegistration(6, viewModelMTime);

                if (viewModelMTime != null) {
                    // read viewModel.mTime.get()
                    viewModelMTimeGet = viewModelMTime.get();
                }
            }
            // The chosen desk's text needs two decisions. This first step records whether the
            // desk's type name is null and sets a local branch bit: 0x2000 when it is null, 0x1000
            // otherwise.
            if (((dirtyFlags & 0x380L) != 0)) {
                if (viewModelDoCheck != null) {
                    // read viewModel.mChoseDesk
                    viewModelMChoseDesk = viewModelDoCheck.mChoseDesk;
                }
                updateRegistration(7, viewModelMChoseDesk);

                if (viewModelMChoseDesk != null) {
                    // read viewModel.mChoseDesk.get()
                    viewModelMChoseDeskGet = viewModelMChoseDesk.get();
                }

                // A null desk leaves the type name null, so it takes the number-range branch.
                if (viewModelMChoseDeskGet != null) {
                    // read viewModel.mChoseDesk.get().getTypeName()
                    viewModelMChoseDeskTypeName = viewModelMChoseDeskGet.getTypeName();
                }

                // read viewModel.mChoseDesk.get().getTypeName() == null
                viewModelMChoseDeskTypeNameNull = viewModelMChoseDeskTypeName == null;
                // 0x380 lies inside 0x780 and this block runs only under 0x380, so the test passes
                // here and exactly one of the two branch bits is set.
                if ((dirtyFlags & 0x780L) != 0) {
                    if (viewModelMChoseDeskTypeNameNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // Second step: reads only what the chosen branch needs. For a null type name it builds the
        // tab-prefixed number range; otherwise it reads the type name again.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (viewModelDoCheck != null) {
                viewModelMChoseDesk = viewModelDoCheck.mChoseDesk;
            }
            updateRegistration(7, viewModelMChoseDesk);

            if (viewModelMChoseDesk != null) {
                viewModelMChoseDeskGet = viewModelMChoseDesk.get();
            }

            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModelMChoseDeskGet != null) {
                    // read viewModel.mChoseDesk.get().getNumberRrange()
                    viewModelMChoseDeskNumberRrange = viewModelMChoseDeskGet.getNumberRrange();
                }
                // Java string concatenation turns a null range into the text "null", so the result
                // is never null. Example: a range of "1-4" gives a tab followed by "1-4".
                viewModelMChoseDeskTabNumberRrange = "\t" + viewModelMChoseDeskNumberRrange;
            }
            if ((dirtyFlags & 0x1000L) != 0 && viewModelMChoseDeskGet != null) {
                viewModelMChoseDeskTypeName = viewModelMChoseDeskGet.getTypeName();
            }
        }

        // the desk label is its type name, or the tab-prefixed number range when there is no type name
        if ((dirtyFlags & 0x380L) != 0) {
            // Example: a type name of "Booth" gives the label "Booth"; a null type name with range
            // "1-4" gives a tab and then "1-4".
            viewModelMChoseDeskLabel = viewModelMChoseDeskTypeNameNull
                    ? viewModelMChoseDeskTabNumberRrange : viewModelMChoseDeskTypeName;
            // Local bits 0x800 and 0x400 record whether the label is null; the text below falls
            // back to an empty string when it is.
            viewModelMChoseDeskLabelNull = viewModelMChoseDeskLabel == null;
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModelMChoseDeskLabelNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {
            viewModelMChoseDeskText = viewModelMChoseDeskLabelNull ? "" : viewModelMChoseDeskLabel;
        }
        // batch finished

        if ((dirtyFlags & 0x380L) != 0) {
            // From here on each view is written only when its mask matched, using the values
            // gathered above.
            TextViewBindingAdapter.setText(this.choseTv, viewModelMChoseDeskText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.count, viewModelMTotalCountFromInt);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The grid shows the times list, with timeBinding as the item binding. No custom
            // layout, adapter, item ids or enabled check are passed.
            BindingCollectionAdapters.setAdapter(this.gridDesk, viewModelTimeBinding, (Integer) null, viewModelTimes,
                    (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null,
                    (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Gives the toolbar its ToolbarUtil before the toolbar's own bindings run at the end
            // of this method.
            this.mboundView0.setT(viewModelT);
            // The date radio group gets the view model's listener through ViewUtil, and the three
            // radio buttons show the texts from getToday, getSecondDay and getThirdDay.
            ViewUtil.setOnCheckChangeListener(this.mboundView1, viewModelDateListener);
            TextViewBindingAdapter.setText(this.third, viewModelThirdDay);
            TextViewBindingAdapter.setText(this.today, viewModelToday);
            TextViewBindingAdapter.setText(this.tomorrow, viewModelSecondDay);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelMNumFromInt);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The price text is whatever StringUtils.formatDouble2 returns for the total.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelMTotalPriceFormatDouble2);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMDateTimeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMTimeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The people list shows the desks list, with deskBinding as the item binding.
            BindingCollectionAdapters.setAdapter(this.peopleList, viewModelDeskBinding, (Integer) null, viewModelDesks,
                    (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null,
                    (BindingListViewAdapter.ItemIsEnabled) null);
        }
        // Listeners are attached only on a full invalidation. They need no refresh when the view
        // model changes, because each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x200L) != 0) {
            this.tvAdd.setOnClickListener(mCallback30);
            this.tvMinus.setOnClickListener(mCallback31);
        }
        // Runs the toolbar's pending bindings in this same pass, after its variable has been set
        // above.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Routes a click by the source id given to its callback: 1 comes from tvAdd, 2 from
        // tvMinus.
        switch (sourceId) {
            case 1: {
                // viewModel.onAddDesk();
                BookDeskViewModel viewModel = mViewModel;
                boolean viewModelNull = false;

                // The flag is true when a view model is set; with none, the click does nothing.
                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onAddDesk();
                }
                break;
            }
            case 2: {
                // viewModel.onMinusDesk();
                BookDeskViewModel viewModel = mViewModel;
                boolean viewModelNull = false;

                viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onMinusDesk();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the parent and attach flag are passed on to
     * DataBindingUtil.
     */
    public static FdActivityBookDeskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FdActivityBookDeskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FdActivityBookDeskBinding>inflate(inflater, cn.drarovik.city.R.layout.fd_activity_book_desk, root, attachToRoot, bindingComponent);
    }

    public static FdActivityBookDeskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent and unattached, then binds the new root view.
     */
    public static FdActivityBookDeskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.fd_activity_book_desk, null, false), bindingComponent);
    }

    public static FdActivityBookDeskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view whose tag is layout/fd_activity_book_desk_0. Any other tag,
     * including none, throws a RuntimeException before a binding is built.
     */
    public static FdActivityBookDeskBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fd_activity_book_desk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FdActivityBookDeskBinding(bindingComponent, view);
    }
}
