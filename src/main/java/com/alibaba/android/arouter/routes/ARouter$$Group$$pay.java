/*
 * Adds the two "pay" group routes: a result screen declaring flag and orders, and a type screen
 * declaring orderId.
 */
package com.alibaba.android.arouter.routes;

import cn.ralsavo.user.ui.pay.PayResultActivity;
import cn.ralsavo.user.ui.pay.PayTypeActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // flag gets code 3 and orders code 8, the same codes the food routes give storeId and orderNo,
    // so callers pass values of those same kinds.
    atlas.put("/pay/result", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/pay/result", "pay", new HashMap<String, Integer>() {{put("flag", 3); put("orders"
            , 8); }}, -1, -2147483648));
    atlas.put("/pay/type", RouteMeta.build(RouteType.ACTIVITY, PayTypeActivity.class, "/pay/type", "pay", new HashMap<String, Integer>() {{put("orderId", 3); }}, -1, -2147483648));
  }
}
