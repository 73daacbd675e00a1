/*
 * Holds the ordering screen's state: the type tabs in datas, the paged product list in items, and
 * the cart lines in carts with their count and total. book_tag picks one of two cart modes. In
 * NORMAL_TAG each count change goes to the server through saveCart, and getCart then reloads the
 * store's cart. In ADD_TAG counts change only in carts, and on submit a new order is created and
 * every line is saved. In both modes cartMap (product id to quantity) and typeMap (type id to
 * quantity) must be rebuilt before clearProductAndTypeCount and editTypeCount copy them onto items
 * and datas. Every product load or search ends by syncing those counts from the cart.
 */
package cn.ralsavo.food.book;

import android.content.DialogInterface;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableDouble;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.Cart;
import cn.ralsavo.common.base.entity.CartInfo;
import cn.ralsavo.common.base.entity.Product;
import cn.ralsavo.common.base.entity.food.ProductType;
import cn.ralsavo.common.base.entity.food.StoreList;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.DialogUtil;
import cn.ralsavo.common.base.utils.EventUtil;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.RxUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.R;
import cn.ralsavo.resource.SuperSwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 食品点餐逻辑处理类
 */
public class FoodBookViewModel extends BaseViewModel implements BookSource {

    /**
     * Sent as a string in every request, and used to pick this store's entry out of the cart
     * response.
     */
    public int storeId;
    //分页索引
    public int pageIndex = 1;
    //页大小
    private int pageSize = 10;
    /**
     * Every click handler and every product load checks this value to decide whether counts go to
     * the server or stay in carts.
     */
    public int book_tag = NORMAL_TAG;//点餐标签  0 当前点餐   1增加菜品
    /**
     * When empty or "0", submit in add mode creates an order from stableid instead of adding to
     * this order.
     */
    public String orderId = "";
    public String stableid = "";

    /**
     * After getProductTypes, the first entry is always a local "全部" type with id 0, followed by
     * the server's types.
     */
    public final ObservableList<ProductType> datas = new ObservableArrayList<>();
    private static final String TAG = "购物车";

    /**
     * Product id to quantity in the cart; used to set the counts shown on items, and in add mode
     * to tell a new line from an existing one.
     */
    private ArrayMap<Integer, Integer> cartMap = new ArrayMap<>();
    /**
     * Product type id to the summed quantity of its cart lines; rebuilt from carts by
     * rebuildTypeMap.
     */
    private ArrayMap<Integer, Integer> typeMap = new ArrayMap<>();
    /**
     * In normal mode set from the server's store totals; in add mode summed locally from carts.
     */
    public final ObservableInt cartCount = new ObservableInt();
    public final ObservableDouble cartTotal = new ObservableDouble();

    /*商品*/
    public int productType = 0;
    public static final int NORMAL_TAG = 0;
    public static final int ADD_TAG = 1;
    /**
     * Cart lines shown in the cart sheet; in add mode this list is the cart itself.
     */
    public final ObservableList<Cart> carts = new ObservableArrayList<>();
    /**
     * Adds one to the count shown on the product; normal mode sends the new absolute count to the
     * server, add mode writes it into the product and updates carts locally.
     */
    public final OnItemClickListener<Product> onAddClick = new OnItemClickListener<Product>() {
        @Override
        public void onClick(Product product) {
            int count = product.getCount();
            count++;
            if (book_tag == NORMAL_TAG) {
                saveCart(product.getId() + "", count);
            } else {
                product.setCount(count);
                saveCartInAddModen(product);
            }
        }
    };
    public final OnItemClickListener<Product> onDelClick = new OnItemClickListener<Product>() {
        @Override
        public void onClick(Product product) {
            // Posted before the zero check, so a tap on a product at count 0 still posts "del".
            EventBus.getDefault().post(product, "del");
            int count = product.getCount();
            // Nothing to remove at 0; past this point count is at least 1, so the new count is at
            // least 0.
            if (count == 0)
                return;
            count--;
            if (book_tag == NORMAL_TAG) {
                saveCart(product.getId() + "", count <= 0 ? 0 : count);
            } else {
                product.setCount(count);
                saveCartInAddModen(product);
            }
        }
    };

