/*
 * Adds the five "user" group routes, each opening its own activity; two declare no values, and the
 * other three declare one named value each.
 */
package com.alibaba.android.arouter.routes;

import cn.ralsavo.user.ui.ad.AdImages_Activity;
import cn.ralsavo.user.ui.img.AppStoreIdCardsActivity;
import cn.ralsavo.user.ui.user.LoginActivity;
import cn.ralsavo.user.ui.user.address.UserAddAddressActivity;
import cn.ralsavo.user.ui.user.address.UserAddressActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/ad/desc", RouteMeta.build(RouteType.ACTIVITY, AdImages_Activity.class, "/user/ad/desc", "user", null, -1, -2147483648));
    atlas.put("/user/address", RouteMeta.build(RouteType.ACTIVITY, UserAddressActivity.class, "/user/address", "user", null, -1, -2147483648));
    // address here carries code 9, unlike the code 8 that "/other/map/chose" gives its own address
    // value, so the two screens expect a value under the same name in different forms.
    atlas.put("/user/address/add", RouteMeta.build(RouteType.ACTIVITY, UserAddAddressActivity.class, "/user/address/add", "user", new HashMap<String, Integer>() {{put("address",
            9); }}, -1, -2147483648));
    atlas.put("/user/images", RouteMeta.build(RouteType.ACTIVITY, AppStoreIdCardsActivity.class, "/user/images", "user", new HashMap<String, Integer>() {{put("storeId", 3); }},
            -1, -2147483648));
    // jumpUrl is the login route's only declared value, with the same code 8 as orderNo in the
    // food routes.
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", new HashMap<String, Integer>() {{put("jumpUrl", 8); }}, -1, -2147483648));
  }
}
