/*
 * Adds the single "order" group route, mapping "/order/detail" to its activity with one declared
 * value, orderId, whose type code equals the one storeId uses.
 */
package com.alibaba.android.arouter.routes;

import cn.ralsavo.user.ui.order.OrderDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/detail", "order", new HashMap<String, Integer>() {{put("orderId", 3); }}, -1, -2147483648));
  }
}
