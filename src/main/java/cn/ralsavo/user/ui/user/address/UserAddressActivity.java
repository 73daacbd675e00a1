/*
 * Hosts the address list at the route /user/address. It binds an AddressViewModel into the layout
 * and reloads the list on every resume. A menu item opens the empty add form. getRoot and
 * getViewModel supply the layout and the view model to BaseActivity.
 */
package cn.ralsavo.user.ui.user.address;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.user.R;
import cn.ralsavo.user.databinding.AppUserAddressBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/address")
public class UserAddressActivity extends BaseActivity<AppUserAddressBinding, AddressViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gets the view model before any data arrives. Later changes to the observable
        // list then update the view.
        activityMainBinding.setViewModel(mViewModel);
        mViewModel.t.title.set("地址");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is loaded on each return, so an added or edited address shows.
        mViewModel.getAddresses();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the add item routes anywhere. It opens /user/address/add without an address, unlike
        // the row edit, which passes one.
        if (id == R.id.add) {
            ARouter.getInstance().build("/user/address/add").navigation();
        }
        // Every selection is reported as handled, including item ids other than add.
        return true;
    }

    @Override
    protected int getRoot() {
        return R.layout.app_user_address;
    }

    @Override
    protected AddressViewModel getViewModel() {
        return new AddressViewModel(this);
    }

}
