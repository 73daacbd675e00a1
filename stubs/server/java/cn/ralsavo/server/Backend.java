// Stand-in for the app's server (not to be had): its in-memory store and endpoints; see README "Stand-ins".
package cn.ralsavo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in's store and endpoints. Tables are lists of JSON records loaded from seed.json
 * ("{base}" in it becomes the server's URL); every reply is computed from them and writes change them.
 * Field names are the ones the app's entities read (fastjson on the RemoteService side ignores case,
 * Gson on the ApiStore side does not).
 */
class Backend {
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();        // phone -> code
    private final Set<String> verified = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> webModules = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    Backend(String base) throws IOException {
        JsonObject seed = new JsonParser().parse(StubServer.resource("/seed.json").replace("{base}", base))
                .getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (table.getKey().equals("webModules")) {
                for (JsonElement e : table.getValue().getAsJsonArray()) webModules.add(e.getAsString());
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : table.getValue().getAsJsonArray()) rows.add(e.getAsJsonObject());
            db.put(table.getKey(), rows);
        }
    }

    // ------------------------------------------------------------------ RemoteService family (/)

    JsonElement legacy(String path, Map<String, String> p) {
        switch (path) {
            case "user/sendmessages": {
                String phone = p.getOrDefault("Telephone", "");
                JsonObject user = one("users", u -> phone.equals(s(u, "usernumber")));
                boolean reset = "1".equals(p.get("RoM"));
                if (!reset && user != null) return env(false, JsonNull.INSTANCE, "已注册");
                if (reset && user == null) return env(false, JsonNull.INSTANCE, "未注册");
                String code = String.format("%06d", random.nextInt(1000000));
                sms.put(phone, code);
                System.out.println("[server] SMS code for " + phone + ": " + code);
                return env(true, reset ? new JsonPrimitive(i(user, "Id")) : new JsonPrimitive(""), "");
            }
            case "user/verificatio": {
                String phone = p.getOrDefault("Telephone", "");
                boolean ok = sms.containsKey(phone) && sms.get(phone).equals(p.get("content"));
                if (ok) {
                    sms.remove(phone);
                    verified.add(phone);
                }
                return env(ok, JsonNull.INSTANCE, ok ? "" : "验证码错误");
            }
            case "user/edituser": {
                String phone = p.getOrDefault("Telephone", "");
                if (!verified.contains(phone) || p.getOrDefault("password", "").isEmpty()) {
                    return env(false, JsonNull.INSTANCE, "未验证");
                }
                JsonObject user = one("users", u -> phone.equals(s(u, "usernumber")));
                if ("1".equals(p.get("RoM"))) {
                    if (user == null) return env(false, JsonNull.INSTANCE, "未注册");
                } else {
                    if (user != null) return env(false, JsonNull.INSTANCE, "已注册");
                    user = new JsonObject();
                    user.addProperty("Id", nextId("users", "Id"));
                    user.addProperty("usernumber", phone);
                    user.addProperty("nickname", phone);
                    user.addProperty("type", pi(p, "type"));
                    user.addProperty("address", p.getOrDefault("address", ""));
                    user.addProperty("img", "");
                    user.addProperty("qq", "");
                    user.addProperty("money", 0.0);
                    t("users").add(user);
                }
                user.addProperty("password", p.get("password"));
                verified.remove(phone);
                return env(true, new JsonPrimitive(i(user, "Id")), "");
            }
            case "advertisement/addoradvertisement": {
                JsonObject in;
                try {
                    in = new JsonParser().parse(p.getOrDefault("json", "")).getAsJsonObject();
                } catch (RuntimeException e) {
                    return env(false, JsonNull.INSTANCE, "json 无效");
                }
                Map<String, JsonElement> j = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Map.Entry<String, JsonElement> e : in.entrySet()) j.put(e.getKey(), e.getValue());
                String words = str(j.get("writtenWords"));
                JsonObject user = byId("users", "Id", num(j.get("userId")));
                if (words.isEmpty() || user == null) return env(false, JsonNull.INSTANCE, "内容或用户无效");
                JsonObject ad = new JsonObject();
                ad.addProperty("Id", nextId("ads", "Id"));
                ad.addProperty("UserId", i(user, "Id"));
                ad.addProperty("UserName", s(user, "nickname"));
                ad.addProperty("Tel", s(user, "usernumber"));
                ad.addProperty("WrittenWords", words);
                ad.addProperty("Picture", str(j.get("picture")));
                ad.addProperty("AdvertisementAddress", str(j.get("advertisementAddress")));
                ad.addProperty("AdvertisementType", num(j.get("advertisementType")));
                ad.addProperty("ModuleClass", 0);
                ad.addProperty("whereType", 0);
                ad.addProperty("Adtypes", num(j.get("adtypes")));
                ad.addProperty("Latitude", dbl(j.get("latitude")));
                ad.addProperty("Longitude", dbl(j.get("longitude")));
                ad.addProperty("link", "");
                ad.addProperty("Time", now());
                t("ads").add(ad);
                return env(true, new JsonPrimitive(i(ad, "Id")), "");
            }
            case "advertisement/getadlist":
            case "advertisement/getlistadlikecontent": {
                String content = p.getOrDefault("content", "");
                List<JsonObject> ads = all("ads", a -> i(a, "AdvertisementType") == 4
                        && place(s(a, "AdvertisementAddress"), p.get("address"))
                        && s(a, "WrittenWords").contains(content));
                ads.sort(Comparator.comparing((JsonObject a) -> s(a, "Time")).reversed());
                return env(true, page(ads, pi(p, "pageIndex"), pi(p, "pageSize")), "");
            }
            case "advertisement/deladvertise":
                return env(t("ads").removeIf(a -> i(a, "Id") == pi(p, "adId")), JsonNull.INSTANCE, "");
            case "advertisement/getadvertisebywhere": {
                JsonArray list = adsByWhere(p);
                return env(list.size() > 0, list, "");
            }
            case "shuabing/selshuabingall": {
                int user = pi(p, "userid");
                List<JsonObject> rows = all("refresh", r -> (user == 0 || i(r, "user_id") == user)
                        && place(s(r, "Address"), p.get("address")));
                rows.sort(Comparator.comparing((JsonObject r) -> s(r, "refreshedAt")).reversed());
                JsonArray page = page(rows, pi(p, "pageindex"), pi(p, "pagesize"));
                return env(page.size() > 0, page, "");
            }
            case "shuabing/getshuabingall": {
                try {
                    JsonArray imgs = new JsonParser().parse(p.getOrDefault("content", "")).getAsJsonArray();
                    for (JsonElement e : imgs) {
                        if (!e.getAsJsonObject().has("link")) throw new IllegalStateException();
                    }
                } catch (RuntimeException e) {
                    return env(false, JsonNull.INSTANCE, "content 无效");
                }
                int id = pi(p, "Id");
                JsonObject row = byId("refresh", "Id", id);
                if (id == 0) {
                    if (byId("users", "Id", pi(p, "user_id")) == null) {
                        return env(false, JsonNull.INSTANCE, "用户无效");
                    }
                    row = new JsonObject();
                    row.addProperty("Id", nextId("refresh", "Id"));
                    row.addProperty("user_id", pi(p, "user_id"));
                    row.addProperty("Price", pd(p, "Price"));
                    row.addProperty("Screen", p.getOrDefault("Screen", ""));
                    row.addProperty("state", p.getOrDefault("state", ""));
                    row.addProperty("typeid", 0);
                    row.addProperty("createdAt", now());
                    t("refresh").add(row);
                } else if (row == null) {
                    return env(false, JsonNull.INSTANCE, "不存在");
                } else if (pi(p, "typeid") == 0) {
                    row.addProperty("Price", pd(p, "Price"));
                    row.addProperty("refreshedAt", now());
                    return env(true, new JsonPrimitive(id), "");
                }
                row.addProperty("Title", p.getOrDefault("Title", ""));
                row.addProperty("Address", p.getOrDefault("Address", ""));
                row.addProperty("content", p.get("content"));
                row.addProperty("refreshedAt", now());
                return env(true, new JsonPrimitive(i(row, "Id")), "");
            }
            case "shuabing/delshuabingall":
                return env(t("refresh").removeIf(r -> i(r, "Id") == pi(p, "id")), JsonNull.INSTANCE, "");
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ ApiStore family (/api/)

    JsonElement api(String path, Map<String, String> p) {
        switch (path) {
            // users and wallet
            case "user/login": {
                JsonObject user = one("users", u -> s(u, "usernumber").equals(p.get("Telephone"))
                        && s(u, "password").equals(p.get("Pwd")));
                JsonObject out = new JsonObject();
                out.addProperty("success", user != null);
                out.addProperty("userid", user == null ? 0 : i(user, "Id"));
                out.add("store_id", user == null ? new JsonArray()
                        : arr(all("stores", st -> i(st, "ownerUserId") == i(user, "Id"))));
                return out;
            }
            case "user/findidgetuserinfo": {
                String id = p.getOrDefault("id", "");
                JsonObject user = one("users", u -> id.isEmpty() ? s(u, "usernumber").equals(p.get("telephone"))
                        : String.valueOf(i(u, "Id")).equals(id));
                if (user == null) return new JsonObject();
                JsonObject out = user.deepCopy();
                out.remove("password");
                out.addProperty("id", i(user, "Id"));
                return out;
            }
            case "user/getusermoney": {
                JsonObject user = byId("users", "Id", pi(p, "UserId"));
                return new JsonPrimitive(user == null ? 0 : d(user, "money"));
            }
            case "user/getgwcnum":
                return new JsonPrimitive(all("cart", c -> i(c, "userId") == pi(p, "userId"))
                        .stream().mapToInt(c -> i(c, "num")).sum());
            case "user/getordernum":
                return new JsonPrimitive(all("orders", o -> i(o, "userId") == pi(p, "userId")
                        && i(o, "flag") == pi(p, "flag")).size());
            case "user/getuseridbystoreid": {
                JsonObject store = byId("stores", "Id", pi(p, "StoreId"));
                return new JsonPrimitive(store == null ? 0 : i(store, "ownerUserId"));
            }
            case "user/payorder": {
                JsonObject order = byId("orders", "orderId", pi(p, "OrderId"));
                JsonObject user = byId("users", "Id", pi(p, "UserId"));
                if (order == null || user == null || i(order, "userId") != i(user, "Id")) return msg(false, "订单无效");
                if (i(order, "flag") != 1) return msg(false, "订单已支付");
                double amount = d(order, "Amont");
                if (d(user, "money") < amount) return msg(false, "余额不足");
                user.addProperty("money", round(d(user, "money") - amount));
                order.addProperty("flag", 2);
                order.addProperty("payType", "余额");
                order.addProperty("payTime", now());
                return msg(true, "支付成功");
            }
            case "user/setgetorder":
            case "user/setgetorder2": {
                JsonObject order = byId("orders", "orderId", pi(p, "OrderId"));
                int need = path.endsWith("2") ? 21 : 12;
                if (order == null) return msg(false, "订单不存在");
                if (i(order, "flag") != need) return msg(false, "订单状态不符");
                order.addProperty("flag", 4);
                JsonObject store = byId("stores", "Id", i(order, "storeId"));
                JsonObject owner = store == null ? null : byId("users", "Id", i(store, "ownerUserId"));
                if (owner != null) owner.addProperty("money", round(d(owner, "money") + d(order, "Amont")));
                return msg(true, "ok");
            }
            // addresses
            case "user/getdefaultaddress":
                return arr(all("addresses", a -> i(a, "User_Id") == pi(p, "userid") && i(a, "IsDefault") == 1));
            case "user/updatedefaultaddress": {
                int user = pi(p, "userid");
                JsonObject a = one("addresses", x -> i(x, "User_Id") == user && i(x, "IsDefault") == 1);
                if (a == null) {
                    a = address(user);
                    a.addProperty("IsDefault", 1);
                }
                a.addProperty("Name", p.getOrDefault("username", ""));
                a.addProperty("Address", p.getOrDefault("address", ""));
                a.addProperty("TelePhone", p.getOrDefault("tel", ""));
                return msg(true, "保存成功");
            }
            case "useraddress/finduseridgetuseraddress":
                return arr(all("addresses", a -> i(a, "User_Id") == pi(p, "userid")));
            case "useraddress/addorupdateuseraddress": {
                int user = pi(p, "userId");
                if (byId("users", "Id", user) == null) return new JsonPrimitive(0);
                JsonObject a;
                if (pi(p, "addressId") == 0) {
                    a = address(user);
                    a.addProperty("IsDefault", all("addresses", x -> i(x, "User_Id") == user).size() == 1 ? 1 : 0);
                } else {
                    a = one("addresses", x -> i(x, "Id") == pi(p, "addressId") && i(x, "User_Id") == user);
                    if (a == null) return new JsonPrimitive(0);
                }
                a.addProperty("Name", p.getOrDefault("userName", ""));
                a.addProperty("Address", p.getOrDefault("address", ""));
                a.addProperty("TelePhone", p.getOrDefault("phone", ""));
                a.addProperty("ZipCode", p.getOrDefault("zipCode", ""));
                return new JsonPrimitive(1);
            }
            case "useraddress/deleteaddress":
                return new JsonPrimitive(t("addresses").removeIf(a -> i(a, "Id") == pi(p, "addressId")) ? 1 : 0);
            case "useraddress/isdefaultaddress": {
                int user = pi(p, "userId");
                if (one("addresses", a -> i(a, "Id") == pi(p, "addressid") && i(a, "User_Id") == user) == null) {
                    return msg(false, "地址不存在");
                }
                for (JsonObject a : all("addresses", x -> i(x, "User_Id") == user)) {
                    a.addProperty("IsDefault", i(a, "Id") == pi(p, "addressid") ? 1 : 0);
                }
                return msg(true, "设置成功");
            }
            // stores
            case "store/getstoretypelist":
                return arr(t("storeTypes"));
            case "store/getstorenum": {
                JsonArray out = new JsonArray();
                for (JsonObject type : t("storeTypes")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("StoreType_Id", "" + i(type, "Id"));
                    row.addProperty("num", "" + all("stores", st -> i(st, "StoreType_Id") == i(type, "Id")
                            && place(s(st, "Location"), p.get("location"))).size());
                    out.add(row);
                }
                return out;
            }
            case "store/getstoreinfoallsbyname": {
                double lat = pd(p, "latitude"), lng = pd(p, "longitude");
                String name = p.getOrDefault("storeName", "");
                List<JsonObject> stores = all("stores", st -> place(s(st, "Location"), p.get("location"))
                        && (pi(p, "StoreTypeId") == 0 || i(st, "StoreType_Id") == pi(p, "StoreTypeId"))
                        && s(st, "Name").contains(name));
                for (JsonObject st : stores) {
                    double[] at = baidu(st);
                    st.addProperty("Distance", round(km(lat, lng, at[0], at[1])));
                }
                stores.sort(Comparator.comparingDouble(st -> d(st, "Distance")));
                return page(stores, pi(p, "Pageindex") + 1, 10);
            }
            case "store/getsuccessresult": {
                JsonObject store = byId("stores", "Id", pi(p, "id"));
                JsonObject m = msg(store != null, "");
                m.add("Date", store == null ? JsonNull.INSTANCE : store);
                JsonArray out = new JsonArray();
                out.add(m);
                return out;
            }
            case "store/getstorewm": {
                JsonObject store = byId("stores", "Id", pi(p, "storeId"));
                return new JsonPrimitive(store != null && "1".equals(s(store, "isTakeAway")) ? 1 : 0);
            }
            case "storemanage/getstore": {
                JsonObject store = byId("stores", "Id", pi(p, "storeId"));
                return store == null ? new JsonObject() : store;
            }
            case "storemanage/getstoretimes": {
                JsonObject store = byId("stores", "Id", pi(p, "storeId"));
                JsonObject out = new JsonObject();
                if (store != null) {
                    out.addProperty("StartTime", s(store, "StartTime"));
                    out.addProperty("EndTime", s(store, "EndTime"));
                }
                return out;
            }
            case "storemanage/getisch": {
                JsonObject store = byId("stores", "Id", pi(p, "storeId"));
                return new JsonPrimitive(store == null ? 0 : i(store, "boxFee"));
            }
            case "storemanage/getimgslist":
                return arr(all("storeImages", x -> i(x, "storeId") == pi(p, "storeId")));
            case "storemanage/gettablelistnotdelete":
                return arr(all("desks", x -> i(x, "Store_Id") == pi(p, "storeId") && i(x, "IsDelete") == 0));
            case "storevalues/getstorevaluesda":
                return arr(all("storeValues", x -> i(x, "storeId") == pi(p, "storeid")));
            case "storeservice/ismmy": {
                JsonObject store = byId("stores", "Id", pi(p, "storeId"));
                double limit = store == null ? 0 : d(store, "mmyThreshold");
                return new JsonPrimitive(limit > 0 && pd(p, "amont") >= limit ? 1 : 0);
            }
            // products and cart
            case "producttype/findlikenamegetproducttype":
                return arr(all("productTypes", x -> i(x, "storeId") == pi(p, "storeid")
                        && (pi(p, "productTypeid") == 0 || i(x, "pid") == pi(p, "productTypeid"))));
            case "product/getproductlist":
            case "product/getproductlistall": {
                List<JsonObject> list = all("products", x -> i(x, "storeId") == pi(p, "StoreId")
                        && (pi(p, "StoreTypeId") == 0 || i(x, "storeProdutTypeId") == pi(p, "StoreTypeId")));
                return path.endsWith("all") ? arr(list) : page(list, pi(p, "pageindex"), 10);
            }
            case "product/seachproductbyname": {
                String name = p.getOrDefault("Name", "");
                return arr(all("products", x -> i(x, "storeId") == pi(p, "storeId") && s(x, "name").contains(name)));
            }
            case "product/getproductid":
                return arr(all("products", x -> i(x, "id") == pi(p, "Id")));
            case "product/savecats": {
                int user = pi(p, "UserId"), product = pi(p, "productId"), num = pi(p, "Num");
                JsonObject prod = byId("products", "id", product);
                if (prod == null || byId("users", "Id", user) == null) return new JsonPrimitive(0);
                JsonObject line = one("cart", c -> i(c, "userId") == user && i(c, "productId") == product);
                if (num <= 0) {
                    if (line != null) t("cart").remove(line);
                    return new JsonPrimitive(1);
                }
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("id", nextId("cart", "id"));
                    line.addProperty("userId", user);
                    line.addProperty("storeId", i(prod, "storeId"));
                    line.addProperty("productId", product);
                    t("cart").add(line);
                }
                line.addProperty("num", num);
                return new JsonPrimitive(1);
            }
            case "product/getcatsinfo":
                return cartInfo(pi(p, "UserId"), p.getOrDefault("storeId", ""));
            case "product/savegwcnum": {
                JsonObject line = byId("cart", "id", pi(p, "id"));
                if (line == null) return new JsonPrimitive(0);
                if (pi(p, "num") <= 0) t("cart").remove(line);
                else line.addProperty("num", pi(p, "num"));
                return new JsonPrimitive(1);
            }
            case "product/deletegwc": {
                List<Integer> ids = ids(p.get("ids"));
                return new JsonPrimitive(t("cart").removeIf(c -> ids.contains(i(c, "id"))) ? 1 : 0);
            }
            case "store/cleangwc":
                t("cart").removeIf(c -> i(c, "userId") == pi(p, "userId") && i(c, "storeId") == pi(p, "storeId"));
                return new JsonPrimitive(1);
            // orders
            case "order/getuserorderlistbyids": {
                List<Integer> ids = ids(p.get("SCIds"));
                List<JsonObject> lines = all("cart", c -> ids.contains(i(c, "id")));
                JsonArray out = new JsonArray();
                for (int storeId : lines.stream().map(c -> i(c, "storeId")).distinct().collect(Collectors.toList())) {
                    JsonObject head = new JsonObject();
                    head.addProperty("productId", 0);
                    head.addProperty("storeId", storeId);
                    head.addProperty("name", s(byId("stores", "Id", storeId), "Name"));
                    double sum = 0;
                    out.add(head);
                    for (JsonObject c : lines) {
                        if (i(c, "storeId") != storeId) continue;
                        JsonObject prod = byId("products", "id", i(c, "productId"));
                        JsonObject row = new JsonObject();
                        row.addProperty("productId", i(c, "productId"));
                        row.addProperty("storeId", storeId);
                        row.addProperty("name", s(prod, "name"));
                        row.addProperty("num", i(c, "num"));
                        row.addProperty("price", d(prod, "price"));
                        row.addProperty("amont", round(d(prod, "price") * i(c, "num")));
                        sum += d(prod, "price") * i(c, "num");
                        out.add(row);
                    }
                    head.addProperty("amont", round(sum));
                }
                return out;
            }
            case "order/createneworderbyids": {
                int storeId = pi(p, "theStoreId");
                String no = p.getOrDefault("OrderNO", "");
                if (one("orders", o -> i(o, "storeId") == storeId && s(o, "OrderNO").equals(no)) != null) {
                    return new JsonPrimitive("-2");
                }
                List<Integer> ids = ids(p.get("SCIds"));
                List<JsonObject> lines = all("cart", c -> ids.contains(i(c, "id")) && i(c, "storeId") == storeId);
                if (lines.isEmpty()) return new JsonPrimitive("");
                JsonObject order = order(pi(p, "userId"), storeId, lines, p);
                order.addProperty("OrderNO", no);
                order.addProperty("orderType", p.getOrDefault("OrderType", ""));
                return new JsonPrimitive("" + i(order, "orderId"));
            }
            case "order/getuserorderlist": {
                JsonArray out = new JsonArray();
                for (JsonObject c : all("cart", c -> i(c, "userId") == pi(p, "userid")
                        && i(c, "storeId") == pi(p, "storeId"))) {
                    JsonObject prod = byId("products", "id", i(c, "productId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("productName", s(prod, "name"));
                    row.addProperty("productMoney", d(prod, "price"));
                    row.addProperty("num", i(c, "num"));
                    row.addProperty("amout", round(d(prod, "price") * i(c, "num")));
                    out.add(row);
                }
                return out;
            }
            case "order/createneworderout3": {
                int user = pi(p, "userId"), storeId = pi(p, "storeId");
                JsonObject out = new JsonObject();
                if (byId("stores", "Id", storeId) == null || byId("users", "Id", user) == null) {
                    out.addProperty("olId", "-99");
                    return out;
                }
                List<JsonObject> lines = all("cart", c -> i(c, "userId") == user && i(c, "storeId") == storeId);
                if (lines.isEmpty()) {
                    out.addProperty("olId", "0");
                    return out;
                }
                JsonObject order = order(user, storeId, lines, p);
                double extra = pd(p, "PsAmont") + pd(p, "CH");
                order.addProperty("Amont", round(d(order, "Amont") + extra));
                order.addProperty("PSMoney", p.getOrDefault("PsAmont", "0"));
                order.addProperty("OrderNO", p.getOrDefault("OrderNO", ""));
                order.addProperty("orderType", "1");
                out.addProperty("olId", "" + i(order, "orderId"));
                return out;
            }
            case "order/getorderinfo": {
                JsonObject order = byId("orders", "orderId", pi(p, "OrderId"));
                return order == null ? new JsonObject() : webOrder(order);
            }
            case "order/getorderlistbyids": {
                JsonArray out = new JsonArray();
                for (int id : ids(p.get("OrderIds"))) {
                    JsonObject order = byId("orders", "orderId", id);
                    if (order != null) out.add(webOrder(order));
                }
                return out;
            }
            case "order/getorderdetail": {
                JsonObject order = byId("orders", "orderId", pi(p, "OrderId"));
                return order == null ? new JsonArray() : order.getAsJsonArray("lines");
            }
            case "storemanage/createneworderbystable2": {
                JsonObject desk = byId("desks", "Id", pi(p, "STableId"));
                if (desk == null || i(desk, "IsDelete") != 0) return new JsonPrimitive(-1);
                JsonObject order = order(0, i(desk, "Store_Id"), new ArrayList<>(), p);
                order.addProperty("Amont", pd(p, "amont"));
                order.addProperty("deskId", i(desk, "Id"));
                order.addProperty("IsStoreOrder", p.getOrDefault("IsStore", "0"));
                return new JsonPrimitive(i(order, "orderId"));
            }
            case "storemanage/createneworderbyorder2": {
                JsonObject order = byId("orders", "orderId", pi(p, "OrderId"));
                if (order == null) return new JsonPrimitive(-1);
                order.addProperty("Amont", round(d(order, "Amont") + pd(p, "amont")));
                return new JsonPrimitive(i(order, "orderId"));
            }
            case "storemanage/printorder2": {
                JsonObject order = byId("orders", "orderId", pi(p, "OrderId"));
                if (order == null) return msg(false, "订单不存在");
                StringBuilder ticket = new StringBuilder("订单号 " + s(order, "OrderNO") + "\n");
                for (JsonElement e : order.getAsJsonArray("lines")) {
                    JsonObject l = e.getAsJsonObject();
                    ticket.append(s(l, "productName")).append(" x").append(i(l, "num")).append(" ")
                            .append(d(l, "price")).append("\n");
                }
                ticket.append("合计 ").append(d(order, "Amont"));
                JsonObject job = new JsonObject();
                job.addProperty("storeId", i(order, "storeId"));
                job.addProperty("orderId", i(order, "orderId"));
                job.addProperty("ticket", ticket.toString());
                job.addProperty("time", now());
                t("printQueue").add(job);
                return msg(true, "ok");
            }
            case "push/push": {
                String alias = p.getOrDefault("alias", "");
                boolean known = alias.startsWith("cityadmin")
                        && one("users", u -> alias.equals("cityadmin" + i(u, "Id"))) != null;
                if (known) {
                    JsonObject m = new JsonObject();
                    m.addProperty("alias", alias);
                    m.addProperty("message", p.getOrDefault("message", ""));
                    m.addProperty("time", now());
                    t("pushOutbox").add(m);
                }
                return msg(known, known ? "ok" : "未知的接收者");
            }
            case "advertisement/getadvertisebywhere":
                return adsByWhere(p);
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ test-only endpoints (/dev/)

    JsonElement dev(String path, Map<String, String> p) {
        switch (path) {
            case "sms": {
                String code = sms.get(p.getOrDefault("Telephone", ""));
                return code == null ? JsonNull.INSTANCE : new JsonPrimitive(code);
            }
            case "order/flag": {
                JsonObject order = byId("orders", "orderId", pi(p, "OrderId"));
                if (order != null) order.addProperty("flag", pi(p, "flag"));
                return new JsonPrimitive(order != null);
            }
            case "state": {
                JsonObject out = new JsonObject();
                for (Map.Entry<String, List<JsonObject>> e : db.entrySet()) out.add(e.getKey(), arr(e.getValue()));
                return out;
            }
            default:
                return null;
        }
    }

    /**
     * The map SDK stand-in's place search (PlaceLookup): the stores are the places. query matches
     * name or address, city the address (see place); a latitude/longitude sorts the nearest first.
     * The places are given in the map SDK's own system, BD-09.
     */
    JsonArray places(Map<String, String> p) {
        String query = p.getOrDefault("query", "");
        List<JsonObject> found = all("stores", st -> (s(st, "Name").contains(query) || s(st, "Location").contains(query))
                && place(s(st, "Location"), p.get("city")));
        if (p.containsKey("latitude")) {
            found.sort(Comparator.comparingDouble(st -> {
                double[] at = baidu(st);
                return km(pd(p, "latitude"), pd(p, "longitude"), at[0], at[1]);
            }));
        }
        JsonArray out = new JsonArray();
        for (JsonObject st : found) {
            String address = s(st, "Location");
            JsonObject place = new JsonObject();
            place.addProperty("name", s(st, "Name"));
            place.addProperty("address", address);
            place.addProperty("city", address.contains("市") ? address.substring(0, address.indexOf('市') + 1) : "");
            double[] at = baidu(st);
            place.addProperty("latitude", at[0]);
            place.addProperty("longitude", at[1]);
            out.add(place);
        }
        return out;
    }

    String webModule(String tag) {
        try {
            return webModules.get(Integer.parseInt(tag));
        } catch (RuntimeException e) {
            return "未知模块";
        }
    }

    String saveUpload(byte[] bytes) {
        String id = uploads.size() + 1 + (bytes[0] == (byte) 0xFF ? ".jpg" : ".png");
        uploads.put(id, bytes);
        return id;
    }

    byte[] upload(String id) {
        return uploads.get(id);
    }

    // ------------------------------------------------------------------ building replies

    private JsonArray adsByWhere(Map<String, String> p) {
        List<JsonObject> ads = all("ads", a -> i(a, "ModuleClass") == pi(p, "modelclass")
                && i(a, "whereType") == pi(p, "AdvertiseByWhereType") && place(s(a, "AdvertisementAddress"), p.get("address")));
        return page(ads, pi(p, "pageIndex"), pi(p, "pageSize"));
    }

    private JsonObject cartInfo(int user, String store) {
        JsonObject info = new JsonObject();
        JsonArray stores = new JsonArray();
        int countAll = 0;
        double priceAll = 0;
        List<JsonObject> lines = all("cart", c -> i(c, "userId") == user
                && (store.isEmpty() || String.valueOf(i(c, "storeId")).equals(store)));
        for (int storeId : lines.stream().map(c -> i(c, "storeId")).distinct().collect(Collectors.toList())) {
            JsonObject entry = new JsonObject();
            JsonArray cats = new JsonArray();
            int count = 0;
            double price = 0;
            for (JsonObject c : lines) {
                if (i(c, "storeId") != storeId) continue;
                JsonObject prod = byId("products", "id", i(c, "productId"));
                JsonObject cart = new JsonObject();
                cart.addProperty("id", i(c, "id"));
                cart.addProperty("productid", i(c, "productId"));
                cart.addProperty("name", s(prod, "name"));
                cart.addProperty("price", d(prod, "price"));
                cart.addProperty("num", i(c, "num"));
                cart.addProperty("total", round(d(prod, "price") * i(c, "num")));
                cart.addProperty("productTypeId", i(prod, "storeProdutTypeId"));
                cats.add(cart);
                count += i(c, "num");
                price += d(prod, "price") * i(c, "num");
            }
            entry.addProperty("storeId", storeId);
            entry.addProperty("storeName", s(byId("stores", "Id", storeId), "Name"));
            entry.addProperty("totalCount", count);
            entry.addProperty("totalPrice", round(price));
            entry.add("catsList", cats);
            stores.add(entry);
            countAll += count;
            priceAll += price;
        }
        info.addProperty("totalPriceAll", round(priceAll));
        info.addProperty("totalCountAll", countAll);
        info.add("storeList", stores);
        return info;
    }

    /** A new order (flag 1) from cart lines, which leave the cart. */
    private JsonObject order(int user, int storeId, List<JsonObject> lines, Map<String, String> p) {
        JsonObject order = new JsonObject();
        JsonArray rows = new JsonArray();
        double sum = 0;
        for (JsonObject c : lines) {
            JsonObject prod = byId("products", "id", i(c, "productId"));
            JsonObject row = new JsonObject();
            row.addProperty("productId", i(c, "productId"));
            row.addProperty("productName", s(prod, "name"));
            row.addProperty("price", d(prod, "price"));
            row.addProperty("num", i(c, "num"));
            rows.add(row);
            sum += d(prod, "price") * i(c, "num");
        }
        t("cart").removeAll(lines);
        order.addProperty("orderId", nextId("orders", "orderId"));
        order.addProperty("userId", user);
        order.addProperty("storeId", storeId);
        order.addProperty("UserName", p.getOrDefault("userName", ""));
        order.addProperty("UserAddress", p.getOrDefault("userAddress", ""));
        order.addProperty("UserTel", p.getOrDefault("userTel", ""));
        order.addProperty("remake", p.getOrDefault("remake", ""));
        order.addProperty("Amont", round(sum));
        order.addProperty("PSMoney", "0");
        order.addProperty("IsStoreOrder", "0");
        order.addProperty("flag", 1);
        order.addProperty("subTime", now());
        order.addProperty("OrderNO", "");
        order.addProperty("orderType", "");
        order.addProperty("payType", "");
        order.add("lines", rows);
        t("orders").add(order);
        return order;
    }

    private JsonObject webOrder(JsonObject order) {
        JsonObject out = order.deepCopy();
        out.remove("lines");
        out.addProperty("storeName", s(byId("stores", "Id", i(order, "storeId")), "Name"));
        return out;
    }

    private JsonObject address(int user) {
        JsonObject a = new JsonObject();
        a.addProperty("Id", nextId("addresses", "Id"));
        a.addProperty("User_Id", user);
        a.addProperty("ZipCode", "");
        t("addresses").add(a);
        return a;
    }

    private static JsonObject env(boolean success, JsonElement date, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("success", success);
        out.add("Date", date);
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject msg(boolean success, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("success", success);
        out.addProperty("message", message);
        return out;
    }

    // ------------------------------------------------------------------ store helpers

    private List<JsonObject> t(String table) {
        return db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private List<JsonObject> all(String table, Predicate<JsonObject> where) {
        return t(table).stream().filter(where).collect(Collectors.toList());
    }

    private JsonObject one(String table, Predicate<JsonObject> where) {
        return t(table).stream().filter(where).findFirst().orElse(null);
    }

    private JsonObject byId(String table, String key, int id) {
        return one(table, r -> i(r, key) == id);
    }

    private int nextId(String table, String key) {
        return t(table).stream().mapToInt(r -> i(r, key)).max().orElse(0) + 1;
    }

    /** Rows of a 1-based page; a page size of 0 means all rows. */
    private static JsonArray page(List<JsonObject> rows, int index, int size) {
        if (size <= 0) return arr(rows);
        int from = Math.max(0, (Math.max(index, 1) - 1) * size);
        return arr(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** A place filter: empty or 全国 matches all, otherwise either text contains the other. */
    private static boolean place(String stored, String wanted) {
        if (wanted == null || wanted.isEmpty() || wanted.equals("全国")) return true;
        return !stored.isEmpty() && (stored.contains(wanted) || wanted.contains(stored));
    }

    private static List<Integer> ids(String list) {
        List<Integer> out = new ArrayList<>();
        for (String id : (list == null ? "" : list).split(",")) {
            try {
                out.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * A store's point (GCJ-02) in Baidu's BD-09, {latitude, longitude}: what the app measures from
     * (Store.getDistance converts it so) and what the map SDK answers in.
     */
    private static double[] baidu(JsonObject st) {
        double lng = d(st, "Longitude"), lat = d(st, "Latitude"), xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
    }

    private static int i(JsonObject o, String key) {
        return o == null ? 0 : num(o.get(key));
    }

    private static double d(JsonObject o, String key) {
        return o == null ? 0 : dbl(o.get(key));
    }

    private static String s(JsonObject o, String key) {
        return o == null ? "" : str(o.get(key));
    }

    private static int num(JsonElement e) {
        try {
            return (int) Double.parseDouble(str(e));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static double dbl(JsonElement e) {
        try {
            return Double.parseDouble(str(e));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int pi(Map<String, String> p, String key) {
        return num(p.get(key) == null ? null : new JsonPrimitive(p.get(key).trim()));
    }

    private static double pd(Map<String, String> p, String key) {
        return dbl(p.get(key) == null ? null : new JsonPrimitive(p.get(key).trim()));
    }
}
