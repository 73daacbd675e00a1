/*
 * Backs an order-confirmation screen. getOrders loads cart items by id and handleOrder turns them
 * into one FoodOrderHandle per store with a running total. getUserAdress fills the contact fields
 * from the default address. submit checks those fields, may save edited details, and after a
 * confirmation dialog sends one order request per store entry. Each new order id is sent to
 * printing and kept in orderResults; for payTag 4 or 5 sendPush then reads those ids, pushes a
 * message per order and opens the pay result route with them.
 */
package cn.ralsavo.food.order;

import android.content.DialogInterface;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.common.base.entity.JsonMsg;
import cn.ralsavo.common.base.entity.WebOrder;
import cn.ralsavo.common.base.entity.food.FoodOrder;
import cn.ralsavo.common.base.entity.push.CityMessage;
import cn.ralsavo.common.base.entity.user.UserAddress;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.DialogUtil;
import cn.ralsavo.common.base.utils.EventUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.food.ifood.IOrder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tarek360.instacapture.utility.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.Observable;
import rx.functions.Func1;

public class FoodOrderViewModel extends BaseViewModel implements IOrder {

    public final ObservableDouble mTotalPrice = new ObservableDouble();

    public final ObservableList<FoodOrderHandle> orders = new ObservableArrayList<>();

    public final ItemBinding<FoodOrder> foodBinding = ItemBinding.of(BR.food, R.layout.fd_item_order_food);
    /**
     * Each store group uses fd_item_order, with foodBinding passed as the extra variable binding
     * so that layout can bind its product rows.
     */
    public final ItemBinding<FoodOrderHandle> orderBinding = ItemBinding.<FoodOrderHandle>of(BR.order, R.layout.fd_item_order).bindExtra(BR.binding, foodBinding);

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userTel = new ObservableField<>();
    /**
     * orderType and orderNo go out as OrderType and OrderNO on every order request; payTag only
     * decides whether pushes and navigation follow.
     */
    public int orderType;
    public int payTag;
    public String orderNo = "";

    /**
     * Last loaded or saved contact values; submit compares the fields with these to detect edits.
     * defaultAddress is the only address sent by the order and save requests.
     */
    private String defaultName = "";
    private String defaultTel = "";
    private String defaultAddress = "";

    /**
     * Ids last passed to getOrders, sent unchanged as SCIds with every per-store order request.
     */
    public String carts = "";

    public FoodOrderViewModel(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Ids of orders created in the current submit, filled in createOrder's success callback and
     * read by sendPush.
     */
    private ArrayList<String> orderResults = new ArrayList<>();

    @Override
    protected ToolbarUtil initToolbar() {
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "订单确认");
    }

