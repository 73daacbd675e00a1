/*
 * Backs both the address list and the address edit form. getAddresses loads the stored user's
 * addresses into the observable list, and addressBinding renders that list with the item layout.
 * Each row gets edit, delete and default-click listeners as binding extras. Deleting a row removes
 * it locally after a nonzero reply. Setting a default asks for confirmation, then reloads the
 * whole list. Editing routes to the add screen with the address attached. The form fields address,
 * addr and desc are sent together by onClickSub.
 */
package cn.ralsavo.user.ui.user.address;

import android.content.DialogInterface;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.JsonMsg;
import cn.ralsavo.common.base.entity.user.UserAddress;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.DialogUtil;
import cn.ralsavo.common.base.utils.EventUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddressViewModel extends BaseViewModel {
    /**
     * The address being edited. onClickSub takes its id, name, phone and zip code from here, so
     * this field must be set before submit.
     */
    public final ObservableField<UserAddress> address = new ObservableField<>();
    /**
     * The street text. onClickMap passes it to the map picker, and onClickSub sends it joined with
     * desc.
     */
    public final ObservableField<String> addr = new ObservableField<>();
    public final ObservableField<String> desc = new ObservableField<>();

    public final ObservableList<UserAddress> addresses = new ObservableArrayList<>();
    public final OnItemClickListener delClick = new OnItemClickListener<UserAddress>() {
        @Override
        public void onClick(UserAddress item) {
            delAddress(item);
        }
    };
    public final OnItemClickListener editClick = new OnItemClickListener<UserAddress>() {
        @Override
        public void onClick(UserAddress item) {
            toUpdate(item);
        }
    };
    public final OnItemClickListener defaultClick = new OnItemClickListener<UserAddress>() {
        @Override
        public void onClick(final UserAddress item) {
            // The item is declared final so the dialog listener can pass it to setDefalut once the
            // user confirms.
            DialogUtil.createAlertDialog(mActivity, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    setDefalut(item);
                }
            }, "提示", "是否设置为默认");
        }
    };
    /**
     * Field initializers run in declaration order, so the three listeners above must be declared
     * before this line. If they came after it, the binding would receive null extras.
     */
    public final ItemBinding addressBinding = ItemBinding.of(BR.address, R.layout.app_item_address_tv)
            .bindExtra(BR.editClick, editClick).bindExtra(BR.delClick, delClick).bindExtra(BR.defaultClick, defaultClick);

    public AddressViewModel(AppCompatActivity mActivity) {
        super(mActivity);
    }

    @Override
    protected ToolbarUtil initToolbar() {
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "地址");
    }

    public void getAddresses() {
        addSubscription(apiStore.findUserIDGetUserAddress(PreUtils.getUserId(mActivity)), new SubscriberCallBack(new ApiCallback<List<UserAddress>>() {
            @Override
            public void onSuccess(List<UserAddress> model) {
                // Clearing before addAll replaces the contents. Because of this, repeated calls
                // from onResume never stack duplicate rows.
                addresses.clear();
                addresses.addAll(model);
            }

            // Errors are ignored here, so the list keeps whatever it showed before.
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    private void setDefalut(final UserAddress address) {
        // Both ids are turned into strings by appending "". The address is final so the callback
        // can use it.
        addSubscription(apiStore.IsDefaultAddress(address.getUser_Id() + "", address.getId() + ""), new SubscriberCallBack(new ApiCallback<JsonMsg>() {
            @Override
            public void onSuccess(JsonMsg model) {
                if (model != null && model.isSuccess()) {
                    // On success the full list is fetched again instead of being patched locally.
                    // This way every row shows the default flags the server now returns.
                    getAddresses();
                } else {
                    EventUtil.showToast(mActivity, "设置失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    private void toUpdate(UserAddress userAddress) {
        // Editing reuses the add route and carries the address as a parcelable under the key
        // "address".
        ARouter.getInstance().build("/user/address/add").withParcelable("address", userAddress).navigation();

    }

    private void delAddress(final UserAddress delAddress) {
        addSubscription(apiStore.delAddress(delAddress.getId() + ""), new SubscriberCallBack(new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer model) {
                // A reply of 0 counts as failure and leaves the row in place. Any other value
                // removes the item that was passed to the listener.
                if (model != 0) {
                    addresses.remove(delAddress);
                    EventUtil.showToast(mActivity, "删除成功");
                } else {
                    EventUtil.showToast(mActivity, "删除失败");
                }
            }

            // Request errors show no toast, so the user sees nothing when the call fails.
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    public void onClickMap() {
        // Sends the current addr text under the key "address". A null addr is passed on as null.
        ARouter.getInstance().build("/other/map/chose").withString("address", addr.get()).navigation();
    }

    public void onClickSub() {
        // address.get() must be set before submit. addr and desc are sent joined by a comma: "A"
        // and "B" give "A,B"; an empty desc or zip code is sent as "".
        addSubscription(apiStore.addAddress(address.get().getId() + "", addr.get() + "," +
                        (desc.get() == null ? "" : desc.get()), PreUtils.getUserId(mActivity), address.get().getName(), address.get().getTelePhone() + "",
                address.get().getZipCode() == null ? "" : address.get().getZipCode()), new SubscriberCallBack(new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer model) {
                // A zero reply shows no toast and stays on the form. Only a nonzero reply confirms
                // the change and goes back.
                if (model != 0) {
                    EventUtil.showToast(mActivity, "修改成功");
                    mActivity.onBackPressed();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                EventUtil.showToast(mActivity, "修改失败");
            }

            @Override
            public void onCompleted() {

            }
        }));
    }


}
