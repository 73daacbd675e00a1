/*
 * Backs the shopping cart screen. It loads the user's cart, grouped by store, into carts and keeps
 * the check marks, total count, total price and the list of checked line ids in step. Row taps
 * arrive through the listeners bound into cartBinding and cartInfoBinding, and every change to
 * check state ends in getCountAndPrice. That method rebuilds ids, which pay and delChose then
 * send. Count changes are saved one line at a time through pendingNum: a line does not start a new
 * save while its id is a key there.
 */
package cn.ralsavo.food.cart;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseIntArray;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.Cart;
import cn.ralsavo.common.base.entity.CartInfo;
import cn.ralsavo.common.base.entity.food.StoreList;
import cn.ralsavo.common.base.event.OnCheckClickListener;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.EventUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.StringUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.ifood.ICart;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FoodCartViewModel extends BaseViewModel implements ICart {
    /**
     * These are the values of choseModen. In edit mode pay opens the order route; in delete mode
     * it deletes the checked lines. The mode is also bound into each row.
     */
    public static final int MODEN_EDIT = 0;
    public static final int MODEN_DEL = 1;


    public final ObservableInt choseModen = new ObservableInt();

    /**
     * Sent as storeId when pay navigates. This class never assigns it, so it is 0 unless a caller
     * sets it.
     */
    public int curStoreId = 0;

    public final ObservableBoolean allCheck = new ObservableBoolean();
    public final ObservableField<Double> mTotalPrice = new ObservableField<>();
    public final ObservableInt mTotalCount = new ObservableInt();
    public final ObservableList<StoreList> carts = new ObservableArrayList<>();
    /**
     * Comma-separated ids of the checked lines, rebuilt by getCountAndPrice and sent by pay and
     * delChose.
     */
    private StringBuffer ids;
    /** The count wanted for each cart line whose save has not ended yet, by line id. */
    private final SparseIntArray pendingNum = new SparseIntArray();

    public FoodCartViewModel(AppCompatActivity mActivity) {
        super(mActivity);
        // The totals start at zero so bound views show 0 before the first load.
        mTotalCount.set(0);
        mTotalPrice.set(0d);
    }

    /**
     * 返回商品所在的店铺下标和商品下标
     */
    private int[] getCartIndex(Cart cart) {
        // Scans every store for the line with the same id and returns its store and line
        // positions. The break leaves only the inner loop, and when no line matches both positions
        // stay 0.
        int[] s = new int[2];
        int size = carts.size();
        for (int i = 0; i < size; i++) {
            List<Cart> temp = carts.get(i).getCatsList();
            for (int j = 0; j < temp.size(); j++) {
                if (cart.getId() == temp.get(j).getId()) {
                    s[0] = i;
                    s[1] = j;
                    break;
                }
            }
        }
        return s;
    }

    public final OnItemClickListener addClick = new OnItemClickListener<Cart>() {
        public void onClick(Cart item) {
            int num = pendingNum.get(item.getId(), item.getNum());
            int id = item.getId();
            // The positions are passed along so saveCartNum can update the right row once the
            // server replies.
            int[] index = getCartIndex(item);
            // Sends the incremented count, counting on from a count still waiting to be saved. The
            // local item changes only after the server replies 1 in saveCartNum.
            saveCartNum(id + "", ++num, index[0], index[1]);
        }
    };

    public final OnItemClickListener delClick = new OnItemClickListener<Cart>() {
        @Override
        public void onClick(Cart item) {
            int num = pendingNum.get(item.getId(), item.getNum());
            // Like addClick, this counts from any pending count. At 0 nothing is sent, so a
            // decrement never asks for a count below 0.
            if (num <= 0) {
                return;
            }
            int id = item.getId();
            int[] index = getCartIndex(item);
            saveCartNum(id + "", --num, index[0], index[1]);
        }
    };

    public final OnCheckClickListener choseClick = new OnCheckClickListener<Cart>() {
        @Override
        public void onCheck(Cart item, boolean isChecked) {
            // Only the totals are recomputed; the store's own check box is not changed from here.
            getCountAndPrice();
        }
    };

    public final OnCheckClickListener infoChoseClick = new OnCheckClickListener<StoreList>() {
        @Override
        public void onCheck(StoreList item, boolean isChecked) {
            // Stores that are not in carts are ignored.
            int index = carts.indexOf(item);
            if (index != -1) {
                if (null != item) {
                    boolean b = item.isCheck.get();
                    if (null != item.getCatsList()) {
                        List<Cart> temps = item.getCatsList();
                        int size = temps.size();
                        for (int i = 0; i < size; i++) {
                            Cart c = temps.get(i);
                            // Copies the store's check state onto each of its lines. carts.set
                            // then fires a change for the store row so its lines redraw.
                            c.isCheck.set(b);
                            temps.set(i, c);
                        }
                        item.setCatsList(temps);
                        carts.set(index, item);
                    }
                }
                getCountAndPrice();
            }
        }
    };

    /**
     * Binds each cart line to fd_item_cart_info and hands the row the add, remove and check
     * listeners plus the current mode.
     */
    public final ItemBinding<Cart> cartInfoBinding = ItemBinding.<Cart>of(cn.ralsavo.food.BR.info, R.layout.fd_item_cart_info)
            .bindExtra(BR.add, addClick)
            .bindExtra(BR.del, delClick)
            .bindExtra(BR.chose, choseClick)
            .bindExtra(BR.choseModen, choseModen);


    /**
     * Binds each store to fd_item_cart and nests cartInfoBinding for its lines.
     */
    public final ItemBinding cartBinding = ItemBinding.of(BR.cart, R.layout.fd_item_cart)
            .bindExtra(BR.infoBinding, cartInfoBinding)
            .bindExtra(BR.chose, infoChoseClick);

    @Override
    protected ToolbarUtil initToolbar() {
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "我的购物车");
    }


    @Override
    public void getCarts() {
        // On a non-null reply this replaces carts store by store, copying each store's catsList
        // into its cartList, which saveCartNum later edits. A failed call leaves the list as it
        // was.
        addSubscription(apiStore.getCarts(PreUtils.getUserId(mActivity), ""), new SubscriberCallBack<>(new ApiCallback<CartInfo>() {
            @Override
            public void onSuccess(CartInfo message) {
                if (null != message) {
                    carts.clear();
                    int size = message.getStoreList().size();
                    for (int i = 0; i < size; i++) {
                        StoreList cart = message.getStoreList().get(i);
                        cart.cartList.clear();
                        cart.cartList.addAll(cart.getCatsList());
                        carts.add(cart);
                    }
                    getCountAndPrice();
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

    /**
     * 获取总数和总价
     */
    private void getCountAndPrice() {
        // Example: checked lines id 7 (num 2, price 3.5) and id 9 (num 1, price 10) give count 3,
        // price 17.0 and ids "7,9". Unchecked lines add nothing.
        ids = new StringBuffer();
        int count = 0;
        double price = 0;
        int size = carts.size();
        for (int i = 0; i < size; i++) {
            StoreList storeList = carts.get(i);
            int jsize = storeList.getCatsList().size();
            for (int j = 0; j < jsize; j++) {
                Cart cart = storeList.getCatsList().get(j);
                if (cart.isCheck.get()) {
                    count += cart.getNum();
                    price += cart.getNum() * cart.getPrice();
                    ids.append(cart.getId()).append(",");
                }
            }
        }
        // Drops the trailing comma. When nothing is checked, ids stays empty.
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        mTotalCount.set(count);
        mTotalPrice.set(price);
    }


    /**
     * 保存购物车商品数量
     *
     * @param cindex 店铺下标
     * @param pindex 商品下标
     */
    private void saveCartNum(String id, int num, int cindex, int pindex) {
        // While this line is being saved, only the wanted count changes; that save sends it next.
        final int line = Integer.parseInt(id);
        // Example: a line holds 3 and add is tapped twice quickly. The first tap stores 4 and
        // sends 4. The second reads 4, stores 5, finds a save running and returns. On completion,
        // 5 differs from 4, so 5 is sent next.
        boolean saving = pendingNum.indexOfKey(line) >= 0;
        pendingNum.put(line, num);
        if (saving) {
            return;
        }

        addSubscription(apiStore.saveGwcNum(id, num + ""), new SubscriberCallBack<>(new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer model) {
                // Only a reply of 1 changes the local count; any other reply leaves the row
                // showing the old count.
                if (model == 1) {
                    Cart cart = carts.get(cindex).cartList.get(pindex);
                    cart.setNum(num);
                    // A list change is fired for that slot so the row refreshes, also for num 0.
                    carts.get(cindex).cartList.set(pindex, cart);
                    getCountAndPrice();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onCompleted() {
                // Whatever count was asked for last while this request ran is sent now, so quick
                // taps collapse into one follow-up save instead of one per tap.
                int wanted = pendingNum.get(line);
                pendingNum.delete(line);
                if (wanted != num) {
                    saveCartNum(id, wanted, cindex, pindex);
                }
            }
        }));
    }


    public void choseAllCart() {
        int size = carts.size();
        // Applies the "all" box to every store. Calling infoChoseClick for each store then pushes
        // the value down to its lines and refreshes the totals.
        boolean isCheck = allCheck.get();
        for (int i = 0; i < size; i++) {
            StoreList storeList = carts.get(i);
            storeList.isCheck.set(isCheck);
            carts.set(i, storeList);
            infoChoseClick.onCheck(carts.get(i), isCheck);
        }
    }


    public void pay() {

        try {
            // Any exception raised in this block, including from this check, is shown as a toast
            // with its message.
            StringUtils.checkArgument(mTotalCount.get() != 0, "请先选择商品！");

            if (choseModen.get() == MODEN_EDIT) {
                // Passes the checked line ids as "carts" together with the store id.
                ARouter.getInstance().build("/food/type").withString("carts", ids.toString()).withInt("storeId", curStoreId).navigation();
            } else {
                delChose();
            }
        } catch (Exception e) {
            EventUtil.showToast(mActivity, e.getMessage());
        }

    }

    private void delChose() {
        // Deletes every checked line in one call and reloads the whole cart when the reply is 1.
        addSubscription(apiStore.deleteGwc(ids.toString()),
                new SubscriberCallBack<>(new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer model) {
                        if (model == 1) {
                            getCarts();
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
}
