/*
 * Robolectric tests of the address list and address form against a shared TestServer, as user 1.
 * openList waits until the view model's addresses are loaded and the RecyclerView has a row for
 * each, so row lookups by index match the model list. The tests change data on the server, open
 * the list again and compare the model's addresses, each stored as street and detail joined by a
 * comma. A map pick reaches the open form through EventBus.
 */
package cn.ralsavo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.common.base.entity.user.UserAddress;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.user.ui.user.address.UserAddAddressActivity;
import cn.ralsavo.user.ui.user.address.UserAddressActivity;

import com.baidu.mapapi.search.core.PoiInfo;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** The address list sets a default and deletes, and the form adds and edits an address. */
@RunWith(RobolectricTestRunner.class)
public class UserAddressActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    /** The address list of user 1, once its rows are shown. */
    private static UserAddressActivity openList() {
        PreUtils.setUserId(RuntimeEnvironment.getApplication(), 1);
        UserAddressActivity list = Screens.open("/user/address", UserAddressActivity.class);
        Screens.await(() -> !list.mViewModel.addresses.isEmpty()
                && ((RecyclerView) list.findViewById(R.id.address_list)).getChildCount() == list.mViewModel.addresses.size());
        return list;
    }

    private static View row(UserAddressActivity list, int index, int id) {
        // Takes the index-th attached row of the list and the view inside it with the given id.
        return ((RecyclerView) list.findViewById(R.id.address_list)).getChildAt(index).findViewById(id);
    }

    private static List<String> addresses(UserAddressActivity list) {
        List<String> out = new ArrayList<>();
        for (UserAddress address : list.mViewModel.addresses) {
            out.add(address.getAddress());
        }
        return out;
    }

    @Test
    public void listSetsTheDefaultAndDeletes() {
        UserAddressActivity list = openList();
        int before = list.mViewModel.addresses.size();
        // The first address starts as the default; checking row 1's box and confirming moves the
        // default there.
        assertEquals(1, list.mViewModel.addresses.get(0).getIsDefault());
        Screens.click(row(list, 1, R.id.address_check));
        Screens.confirm();
        // the reloaded list, and its rows drawn again (the delete below takes the address a row holds)
        Screens.await(() -> list.mViewModel.addresses.get(1).getIsDefault() == 1
                && !((CompoundButton) row(list, 0, R.id.address_check)).isChecked());
        assertEquals(0, list.mViewModel.addresses.get(0).getIsDefault());

        Screens.click(row(list, 0, R.id.del_img));
        Screens.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before - 1, list.mViewModel.addresses.size());
        // Opening the list again reads the server, so the smaller count shows that the delete was
        // stored.
        assertEquals(before - 1, openList().mViewModel.addresses.size());
    }

    @Test
    public void formAddsAndEditsAnAddress() throws Exception {
        UserAddressActivity list = openList();
        int before = list.mViewModel.addresses.size();
        String edited = list.mViewModel.addresses.get(0).getAddress();
        // The list's add menu item opens the form.
        assertTrue(shadowOf(list).clickMenuItem(R.id.add));
        UserAddAddressActivity add = Screens.next(UserAddAddressActivity.class);
        Screens.type(add, "收货人", "李四");
        Screens.type(add, "联系电话", "13900000000");
        Screens.type(add, "所在街道", "测试市新街1号");
        Screens.click(add, "保存");
        Screens.await(add::isFinishing);
        // The toast is read only after the form has closed.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // back on the list the new address shows; its empty detail and zip code are stored as ""
        Screens.back(list);
        Screens.await(() -> addresses(list).contains("测试市新街1号,"));
        // Screens.state reads the server's stored data, where no field may be null.
        assertFalse(Screens.state(server).getAsJsonArray("addresses").toString().contains("null"));

        // editing shows the street and detail; a point picked on the map replaces the street
        Screens.click(row(list, 0, R.id.edit_img));
        UserAddAddressActivity edit = Screens.next(UserAddAddressActivity.class);
        // The edited address splits at its last comma into street and detail, the two parts the
        // form shows.
        int comma = edited.lastIndexOf(',');
        assertNotNull(Screens.find(edit, edited.substring(0, comma)));
        assertNotNull(Screens.find(edit, edited.substring(comma + 1)));
        PoiInfo picked = new PoiInfo();
        picked.name = "中山公园";
        picked.address = "测试市中山路9号";
        // A PoiInfo posted on the default EventBus reaches the open form as a map pick; its
        // address replaces the street and the detail stays.
        EventBus.getDefault().post(picked);
        Screens.click(edit, "保存");
        Screens.await(edit::isFinishing);

        List<String> saved = addresses(openList());
        // One address was added and none removed, so the count is before + 1.
        assertEquals(before + 1, saved.size());
        assertTrue(saved.toString(), saved.contains("测试市新街1号,"));
        // The edited address now joins the picked place's address with the old detail.
        assertTrue(saved.toString(), saved.contains("测试市中山路9号," + edited.substring(comma + 1)));
    }
}
