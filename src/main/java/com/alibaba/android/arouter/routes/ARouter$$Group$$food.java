/*
 * Fills the caller's table with the nine "food" group routes, keyed by path, so a lookup by path
 * yields the activity class plus the names and type codes of the values that screen declares. Most
 * routes declare storeId; config and list declare none.
 */
package com.alibaba.android.arouter.routes;

import cn.ralsavo.food.FoodListActivity;
import cn.ralsavo.food.book.FoodBookActivity;
import cn.ralsavo.food.cart.FoodCartActivity;
import cn.ralsavo.food.config.ConfigActivity;
import cn.ralsavo.food.desk.BookDeskActivity;
import cn.ralsavo.food.info.FoodDescActivity;
import cn.ralsavo.food.order.FoodOrderActivity;
import cn.ralsavo.food.order.FoodOutOrderActivity;
import cn.ralsavo.food.pay.FoodTypeActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$food implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled in its instance initializer and
    // built anew on every loadInto call; the integer beside a name is the library's type code for
    // that value, and storeId gets the same code on every route.
    atlas.put("/food/book", RouteMeta.build(RouteType.ACTIVITY, FoodBookActivity.class, "/food/book", "food", new HashMap<String, Integer>() {{put("storeId", 3); }}, -1, -2147483648));
    atlas.put("/food/cart", RouteMeta.build(RouteType.ACTIVITY, FoodCartActivity.class, "/food/cart", "food", new HashMap<String, Integer>() {{put("storeId", 3); }}, -1, -2147483648));
    atlas.put("/food/config", RouteMeta.build(RouteType.ACTIVITY, ConfigActivity.class, "/food/config", "food", null, -1, -2147483648));
    atlas.put("/food/desc", RouteMeta.build(RouteType.ACTIVITY, FoodDescActivity.class, "/food/desc", "food", new HashMap<String, Integer>() {{put("storeId", 3); }}, -1, -2147483648));
    atlas.put("/food/desk", RouteMeta.build(RouteType.ACTIVITY, BookDeskActivity.class, "/food/desk", "food", new HashMap<String, Integer>() {{put("storeId", 3); }}, -1, -2147483648));
    atlas.put("/food/list", RouteMeta.build(RouteType.ACTIVITY, FoodListActivity.class, "/food/list", "food", null, -1, -2147483648));
    // The order route declares five values; carts and orderNo share one code, while orderType, tag
    // and storeId share another.
    atlas.put("/food/order", RouteMeta.build(RouteType.ACTIVITY, FoodOrderActivity.class, "/food/order", "food", new HashMap<String, Integer>() {{put("orderType", 3); put("carts", 8); put("orderNo", 8); put("tag", 3); put("storeId", 3); }}, -1, -2147483648));
    // This path is three segments deep but still belongs to group "food", since the group argument
    // matches only the first path segment.
    atlas.put("/food/order/out", RouteMeta.build(RouteType.ACTIVITY, FoodOutOrderActivity.class, "/food/order/out", "food", new HashMap<String, Integer>() {{put("orderNo", 8); put("storeId", 3); }}, -1, -2147483648));
    atlas.put("/food/type", RouteMeta.build(RouteType.ACTIVITY, FoodTypeActivity.class, "/food/type", "food", new HashMap<String, Integer>() {{put("carts", 8); put("enterTag", 3); put("storeId", 3); }}, -1, -2147483648));
  }
}
