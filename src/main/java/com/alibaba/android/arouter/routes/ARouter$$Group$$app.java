/*
 * Fills the caller's path-keyed table with the five "app" group routes: each put maps one path to
 * a RouteMeta naming the activity class to open, the same path, the group "app" and no parameter
 * types.
 */
package com.alibaba.android.arouter.routes;

import cn.drarovik.city.MainActivity;
import cn.drarovik.city.activity.AdActivity;
import cn.drarovik.city.activity.Ad_QueryActivity;
import cn.drarovik.city.activity.RegisterActivity;
import cn.drarovik.city.activity.Retrievepwd_Validation;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry here passes -1 as priority and Integer.MIN_VALUE (-2147483648) as the extra
    // value; a put whose path is already in atlas replaces the older entry.
    atlas.put("/app/ad", RouteMeta.build(RouteType.ACTIVITY, AdActivity.class, "/app/ad", "app", null, -1, -2147483648));
    atlas.put("/app/forget", RouteMeta.build(RouteType.ACTIVITY, Retrievepwd_Validation.class, "/app/forget", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/query", RouteMeta.build(RouteType.ACTIVITY, Ad_QueryActivity.class, "/app/query", "app", null, -1, -2147483648));
    atlas.put("/app/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/register", "app", null, -1, -2147483648));
  }
}
