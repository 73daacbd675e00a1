/*
 * Binds one account row layout to a ConfigAccount, copying the account's image, description,
 * account text and state text into four views. The state text is coloured red when the account is
 * connected and with the txt3 colour otherwise. No observables are watched, so the row updates
 * only when setAccount or invalidateAll sets a bit in mDirtyFlags and executeBindings later
 * consumes it. setVariable lets callers that hold only a variable id supply the row's item through
 * BR.account.
 */
package cn.ralsavo.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;
import cn.ralsavo.user.ui.config.ConfigAccount;

public class AppItemAccountsBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id alone, so every bound view is found through its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView accountImage;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView accountText;
    @NonNull
    private final android.widget.TextView stateText;
    // variables
    @Nullable
    private ConfigAccount mAccount;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and each
     * pass resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public AppItemAccountsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: the row refreshes only through setAccount or invalidateAll, never
        // through changes made inside a ConfigAccount.
        super(bindingComponent, root, 0);
        // Five views at slots 0 to 4 in layout order; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountImage = (android.widget.ImageView) bindings[1];
        this.accountImage.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.accountText = (android.widget.TextView) bindings[3];
        this.accountText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[4];
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Both it and setAccount's 0x1 pass the 0x3 mask, so
                // either one reruns every view update.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.account is accepted; other ids return false and leave the row unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case BR.account :
                setAccount((ConfigAccount) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setAccount(@Nullable ConfigAccount Account) {
        // A null account is allowed. The next pass then shows null texts and drawable with the
        // txt3 colour, since accountConnect keeps its false default.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.account is the variable id that setVariable maps to setAccount.
        notifyPropertyChanged(BR.account);
        // Scheduled rather than run now, so a row recycled and rebound several times folds into
        // one pass.
        super.requestRebind();
    }
    @Nullable
    public ConfigAccount getAccount() {
        return mAccount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can concern this binding and none schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAccount call during this pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountAccount = null;
        java.lang.String desc = null;
        boolean accountConnect = false;
        int stateTextConnected02txt3stateTextConnected13red = 0;
        android.graphics.drawable.Drawable accountImg = null;
        java.lang.String stateDesc = null;
        cn.ralsavo.user.ui.config.ConfigAccount account = mAccount;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter call is skipped for a null account, leaving each local at its
                // default.
                if (account != null) {
                    // read account.account
                    accountAccount = account.getAccount();
                    // read account.img
                    accountImg = account.getImg();
                    // read account.connect
                    accountConnect = account.isConnect();
                    // read account.stateDesc
                    stateDesc = account.getStateDesc();
                    // read account.desc
                    desc = account.getDesc();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(accountConnect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read account.connect ? @color/red : @color/txt3
                stateTextConnected02txt3stateTextConnected13red = ((accountConnect) ? (getColorFromResource(stateText, R.color.red)) : (getColorFromResource(stateText, R.color.txt3)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five updates share the 0x3 mask, so a row is always redrawn as a whole: image,
            // three texts and colour together.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.accountImage, accountImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, desc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, accountAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, stateDesc);
            // The colour is resolved from stateText's own resources. For example, an account with
            // connect true gets R.color.red, while one with connect false, or a null account, gets
            // R.color.txt3.
            this.stateText.setTextColor(stateTextConnected02txt3stateTextConnected13red);
        }
    }
    @NonNull
    public static AppItemAccountsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppItemAccountsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and creates this binding; attachToRoot decides
        // whether the row is added to root.
        return (AppItemAccountsBinding)android.databinding.DataBindingUtil.<AppItemAccountsBinding>inflate(inflater, cn.drarovik.city.R.layout.app_item_accounts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppItemAccountsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppItemAccountsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.drarovik.city.R.layout.app_item_accounts, null, false), bindingComponent);
    }
    @NonNull
    public static AppItemAccountsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppItemAccountsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the row layout this class expects; any other view fails here,
        // before the constructor's casts.
        if (!"layout/app_item_accounts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppItemAccountsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
