/*
 * Adds the two "other" group routes, each to a map screen: one declares an address value, the
 * other a latitude and longitude pair.
 */
package com.alibaba.android.arouter.routes;

import cn.ralsavo.other.ui.map.AppMapActivity;
import cn.ralsavo.other.ui.map.Shop_MaprouteActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$other implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/other/map/chose", RouteMeta.build(RouteType.ACTIVITY, AppMapActivity.class, "/other/map/chose", "other", new HashMap<String, Integer>() {{put("address",
            8); }}, -1, -2147483648));
    // latitude and longitude share type code 7, which differs from the 8 given to address above,
    // so they are declared as a different kind of value.
    atlas.put("/other/map/route", RouteMeta.build(RouteType.ACTIVITY, Shop_MaprouteActivity.class, "/other/map/route", "other", new HashMap<String, Integer>() {{put("latitude",
            7); put("longitude", 7); }}, -1, -2147483648));
  }
}
