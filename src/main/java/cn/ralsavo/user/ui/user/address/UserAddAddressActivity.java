package cn.ralsavo.user.ui.user.address;

import android.os.Bundle;
import android.text.TextUtils;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.common.base.entity.user.UserAddress;
import cn.ralsavo.user.R;
import cn.ralsavo.user.databinding.AppUserAddAddressBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.search.core.PoiInfo;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Adds an address, or edits the one passed under "address". The view model submits
 * addr + "," + desc, so an edited address is split back at its last comma.
 */
@Route(path = "/user/address/add")
public class UserAddAddressActivity extends BaseActivity<AppUserAddAddressBinding, AddressViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserAddress address = getIntent().getParcelableExtra("address");
        if (address == null) {
            address = new UserAddress();
        } else if (!TextUtils.isEmpty(address.getAddress())) {
            String full = address.getAddress();
            int comma = full.lastIndexOf(',');
            mViewModel.addr.set(comma < 0 ? full : full.substring(0, comma));
            mViewModel.desc.set(comma < 0 ? "" : full.substring(comma + 1));
        }
        mViewModel.address.set(address);
        activityMainBinding.setViewModel(mViewModel);
        EventBus.getDefault().register(this);
    }

    /**
     * The point picked on the map screen (MapViewModel posts it without a tag) gives the street.
     */
    @Subscriber
    public void onPoiChosen(PoiInfo poi) {
        mViewModel.addr.set(TextUtils.isEmpty(poi.address) ? poi.name : poi.address);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getRoot() {
        return R.layout.app_user_add_address;
    }

    @Override
    protected AddressViewModel getViewModel() {
        return new AddressViewModel(this);
    }
}
