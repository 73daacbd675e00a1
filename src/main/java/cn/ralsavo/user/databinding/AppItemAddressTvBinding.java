/*
 * Keeps one address-list row in step with a UserAddress and three click listeners. Each setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits, then writes the name, phone, address, default label and checkbox
 * state into the row's views. The checkbox, edit image and delete image all call back into this
 * object, and _internalCallbackOnClick uses the source id to pick the matching listener and passes
 * it the current address. Instances come from the static inflate and bind helpers, which reject a
 * root view that lacks the expected layout tag.
 */
package cn.ralsavo.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.user.UserAddress;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;

public class AppItemAddressTvBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that are found only by id, with no bound expression, to slots 8 to 10
     * of the bindings array so mapBindings can fill them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_site, 8);
        sViewsWithIds.put(R.id.phone_site, 9);
        sViewsWithIds.put(R.id.address_site, 10);
    }

    public final CheckBox addressCheck;
    public final TextView addressSite;
    public final TextView addressTv;
    public final TextView defaultAddressTv;
    public final ImageView delImg;
    public final ImageView editImg;
    private OnItemClickListener mDefaultClick;
    private OnItemClickListener mDelClick;
    private OnItemClickListener mEditClick;
    private UserAddress mAddress;
    /**
     * Pending-change bits: 0x1 defaultClick, 0x2 editClick, 0x4 address, 0x8 delClick and 0x10
     * full refresh. The field starts with every bit set until the constructor's invalidateAll
     * narrows it to 0x10, and it is only read or written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView nameSite;
    public final TextView nameTv;
    public final TextView phoneSite;
    public final TextView phoneTv;
    /**
     * Click forwarders with source ids 2, 3 and 1; executeBindings attaches id 1 to the checkbox,
     * 2 to the edit image and 3 to the delete image.
     */
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback36;

    public AppItemAddressTvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Gathers the layout's 11 views into one array indexed by binding slot: slots 0 to 7 hold
        // views with bound expressions, and slots 8 to 10 hold the id-only views from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addressCheck = (CheckBox) bindings[1];
        // Views with bound expressions have their tags cleared once mapped, while the id-only
        // views at slots 8 to 10 keep theirs.
        this.addressCheck.setTag(null);
        this.addressSite = (TextView) bindings[10];
        this.addressTv = (TextView) bindings[4];
        this.addressTv.setTag(null);
        this.defaultAddressTv = (TextView) bindings[5];
        this.defaultAddressTv.setTag(null);
        this.delImg = (ImageView) bindings[7];
        this.delImg.setTag(null);
        this.editImg = (ImageView) bindings[6];
        this.editImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameSite = (TextView) bindings[8];
        this.nameTv = (TextView) bindings[2];
        this.nameTv.setTag(null);
        this.phoneSite = (TextView) bindings[9];
        this.phoneTv = (TextView) bindings[3];
        this.phoneTv.setTag(null);
        // Attaches this binding to the root view so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 2);
        mCallback38 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view and
        // attaches all three click forwarders.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them; 0x10 alone is enough for both the
            // data block (mask 0x14) and the listener block (mask 0x10) in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial full-refresh bit, means a rebind was
            // requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (BR.defaultClick == variableId) {
            setDefaultClick((OnItemClickListener) variable);
            variableSet = true;
        } else if (BR.editClick == variableId) {
            setEditClick((OnItemClickListener) variable);
            variableSet = true;
        } else if (BR.address == variableId) {
            setAddress((UserAddress) variable);
            variableSet = true;
        } else if (BR.delClick == variableId) {
            setDelClick((OnItemClickListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setDefaultClick(OnItemClickListener defaultClick) {
        this.mDefaultClick = defaultClick;
        synchronized (this) {
            // Only bit 0x1 changes, and binding never reads defaultClick into a view; the checkbox
            // callback fetches mDefaultClick when clicked, so a new listener applies from the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defaultClick);
        super.requestRebind();
    }

    public OnItemClickListener getDefaultClick() {
        return mDefaultClick;
    }

    public void setEditClick(OnItemClickListener editClick) {
        this.mEditClick = editClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editClick);
        super.requestRebind();
    }

    public OnItemClickListener getEditClick() {
        return mEditClick;
    }

    public void setAddress(UserAddress address) {
        this.mAddress = address;
        synchronized (this) {
            // Bit 0x4 lies inside the 0x14 mask, so the next pass rereads every address field and
            // rewrites the four texts and the checkbox.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    public UserAddress getAddress() {
        return mAddress;
    }

    public void setDelClick(OnItemClickListener delClick) {
        this.mDelClick = delClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.delClick);
        super.requestRebind();
    }

    public OnItemClickListener getDelClick() {
        return mDelClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter that runs after this point
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressAddress = null;
        String addressName = null;
        String addressTelePhone = null;
        String addressIsDefaultAddressTv = null;
        boolean addressIsCheckedInt0 = false;
        int addressIsDefault = 0;
        // Copying the fields into locals lets the whole pass use one consistent set of values even
        // if a setter runs meanwhile.
        OnItemClickListener defaultClick = mDefaultClick;
        OnItemClickListener editClick = mEditClick;
        UserAddress address = mAddress;
        OnItemClickListener delClick = mDelClick;

        if ((dirtyFlags & 0x14L) != 0) {
            // A null address leaves every text null and isDefault at 0, which gives an unchecked
            // box and an empty default label.
            if (address != null) {
                // read address.name
                addressName = address.getName();
                // read address.telePhone
                addressTelePhone = address.getTelePhone();
                // read address.isDefault
                addressIsDefault = address.getIsDefault();
                // read address.address
                addressAddress = address.getAddress();
            }


            // isDefault drives two separate results: the box is checked for any non-zero value,
            // but the label appears only for exactly 1. For example, isDefault 2 gives a checked
            // box with an empty label, and isDefault 1 gives a checked box with the label.
            boolean addressIsDefaultInt0Int0 = addressIsDefault == 0;
            boolean addressIsDefaultInt1Boolean = addressIsDefault == 1;
            if ((dirtyFlags & 0x14L) != 0) {
                if (addressIsDefaultInt0Int0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (addressIsDefaultInt1Boolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            addressIsCheckedInt0 = addressIsDefaultInt0Int0 == false ? true : false;
            // The label is a fixed string shown only when isDefault is 1; any other value writes
            // the empty string, which clears the view.
            addressIsDefaultAddressTv = addressIsDefaultInt1Boolean == true ? "默认地址" : "";


        }

        if ((dirtyFlags & 0x14L) != 0) {
            // All five address views are written together whenever the address changed or a full
            // refresh is pending.
            CompoundButtonBindingAdapter.setChecked(this.addressCheck, addressIsCheckedInt0);
            TextViewBindingAdapter.setText(this.addressTv, addressAddress);
            TextViewBindingAdapter.setText(this.defaultAddressTv, addressIsDefaultAddressTv);
            TextViewBindingAdapter.setText(this.nameTv, addressName);
            TextViewBindingAdapter.setText(this.phoneTv, addressTelePhone);
        }

        // Forwarders are attached only on a full refresh; they are fixed objects that read the
        // current fields on each click, so later setter calls need not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addressCheck.setOnClickListener(mCallback36);
            this.delImg.setOnClickListener(mCallback38);
            this.editImg.setOnClickListener(mCallback37);
        }

    }

    /**
     * Source id 1 is the checkbox, 2 the edit image and 3 the delete image. Each branch reads its
     * listener and the address at click time and does nothing when the listener is null; the
     * address it passes on may itself be null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // defaultClick != null
                boolean defaultClickJavaLangObjectNull = false;
                // defaultClick
                OnItemClickListener defaultClick = mDefaultClick;
                // address
                UserAddress address = mAddress;


                defaultClickJavaLangObjectNull = (defaultClick) != (null);
                if (defaultClickJavaLangObjectNull) {


                    defaultClick.onClick(address);
                }
                break;
            }
            case 2: {
                // editClick != null
                boolean editClickJavaLangObjectNull = false;
                // editClick
                OnItemClickListener editClick = mEditClick;
                // address
                UserAddress address = mAddress;


                editClickJavaLangObjectNull = (editClick) != (null);
                if (editClickJavaLangObjectNull) {


                    editClick.onClick(address);
                }
                break;
            }
            case 3: {
                // delClick != null
                boolean delClickJavaLangObjectNull = false;
                // delClick
                OnItemClickListener delClick = mDelClick;
                // address
                UserAddress address = mAddress;


                delClickJavaLangObjectNull = (delClick) != (null);
                if (delClickJavaLangObjectNull) {


                    delClick.onClick(address);
                }
                break;
            }
        }
    }

    /**
     * Inflates with the default binding component; the overloads differ only in which component
     * they use and whether the view is attached to a parent.
     */
    public static AppItemAddressTvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemAddressTvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppItemAddressTvBinding>inflate(inflater, cn.drarovik.city.R.layout.app_item_address_tv, root, attachToRoot, bindingComponent);
    }
    public static AppItemAddressTvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AppItemAddressTvBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(cn.drarovik.city.R.layout.app_item_address_tv, null, false), bindingComponent);
    }
    public static AppItemAddressTvBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppItemAddressTvBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, including one whose tag is
        // null, raises RuntimeException before a binding is built.
        if (!"layout/app_item_address_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppItemAddressTvBinding(bindingComponent, view);
    }
}