    /**
     * Same as onAddClick, but for a line in the cart sheet, where the quantity is the line's num.
     */
    public final OnItemClickListener<Cart> onAddCartClick = new OnItemClickListener<Cart>() {
        @Override
        public void onClick(Cart product) {
            int count = product.getNum();
            count++;
            if (book_tag == NORMAL_TAG) {
                saveCart(product.getProductid() + "", count);
            } else {
                product.setNum(count);
                saveCartInAddModen(product);
            }
        }
    };
    public final OnItemClickListener<Cart> onDelCartClick = new OnItemClickListener<Cart>() {
        @Override
        public void onClick(Cart product) {
            int count = product.getNum();
            // A line at num 0 would give -1, so both branches clamp to 0; a line at 1 sends 0,
            // which removes the line in add mode.
            count--;
            if (book_tag == NORMAL_TAG) {
                saveCart(product.getProductid() + "", count <= 0 ? 0 : count);
            } else {
                product.setNum(count > 0 ? count : 0);
                saveCartInAddModen(product);
            }
        }
    };
    public final ObservableList<Product> items = new ObservableArrayList<>();
    public final ItemBinding<Product> proItemBinding = ItemBinding.<Product>of(BR.product, R.layout.fd_item_goods)
            .bindExtra(BR.add, onAddClick).bindExtra(BR.del, onDelClick);

    public final ItemBinding<Cart> cartBinding = ItemBinding.<Cart>of(BR.cart, R.layout.fd_item_selected_goods)
            .bindExtra(BR.add, onAddCartClick).bindExtra(BR.del, onDelCartClick);

    /**
     * Selecting a type tab checks only the tab with the same id, then reloads page 1 of that type.
     */
    OnItemClickListener<ProductType> onItemClickListener = new OnItemClickListener<ProductType>() {
        @Override
        public void onClick(ProductType productType1) {
            productType = productType1.getId();
            int size = datas.size();
            for (int i = 0; i < size; i++) {
                ProductType pt = datas.get(i);
                if (pt.getId() == productType)
                    pt.setIscheck(true);
                else
                    pt.setIscheck(false);
                // Setting the same object back at its index makes the observable list report a
                // change, so the row rebinds with the new check state.
                datas.set(i, pt);
            }
            pageIndex = 1;
            getProducts();
        }
    };
    public final ItemBinding typeItemBinding = ItemBinding.of(BR.type, R.layout.fd_item_type)
            .bindExtra(BR.listener, onItemClickListener);

    public FoodBookViewModel(AppCompatActivity activity) {
        super(activity);
        cartTotal.set(0);
    }

