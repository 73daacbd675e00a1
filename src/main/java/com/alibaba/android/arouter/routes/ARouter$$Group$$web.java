/*
 * Adds the single "web" group route, "/web/x5", which declares six values: province, city,
 * district, loc_x and loc_y with code 8, and tag with code 3.
 */
package com.alibaba.android.arouter.routes;

import cn.ralsavo.web.WebMainActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/x5", RouteMeta.build(RouteType.ACTIVITY, WebMainActivity.class, "/web/x5", "web", new HashMap<String, Integer>() {{put("province", 8); put("city", 8); put("district"
            , 8); put("tag", 3); put("loc_x", 8); put("loc_y", 8); }}, -1, -2147483648));
  }
}