    /**
     * 提交订单
     */
    public void submit() {
        // Clearing first keeps ids from an earlier submit from being pushed or reported again.
        orderResults.clear();
        String name = userName.get();
        String tel = userTel.get();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel)) {
            EventUtil.showToast(mActivity, "用户信息不能为空！");
            return;
        }

        // Empty when getOrders was never given ids, or when no loaded item had productId 0.
        if (orders.size() == 0) {
            EventUtil.showToast(mActivity, "订单不存在");
            return;
        }

        // Unchanged contact details go straight to order creation. Changed ones are offered for
        // saving; saving then creates the order, and declining creates it unsaved.
        if (name.equals(defaultName) && tel.equals(defaultTel)) {
            createOrder();
        } else {
            DialogUtil.createAlertDialog(mActivity, (dialog, which) -> {
                // saveAddress calls createOrder when its request completes, so the order
                // confirmation dialog follows the save.
                saveAddress();
            }, (dialog, which) -> createOrder(), "提示", "用户信息发生变更，是否保存?");
        }
    }

    private void createOrder() {
        DialogUtil.createAlertDialog(mActivity, (dialog, which) -> {
            // flatMap merges the per-store requests, so results and callbacks arrive in completion
            // order, not in the order of the orders list.
            addSubscription(Observable.from(orders).flatMap(new Func1<FoodOrderHandle, Observable<String>>() {
                @Override
                public Observable<String> call(FoodOrderHandle orderHandle) {
                    Map<String, String> querys = new HashMap<>();
                    querys.put("userName", userName.get());
                    // The address comes from the loaded default; the phone comes from the edited field.
                    querys.put("userAddress", defaultAddress);
                    querys.put("userTel", userTel.get());
                    // Amount and store id come from the store-level entry, so each request covers
                    // one store's group.
                    querys.put("amont", orderHandle.getStore().getAmont() + "");
                    querys.put("theStoreId", orderHandle.getStore().getStoreId() + "");
                    querys.put("remake", orderHandle.getRemake() == null ? "" : orderHandle.getRemake());
                    querys.put("userId", PreUtils.getUserId(mActivity) + "");
                    querys.put("OrderType", orderType + "");
                    querys.put("OrderNO", orderNo + "");
                    querys.put("isf", "0");
                    querys.put("SCIds", carts);
                    return apiStore.createNewOrderByIds(querys);
                }
            }), new SubscriberCallBack<>(new ApiCallback<String>() {
                @Override
                public void onSuccess(String model) {
                    // Empty or -2 is treated as a duplicate order; such results are not printed or
                    // recorded, so they get no push.
                    if (TextUtils.isEmpty(model) || "-2".equals(model)) {
                        EventUtil.showToast(mActivity, "订单已存在，请不要重复提交！");
                        return;
                    }
                    // Printing runs as a separate request whose result is ignored.
                    printOrder(model);
                    orderResults.add(model);
                }

                @Override
                public void onFailure(int code, String msg) {
                    EventUtil.showToast(mActivity, "订单提交失败！");
                }

                @Override
                public void onCompleted() {
                    // Runs once after all per-store requests; for any other payTag nothing follows
                    // order creation here.
                    if (payTag == 4 || payTag == 5) {
                        sendPush();
                    }
                }
            }));
        }, "提示", "是否确认提交订单？");

    }

    @Override
    public void getOrders(String ids) {
        // Empty ids leave carts and the current orders untouched.
        if (!TextUtils.isEmpty(ids)) {
            carts = ids;
            addSubscription(apiStore.getUserOrderListByIds(ids), new SubscriberCallBack<>(new ApiCallback<List<FoodOrder>>() {
                @Override
                public void onSuccess(List<FoodOrder> model) {
                    handleOrder(model);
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

    /**
     * Items with productId 0 are store headers; products are attached to the header with the same
     * store id, and only header amounts add up to the total. Example: A header 30, two A products,
     * B header 12, one B product gives two groups with 2 and 1 foods and a total of 42. Products
     * without a matching header are dropped; two headers with one store id would each get the same
     * products.
     */
    private void handleOrder(List<FoodOrder> items) {
        double tempPrice = 0;
        // Cleared so a reload replaces the groups instead of appending them.
        orders.clear();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            FoodOrderHandle handle = new FoodOrderHandle();
            FoodOrder temp = items.get(i);
            int productId = temp.getProductId();
            int storeId = temp.getStoreId();
            if (productId == 0) {
                tempPrice += temp.getAmont();
                handle.setStore(temp);
                List<FoodOrder> temps = new ArrayList<>();
                for (int j = 0; j < size; j++) {
                    if (storeId == items.get(j).getStoreId() && items.get(j).getProductId() != 0) {
                        temps.add(items.get(j));
                    }
                }
                handle.foods.addAll(temps);
                orders.add(handle);
            }
        }
        mTotalPrice.set(tempPrice);
    }

    public void getUserAdress() {
        addSubscription(apiStore.getDefaultAddress(PreUtils.getUserId(mActivity)), new SubscriberCallBack<>(new ApiCallback<List<UserAddress>>() {
            @Override
            public void onSuccess(List<UserAddress> model) {
                // A null or empty reply leaves the defaults and the fields as they were; otherwise
                // only the first address is used.
                if (model == null || model.size() == 0) {
                    return;
                }
                defaultName = model.get(0).getName();
                defaultTel = model.get(0).getTelePhone();
                defaultAddress = model.get(0).getAddress();
                userName.set(defaultName);
                userTel.set(defaultTel);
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
     * 保存用户最新的默认地址信息
     */
    public void saveAddress() {
        // Saves the edited name and phone together with the unchanged default address.
        addSubscription(apiStore.editDefaultAddress(PreUtils.getUserId(mActivity), userName.get(), defaultAddress, userTel.get()),
                new SubscriberCallBack<>(new ApiCallback<JsonMsg>() {
                    @Override
                    public void onSuccess(JsonMsg model) {
                        if (model != null) {
                            EventUtil.showToast(mActivity, model.getMessage());
                        }
                        // Updating the defaults means a later submit with the same values skips
                        // the save prompt.
                        defaultName = userName.get();
                        defaultTel = userTel.get();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onCompleted() {
                        createOrder();
                    }
                }));
    }

    private void printOrder(String orderId) {
        Logger.e("开始打印");
        // Fire-and-forget: success and failure are both ignored.
        addSubscription(apiStore.printOrder(orderId), new SubscriberCallBack<>(new ApiCallback<JsonMsg>() {
            @Override
            public void onSuccess(JsonMsg model) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));

    }

    private void sendPush() {
        // With no recorded ids nothing is pushed and the result route is not opened.
        if (orderResults.size() == 0) {
            return;
        }
        // Each id is fetched as a full order, then pushOrder sends one message for it; both steps
        // merge, so pushes may finish in any order.
        addSubscription(Observable.from(orderResults).flatMap(new Func1<String, Observable<WebOrder>>() {
            @Override
            public Observable<WebOrder> call(String s) {
                return apiStore.getOrderInfo(s);
            }
        }).flatMap(new Func1<WebOrder, Observable<JsonMsg>>() {
            @Override
            public Observable<JsonMsg> call(WebOrder order) {
                return pushOrder(order);
            }
        }), new SubscriberCallBack<>(new ApiCallback<JsonMsg>() {
            @Override
            public void onSuccess(JsonMsg model) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {
                // Joins ids with commas and removes the trailing one, so 101 and 102 become
                // 101,102.
                int size = orderResults.size();
                StringBuffer orders = new StringBuffer();
                for (int i = 0; i < size; i++) {
                    orders.append(orderResults.get(i));
                    orders.append(",");
                }
                if (orders.length() > 0) {
                    orders.deleteCharAt(orders.length() - 1);
                }
                ARouter.getInstance()
                        .build("/pay/result")
                        .withInt("flag", 4)
                        .withString("orders", orders.toString())
                        .navigation();
            }
        }));
    }

    /**
     * Nothing is sent until the returned observable is subscribed. The store id is first resolved
     * to a user id, which forms the push alias, so id 7 gives cityadmin7. The message is a
     * CityMessage serialized with the app's shared Gson instance.
     */
    private Observable<JsonMsg> pushOrder(WebOrder order) {
        Map<String, String> querys = new HashMap<>();
        Observable<JsonMsg> observable = apiStore.getUserIdByStoreId(order.getStoreId() + "").flatMap(new Func1<Integer, Observable<JsonMsg>>() {
            @Override
            public Observable<JsonMsg> call(Integer integer) {
                querys.put("alias", "cityadmin" + integer);
                CityMessage cityMsg = CityMessage.createOrderPush(order.getOrderId() + "", order.getAmont() + "",
                        order.getUserTel(), integer + "", order.getStoreId() + "");
                Gson gson = GlobalAppComponent.getAppComponent().provideGson();
                querys.put("message", gson.toJson(cityMsg) + "");
                return apiStore.push(querys);
            }
        });
        return observable;
    }

}