    @Override
    protected ToolbarUtil initToolbar() {
        return new ToolbarUtil(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }, R.drawable.back_selector, "点餐");
    }

    public void submit() {
        if (cartCount.get() == 0)
            EventUtil.showToast(mActivity, "还没选择菜品");
        else if (book_tag == NORMAL_TAG) {
            StringBuffer stringBuffer = new StringBuffer();
            int size = carts.size();
            for (int i = 0; i < size; i++) {
                stringBuffer.append(carts.get(i).getId());
                stringBuffer.append(",");
            }
            // Drops the trailing comma; the check keeps an empty cart from indexing -1.
            if (stringBuffer.length() != 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            ARouter.getInstance().build("/food/type").withInt("enterTag", 1)
                    .withString("carts", stringBuffer.toString()).withInt("storeId", storeId)
                    .navigation();
        } else if (book_tag == ADD_TAG) {
            addFoodSubmit();
        }
    }

    private void addFoodSubmit() {
        // The total is summed exactly from the cart lines, e.g. 12.5 gives "12.5".
        BigDecimal total = BigDecimal.ZERO;
        // The price goes through String.valueOf so the BigDecimal keeps the double's short decimal
        // form: price 0.1 times 3 gives "0.3", not a long binary fraction.
        for (Cart cart : carts)
            total = total.add(new BigDecimal(String.valueOf(cart.getPrice()))
                    .multiply(BigDecimal.valueOf(cart.getNum())));
        createNewOrderNoUser(total.toPlainString());
    }

    /**
     * With no current order, an order is created from the table id; otherwise the items are added
     * to orderId. Either way the result is an order id.
     */
    private void createNewOrderNoUser(String price) {
        Observable<Integer> action;
        if (TextUtils.isEmpty(orderId) || "0".equals(orderId))
            action = apiStore.createNewOrderBySTable2(stableid, price, "0");
        else
            action = apiStore.createNewOrderByOrder2(orderId, price, "0");
        addSubscription(action, new SubscriberCallBack<>(new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer model) {
                // -1 means no order was made, so no cart lines are saved.
                if (model != -1) {
                    saveCartInServer(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                EventUtil.showToast(mActivity, msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    @Override
    public void getProducts() {
        // Captures the page this call requests, so a failure rolls pageIndex back only if no later
        // load or refresh has moved it. Example: load-more raises pageIndex to 3 and the request
        // fails, so it returns to 2; if a refresh has set it to 1 in the meantime, 3 != 1 and it
        // stays at 1.
        final int page = pageIndex;
        addSubscription(
                apiStore.getProducts(storeId + "", productType + "", pageIndex),
                new SubscriberCallBack<>(new ApiCallback<List<Product>>() {
                    @Override
                    public void onSuccess(List<Product> model) {
                        // Page 1 replaces the list; later pages are appended to it.
                        if (pageIndex == 1) {
                            items.clear();
                        }
                        items.addAll(model);
                        // Freshly loaded products carry server counts, so cart quantities are
                        // copied onto them from the source that matches the mode.
                        if (book_tag == NORMAL_TAG)
                            getCart();
                        else if (book_tag == ADD_TAG)
                            getCartInAddMode();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (page > 1 && pageIndex == page) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Posted when the request completes, tagged "refresh_down_complete".
                        EventBus.getDefault().post("refresh_down_complete",
                                "refresh_down_complete");
                    }
                }), false);
    }

    /**
     * Copies each local cart line's num onto the loaded product with the same id; products without
     * a line keep the count they arrived with.
     */
    private void getCartInAddMode() {
        addSubscription(Observable.from(carts), new SubscriberCallBack<>(new ApiCallback<Cart>() {
            @Override
            public void onSuccess(Cart model) {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    Product product = items.get(i);
                    if (product.getId() == model.getProductid()) {
                        product.setCount(model.getNum());
                        // Setting the same object back at its index makes the list report a
                        // change, so the row rebinds.
                        items.set(i, product);
                    }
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

    @Override
    public void getCart() {
        // Asks the server for this user's cart in this store; the response can list entries for
        // several stores.
        addSubscription(apiStore.getCarts(PreUtils.getUserId(mActivity), storeId + ""),
                new SubscriberCallBack<>(new ApiCallback<CartInfo>() {
                    @Override
                    public void onSuccess(CartInfo model) {
                        // A null response, a null store list or an empty store list each mean the
                        // cart is empty here.
                        if (null == model || null == model.getStoreList()) {
                            clearNullCart();
                        } else if (model.getStoreList().size()==0){
                            clearNullCart();
                        }
                        else
                            getCartInThisStore(model.getStoreList());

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
     * Resets the counters, both maps, all product and type counts and the cart lines, then posts
     * "refresh".
     */
    private void clearNullCart() {
        cartCount.set(0);
        cartTotal.set(0);
        cartMap.clear();
        typeMap.clear();
        // The maps are cleared first, so every item and type count drops to 0.
        clearProductAndTypeCount();
        carts.clear();
        EventBus.getDefault().post("refresh", "refresh");
    }

    private void getCartInThisStore(List<StoreList> storeList) {
        boolean found = false;
        // The loop keeps going after a match; found only records whether this store appears at
        // all.
        for (StoreList storeList1 : storeList) {
            if (storeId == storeList1.getStoreId())
                found = true;
        }
        if (!found) {
            clearNullCart();
            return;
        }
        Observable.from(storeList)
                .filter(new Func1<StoreList, Boolean>() {
                    @Override
                    public Boolean call(StoreList storeList1) {
                        // Only this store's entry is used. A list without it was already cleared
                        // above.
                        return storeId == storeList1.getStoreId() ? true : false;
                    }
                })
                .flatMap(new Func1<StoreList, Observable<Cart>>() {

                    @Override
                    public Observable<Cart> call(StoreList storeList1) {
                        // Totals come from the server's store entry, not from summing the lines.
                        cartCount.set(storeList1.getTotalCount());
                        cartTotal.set(storeList1.getTotalPrice());
                        EventBus.getDefault().post("refresh", "refresh");
                        List<Cart> catsLists = storeList1.getCatsList();
                        // The old lines and maps are cleared before the store's lines are streamed
                        // back in below.
                        carts.clear();
                        cartMap.clear();
                        typeMap.clear();
                        return Observable.from(catsLists);
                    }
                })
                // Runs on the main thread it is called from: carts is bound to the cart sheet's
                // list, which may only change there.
                .subscribe(new SubscriberCallBack<>(new ApiCallback<Cart>() {
                    @Override
                    public void onSuccess(Cart model) {
                        carts.add(model);
                        // The last line for a product id wins if the server sends duplicates.
                        cartMap.put(model.getProductid(), model.getNum());
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onCompleted() {
                        // typeMap has to be complete before clearProductAndTypeCount, because it
                        // ends in editTypeCount, which reads it.
                        rebuildTypeMap();
                        clearProductAndTypeCount();
                    }
                }));
    }


    /**
     * Replaces the type tabs for this store, putting a checked "全部" tab first; a null list leaves
     * only that tab. The local productType below hides the field, which stays unchanged.
     */
    public void getProductTypes(String productTypeid) {
        Map<String, String> map = new HashMap<>();
        map.put("storeid", storeId + "");
        map.put("productTypeid", productTypeid + "");
        addSubscription(apiStore.getProductType(map),
                new SubscriberCallBack<>(new ApiCallback<List<ProductType>>() {
                    @Override
                    public void onSuccess(List<ProductType> model) {
                        datas.clear();
                        ProductType productType = new ProductType(0, "全部");
                        productType.setIscheck(true);
                        datas.add(productType);
                        if (model != null)
                            datas.addAll(model);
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
     * Items found in cartMap take its quantity. Other items are reset to 0, and only when they are
     * not already 0, which avoids needless change notices.
     */
    private void clearProductAndTypeCount() {
        int size = items.size();
        Product pt;
        for (int i = 0; i < size; i++) {
            pt = items.get(i);
            if (cartMap.get(pt.getId()) != null) {
                pt.setCount(cartMap.get(pt.getId()));
                items.set(i, pt);
            } else if (pt.getCount() != 0) {
                pt.setCount(0);
                items.set(i, pt);
            }
        }
        editTypeCount();
    }

    /**
     * Does the same for type tabs using typeMap. Example: two lines of type 5 with num 2 and 1
     * make typeMap {5: 3}, so tab 5 shows 3.
     */
    private void editTypeCount() {
        ProductType pt;
        int dsize = datas.size();
        for (int i = 0; i < dsize; i++) {
            pt = datas.get(i);
            if (typeMap.get(pt.getId()) != null) {
                pt.setCount(typeMap.get(pt.getId()));
                datas.set(i, pt);
            } else if (pt.getCount() != 0) {
                pt.setCount(0);
                datas.set(i, pt);
            }
        }
    }

    /**
     * num is the absolute quantity, not a change. Without a stored user id no request is sent and
     * the login screen opens. A result of 1 reloads the cart; any other result leaves the screen
     * as it is.
     */
    @Override
    public void saveCart(String productId, int num) {

        String id = PreUtils.getUserId(mActivity);
        if (TextUtils.isEmpty(id)) {
            ARouter.getInstance().build("/user/login").navigation();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("UserId", id);
        map.put("productId", productId);
        map.put("Num", num + "");
        map.put("storeId", storeId + "");
        addSubscription(apiStore.saveCart(map), new SubscriberCallBack<>(new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer model) {
                if (model == 1) {
                    getCart();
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

    @Override
    public void getProduct(String pid) {
        addSubscription(apiStore.getProduct(pid), new SubscriberCallBack<>(new ApiCallback<List<Product>>() {
            @Override
            public void onSuccess(List<Product> model) {
                if (model == null || model.size() <= 0)
                    return;
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }


    //直接修改第二份购物车的内容
    private void saveCartInAddModen(Cart pro) {
        // Turns the cart line back into a Product whose count is the line's num, so both lists
        // share one update path.
        saveCartInAddModen(CartFactory.getProduct(pro));
    }

    /**
     * Puts pro in place of the listed product with the same id, then adds or updates its cart line
     * and recomputes the totals and type counts from carts.
     */
    private void saveCartInAddModen(final Product pro) {
        Observable.from(items)
                .filter(new Func1<Product, Boolean>() {
                    @Override
                    public Boolean call(Product product) {
                        // Products are matched by id, because pro may be a different object, for
                        // example one built from a cart line.
                        return pro.getId() == product.getId() ? true : false;
                    }
                })
                .compose(RxUtils.uiSchedulerHelper())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        Product product = null;
                        if (o instanceof Product)
                            product = (Product) o;
                        int index = items.indexOf(product);
                        // The list now holds pro itself, so later taps change that object.
                        items.set(index, pro);
                    }
                });
        // No key means no line yet, so a line is built from pro with num set to its count.
        if (!cartMap.containsKey(pro.getId())) {
            cartMap.put(pro.getId(), pro.getCount());
            carts.add(CartFactory.newInstance(pro));
            int size = carts.size();
            int totalCount = 0;
            double totalPrice = 0;
            // Totals are summed in double from every line: 12.5 × 2 plus 3.0 × 1 gives 28.0 and a
            // count of 3.
            for (int i = 0; i < size; i++) {
                Cart cart = carts.get(i);
                totalCount += cart.getNum();
                totalPrice += cart.getPrice() * cart.getNum();
            }
            cartTotal.set(totalPrice);
            cartCount.set(totalCount);
            EventBus.getDefault().post("refresh", "refresh");
            rebuildTypeMap();
            editTypeCount();

        } else {
            // The new quantity is written first; the key is removed below if the quantity reaches
            // 0.
            cartMap.put(pro.getId(), pro.getCount());
            Observable.from(carts)
                    .compose(RxUtils.uiSchedulerHelper())
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            Cart cart = null;
                            if (o instanceof Cart) {
                                cart = (Cart) o;
                            }
                            // Each line is checked, and only the one with pro's product id is
                            // changed.
                            if (cart.getProductid() == pro.getId()) {
                                int index = carts.indexOf(cart);
                                cart.setNum(pro.getCount());
                                //数量为0时移除
                                if (pro.getCount() == 0) {
                                    // Removing the key as well means the next add of this product
                                    // builds a fresh line.
                                    carts.remove(index);
                                    cartMap.remove(pro.getId());
                                } else
                                    carts.set(index, cart);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    }, new Action0() {
                        // Runs after every line has been visited, so the totals see the updated or
                        // removed line.
                        @Override
                        public void call() {
                            int size = carts.size();
                            int totalCount = 0;
                            double totalPrice = 0;
                            for (int i = 0; i < size; i++) {
                                Cart cart = carts.get(i);
                                totalCount += cart.getNum();
                                totalPrice += cart.getPrice() * cart.getNum();
                            }
                            cartTotal.set(totalPrice);
                            cartCount.set(totalCount);
                            EventBus.getDefault().post("refresh", "refresh");
                            rebuildTypeMap();
                            editTypeCount();
                        }
                    });
        }
    }

    /**
     * Sums num by product type id. Example: lines of type 2 with num 1 and 4 and a line of type 3
     * with num 2 give {2: 5, 3: 2}.
     */
    private void rebuildTypeMap() {
        typeMap.clear();
        for (Cart cart : carts) {
            Integer typeCount = typeMap.get(cart.getProductTypeId());
            typeMap.put(cart.getProductTypeId(),
                    typeCount == null ? cart.getNum() : typeCount + cart.getNum());
        }
    }

    //点餐界面将商品放入到购物车
    private void saveCartInServer(final int orderId) {
        // Sends one saveCart request per cart line and merges the results; individual results are
        // ignored.
        addSubscription(Observable.from(carts)
                        .flatMap(new Func1<Cart, Observable<?>>() {
                            @Override
                            public Observable<Integer> call(Cart cart) {
                                Map<String, String> map = new HashMap<>();
                                map.put("UserId", PreUtils.getUserId(mActivity));
                                map.put("ProductId", cart.getProductid() + "");
                                map.put("Num", cart.getNum() + "");
                                map.put("storeId", storeId + "");
                                return apiStore.saveCart(map);
                            }
                        }),
                new SubscriberCallBack<>(new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer model) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Any failing line shows its message as a toast.
                        EventUtil.showToast(mActivity, msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Builds the same comma-joined id list as submit and opens the next
                        // screen, without enterTag.
                        StringBuffer ids = new StringBuffer();
                        int size = carts.size();
                        for (int i = 0; i < size; i++) {
                            ids.append(carts.get(i).getId());
                            ids.append(",");
                        }
                        if (ids.length() > 0)
                            ids.deleteCharAt(ids.length() - 1);
                        ARouter.getInstance().build("/food/type")
                                .withString("carts", ids.toString()).withInt("storeId", storeId)
                                .navigation();
                    }
                }));
    }

    private void printerOrder(String orderId) {
        // Sends the print request for the order; the result is not used.
        addSubscription(apiStore.printOrder(orderId), new SubscriberCallBack<>(new ApiCallback() {

            @Override
            public void onSuccess(Object model) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    public void onClear() {
        // Asks for confirmation first; only a confirmed dialog asks the server to empty this
        // store's cart.
        DialogUtil.createAlertDialog(mActivity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addSubscription(apiStore.cleanGWC(PreUtils.getUserId(mActivity), storeId + ""),
                        new SubscriberCallBack<Integer>(new ApiCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer model) {
                                if (model == 1) {
                                    // Reloading the products also reloads the cart, because
                                    // getProducts finishes with a cart sync.
                                    getProducts();
                                } else
                                    EventUtil.showToast(mActivity, "清空失败");
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                EventUtil.showToast(mActivity, msg);
                            }

                            @Override
                            public void onCompleted() {

                            }
                        }));
            }
        }, "提示", "是否清空购物车");


    }

    public void onSearch(String product) {
        Map<String, String> map = new HashMap<>();
        map.put("Name", product);
        map.put("storeId", storeId + "");
        // Searches this store's products by name.
        addSubscription(apiStore.seachProductByName(map),
                new SubscriberCallBack<>(new ApiCallback<List<Product>>() {
                    @Override
                    public void onSuccess(List<Product> model) {
                        // A search result replaces the list and resets paging to page 1.
                        pageIndex = 1;
                        items.clear();
                        items.addAll(model);
                        if (book_tag == NORMAL_TAG)
                            getCart();
                        else if (book_tag == ADD_TAG)
                            getCartInAddMode();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }), false);
    }

    public final SuperSwipeRefreshLayout.OnPullRefreshListener onPullRefreshListener =
            new SuperSwipeRefreshLayout.OnPullRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull refresh goes back to page 1 with the type filter at 0, the "全部" id.
                    pageIndex = 1;
                    productType = 0;
                    getProducts();
                }

                @Override
                public void onPullDistance(int distance) {

                }

                @Override
                public void onPullEnable(boolean enable) {

                }
            };

    public final SuperSwipeRefreshLayout.OnPushLoadMoreListener onPushLoadMoreListener =
            new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The page is raised before the request; getProducts moves it back if that
                    // page fails.
                    pageIndex++;
                    getProducts();
                }

                @Override
                public void onPushDistance(int distance) {

                }

                @Override
                public void onPushEnable(boolean enable) {

                }
            };
}
