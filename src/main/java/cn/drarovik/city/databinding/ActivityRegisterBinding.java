/*
 * Binds the registration screen: it exposes the phone, code, invite and two password fields, the
 * user-type spinner and both buttons, and wraps the included one-title toolbar in its own binding.
 * The only variable, T, is a ToolbarUtil passed on to that toolbar. setT and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings later reads and clears them and pushes
 * T into the toolbar. Instances come from the static inflate and bind methods, which require the
 * layout's root tag.
 */
package cn.drarovik.city.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.drarovik.city.R;
import cn.ralsavo.common.BR;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.common.databinding.ToolbarOneTitleBinding;

public class ActivityRegisterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 9 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"toolbar_one_title"}, new int[] {1}, new int[] {R.layout.toolbar_one_title});
        // Maps each view id to its slot so mapBindings can place it; the constructor reads the
        // views back by the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_ed, 2);
        sViewsWithIds.put(R.id.code_ed, 3);
        sViewsWithIds.put(R.id.getcode_btn, 4);
        sViewsWithIds.put(R.id.invite_ed, 5);
        sViewsWithIds.put(R.id.sp_user_type, 6);
        sViewsWithIds.put(R.id.pwd_ed, 7);
        sViewsWithIds.put(R.id.repwd_ed, 8);
        sViewsWithIds.put(R.id.submit_btn, 9);
    }
    // views
    public final EditText codeEd;
    public final Button getcodeBtn;
    public final EditText inviteEd;
    private final ToolbarOneTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final EditText phoneEd;
    public final EditText pwdEd;
    public final EditText repwdEd;
    public final AppCompatSpinner spUserType;
    public final Button submitBtn;
    // variables
    private ToolbarUtil mT;
    // runtime
    private long mDirtyFlags = -1;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so bits set by a concurrent setT wait for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.ralsavo.common.base.utils.ToolbarUtil t = mT;
        // Mask 0x3 covers both the T bit and the invalidate bit; after construction the flags are
        // 0x2, so the toolbar gets T, still null, even before any setT.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setT(t);
        }
        // Runs the toolbar binding's pending work within this pass, after its T was updated.
        executeBindingsOn(mboundView0);
    }
    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.codeEd = (android.widget.EditText) bindings[3];
        this.getcodeBtn = (android.widget.Button) bindings[4];
        this.inviteEd = (android.widget.EditText) bindings[5];
        this.mboundView0 = (cn.ralsavo.common.databinding.ToolbarOneTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it.
        this.mboundView01.setTag(null);
        this.phoneEd = (android.widget.EditText) bindings[2];
        this.pwdEd = (android.widget.EditText) bindings[7];
        this.repwdEd = (android.widget.EditText) bindings[8];
        this.spUserType = (android.support.v7.widget.AppCompatSpinner) bindings[6];
        this.submitBtn = (android.widget.Button) bindings[9];
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so its own bindings rerun in the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // BR.t is the same id setT passes to notifyPropertyChanged; any other id returns false.
            case BR.t :
                setT((cn.ralsavo.common.base.utils.ToolbarUtil) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    /**
     * After storing T it sets bit 0x1, notifies observers of BR.t and schedules a rebind; the
     * toolbar only sees the new value once executeBindings runs.
     */
    public void setT(cn.ralsavo.common.base.utils.ToolbarUtil T) {
        this.mT = T;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.t);
        super.requestRebind();
    }
    public cn.ralsavo.common.base.utils.ToolbarUtil getT() {
        return mT;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call passes 0, so field changes never
        // trigger a rebind.
        return false;
    }

    /**
     * Overloads with a root hand it to DataBindingUtil for attaching; the rootless ones inflate
     * detached and go through bind.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, cn.drarovik.city.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view, or one not inflated from activity_register, throws here.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): T
        flag 1 (0x2L): null
    flag mapping end*/
}
