/*
 * Binds a login screen to a LoginViewModel. Two EditTexts stay in two-way sync with the view
 * model's userName and passWord observable fields, three clickable views call onForget, onRegister
 * and onLogin, and an included toolbar binding receives the view model's t value. Pending work is
 * a bit set in mDirtyFlags, guarded by the instance lock. A field change, a new view model and
 * invalidateAll each set their own bit, and executeBindings clears the bits and updates only the
 * views whose masks match. The included toolbar binding is invalidated, checked for pending work
 * and executed together with this one.
 */
package cn.ralsavo.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;
import cn.ralsavo.user.ui.user.LoginViewModel;

public class AppActivityLoginBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the number of bound views. The layout toolbar_one_title, included under the root at
        // index 0, becomes its own binding at index 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_one_title"},
            new int[] {6},
            new int[] {R.layout.toolbar_one_title});
        // No views are looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final cn.ralsavo.common.databinding.ToolbarOneTitleBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.EditText userNameEdit;
    private final android.widget.EditText passWordEdit;
    private final android.widget.TextView forgetText;
    private final android.widget.TextView registerText;
    private final android.widget.Button loginButton;
    // variables
    @Nullable
    private LoginViewModel mViewModel;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener userNameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            final String userNameEditTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            final LoginViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserNameJavaLangObjectNull = (viewModel.userName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Setting the field notifies this binding under local id 0, which schedules a
                    // rebind that writes the same text back through
                    // TextViewBindingAdapter.setText.
                    viewModel.userName.set(((java.lang.String) userNameEditTextString));
                }
            }
        }
    };
    /**
     * Mirrors the user name listener for the password EditText and viewModel.passWord, with the
     * same null handling.
     */
    private android.databinding.InverseBindingListener passWordEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            final String passWordEditTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(passWordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            final LoginViewModel viewModel = mViewModel;
            // viewModel.passWord != null
            boolean viewModelPassWordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassWordJavaLangObjectNull = (viewModel.passWord) != (null);
                if (viewModelPassWordJavaLangObjectNull) {




                    viewModel.passWord.set(((java.lang.String) passWordEditTextString));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 means the userName field changed, 0x2 the passWord field changed, 0x4 a
     * new view model was set, and 0x8 a full invalidation. The starting value of -1 marks
     * everything until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click source ids are 1 for forgetText, 2 for registerText and 3 for loginButton;
     * _internalCallbackOnClick switches on these numbers.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;

    public AppActivityLoginBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed fields: userName under local id 0 and passWord under local id 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.toolbar = (cn.ralsavo.common.databinding.ToolbarOneTitleBinding) bindings[6];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are handled through this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameEdit = (android.widget.EditText) bindings[1];
        this.userNameEdit.setTag(null);
        this.passWordEdit = (android.widget.EditText) bindings[2];
        this.passWordEdit.setTag(null);
        this.forgetText = (android.widget.TextView) bindings[3];
        this.forgetText.setTag(null);
        this.registerText = (android.widget.TextView) bindings[4];
        this.registerText.setTag(null);
        this.loginButton = (android.widget.Button) bindings[5];
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any older bits. 0x8 is included in every mask checked in
                // executeBindings, so nothing is lost.
                mDirtyFlags = 0x8L;
        }
        // Resets the included toolbar as well, so a full refresh also reaches the included layout.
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
        // Work still pending in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel sets the view model, and other ids return false.
            if (BR.viewModel == variableId) {
                setViewModel((LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read userName, passWord and t from the new model.
            // Text watchers and click listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local ids match the updateRegistration calls: 0 for userName and 1 for
                // passWord. Any other id returns false.
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id marks the user name dirty.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassWord(android.databinding.ObservableField<java.lang.String> ViewModelPassWord, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock. A field change made during
            // this pass sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String userNameEditTexts = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassWord = null;
        java.lang.String passWordEditTexts = null;
        cn.ralsavo.common.base.utils.ToolbarUtil viewModelToolbar = null;
        LoginViewModel viewModel = mViewModel;

        // 0xf covers every bit, so when nothing is dirty the view model is not read at all.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1, so the user name is re-read on a full invalidation, a new
            // view model or a userName change. Example: typing a name sets 0x1. Then 0x1 & 0xd is
            // non-zero, while 0x1 & 0xe and 0x1 & 0xc are zero, so only the user name text is
            // touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Moves the observer to the current userName field, or drops it when there is
                    // no view model. Changes to a replaced field then stop marking this binding
                    // dirty.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        userNameEditTexts = viewModelUserName.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, the password counterpart of the user name mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passWord
                        viewModelPassWord = viewModel.passWord;
                    }
                    // Local id 1 is what sends later passWord changes to
                    // onChangeViewModelPassWord.
                    updateRegistration(1, viewModelPassWord);


                    if (viewModelPassWord != null) {
                        // read viewModel.passWord.get()
                        passWordEditTexts = viewModelPassWord.get();
                    }
            }
            // 0xc is 0x8 | 0x4. t is not observed, so it is re-read only on a full invalidation or
            // when a new view model is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.t
                        viewModelToolbar = viewModel.t;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, the toolbar is given null.
            this.toolbar.setT(viewModelToolbar);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdit, userNameEditTexts);
        }
        // Text watchers and click listeners are attached only on a full invalidation. They read
        // mViewModel when an event fires, so a later setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passWordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passWordEditandroidTextAttrChanged);
            this.forgetText.setOnClickListener(mCallback11);
            this.registerText.setOnClickListener(mCallback12);
            this.loginButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passWordEdit, passWordEditTexts);
        }
        // Runs the toolbar's own pending bindings after t has been handed to it in this pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Every case reads mViewModel once into a local and ignores the click when it is null.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                final LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForget();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                final LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRegister();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                final LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogin();
                }
                break;
            }
        }
    }
    // Static Methods
    @NonNull
    public static AppActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AppActivityLoginBinding>inflate(inflater, cn.drarovik.city.R.layout.app_activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the resulting root view.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.app_activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static AppActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static AppActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static AppActivityLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        // Only the root of this layout carries this tag. Any other view throws instead of being
        // bound.
        if (!"layout/app_activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppActivityLoginBinding(component, view);
    }
}
