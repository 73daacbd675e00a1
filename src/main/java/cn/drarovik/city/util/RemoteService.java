/*
 * Wraps the app's server endpoints in blocking methods. Each one builds a form-style body or query
 * string by concatenation, sends it through HttpUtils (or ksoap2 for photo upload and SimpleClient
 * for the old login) and waits for the reply. The reply comes back as a fastjson Map, a typed list
 * or object, a raw string or a number. Most methods first call checkNet: when offline it posts
 * message 0 to the shared handler for a toast, and the method returns null without sending
 * anything. A reply that fails to parse posts message 1 for a server-error toast and usually
 * yields null, but methods routed through getMap get a fallback map with a false success entry
 * instead. The handler runs on the thread that built the instance, so toasts appear there while
 * requests run on the caller's thread.
 */
package cn.drarovik.city.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.drarovik.city.CustomApplication;
import cn.drarovik.city.entity.CarLifeEnt;
import cn.drarovik.city.entity.Car_Ent;
import cn.drarovik.city.entity.Comment;
import cn.drarovik.city.entity.CuisineEnt;
import cn.drarovik.city.entity.FullProduct;
import cn.drarovik.city.entity.Hotel;
import cn.drarovik.city.entity.Local_travelEnt;
import cn.drarovik.city.entity.Local_travel_TypeEnt;
import cn.drarovik.city.entity.Order;
import cn.drarovik.city.entity.PrintEnt;
import cn.drarovik.city.entity.Product;
import cn.drarovik.city.entity.ProductProperty;
import cn.drarovik.city.entity.ProductType;
import cn.drarovik.city.entity.RefreshEnt;
import cn.drarovik.city.entity.RentalHousingEnt;
import cn.drarovik.city.entity.Reservation;
import cn.drarovik.city.entity.ReservationOrder;
import cn.drarovik.city.entity.SpecificationTableSet;
import cn.drarovik.city.entity.Store;
import cn.drarovik.city.entity.StoreProperty;
import cn.drarovik.city.entity.StoreType;
import cn.drarovik.city.entity.User;
import cn.drarovik.city.entity.UserAddress;
import cn.ralsavo.common.base.di.modules.ConfigModule;
import cn.ralsavo.common.base.utils.NetUtil;
import cn.ralsavo.common.base.utils.PreUtils;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * 连接网络接口,连接各个app服务器的入口,并对返回的json直接解析
 * 
 * 返回数据内容有三种,直接bool,list,map
 */
public class RemoteService {
    // 提示连接网络异常的字符串
    private static final String NET_ERROR_STR = "网络异常或未连接,请重试!";
    // 提示服务器端异常的字符串
    private static final String SERVER_ERROR_STR = "服务器异常..";
    /**
     * Read lazily by checkNet, the handler's toasts and the PreUtils lookups. The handler reaches
     * it when a message is dispatched, not when the handler is created, so the field only has to
     * be set before the first message.
     */
    Context context;

    /**
     * Instance initializers such as the handler and nameSpace run before this body, even where
     * they are declared further down. The base links are final and are read once here, so a later
     * change to the configured server URL only reaches instances built after it.
     */
    public RemoteService(Context context) {
        this.context = context;
        // All four services are the one server of the setting (ConfigModule.serverUrl).
        serverLink2 = serverLink3 = serverLink_car = serverLink_lik = ConfigModule.serverUrl(context);
    }

    /**
     * serverLink2 is the base for nearly every endpoint. serverLink3 is used only by
     * AddOrUpdateOrder, AddOrUpdateOrderDetailsList and the three PrinterConfig calls.
     */
    private final String serverLink2;
    private final String serverLink3;

    /**
     * serverLink_car serves login_jia and the GET-based car and housing list calls. serverLink_lik
     * is used only by insertLuckyBuyAdd.
     */
    private final String serverLink_car;
    private final String serverLink_lik;

    /**
     * Built with the no-argument Handler constructor while the instance is initialised, so it
     * binds to the Looper of the thread running the RemoteService constructor; Android throws if
     * that thread has none. Messages are sent with sendEmptyMessage, so only the what code
     * matters: 0 shows the offline toast, 1 shows the server-error toast and any other code is
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first; with no callback and no handleMessage override it
            // does nothing, so the switch below does all the work.
            super.dispatchMessage(msg);
            switch (msg.what) {
            case 0:
                ToastUtil.showShort(context, NET_ERROR_STR);
                break;
            case 1:
                printServerError();
                break;
            }
        }
    };

    /**
     * Returns the raw NetUtil state so callers can compare it with NETWORK_NONE themselves.
     * Posting message 0 instead of toasting directly moves the toast onto the handler's thread, so
     * this check can run on a request thread.
     */
    private int checkNet() {
        int nConnectType = NetUtil.getNetworkState(context);
        if (nConnectType == NetUtil.NETWORK_NONE) {
            handler.sendEmptyMessage(0);
        }
        return nConnectType;
    }

    /**
     * Reached only through message 1, which every parse-failure path posts, so it runs on the
     * handler's thread.
     */
    private void printServerError() {
        ToastUtil.showShort(context, SERVER_ERROR_STR);
    }

    /**
     * 取子城市的方法，要自己拼网址,子城市的ID，经度，纬度 不传输值为"" 其他传输（例如ID—0）
     * 
     * @param storeTypeID
     * @param location
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Map<String, Object> GetStore(int storeTypeID, String location,
            int pageIndex, int pageSize) {
        // tag feeds only the log line below. The request itself goes to serverLink2, so the logged
        // address and the contacted one can differ.
        String tag = "http://203.0.113.10:30739/Store/GetStore";
        Map<String, Object> map = null;
        // The empty branch is the offline path: map stays null and no request is made. The toast
        // has already been queued by checkNet.
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            LatLng ll = CustomApplication.getInstance().mylocation;
            if (ll == null) {
                ll = new LatLng(0, 0);
            }
            String str;
            // An empty or null location drops the parameter entirely. For example, storeTypeID 3,
            // location "", page 1 and size 10 give
            // "storeTypeID=3&pageIndex=1&pageSize=10&Latitude=..&Longitude=..".
            if (location != null && !"".equals(location)) {
                str = "&location=" + location;
            } else {
                str = "";
            }
            // Latitude and Longitude come from the last position stored through PreUtils, not from
            // the live location held by CustomApplication.
            String json = HttpUtils.doPost(
                    serverLink2
                            + "/Store/GetStore",
                    "storeTypeID=" + storeTypeID + str + "&pageIndex="
                            + pageIndex + "&pageSize=" + pageSize
                            + "&Latitude=" + PreUtils.getLastLatitude(context)
                            + "&Longitude=" + PreUtils.getLastLongitude(context));
            Logger.i(tag + "?storeTypeID=" + storeTypeID + str + "&pageIndex="
                    + pageIndex + "&pageSize=" + pageSize + "&Latitude="
                    + PreUtils.getLastLatitude(context)
                    + "&Longitude=" + PreUtils.getLastLongitude(context));
            Logger.i("Store-JSON", json);
            // JSON.parse returns a fastjson JSONObject for object text, and that cast succeeds.
            // Array or scalar text makes the cast throw ClassCastException, which lands in the
            // catch below.
            try {
                map = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                // Both catch levels end the same way: map is null and message 1 is queued, so the
                // caller sees null for any unparseable reply.
                try {
                    e.printStackTrace();
                    map = null;
                    handler.sendEmptyMessage(1);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    map = null;
                    handler.sendEmptyMessage(1);
                }
            }
        }

        return map;
    }

    /**
     * 取子商店的方法，要自己拼网址,子城市的ID，经度，纬度 不传输值为location= 其他传输（例如ID—0）
     * 
     * @param storeTypeID
     * @param location
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Map<String, Object> GetStoreByStoreTypeId(int storeTypeID,
            String location, int pageIndex, int pageSize) {
        // Unlike GetStore, this call targets GetStoreInfoAllsce, and an empty location is still
        // sent as a blank value rather than omitted.
        String tag = "http://203.0.113.10:30739/Store/GetStoreInfoAllsce";
        Map<String, Object> map = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            LatLng ll = CustomApplication.getInstance().mylocation;
            if (ll == null) {
                ll = new LatLng(0, 0);
            }
            String str;
            // A null or empty location becomes "&location=" with nothing after it. For example,
            // storeTypeID 5, location null, page 2 and size 20 give
            // "storeTypeID=5&location=&pageIndex=2&pageSize=20&Latitude=..&Longitude=..".
            if (location != null && !"".equals(location)) {
                str = "&location=" + location;
            } else {
                str = "&location=";
            }
            String json = HttpUtils.doPost(serverLink2
                    + "/Store/GetStoreInfoAllsce",
                    "storeTypeID=" + storeTypeID + str + "&pageIndex="
                            + pageIndex + "&pageSize=" + pageSize
                            + "&Latitude=" + PreUtils.getLastLatitude(context)
                            + "&Longitude=" + PreUtils.getLastLongitude(context));
            Logger.i("Store-JSON", json);
            Logger.i("GetStoreInfoAllsce",
                    tag + "?storeTypeID=" + storeTypeID + str + "&pageIndex="
                            + pageIndex + "&pageSize=" + pageSize
                            + "&Latitude=" + PreUtils.getLastLatitude(context)
                            + "&Longitude=" + PreUtils.getLastLongitude(context));
            // A reply that is not a JSON object, including an array, ends with null and the
            // server-error toast.
            try {
                map = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                map = null;
                handler.sendEmptyMessage(1);
            }
            System.out.println(serverLink2 + "/Store/aaaa?storeTypeID="
                    + storeTypeID + str
                    + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize
                    + "&Latitude=" + PreUtils.getLastLatitude(context)
                    + "&Longitude=" + PreUtils.getLastLongitude(context));
        }

        return map;
    }

    /**
     * 取子商店的方法，要自己拼网址,子城市的ID，经度，纬度 不传输值为location= 其他传输（例如ID—0）
     * 
     * @param storeTypeID
     * @param location
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Map<String, Object> GetStoreByStoreTypeId_distance(int storeTypeID,
            String location, int pageIndex, int pageSize) {
        // Same body rules as GetStoreByStoreTypeId (a blank location is kept as an empty value),
        // but sent to GetStoreInfoAlls and without the tag log.
        Map<String, Object> map = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            LatLng ll = CustomApplication.getInstance().mylocation;
            if (ll == null) {
                ll = new LatLng(0, 0);
            }
            String str;
            if (location != null && !"".equals(location)) {
                str = "&location=" + location;
            } else {
                str = "&location=";
            }
            String json = HttpUtils.doPost(serverLink2
                    + "/Store/GetStoreInfoAlls",
                    "storeTypeID=" + storeTypeID + str + "&pageIndex="
                            + pageIndex + "&pageSize=" + pageSize
                            + "&Latitude=" + PreUtils.getLastLatitude(context)
                            + "&Longitude=" + PreUtils.getLastLongitude(context));
            Logger.i("Store-JSON", json);
            try {
                map = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                map = null;
                handler.sendEmptyMessage(1);
            }
            System.out.println(serverLink2 + "/Store/aaaa?storeTypeID="
                    + storeTypeID + str + "&pageIndex=" + pageIndex
                    + "&pageSize=" + pageSize + "&Latitude="
                    + PreUtils.getLastLatitude(context) + "&Longitude="
                    + PreUtils.getLastLongitude(context));
        }

        return map;
    }

    /**
     * 拿到父节点元素(父城市)
     * 
     * @param id
     * @return
     */
    public List<StoreType> GetStoreTypeById(int id) {
        // Stays null when offline or when parsing fails, so callers cannot tell those two cases
        // apart without checking the network themselves.
        List<StoreType> storeTypes = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            String json = HttpUtils.doPost(serverLink2
                    + "/StoreType/GetStoreTypeById", "storeTypeId=" + id);
            Logger.i(json);
            try {
                // parseArray expects a JSON array and maps each element onto StoreType by field
                // name. An object or scalar reply throws and becomes null.
                storeTypes = JSON.parseArray(json, StoreType.class);
            } catch (Exception e) {
                e.printStackTrace();
                storeTypes = null;
                handler.sendEmptyMessage(1);
            }
        }
        return storeTypes;
    }

    /**
     * 取菜系列表
     * 
     * @return
     */
    public List<CuisineEnt> GetCuisineInFoAll() {
        List<CuisineEnt> list = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Sent with an empty body because the endpoint takes no parameters.
            String json = HttpUtils.doPost(serverLink2
                    + "/Cuisine/GetCuisineInFoAll", "");
            Logger.i(json);
            try {
                list = JSON.parseArray(json, CuisineEnt.class);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }
        }
        return list;
    }

    /**
     * 根据ID取详细信息,返回一个实体,也就是此地址为store的实体的javaBean
     * 
     * @param storeId
     * @return
     */
    public Store GetStoreById(int storeId) {
        // Null is returned when offline or when the reply cannot be bound to Store.
        Store store = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            String json = HttpUtils.doPost(serverLink2
                    + "/Store/GetStoreById", "StoreId=" + storeId);
            Logger.i("Store-JSON", json);
            System.out.println(serverLink2 + "/Store/GetStoreById?StoreId="
                    + storeId);

            try {
                // parseObject binds one JSON object onto Store. A reply of an array or plain text
                // throws, which sends the server-error message.
                store = JSON.parseObject(json, Store.class);
            } catch (Exception e) {
                e.printStackTrace();
                store = null;
                handler.sendEmptyMessage(1);
            }
        }
        return store;
    }

    /**
     * 取商店属性表
     * 
     * @param storeId
     * @return
     */
    public List<StoreProperty> GetStorePropertyInfo(int storeId) {
        List<StoreProperty> list = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {
        } else {
            String json = HttpUtils.doPost(serverLink2
                    + "/Store/GetStorePropertyInfo", "StoreId=" + storeId);
            Logger.i("Store-JSON", json);
            Logger.i(serverLink2 + "/Store/GetStorePropertyInfo?StoreId="
                    + storeId);
            try {
                // The result is one StoreProperty per array element, in server order.
                list = JSON.parseArray(json, StoreProperty.class);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }

        }
        return list;
    }

    /**
     * 
     * 返回属性名下的商品,商店属性里面的,分页的
     * 
     * 
     * @param propertyName
     * @param storeId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public List<Product> FinpropertyNameGetProduct(String propertyName,
            int storeId, int pageIndex, int pageSize) {
        List<Product> list = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {
        } else {
            // Keys are lower-case here (storeid, pageindex, pagesize), and the property name is
            // sent under the key "name". A null propertyName is sent as the text "null" by string
            // concatenation.
            String json = HttpUtils.doPost(serverLink2
                    + "/Product/FinpropertyNameGetProduct", "storeid="
                    + storeId + "&pageindex=" + pageIndex + "&pagesize="
                    + pageSize + "&name=" + propertyName);
            Logger.i("Store-JSON", serverLink2
                    + "/Product/FinpropertyNameGetProduct?storeid=" + storeId
                    + "&pageindex=" + pageIndex + "&pagesize=" + pageSize
                    + "&name=" + propertyName);
            Logger.i("Store-JSON", json);
            try {
                list = JSON.parseArray(json, Product.class);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }
        }
        return list;
    }

    /**
     * 根据商铺ID和商品子种类ID获得商品信息 返回的类,此地址返回的Map集合,分页的
     * 
     * @param storeId
     * @param storeProductTypeId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Map<String, Object> FindReserveGetProduct(int storeId,
            int storeProductTypeId, int pageIndex, int pageSize) {
        // Returns the whole reply object, paging data included, as a map; null when offline or
        // unparseable.
        Map<String, Object> map = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            String tmp = "";
            // A type id of 0 leaves productTypeid out of the body. For example, store 7 with type
            // 0, page 1 and size 10 send "storeid=7&pageindex=1&pagesize=10".
            if (storeProductTypeId != 0) {
                tmp = "&productTypeid=" + storeProductTypeId;
            }
            Logger.i("http:" + serverLink2
                    + "/Product/FindReserveGetProduct?storeid=" + storeId + tmp
                    + "&pageindex=" + pageIndex + "&pagesize=" + pageSize);
            String json = HttpUtils.doPost(serverLink2
                    + "/Product/FindReserveGetProduct", "storeid=" + storeId
                    + tmp + "&pageindex=" + pageIndex + "&pagesize=" + pageSize);
            Logger.i("Store-JSON", json);
            try {
                map = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                map = null;
                handler.sendEmptyMessage(1);
            }
        }
        return map;
    }

    /**
     * Returns the raw reply text without parsing it, so no server-error toast is raised here; the
     * result is null only when offline or when doPost itself returns null.
     */
    public String EditReservation(Reservation reservation) {
        String tag = "http://203.0.113.10:30739/Reservation/EditReservation";
        String json = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            String tmp = "";
            // An id of 0 omits the Id parameter, so only a reservation carrying a non-zero id
            // sends one. The Id is placed between Store_Id and Remarks.
            if (reservation.getId() != 0) {
                tmp = "&Id=" + reservation.getId();
            }
            // The keys are sent exactly as spelled here (NumberRrange, ReservatioTime,
            // TransposonTotal). The server matches them by name, so they must not be corrected on
            // one side only.
            json = HttpUtils.doPost(serverLink2
                    + "/Reservation/EditReservation", "tableTypeid="
                    + reservation.getTableTypeid() + "&NumberRrange="
                    + reservation.getNumberRrange() + "&Money="
                    + reservation.getMoney() + "&TransposonTotal="
                    + reservation.getTransposonTotal() + "&SurplusCount="
                    + reservation.getSurplusCount() + "&DateString="
                    + reservation.getDateString() + "&ReservatioTime="
                    + reservation.getReservatioTime() + "&Store_Id="
                    + reservation.getStore_Id() + tmp + "&Remarks="
                    + reservation.getRemarks());
            Logger.i("Store-JSON", json);
            Logger.i(
                    tag + "?tableTypeid=" + reservation.getTableTypeid()
                            + "&NumberRrange=" + reservation.getNumberRrange()
                            + "&Money=" + reservation.getMoney()
                            + "&TransposonTotal="
                            + reservation.getTransposonTotal()
                            + "&SurplusCount=" + reservation.getSurplusCount()
                            + "&DateString=" + reservation.getDateString()
                            + "&ReservatioTime="
                            + reservation.getReservatioTime() + "&Store_Id="
                            + reservation.getStore_Id() + tmp + "&Remarks="
                            + reservation.getRemarks());
        }
        return json;
    }

    public List<Reservation> FindStoreidGetReservationAll(int storeId,
            int IsShow) {
        List<Reservation> reservations = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {
        } else {
            // IsShow is sent under the lower-case key isShow together with the store id.
            String json = HttpUtils.doPost(serverLink2
                    + "/Reservation/FindStoreidGetReservationAll", "storeid="
                    + storeId + "&isShow=" + IsShow);
            Logger.i(serverLink2
                    + "/Reservation/FindStoreidGetReservationAll?storeid="
                    + storeId + "&isShow=" + IsShow);
            try {
                reservations = JSON.parseArray(json, Reservation.class);
            } catch (Exception e) {
                e.printStackTrace();
                reservations = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i(json);
        }
        return reservations;
    }

    /**
     * id is a boxed Integer, so a null id is sent as "id=null" by string concatenation rather than
     * failing here.
     */
    public User FindIDGetUserInfo(Integer id, String telphone) {
        User user = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {
        } else {
            String json = HttpUtils.doPost(serverLink2
                    + "/User/FindIDGetUserInfo", "id=" + id + "&telephone="
                    + telphone);
            Logger.i("k", "======id:" + id + "====telphone:" + telphone
                    + "=====FindIDGetUserInfo + json:" + json);
            try {
                // The reply must be a single JSON object for User. An array or error text ends
                // with null and the server-error toast.
                user = JSON.parseObject(json, User.class);
            } catch (Exception e) {
                e.printStackTrace();
                user = null;
                handler.sendEmptyMessage(1);
            }
        }
        return user;
    }

    /**
     * 根据手机号查询用户
     * 
     * @param telphone
     * @return
     */
    public User FindTelphoneUser(String telphone) {
        User user = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {
        } else {
            // Hits the same endpoint as FindIDGetUserInfo but sends only the telephone, with no id
            // parameter.
            String json = HttpUtils.doPost(serverLink2
                    + "/User/FindIDGetUserInfo", "telephone=" + telphone);
            Logger.i("=========telephone:" + telphone
                    + "=====FindIDGetUserInfo + json:" + json);
            try {
                user = JSON.parseObject(json, User.class);
            } catch (Exception e) {
                e.printStackTrace();
                user = null;
                handler.sendEmptyMessage(1);
            }
        }
        return user;
    }

    /**
     * 
     * 获取用户地址 - （多个地址）
     * 
     */
    public List<UserAddress> FindUserIDGetUserAddress(int userId) {
        List<UserAddress> resultList = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Multiple addresses come back as a JSON array, each element bound to one UserAddress.
            String json = HttpUtils.doPost(serverLink2
                    + "/UserAddress/FindUserIDGetUserAddress", "userid="
                    + userId);
            Logger.i(json);

            try {
                resultList = JSON.parseArray(json, UserAddress.class);
            } catch (Exception e) {
                e.printStackTrace();
                resultList = null;
                handler.sendEmptyMessage(1);
            }
        }
        return resultList;
    }

    /**
     * 登录
     */
    public Map<String, Object> login(String username, String password) {
        // tag is used only for the log line below.
        String tag = "http://203.0.113.10:30739/User/login";
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The username is sent under the Telephone key and the password under Pwd, both as
            // plain concatenated form values.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/User/login", "Telephone=" + username + "&Pwd="
                    + password);
            // The logged request replaces the password with asterisks, while the body actually
            // sent above carries the real value.
            Logger.i(tag + "?Telephone=" + username + "&Pwd=***");
            try {
                // The reply is returned as an untyped map, so callers read the login outcome by
                // key.
                resultMap = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", resultJson);
        }
        return resultMap;
    }
    /**
     * 旧登录
     * @param username
     * @param password
     * @return
     */
    public Map<String, Object> login_jia(String username, String password)throws Exception {
        // Skips checkNet and lets exceptions from the client propagate through the throws clause.
        // Its reply goes through getMap, so a reachable server always yields a map, at worst the
        // fallback with success false.
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        NameValuePair pair0 = new BasicNameValuePair("username",username);
        NameValuePair pair1 = new BasicNameValuePair("password",password);
        nameValuePairs.add(pair0);
        nameValuePairs.add(pair1);
        SimpleClient.getHttpClient();
        // The credentials travel as Apache NameValuePair entries named username and password,
        // posted to serverLink_car plus "/login".
        String resultJson = SimpleClient.doPost(serverLink_car+"/login", nameValuePairs);
        Map<String,Object> result= getMap(resultJson);
        return result;
    }
    /**
     * 注册
     */
    public Map<String, Object> register(User user,int md) {
        // tag is used only in the two log lines.
        String tag = "http://203.0.113.10:30739/User/EditUser";
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            String InviteTelephone = "";
            // The user's username is sent under Telephone, and md is sent as RoM.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/User/EditUser",
                    "Telephone=" + user.getUsername() + "&password="
                            + user.getPassword() + "&address="
                            + user.getAddress() + InviteTelephone + "&RoM="
                            + md + "&type=" + user.getType()
                    );
            // Both log lines mask the password; the body sent above is not masked.
            Logger.i(tag + "?Telephone=" + user.getUsername() + "&password=***"
                    + "&address=" + user.getAddress()
                    + InviteTelephone + "&RoM=" + md + "&type="
                    + user.getType());
            Logger.i(resultJson);

            try {
                resultMap = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }

            Logger.i(tag + "?Telephone=" + user.getUsername() + "&password=***"
                    + InviteTelephone);
        }

        return resultMap;
    }

    /**
     * 加入或修改商店
     */
    public Map<String, Object> AddOrUpdateStore(Store storeInfo, String id,
            String townName, String Cuisineid, String starttime,
            String endtime, String BusinessCategory) {
        // tag is used only in the log line.
        String tag = "http://203.0.113.10:30739/Store/AddOrUpdateStore";
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // position is read from CustomApplication's currentTempAddress at call time, so it
            // reflects whatever address was last set there, not anything in storeInfo. The id
            // parameter is sent as userId, while the store's own id goes under "id".
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Store/AddOrUpdateStore",
                    "id=" + storeInfo.getId() + "&name=" + storeInfo.getStoreName()
                    + "&userId=" + id + "&description="
                    + storeInfo.getDescription() + "&photo=" + storeInfo.getPhoto()
                            + "&location=" + storeInfo.getLocation() + "&longitude="
                            + storeInfo.getLongitude() + "&latitude="
                            + storeInfo.getLatitude() + "&Profile="
                            + storeInfo.getProfile() + "&storeType_Id="
                            + storeInfo.getStoreType_Id() + "&tel=" + storeInfo.getTel() + "&townName=" + townName + "&Cuisineid="
                            + Cuisineid + "&starttime=" + starttime
                            + "&endtime=" + endtime + "&BusinessCategory="
                            + BusinessCategory + "&position="+CustomApplication.getInstance().currentTempAddress
            );
            Logger.i(tag + "?id=" + storeInfo.getId() + "&name=" + storeInfo.getStoreName()
                    + "&userId=" + id + "&description="
                    + storeInfo.getDescription() + "&photo=" + storeInfo.getPhoto()
                    + "&location=" + storeInfo.getLocation() + "&longitude="
                    + storeInfo.getLongitude() + "&latitude=" + storeInfo.getLatitude()
                    + "&Profile=" + storeInfo.getProfile() + "&storeType_Id="
                    + storeInfo.getStoreType_Id() + "&tel=" + storeInfo.getTel()
                    + "&townName=" + townName + "&Cuisineid=" + Cuisineid
                    + "&starttime=" + starttime + "&endtime=" + endtime
                    + "&BusinessCategory=" + BusinessCategory
                    + "&position="+CustomApplication.getInstance().currentTempAddress
            );
            Logger.i("Store-JSON", resultJson);
            try {
                resultMap = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
        }

        return resultMap;
    }

    /**
     * 加入或修改商店类型
     */
    public Map<String, Object> AddOrUpdateStoreType(int id, int pid, String name) {
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The body carries the record id, its parent id (pid) and its name.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/StoreType/AddOrUpdateStoreType", "id=" + id + "&pid="
                    + pid + "&name=" + name);
            Logger.i("Store-JSON", resultJson);
            try {
                resultMap = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
        }
        return resultMap;
    }

    /**
     * 加入或修改商店属性
     */
    public Map<String, Object> AddOrUpdateStoreProperty(int id, int storeTypeId,
            String name) {
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The storeTypeId links the property to a store type, and name is sent unencoded by
            // concatenation.
            String json = HttpUtils.doPost(serverLink2
                    + "/StoreProperty/AddOrUpdateStoreProperty",
                    "id=" + id + "&storeTypeId=" + storeTypeId + "&name="
                            + name);
            Logger.i("Store-JSON", json);
            try {
                resultMap = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
        }
        return resultMap;
    }

    /**
     * 预快订台
     */
    public Map<String, Object> AddOrUpdateReservationOrder(
            ReservationOrder reservationOrder) {
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/ReservationOrder/AddOrUpdateReservationOrder";
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The money value is sent under the key "moneny" exactly as spelled, with isDotDish
            // and state appended after remarks.
            String json = HttpUtils.doPost(serverLink2
                    + "/ReservationOrder/AddOrUpdateReservationOrder",
                    "id=" + reservationOrder.getId() + "&user_id="
                            + reservationOrder.getUser_id()
                            + "&reservation_Id="
                            + reservationOrder.getReservation_Id() + "&orderTime="
                            + reservationOrder.getOrderTime() + "&moneny="
                            + reservationOrder.getMoney() + "&reservationCount="
                            + reservationOrder.getReservationCount() + "&remarks="
                            + reservationOrder.getRemarks()+ "&isDotDish="
                            + reservationOrder.getIsDotDish()
                            + "&reservationTime="
                            + reservationOrder.getReservationTime() + "&state="
                            + reservationOrder.getState());
            Logger.i(tag + "?id=" + reservationOrder.getId() + "&user_id="
                    + reservationOrder.getUser_id() + "&reservation_Id="
                    + reservationOrder.getReservation_Id() + "&orderTime="
                    + reservationOrder.getOrderTime() + "&moneny="
                    + reservationOrder.getMoney() + "&reservationCount="
                    + reservationOrder.getReservationCount() + "&remarks="
                    + reservationOrder.getRemarks()
                    + "&isDotDish="
                    + reservationOrder.getIsDotDish() + "&reservationTime="
                    + reservationOrder.getReservationTime() + "&state="
                    + reservationOrder.getState());
            Logger.i("Store-JSON", json);
            try {
                resultMap = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
        }
        return resultMap;
    }

    /**
     * 返回订台订单
     * 
     * @param storeId
     * @param pageSize
     * @param pageIndex
     * @return
     */
    public List<ReservationOrder> GetReservationOrderByStoreId(int storeId,
            int pageSize, int pageIndex) {
        List<ReservationOrder> list = null;
        // The test is the inverse of the usual form: the whole request block runs only when some
        // network is available, and offline the method returns null.
        if (this.checkNet() != NetUtil.NETWORK_NONE) {
            String json = HttpUtils
                    .doPost(serverLink2
                            + "/ReservationOrder/GetReservationOrderByStoreId",
                            "storeId=" + storeId + "&pageSize=" + pageSize
                                    + "&pageIndex=" + pageIndex);
            Logger.i(serverLink2
                    + "/ReservationOrder/GetReservationOrderByStoreId?storeId="
                    + storeId + "&pageSize=" + pageSize + "&pageIndex="
                    + pageIndex);
            Logger.i("Store-JSON", json);
            try {
                // An empty reply skips parsing, so list stays null without the server-error toast.
                // A non-empty reply that fails to parse does raise it.
                if (!TextUtils.isEmpty(json)) {
                    list = JSON.parseArray(json, ReservationOrder.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }

        }
        return list;
    }

    /**
     * 返回点餐订单
     * 
     * @param userId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public List<Order> GetOrderById(String userId, String pageIndex,
            String pageSize) {
        List<Order> list = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Paging values are strings and are passed through unchanged, so a caller sending
            // "abc" gets exactly that in the body.
            String json = HttpUtils.doPost(serverLink2 + "/Order/GetOrderById",
                    "userId=" + userId + "&pageIndex=" + pageIndex
                            + "&pageSize=" + pageSize);
            Logger.i(serverLink2 + "/Order/GetOrderByIduserId" + userId
                    + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize);
            Logger.i("Store-JSON", json);
            try {
                list = JSON.parseArray(json, Order.class);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }
        }
        return list;
    }

    public Map<String, Object> SendMessages(String Telephone, int RoM) {
        // tag is only logged; the RoM value is sent alongside the telephone.
        String tag = "http://203.0.113.10:30739/User/SendMessages";
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/User/SendMessages", "Telephone=" + Telephone + "&RoM="
                    + RoM);
            Logger.i(tag + "?Telephone=" + Telephone + "&RoM=" + RoM);
            Logger.i("JSON:" + resultJson);
            try {
                resultMap = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", resultJson);
        }
        return resultMap;
    }

    public Map<String, Object> Verificatio(String Telephone, String content) {

        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/User/Verificatio";
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {

            // The code entered by the user goes under the key "content" alongside the telephone.
            String json = HttpUtils.doPost(serverLink2
                    + "/User/Verificatio", "Telephone=" + Telephone
                    + "&content=" + content);
            Logger.i(tag + "?Telephone=" + Telephone + "&content=" + content);
            Logger.i("json" + json);
            try {
                resultMap = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", json);
        }

        return resultMap;
    }

    /**
     * 用户评论
     * 
     * @param comment
     * @return
     */
    public Map<String, Object> InsertComment(Comment comment) {
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Comment/InsertComment";
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The photo goes under "poto", the reply text under "ResponeContent" and its time
            // under "responedTime", matching the server's spelling. Every getter is stringified,
            // so null fields arrive as "null".
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Comment/InsertComment", "productid="
                    + comment.getProduct_Id() + "&storeid="
                    + comment.getStore_Id() + "&userid="
                    + comment.getUser_Id() + "&content="
                    + comment.getContent() + "&poto=" + comment.getPhoto()
                            + "&CommentTypeID=" + comment.getCommentType_Id()
                            + "&score=" + comment.getScore()
                            + "&ResponeContent="
                            + comment.getRespondContent() + "&id="
                            + comment.getId() + "&time="
                            + comment.getTime() + "&responedTime="
                            + comment.getRespondTime()+ "&state="
                            + comment.getState());
            Logger.i(tag + "?productid="
                    + comment.getProduct_Id() + "&storeid="
                    + comment.getStore_Id() + "&userid="
                    + comment.getUser_Id() + "&content="
                    + comment.getContent() + "&poto=" + comment.getPhoto()
                    + "&CommentTypeID=" + comment.getCommentType_Id()
                    + "&score=" + comment.getScore()
                    + "&ResponeContent=" + comment.getRespondContent()
                    + "&id=" + comment.getId()
                    + "&time=" + comment.getTime()
                    + "&responedTime=" + comment.getRespondTime()
                    + "&state=" + comment.getState());
            try {
                resultMap = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", resultJson);
        }
        return resultMap;
    }

    /**
     * 根据商品id或者，商店id或者，多少页，多少个，还有状态查询评论
     */
    public List<Comment> FindIDGetComment(int productid, int storeid,
            int pageindex, int pagesize, int state) {
        List<Comment> comments = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // All five filters are always sent. A caller that wants only product or only store
            // filtering passes whatever value the server treats as unset.
            String json = HttpUtils.doPost(serverLink2
                    + "/Comment/FindIDGetComment", "productid=" + productid
                    + "&storeid=" + storeid + "&pageindex=" + pageindex
                    + "&pagesize=" + pagesize + "&state=" + state);
            try {
                comments = JSON.parseArray(json, Comment.class);
            } catch (Exception e) {
                e.printStackTrace();
                comments = null;
                handler.sendEmptyMessage(1);
            }

            Logger.i(serverLink2 + "/Comment/FindIDGetComment?productid="
                    + productid + "&storeid=" + storeid + "&pageindex="
                    + pageindex + "&pagesize=" + pagesize + "&state=" + state);
            Logger.i(json);
        }
        return comments;
    }

    /**
     * 上传照片
     * 
     * @param photoString 照片的base64字符串
     * @return
     */
    public String UploadPhoto(String photoString) {
        // Unlike the form-based calls, the photo travels as a SOAP request, and a failure returns
        // null without the server-error toast.
        String resultJson = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            Logger.i("1");

            // methodName is reused three times: for the SOAP body element, for the SOAP action
            // (namespace plus name) and for reading the "SavePicsResult" property from the reply.
            String methodName = "SavePics";
            String URL = serverLink2 + "/SavePic.asmx";
            SoapObject rpc = new SoapObject(nameSpace, methodName);
            // The whole base64 photo string becomes the single picStr argument.
            rpc.addProperty("picStr", photoString);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                    SoapEnvelope.VER11);
            envelope.bodyOut = rpc;
            // dotNet makes ksoap2 write the body in the style .NET services expect, with
            // namespace-qualified elements and no xsi type attributes.
            envelope.dotNet = true;
            envelope.bodyOut = rpc;
            envelope.setOutputSoapObject(rpc);
            Logger.i("URL:" + URL);
            HttpTransportSE transport = new HttpTransportSE(URL);

            try {
                Logger.i("transport.call:" + nameSpace + methodName + " ----- "
                        + envelope);
                // The SOAP action header is the namespace string directly joined to the method
                // name, with no separator added.
                transport.call(nameSpace + methodName, envelope);
                SoapObject so = (SoapObject) envelope.bodyIn;
                // The first result property is stringified and returned as is. A reply without it
                // throws, lands in the catch and leaves resultJson null.
                resultJson = so.getProperty(methodName + "Result").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resultJson;
    }

    /**
     * Namespace string shared by the SOAP object and the SOAP action in UploadPhoto. As a field
     * initializer it is set before the constructor body runs.
     */
    String nameSpace = "http://tempuri.org/";

    /**
     * 根据用户ID和店铺类型查询店铺
     * 
     * @param userid
     * @param storeTypeId
     * @return
     */
    public List<Store> FindIDGetUser(int userid, int storeTypeId) {
        // Offline, a parse failure and an empty store list all give null, so callers only need one
        // null check.
        List<Store> list = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {
        } else {
            String json = HttpUtils.doPost(serverLink2 + "/User/FindIDGetUser",
                    "id=" + userid + "&storeTypeId=" + storeTypeId);
            Logger.i(serverLink2 + "/User/FindIDGetUser?id=" + userid
                    + "&storeTypeId=" + storeTypeId);
            try {
                list = JSON.parseArray(json, Store.class);
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(1);
                // Returns at once on a parse failure, which skips the empty-list check below.
                return null;
            }
            // An empty array is turned into null so that "no stores" looks the same as failure to
            // the caller.
            if (list != null && list.size() == 0) {
                list = null;
            }
        }
        return list;
    }

    /**
     * 根据手机登陆的账号获取店铺ID
     * 
     * @param id
     * @return
     */
    public Map<String, Object> FindUserIdWaiter(int id) {
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {
        } else {
            // The reply is expected to be an object holding the waiter's store binding, and it is
            // logged at error level under the tag "k".
            String json = HttpUtils.doPost(serverLink2
                    + "/Waiter/GetWaiterByUserId", "userid=" + id);
            Logger.e("k", "======================FindUserIdWaiter(int id)======json:"
                    + json);
            try {
                result = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 加属性
     * 
     * @return
     */
    public Map<String, Object> AddStoreDIYType(int storeId, String json,
            String diyTypeId) {
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {
        } else {
            // The json argument is sent under storeProperty and diyTypeId under
            // storePropertyValue.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Store/AddStoreDIYType", "storeId=" + storeId
                    + "&storeProperty=" + json + "&storePropertyValue="
                    + diyTypeId);

            try {
                resultMap = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", resultJson);
        }
        return resultMap;
    }

    /**
     * 查
     * 
     * @param storeid
     * @param productTypeId
     * @return
     */
    public List<ProductType> FindLikeNameGetProductType(int storeid,
            int productTypeId) {
        List<ProductType> list = null;
        if (checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Both the store id and the product type id are always sent; the parsed array becomes
            // ProductType objects.
            String json = HttpUtils.doPost(serverLink2
                    + "/ProductType/FindLikeNameGetProductType", "storeid="
                    + storeid + "&productTypeid=" + productTypeId);
            Logger.i(serverLink2
                    + "/ProductType/FindLikeNameGetProductType?storeid="
                    + storeid + "&productTypeid=" + productTypeId);
            try {
                list = JSON.parseArray(json, ProductType.class);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", json);
        }
        return list;
    }

    public List<StoreType> FindLikeNmaeGetStoreType(String name, int pid) {
        List<StoreType> list = null;
        if (checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // pid is sent under the key storeTypeid, and name is concatenated as given.
            String json = HttpUtils.doPost(serverLink2
                    + "/StoreType/FindLikeNmaeGetStoreType", "name=" + name
                    + "&storeTypeid=" + pid);
            try {
                list = JSON.parseArray(json, StoreType.class);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", json);
        }
        return list;
    }

    /**
     * 
     * 绑定后根据商铺店铺ID返回所有店铺信息
     */
    public Map<String, Object> EditStoreTypeFindStoreID(int storeid, int name) {
        Map<String, Object> resultMap = null;
        if (checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The int named name is actually sent as storeTypeid, next to storeid.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Store/EditStoreTypeFindStoreID", "storeid=" + storeid
                    + "&storeTypeid=" + name);
            try {
                resultMap = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", resultJson);
        }
        return resultMap;
    }

    public String InsertStoreType(String name, int storeid, int id) {
        // Returns the reply text unparsed; null only when offline or when doPost returns null.
        String json = null;
        if (checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            String tmp = "";
            // A non-zero id appends "&id=", while 0 sends none. pid is always fixed at 0, so names
            // created here always sit at the top level.
            if (id != 0) {
                tmp = "&id=" + id;
            }
            json = HttpUtils.doPost(serverLink2
                    + "/StoreProductType/InsertStoreType", "name=" + name
                    + "&pid=0&storeid=" + storeid + tmp);
            Logger.i(serverLink2 + "/StoreProductType/InsertStoreType?name="
                    + name + "&pid=0&storeid=" + storeid + tmp);
            System.out.println(json);
        }
        return json;
    }

    public Map<String, Object> delStoreProductType(int id) {
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Deletes by id and returns the reply as a map; null when offline or unparseable.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/StoreProductType/delStoreProductType", "id=" + id);
            try {
                resultMap = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
        }
        return resultMap;
    }

    /**
     * 查询商铺下的商品信息以及商品的子分类
     * 
     * @param storeid
     * @param productTypeId
     * @param pageindex
     * @param pagesize
     * @return
     */
    public List<FullProduct> FindStoreIDortypeidGetPorductList(int storeid,
            int productTypeId, int pageindex, int pagesize) {
        List<FullProduct> list = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            System.out
                    .println(serverLink2
                            + "/Product/FindStoreIDortypeidGetPorductList?storeid="
                            + storeid + "&storeProductTypeid=" + productTypeId
                            + "&pageindex=" + pageindex + "&pagesize="
                            + pagesize);
            // productTypeId is sent under storeProductTypeid. Each array element binds to one
            // FullProduct.
            String json = HttpUtils
                    .doPost(serverLink2
                            + "/Product/FindStoreIDortypeidGetPorductList",
                            "storeid=" + storeid + "&storeProductTypeid="
                                    + productTypeId + "&pageindex=" + pageindex
                                    + "&pagesize=" + pagesize);
            try {
                list = JSON.parseArray(json, FullProduct.class);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", json);
        }
        return list;
    }

    /**
     * 提交唯一商品属性
     * 
     * @param storeid
     * @param json
     * @return
     */
    public Map<String, Object> UpdateStoreProperty(int storeid, String json) {
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Store/UpdateStoreProperty";
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The json argument is passed on as a single form value named json, placed after
            // storeId.
            String jsons = HttpUtils
                    .doPost(serverLink2+ "/Store/UpdateStoreProperty", "storeId="
                            + storeid + "&json=" + json);
            Logger.i(tag + "?storeId=" + storeid + "&json=" + json);
            try {
                resultMap = (Map<String, Object>) JSON.parse(jsons);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", jsons);
        }
        return resultMap;
    }

    public List<ProductProperty> FindTypeIDGetStoreProductPerty(int id) {
        List<ProductProperty> list = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The id goes out under the bare key "id", and each returned array element becomes one
            // ProductProperty.
            String json = HttpUtils.doPost(serverLink2
                    + "/StoreProductProperty/FindTypeIDGetStoreProductPerty",
                    "id=" + id);
            try {
                list = JSON.parseArray(json, ProductProperty.class);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }

            System.out.println(json);
        }
        return list;
    }

    /**
     * 
     * @param product
     * @param list
     * @param storeid
     * @return
     */
    public Map<String, Object> EditProduct(Product product, String list,
            int storeid) {
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Product/EditProduct";
        String json;
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // list is sent as storeProductTypeJson, and the product's Specificationid is forwarded
            // next to it.
            json = HttpUtils.doPost(serverLink2+ "/Product/EditProduct", "photo="
                    + product.getPhoto() + "&name=" + product.getName()
                    + "&price=" + product.getPrice() + "&storeProdutTypeId="
                            + product.getStoreProdutTypeId() + "&storeID="
                            + storeid + "&Description="
                            + product.getDescription() + "&id="
                            + product.getId() + "&storeProductTypeJson="
                            + list + "&Specificationid=" + product.getSpecificationid()// 把规格ID也传给服务器
                            + "&tel=" + product.getPhoto()
            );
            Logger.i("k", tag + "?photo=" + product.getPhoto() + "&name="
                    + product.getName() + "&price=" + product.getPrice()
                    + "&storeProdutTypeId=" + product.getStoreProdutTypeId()
                    + "&storeID=" + storeid + "&Description="
                    + product.getDescription() + "&id=" + product.getId()
                    + "&storeProductTypeJson=" + list
                    + "&Specificationid=" + product.getSpecificationid());
            try {
                resultMap = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", json);
        }
        return resultMap;
    }

    public List<SpecificationTableSet> getSpecificationTableSet() {
        List<SpecificationTableSet> tableSets = null;
        String json;
        // The empty branch returns null when offline.
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            try {
                // The request sits inside the try, so an exception thrown while sending also ends
                // with null and the server-error toast, not only a parse failure.
                json = HttpUtils
                        .doPost(serverLink2+ "/Specifications/GetSpecifications",
                                null);
                tableSets = JSON.parseArray(json, SpecificationTableSet.class);
            } catch (Exception e) {
                e.printStackTrace();
                tableSets = null;
                handler.sendEmptyMessage(1);
            }
            // An empty array becomes null, the same as a failure.
            if (tableSets != null && tableSets.size() == 0) {
                tableSets = null;
            }
        }
        return tableSets;
    }

    public FullProduct FindIDProductInfo(int productid) {
        FullProduct product = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The reply must be one object for FullProduct; anything else gives null and the
            // server-error toast.
            String productJson = HttpUtils.doPost(serverLink2
                    + "/Product/FindIDProductInfo", "productid=" + productid);
            try {
                product = JSON.parseObject(productJson, FullProduct.class);
            } catch (Exception e) {
                e.printStackTrace();
                product = null;
                handler.sendEmptyMessage(1);
            }
        }
        return product;
    }

    public Map<String, Object> AddOrUpdateOrder(Order order,
            int Qi_Hotel_Room_Storeid) {
        // tag is used only by the console print below.
        String tag = "http://203.0.113.10:21996/Order/AddOrUpdateOrder";
        Map<String, Object> resultMap = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            String reserveorderId = order.getReserveorderId();
            // A null or empty reserve-order id is sent as "0", so the parameter always carries a
            // value.
            if (TextUtils.isEmpty(reserveorderId)) {
                reserveorderId = "0";
            }
            // This call goes to serverLink3. The invoice flag is a boolean, so it is sent as
            // "true" or "false", and the store id is sent under "stroe_Id".
            String resultJson = HttpUtils.doPost(serverLink3
                    + "/Order/AddOrUpdateOrder", "id=" + order.getId()
                    + "&userId=" + order.getUserId() + "&orderType="
                    + order.getOrderType() + "&remarks="
                    + order.getRemarks() + "&arriveTime="
                    + order.getArriveTime() + "&freight="
                    + order.getFreight() + "&isInvoice="
                    + order.isInvoice() + "&courierMethod="
                    + order.getCourierMethod() + "&paymentMethod="
                    + order.getPaymentMethod() + "&userAddress_Id="
                    + order.getUserAddress_Id() + "&State="+
                    order.getState() + "&stroe_Id="
                    + Qi_Hotel_Room_Storeid + "&ReserveorderId=" + reserveorderId);
            System.out.println(tag + "?id=" + order.getId() + "&userId="
                    + order.getUserId() + "&orderType="
                    + order.getOrderType() + "&remarks="
                    + order.getRemarks() + "&arriveTime="
                    + order.getArriveTime() + "&freight="
                    + order.getFreight() + "&isInvoice="
                    + order.isInvoice() + "&courierMethod="
                    + order.getCourierMethod() + "&paymentMethod="
                    + order.getPaymentMethod() + "&userAddress_Id="
                    + order.getUserAddress_Id()
                    + "&stroe_Id="
                    + Qi_Hotel_Room_Storeid
                    + "&ReserveorderId=" + reserveorderId);
            try {
                resultMap = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                resultMap = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i("Store-JSON", resultJson);
        }
        return resultMap;
    }

    public String AddOrUpdateUserAddress(UserAddress user_address) {
        // Returns the reply text unparsed, so a save is never reported as a server error here.
        String json = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The address id is sent as addressId; the server decides between adding and updating.
            json = HttpUtils
                    .doPost(serverLink2
                            + "/UserAddress/AddOrUpdateUserAddress", "addressId="
                                    + user_address.getId() + "&userId="
                                    + user_address.getUserId() + "&address="
                                    + user_address.getAddress() + "&userName="
                                    + user_address.getUserName() + "&phone="
                                    + user_address.getPhone() + "&zipCode="
                                    + user_address.getZipCode());

            Logger.i(serverLink2 + "/UserAddress/AddOrUpdateUserAddress?addressId="
                    + user_address.getId() + "&userId="
                    + user_address.getUserId() + "&address="
                    + user_address.getAddress() + "&userName="
                    + user_address.getUserName() + "&phone="
                    + user_address.getPhone() + "&zipCode="
                    + user_address.getZipCode());
        }
        return json;
    }

    /**
     * 查询所有订单，根据查询条件查询所有订单
     * 
     * @param orderType
     * @param storeId
     * @param pageIndex
     * @param pageSize
     * @param state
     * @return
     */
    public List<Order> GetOrderTypeByOrderIdList(int orderType, int storeId,
            int pageIndex, int pageSize, int state) {
        List<Order> list = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // storeId is sent under the key "sotreId", and resore is always fixed at 0.
            String json = HttpUtils
                    .doPost(serverLink2
                            + "/Order/GetOrderTypeByOrderIdList", "OrderType="
                                    + orderType + "&sotreId=" + storeId
                                    + "&pageIndex=" + pageIndex + "&pageSize="
                                    + pageSize + "&state=" + state + "&resore=0");
            Logger.i(json);
            Logger.i(serverLink2 + "/Order/GetOrderTypeByOrderIdList?OrderType="
                    + orderType + "&sotreId=" + storeId + "&pageIndex="
                    + pageIndex + "&pageSize=" + pageSize + "&state=" + state
                    + "&resore=0");
            try {
                // An empty reply gives null without a toast; a non-empty one that fails to parse
                // raises the server-error message.
                list = TextUtils.isEmpty(json) ? null : JSON.parseArray(json,
                        Order.class);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }
        }
        return list;
    }

    public Map<String, Object> GetOrderInfoById(int orderId, int pageIndex,
            int pageSize) {
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Order/GetOrderInfoById";
        Map<String, Object> map = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The body always asks for page 1 with 100 rows.
            String jsons = HttpUtils
                    .doPost(serverLink2
                            + "/Order/GetOrderInfoById", "orderId=" + orderId
                                    + "&pageIndex=1" + "&pageSize=100");

            Logger.i(tag + "?orderId=" + orderId + "&pageIndex=1&pageSize=100");

            try {
                map = (Map<String, Object>) JSON.parse(jsons);
            } catch (Exception e) {
                e.printStackTrace();
                map = null;
                handler.sendEmptyMessage(1);
            }
            Logger.i(jsons);
        }
        return map;
    }

    /**
     * 根据ID编辑属性对应值
     * 
     * @param id
     * @param value
     * @param storeid
     * @param storeProductTypeId
     * @return
     */
    public Map<String, Object> AddOrUpdateStoreValue(int id, String value,
            int storeid, int storeProductTypeId) {
        Map<String, Object> map = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // storeProductTypeId is sent under storePropertyId, and value is concatenated without
            // change.
            String jsons = HttpUtils
                    .doPost(serverLink2
                            + "/StoreValue/AddOrUpdateStoreValue", "id=" + id
                                    + "&value=" + value + "&storeId=" + storeid
                                    + "&storePropertyId=" + storeProductTypeId);
            Logger.i(serverLink2
                    + "/StoreValue/AddOrUpdateStoreValue?id=" + id
                    + "&value=" + value + "&storeId=" + storeid
                    + "&storePropertyId=" + storeProductTypeId);
            try {
                map = (Map<String, Object>) JSON.parse(jsons);
            } catch (Exception e) {
                e.printStackTrace();
                map = null;
                handler.sendEmptyMessage(1);
            }
        }
        return map;
    }

    /**
     * 根据属性ID和值查询对应的商品三级JSON
     * 
     * @param productValueId
     * @param StoreId
     * @param storeTypeId
     * @return
     */
    public StoreProperty GetSotreByStoreproductValue(String productValueId,
            int StoreId, int storeTypeId) {
        StoreProperty storeProductType = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // productValueId is sent under "PropetyName", and the reply binds to a single
            // StoreProperty.
            String jsons = HttpUtils
                    .doPost(serverLink2
                            + "/StoreValue/GetSotreByStoreproductValue",
                            "PropetyName=" + productValueId + "&StoreId="
                                    + StoreId + "&storeTypeId=" + storeTypeId);
            System.out
                    .println(serverLink2
                            + "/StoreValue/GetSotreByStoreproductValue?PropetyName="
                            + productValueId + "&StoreId=" + StoreId
                            + "&storeTypeId=" + storeTypeId);
            try {
                storeProductType = JSON.parseObject(jsons,
                        StoreProperty.class);
            } catch (Exception e) {

                e.printStackTrace();
                storeProductType = null;
                handler.sendEmptyMessage(1);
            }
            System.out.println(jsons);
        }
        return storeProductType;
    }

    /**
     * @param pageIndex
     * @param pageSize
     * @param city
     * @param position
     * @param price
     * @param leveal
     * @param keyWord
     * @return
     */
    public List<Hotel> GetHotelInfoByApp(int pageIndex, int pageSize,
            String city, String position, String price, String leveal,
            String keyWord) {
        // No checkNet call precedes the request here, so it is attempted even when offline and
        // only the parse step can raise a toast.
        List<Hotel> resultList = null;
        String position_str = "";
        String price_str = "";
        String leveal_str = "";
        String keyWord_str = "";
        // Each optional filter is added only when non-empty; TextUtils.isEmpty also treats null as
        // empty. For example, position "", price "100-200", leveal null and keyWord "spa" add only
        // "&price=100-200" and "&json=spa".
        if (!TextUtils.isEmpty(position)) {
            position_str = "&position=" + position;
        }
        if (!TextUtils.isEmpty(price)) {
            price_str = "&price=" + price;
        }
        // The star level goes out under the key "xingji", and the keyword below goes under "json".
        if (!TextUtils.isEmpty(leveal)) {
            leveal_str = "&xingji=" + leveal;
        }
        if (!TextUtils.isEmpty(keyWord)) {
            keyWord_str = "&json=" + keyWord;
        }

        // Without a current location the request uses (0, 0), which concatenates as
        // "latitude=0.0&longitude=0.0".
        LatLng ll = CustomApplication.getInstance().mylocation;
        if (ll == null) {
            ll = new LatLng(0, 0);
        }
        String json = HttpUtils
                .doPost(serverLink2
                        + "/Store/GetHotelInfoByApp", "pageIndex="
                                + pageIndex + "&pageSize=" + pageSize + "&city="
                                + city + position_str + price_str + leveal_str
                                + "&latitude="
                                + ll.latitude
                                + "&longitude="
                                + ll.longitude
                                + keyWord_str);
        Logger.i(serverLink2
                + "/Store/GetHotelInfoByApp?pageIndex=" + pageIndex
                + "&pageSize=" + pageSize + "&city=" + city + position_str
                + price_str + leveal_str + "&latitude="
                + ll.latitude
                + "&longitude="
                + ll.longitude
                + keyWord_str);
        System.out.println(json);
        // Each element of the reply array binds to one Hotel.
        try {
            resultList = JSON.parseArray(json, Hotel.class);
        } catch (Exception e) {
            e.printStackTrace();
            resultList = null;
            handler.sendEmptyMessage(1);
        }
        return resultList;
    }

    /**
     * 
     * 根据输入的地址确定一个位置，取得附近商店
     * 
     * @param address
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Map<String, Object> GetHotelByLocation(String address, int pageIndex,
            int pageSize) {
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Store/GetHotelByLocation";
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            result = new HashMap<String, Object>();
            // The current location is read straight from CustomApplication with no (0, 0)
            // fallback, so mylocation must be set before this is called.
            String json = HttpUtils
                    .doPost(serverLink2
                            + "/Store/GetHotelByLocation", "Location="
                                    + address
                                    + "&latitude="
                                    + CustomApplication.getInstance().mylocation.latitude
                                    + "&longitude="
                                    + CustomApplication.getInstance().mylocation.longitude
                                    + "&pageIndex=" + pageIndex + "&pageSize="
                                    + pageSize);
            Logger.i("k", tag + "?Location=" + address
                    + "&latitude="
                    + CustomApplication.getInstance().mylocation.latitude
                    + "&longitude="
                    + CustomApplication.getInstance().mylocation.longitude
                    + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize);
            try {
                // Parsing replaces the empty map created above, so a reply that fails to parse
                // yields null.
                result = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }

        }
        return result;
    }

    /**
     * 根据地址和类型Id取数据(酒店)
     * 
     * @param StoreTypeId
     * @param Location
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Map<String, Object> GetHotelByLocationAndTyprId(int StoreTypeId,
            String Location, int pageIndex, int pageSize) {
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Store/GetHotelByLocationAndTypeIdce";
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // A missing current location falls back to (0, 0), so the request still goes out, with
            // coordinates "0.0".
            LatLng ll = CustomApplication.getInstance().mylocation;
            if (ll == null) {
                ll = new LatLng(0, 0);
            }
            // The Location value is sent even when null, as the text "null".
            String json = HttpUtils.doPost(serverLink2
                    + "/Store/GetHotelByLocationAndTypeIdce", "StoreTypeId="
                    + StoreTypeId + "&Location=" + Location + "&latitude="
                    + ll.latitude
                    + "&longitude="
                    + ll.longitude
                    + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize);
            Logger.i(tag + "?StoreTypeId=" + StoreTypeId + "&Location="
                    + Location + "&latitude="
                    + ll.latitude
                    + "&longitude="
                    + ll.longitude
                    + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize);
            try {
                result = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    public Map<String, Object> GetHotelByLocationAndTyprId_distance(
            int StoreTypeId, String Location, int pageIndex, int pageSize) {
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Same parameters as GetHotelByLocationAndTyprId but sent to
            // GetHotelByLocationAndTypeId. It reads mylocation directly, so that must not be null.
            String json = HttpUtils.doPost(serverLink2
                    + "/Store/GetHotelByLocationAndTypeId", "StoreTypeId="
                    + StoreTypeId + "&Location=" + Location + "&latitude="
                    + CustomApplication.getInstance().mylocation.latitude
                    + "&longitude="
                    + CustomApplication.getInstance().mylocation.longitude
                    + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize);
            Logger.i(serverLink2 + "/Store/GetHotelByLocationAndTypeId?StoreTypeId="
                    + StoreTypeId + "&Location=" + Location + "&latitude="
                    + CustomApplication.getInstance().mylocation.latitude
                    + "&longitude="
                    + CustomApplication.getInstance().mylocation.longitude
                    + "&pageIndex=" + pageIndex + "&pageSize=" + pageSize);
            try {
                result = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 根据ID取商品属性以及值
     * 
     * @param productId
     * @return
     */
    public List<ProductProperty> GetproductPropertyInfo(int productId) {
        List<ProductProperty> list = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // productId is the only parameter; each array element becomes one ProductProperty.
            String jsons = HttpUtils
                    .doPost(serverLink2
                            + "/ProductValue/GetproductPropertyInfo", "productId="
                                    + productId);
            try {
                list = JSON.parseArray(jsons, ProductProperty.class);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
                handler.sendEmptyMessage(1);
            }
            System.out.println(jsons);
        }
        return list;
    }

    /**
     * 管理端加商商品
     * 
     * @param product
     * @param storeID
     * @param productTypeId
     *            商品子分类ID
     * @param productVlaueJson
     * @param state
     * @return
     */
    public Map<String, Object> addOrUpdateProduct(Product product,
            String storeID, String productTypeId,
            String productVlaueJson, String state) {
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // storeID and productTypeId arrive as strings and are sent as given, together with
            // productVlaueJson spelled as the server expects.
            String jsons = HttpUtils.doPost(serverLink2
                    + "/Product/AddUpdateProduct", "name=" + product.getName()
                    + "&photo=" + product.getPhoto() + "&storeID="
                            + storeID + "&price=" + product.getPrice()
                            + "&productTypeId=" + productTypeId
                            + "&productVlaueJson=" + productVlaueJson
                            + "&description=" + product.getDescription() + "&id=" + product.getId());

            Logger.i(serverLink2 + "/Product/AddUpdateProduct?name="
                    + product.getName() + "&photo=" + product.getPhoto()
                    + "&storeID=" + storeID + "&price=" + product.getPrice()
                    + "&productTypeId=" + productTypeId
                    + "&productVlaueJson=" + productVlaueJson
                    + "&description=" + product.getDescription() + "&id=" + product.getId());

            try {
                result = (Map<String, Object>) JSON.parse(jsons);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }

        }
        return result;
    }

    /**
     * 编辑属性（自定义的）
     * 
     * @param productId
     * @param ProductValue
     * @return
     */
    public Map<String, Object> UpdateProductValue(int productId,
            String ProductValue) {
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The edited values are sent as one JSON string under productVlaueJson.
            String jsons = HttpUtils
                    .doPost(serverLink2
                            + "/ProductValue/UpdateProductValue", "productId="
                                    + productId + "&productVlaueJson="
                                    + ProductValue);
            try {
                result = (Map<String, Object>) JSON.parse(jsons);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
            System.out.println(jsons);
        }
        return result;
    }

    /**
     * 删除商品
     * 
     * @param productId
     * @return
     */
    public Map<String, Object> DelProduct(int productId) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Product/DelProduct";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The deletion is identified only by productId, and the reply map carries the outcome.
            String jsons = HttpUtils.doPost(serverLink2
                    + "/Product/DelProduct", "productId=" + productId);
            Logger.i(jsons);
            Logger.i(tag + "?productId=" + productId);
            try {
                result = (Map<String, Object>) JSON.parse(jsons);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 删除用户地址
     * 
     * @param addressId
     * @return
     */
    public Map<String, Object> DeleteAddress(int addressId) {
        Map<String, Object> result = null;
        // tag is used only by the console print.
        String tag = "http://203.0.113.10:30739/UserAddress/DeleteAddress";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Deletes by addressId; null when offline or when the reply is not an object.
            String jsons = HttpUtils.doPost(serverLink2
                    + "/UserAddress/DeleteAddress", "addressId=" + addressId);
            System.out.println(tag + "?addressId=" + addressId);
            System.out.println(jsons);
            try {
                result = (Map<String, Object>) JSON.parse(jsons);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 删除订餐订单
     * 
     * @param orderId
     * @return
     */
    public Map<String, Object> DeleteOrder(int orderId) {
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // This int overload sends orderId as a number; the String overload further down hits
            // the same endpoint with logging.
            String json = HttpUtils.doPost(serverLink2
                    + "/Order/DeleteOrder", "orderId=" + orderId);
            try {
                result = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 删订单
     * 
     * @param orderId
     * @return
     */
    public Map<String, Object> CancelOrder(int orderId) {
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The path here uses lower-case "order" and the DeleteId action, which is different
            // from DeleteOrder.
            String jsons = HttpUtils.doPost(serverLink2 + "/order/DeleteId",
                    "orderId=" + orderId);
            try {
                result = (Map<String, Object>) JSON.parse(jsons);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }
    public Map<String, Object> DeleteComment(int commentId) {
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Removes a comment by commentId and returns the reply as a map.
            String jsons = HttpUtils.doPost(serverLink2
                    + "/Comment/DeleteComment",
                    "commentId=" + commentId);
            try {
                result = (Map<String, Object>) JSON.parse(jsons);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 投放广告
     * 
     * @param json
     * @return
     */
    public Map<String, Object> addAdvertisement(String json) {
        Map<String, Object> result = null;
        // tag is used only for the log line, which spells the key "son"; the body sends "json".
        String tag = "http://203.0.113.10:30739/Advertisement/AddOrAdvertisement";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The whole advertisement is passed as one JSON string under the key json.
            String resultjson = HttpUtils.doPost(serverLink2
                    + "/Advertisement/AddOrAdvertisement", "json=" + json);
            Logger.i(tag + "?son=" + json);
            Logger.i(resultjson);

            try {
                result = (Map<String, Object>) JSON.parse(resultjson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 获取广告
     * 
     * @return
     */
    public Map<String, Object> GetAdList(String pageIndex, String pageSize,
            String modelclass) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Advertisement/GetAdList";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // modelclass is sent under the key "address", and paging values are strings passed
            // through unchanged.
            String resultjson = HttpUtils.doPost(serverLink2
                    + "/Advertisement/GetAdList", "pageIndex=" + pageIndex
                    + "&pageSize=" + pageSize + "&address=" + modelclass);
            Logger.i(tag + "?pageIndex=" + pageIndex + "&pageSize="
                    + pageSize + "&address=" + modelclass);
            Logger.i(resultjson);
            try {
                result = (Map<String, Object>) JSON.parse(resultjson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 获取模糊广告 modelclass content
     * 
     * @return
     */
    public Map<String, Object> FindAdContents(int pageIndex, int pageSize,
            String modelclass, String content) {
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The request goes to GetListAdlikecontent, while the log line names GetAdList.
            // content is the search text.
            String resultjson = HttpUtils.doPost(serverLink2
                    + "/Advertisement/GetListAdlikecontent", "pageIndex="
                    + pageIndex + "&pageSize=" + pageSize + "&address="
                    + modelclass + "&content=" + content);
            Logger.i(serverLink2 + "/Advertisement/GetAdList?pageIndex="
                    + pageIndex + "&pageSize=" + pageSize + "&address="
                    + modelclass + "&content=" + content);
            Logger.i(resultjson);
            try {
                result = (Map<String, Object>) JSON.parse(resultjson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 添加打印机
     * 
     * @param Price
     * @return
     */
    public Map<String, Object> addPrice(String Price) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Picture/addPrice";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The Price argument is sent under the key "Picture".
            String resultjson = HttpUtils.doPost(serverLink2
                    + "/Picture/addPrice", "Picture=" + Price);
            Logger.i(tag + "?Picture=" + Price);
            Logger.i(resultjson);
            try {
                result = (Map<String, Object>) JSON.parse(resultjson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 获取打印机
     * 
     * @return
     */
    public Map<String, Object> GetAppPrice() {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Picture/GetAppPrice";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Takes no parameters, so the body is an empty string.
            String resultjson = HttpUtils.doPost(serverLink2
                    + "/Picture/GetAppPrice", "");
            Logger.i(tag + "?");
            Logger.i(resultjson);
            try {
                result = (Map<String, Object>) JSON.parse(resultjson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 提交删除打印机接口
     * 
     * @return
     */
    public Map<String, Object> delPrice(String json) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Picture/delPrice";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The items to delete are passed as one JSON string.
            String resultjson = HttpUtils.doPost(serverLink2
                    + "/Picture/delPrice", "json=" + json);
            Logger.i(tag + "?json" + json);
            Logger.i(resultjson);
            try {
                result = (Map<String, Object>) JSON.parse(resultjson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 添加餐台类型接口 storeId typeName
     * 
     * @return
     */
    public Map<String, Object> AddReserveType(String storeId, String typeName) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/TableType/AddReserveType";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Both the store id and the type name are strings, concatenated as given.
            String resultjson = HttpUtils.doPost(serverLink2
                    + "/TableType/AddReserveType", "storeId=" + storeId
                    + "&typeName=" + typeName);
            Logger.i(tag + "?storeId=" + storeId + "&typeName=" + typeName);
            Logger.i(resultjson);
            try {
                result = (Map<String, Object>) JSON.parse(resultjson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 获取餐台类型接口 /storeId
     * 
     * @return
     */
    public Map<String, Object> GetReserveTypeByStoreId(String storeId) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/TableType/GetReserveTypeByStoreId";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Lists the table types for one store; the reply object is returned as a map.
            String resultjson = HttpUtils.doPost(serverLink2
                    + "/TableType/GetReserveTypeByStoreId", "storeId=" + storeId);
            Logger.i(tag + "?storeId=" + storeId);
            Logger.i(resultjson);
            try {
                result = (Map<String, Object>) JSON.parse(resultjson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }


    /**
     * 获取订台订单
     * 
     * @return
     */
    public Map<String, Object> GetReservationById(String reservationOrderId) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/ReservationOrder/GetReservationById";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Fetches one reservation order by id; null when offline or when the reply is not an
            // object.
            String resultjson = HttpUtils.doPost(serverLink2
                    + "/ReservationOrder/GetReservationById", "reservationOrderId="
                    + reservationOrderId);
            Logger.i(tag + "?reservationOrderId=" +  reservationOrderId);
            Logger.i(resultjson);
            try {
                result = (Map<String, Object>) JSON.parse(resultjson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 点餐订单
     * 
     * @param orderId
     * @return
     */
    public Map<String, Object> DeleteOrder(String orderId) {
        Map<String, Object> result = null;
        String tag = "http://203.0.113.10:30739/Order/DeleteOrder";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            String resultjson = HttpUtils.doPost(serverLink2
                    + "/Order/DeleteOrder", "orderId=" +  orderId);
            Logger.i(tag + "?orderId=" +  orderId);
            Logger.i(resultjson);
            try {
                result = (Map<String, Object>) JSON.parse(resultjson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }


    /**
     * 点折订单
     *
     * @param reservationId
     * @return
     */
    public Map<String, Object> DelReservation(String reservationId) {
        // tag is used only for the log line.
        Map<String, Object> result = null;
        String tag = "http://203.0.113.10:30739/Reservation/DelReservation";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Deletes by reservationId; callers can first ask IsDeleteReservation, which takes the
            // same key.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Reservation/DelReservation", "reservationId=" +  reservationId);
            Logger.i(tag + "?reservationId=" +  reservationId);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 判断是否能删除
     *
     * @param reservationId
     * @return
     */
    public Map<String, Object> IsDeleteReservation(String reservationId) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Reservation/IsDeleteReservation";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The reply map carries the server's answer on whether the reservation may be deleted.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Reservation/IsDeleteReservation", "reservationId=" +  reservationId);
            Logger.i(tag + "?reservationId=" +  reservationId);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 申请提现
     *
     * @param json
     * @return
     */
    public Map<String, Object> paySend(String json) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Pay/paySend";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The withdrawal request is one JSON string under the key json.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Pay/paySend", "json=" +  json);
            Logger.i(tag + "?json=" +  json);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 参数（orderId=订单ID&state=0(数字)
     *
     * @return
     */
    public Map<String, Object> UpdateOrderState(String orderId,String state) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Order/UpdateOrderState";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // state is a string, for example "0", and is sent unchanged.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Order/UpdateOrderState", "orderId=" +  orderId +
                    "&state=" +  state);
            Logger.i(tag + "?orderId=" +  orderId +
                    "&state=" +  state);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 删除餐台类型接口 /typeId
     *
     * @return
     */
    public Map<String, Object> DelReserveTypeById(String typeId) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/TableType/DelReserveTypeById";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Deletes one table type by typeId.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/TableType/DelReserveTypeById", "typeId=" +  typeId);
            Logger.i(tag + "?typeId=" +  typeId);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 修改餐台类型接口 typeId typeName
     *
     * @return
     */
    public Map<String, Object> UpdateReserveTypeById(String typeId,String typeName) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/TableType/UpdateReserveTypeById";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Renames the table type typeId to typeName.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/TableType/UpdateReserveTypeById", "typeId=" +  typeId
                    + "&typeName=" +  typeName);
            Logger.i(tag + "?typeId=" +  typeId +
                    "&typeName=" + typeName);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 修改为默认地址 (参数 userId addressid)
     *
     * @return
     */
    public Map<String, Object> IsDefaultAddress(String userID,String addressid) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/UserAddress/IsDefaultAddress";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Marks addressid as the default address of userID; the key is lower-case "addressid".
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/UserAddress/IsDefaultAddress", "userId=" +  userID
                    + "&addressid=" +  addressid);
            Logger.i(tag + "?userId=" +  userID +
                    "&addressid=" + addressid);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 获取默认地址接口 userId
     *
     * @return
     */
    public Map<String, Object> GetDefaultAddress(String userID) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/UserAddress/GetDefaultAddress";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Fetches the default address of userID as a map.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/UserAddress/GetDefaultAddress", "userId=" +  userID);
            Logger.i(tag + "?userId=" +  userID);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 获取朋友接口 /userId
     *
     * @return
     */
    public Map<String, Object> GetFriendByUserId(String userId) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Send/GetFriendByUserId";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Fetches the friend list of userId as one reply object.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Send/GetFriendByUserId", "userId=" +   userId);
            Logger.i(tag + "?userId=" +   userId);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }



    /**
     * 修改 订台订单状态
     *
     * @return
     */
    public Map<String, Object> UpdateState(String reservationOrderId,String state) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/ReservationOrder/UpdateState";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Sets the state of one reservation order; both values are strings.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/ReservationOrder/UpdateState", "reservationOrderId=" +   reservationOrderId
                    + "&state=" + state);
            Logger.i(tag + "?reservationOrderId=" +   reservationOrderId
                    + "&state=" + state);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 邀请朋友参与订单 userid 邀请人， inviting 被邀请人 orderid 订台订单ID
     *
     * @return
     */
    public Map<String, Object> Invitefriends(String userid,String inviting,
                                             String storeId,String orderid) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/ReservationOrder/Invitefriends";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Sends the inviter, the invitee, the store and the order together in one request.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/ReservationOrder/Invitefriends", "userid=" +   userid
                    + "&inviting=" + inviting+ "&storeId=" +   storeId
                    + "&orderid=" + orderid);
            Logger.i(tag + "?userid=" +   userid
                    + "&inviting=" + inviting+ "&storeId=" +   storeId
                    + "&orderid=" + orderid);

            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }


    /**
     * 维护打印机信息
     *
     * @return
     */
    public Map<String, Object> addOrupdatePrint(String id,String userid,
                                                String storeId,String telPhone,String contents) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/PrintInfo/addOrupdatePrint";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The store id goes out under lower-case "storeid", while telPhone and contents keep
            // their casing.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/PrintInfo/addOrupdatePrint", "id=" +   id
                            + "&userid=" + userid+ "&storeid=" +   storeId
                            + "&telPhone=" + telPhone+ "&contents=" +   contents
            );
            Logger.i(tag + "?id=" +   id
                    + "&userid=" + userid+ "&storeid=" +   storeId
                    + "&telPhone=" + telPhone+ "&contents=" +   contents);

            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 根据店铺ID获取打印信息
     *
     * @return
     */
    public Map<String, Object> GetStoreIdByPrind(String storeid) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/PrintInfo/GetStoreIdByPrind";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The key is lower-case "storeid"; the reply is returned as a map.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/PrintInfo/GetStoreIdByPrind", "storeid=" +   storeid);
            Logger.i(tag + "?storeid=" +   storeid);

            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 跟新老板或管理员信息
     *
     * @return
     */
    public Map<String, Object> AddresStoreManager(String userId,String storeId) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/Waiter/AddresStoreManager";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Binds userId as a manager of storeId and returns the reply map.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Waiter/AddresStoreManager", "userId=" +   userId
                    + "&storeId=" + storeId);
            Logger.i(tag + "?userId=" +   userId
                    + "&storeId=" + storeId);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 发送消息给服务器 userid 被邀请人 content 描述 PushType
     *
     * @return
     */
    public Map<String, Object> SendPushUser(String userId,String content,int PushType) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/ReservationOrder/SendPushUser";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // userId is sent under lower-case "userid", and PushType is an int.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/ReservationOrder/SendPushUser", "userid=" +   userId
                    + "&content=" + content + "&PushType=" + PushType);
            Logger.i(tag + "?userid=" +   userId
                    + "&content=" + content + "&PushType=" + PushType);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 暂无订台订单
     *
     * @return
     */
    public Map<String, Object> DelTemporary(String userId) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/ReservationOrder/DelTemporary";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // userId is the only parameter of this call.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/ReservationOrder/DelTemporary", "userId=" +   userId
            );
            Logger.i(tag + "?userId=" +   userId
                    );
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 维护 订单详情
     *
     * @return
     */
    public Map<String, Object> AddOrUpdateOrderDetails(String id,String orderId,
                                                       String productId,String remarks,String count,String price) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/OrderDetails/AddOrUpdateOrderDetails";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Every field, count and price included, arrives as a string and is sent unchanged.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/OrderDetails/AddOrUpdateOrderDetails", "id=" +   id
                    + "&orderId=" + orderId+ "&productId=" +   productId
                    + "&remarks=" + remarks+ "&count=" +   count
                    + "&price=" + price
            );
            Logger.i(tag + "?id=" +   id
                    + "&orderId=" + orderId+ "&productId=" +   productId
                    + "&remarks=" + remarks+ "&count=" +   count
                    + "&price=" + price);
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 根据订单ID删除订单详情
     *
     * @return
     */
    public Map<String, Object> DelOrderDetails(String Orderid) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/OrderDetails/DelOrderDetails";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Clears all detail rows of one order, with the key spelled "Orderid".
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/OrderDetails/DelOrderDetails", "Orderid=" +   Orderid
            );
            Logger.i(tag + "?Orderid=" +   Orderid
                    );
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 外卖开台接口
     *
     * @return
     */
    public Map<String, Object> OutTemporary(String userid,String orderid) {
        Map<String, Object> result = null;
        // tag is used only for the log line.
        String tag = "http://203.0.113.10:30739/ReservationOrder/OutTemporary";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Sends the user and the order together to open a takeaway table.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/ReservationOrder/OutTemporary", "userid=" +   userid
                            + "&orderid=" + orderid
            );
            Logger.i(tag + "?userid=" +   userid
                    + "&orderid=" + orderid
            );
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 获取绑定管理员订台单通知接口
     *
     * @return
     */
    public Map<String, Object> GetWaiterByStoreId(String storeid) {
        Map<String, Object> result = null;
        String tag = "http://203.0.113.10:30739/Waiter/GetWaiterByStoreId";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The store id goes under lower-case "storeid"; the reply is returned as a map.
            String resultJson = HttpUtils.doPost(serverLink2
                    + "/Waiter/GetWaiterByStoreId", "storeid=" +   storeid
            );
            Logger.i(tag + "?storeid=" +   storeid
            );
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }


    /**
     * 维护 订单详情
     *
     * @return
     */
    public Map<String, Object> AddOrUpdateOrderDetailsList(String json) {
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Goes to serverLink3 like AddOrUpdateOrder, sending all detail rows as one JSON
            // string.
            String resultJson = HttpUtils.doPost(serverLink3
                    + "/OrderDetails/AddOrUpdateOrderDetailsList", "json=" +   json
            );
            Logger.i(serverLink3 + "/OrderDetails/AddOrUpdateOrderDetailsList?json=" +   json
            );
            Logger.i(resultJson);
            try {
                result = (Map<String, Object>) JSON.parse(resultJson);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
                handler.sendEmptyMessage(1);
            }
        }
        return result;
    }

    /**
     * 推送
     * 返回 0 表示失败 返回1 表示成功
     * @return
     */
    public int PushService(String content, String telephone) {
                // No checkNet call comes first, so the request is attempted even when offline.
                String resultJson = HttpUtils.doPost(serverLink2
                        + "/Common/PushService", "content=" +   content
                        + "&telephone="+telephone);
                Logger.i(serverLink2 + "/Common/PushService?content=" +   content
                        + "&telephone="+telephone);
                Logger.i(resultJson);
                int s = 0;
                try {
                    // A reply that is not an integer, including null, leaves s at 0 without a
                    // toast. For example, "1" gives 1, while "ok" gives 0.
                    s = Integer.parseInt(resultJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        return s;
    }

    /**
     * Skips checkNet. getMap turns any failed reply into the fallback map, so this never returns
     * null.
     */
    public Map<String, Object> PushServiceMessage(String content){
        String json = HttpUtils.doPost(serverLink2
                + "/demo/PushService", "content=" +content);
        Logger.i(serverLink2 + "/demo/PushService?content=" +   content);
        Logger.i(json);
        return getMap(json);
    }

    /**
     * 获取广告
     * @param modelclass
     * @return
     */
    public Map<String, Object> GetAdvertiseByWhere(String modelclass) {
        Map<String, Object>  map = null;
        if (checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Always requests page 1 with 100 items; modelclass is the only variable part.
            String json = HttpUtils.doPost(serverLink2
                    + "/Advertisement/GetAdvertiseByWhere", "pageIndex=1&pageSize=100&"+
                    "modelclass="+modelclass);
            Logger.i(serverLink2
                    + "/Advertisement/GetAdvertiseByWhere?pageIndex=1&pageSize=100&"+
                    "modelclass="+modelclass);
            Logger.i(json);
            try {
                map = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                map = null;
                handler.sendEmptyMessage(1);
            }
        }
        return map;
    }

    /**
     * 我的订餐订单
     * @param userId
     * @param pageIndex
     * @param pageSize
     * @param resore
     * @return
     */
    public Map<String, Object> GetOrderByUserIdFindDetiels(String userId, String pageIndex,
                                                           String pageSize, int resore) {
        Map<String, Object>  map = null;
        if (checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // resore is an int, while the paging values are strings passed through unchanged.
            String json = HttpUtils.doPost(serverLink2
                    + "/Order/GetOrderByUserIdFindDetiels", "userId="+ userId + "&pageIndex=" +
                    pageIndex + "&pageSize=" + pageSize+ "&resore=" + resore);
            Logger.i(serverLink2
                    + "/Order/GetOrderByUserIdFindDetiels?userId="+ userId + "&pageIndex=" +
                    pageIndex + "&pageSize=" + pageSize+ "&resore=" + resore);

            Logger.i(json);
            try {
                map = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                map = null;
                handler.sendEmptyMessage(1);
            }
        }
        return map;
    }

    /**
     * 更新地址
     * @param userid
     * @param address
     * @return
     */
    public Map<String, Object> UpdateAddres(String userid, String address) {
        Map<String, Object>  map = null;
        if (checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Replaces the user's address; null when offline or unparseable.
            String json = HttpUtils.doPost(serverLink2
                    + "/User/UpdateAddres", "userid="+ userid + "&address=" + address);
            Logger.i(serverLink2
                    + "/User/UpdateAddres?userid="+ userid + "&address=" + address);
            Logger.i(json);
            try {
                map = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                map = null;
                handler.sendEmptyMessage(1);
            }
        }
        return map;
    }

    /**
     * 更新名称
     */
    public Map<String, Object> UpdateName(String userid, String address) {
        Map<String, Object>  map = null;
        if (checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // The address argument is sent as "username", so callers pass the new name in that
            // position.
            String json = HttpUtils.doPost(serverLink2
                    + "/User/UpdateName", "userid="+ userid + "&username=" + address);
            Logger.i(serverLink2
                    + "/User/UpdateName?userid="+ userid + "&username=" + address);
            Logger.i(json);
            try {
                map = (Map<String, Object>) JSON.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                map = null;
                handler.sendEmptyMessage(1);
            }
        }
        return map;
    }

    public List<Store> getStoreListByName( String name, int pageIndex, int pageSize,int pid,String city) {
        // Skips checkNet. The empty list set here is replaced by the parse result, so a failed
        // parse gives null, not an empty list.
        List<Store> resultList =new ArrayList<Store>();
        LatLng ll = CustomApplication.getInstance().mylocation;
        if (ll == null) {
            ll = new LatLng(0, 0);
        }
        // Location comes from the last chosen city stored through PreUtils, and pid is sent as
        // typePID.
        String json = HttpUtils.doPost(serverLink2+"/Store/GetStoreInfoAllsByName",
                "Location="+ PreUtils.getLastChoseCity(context)
                        + "&StoreName="+name+"&latitude="+PreUtils.getLastLatitude(context)+"&longitude="+PreUtils.getLastLongitude(context)+
                        "&pageIndex="+pageIndex+"&pageSize="+pageSize+"&typePID="+pid);
        Logger.i("http://203.0.113.30:30739"
                + "/Store/GetStoreByLocation?Location="+
                CustomApplication.getInstance().currentTempAddress + "&StoreName="+name+"&latitude="+PreUtils.getLastLatitude(context)+"&longitude="+PreUtils.getLastLongitude(context)+
                "&pageIndex="+pageIndex+"&pageSize="+pageSize+"&typePID="+pid);
        try {
            resultList = JSON.parseArray(json, Store.class);
        } catch (Exception e) {
            e.printStackTrace();
            resultList = null;
            handler.sendEmptyMessage(1);
        }
        return resultList;
    }

    /**
     * 根据商品查询商店
     * @param ProductName
     * @param pageIndex
     * @param pageSize
     * @return
     */

    public List<Store> getStoreListByGoodsName(String ProductName, int pageIndex,int pageSize) {
        // Like getStoreListByName, this returns null on a failed parse and makes no network check
        // first.
        List<Store> resultList =new ArrayList<Store>();
        LatLng ll = CustomApplication.getInstance().mylocation;
        if (ll == null) {
            ll = new LatLng(0, 0);
        }
        // The product name is sent under ProductName with the stored coordinates; the reply is an
        // array of Store.
        String json = HttpUtils.doPost(serverLink2+"/Store/GetStoreByStoreName",
                "ProductName="+ProductName+"&latitude="+PreUtils.getLastLatitude(context)+"&longitude="+PreUtils.getLastLongitude(context)+
                        "&pageIndex="+pageIndex+"&pageSize="+pageSize);
        Logger.i("k",serverLink2
                        + "/Store/GetStoreByLocation?ProductName="+ProductName+"&latitude="+PreUtils.getLastLatitude(context)+"&longitude="+PreUtils.getLastLongitude(context)+
                        "&pageIndex="+pageIndex+"&pageSize="+pageSize);
        try {
            resultList = JSON.parseArray(json, Store.class);
        } catch (Exception e) {
            e.printStackTrace();
            resultList = null;
            handler.sendEmptyMessage(1);
        }
        return resultList;
    }

    /**
     * 商品属性名称查询/商品名称查询
     */
    public Map<String, Object> GetProductSetInFoAdd(String ProductName, int pageIndex,int pageSize,String city) {
        Map<String, Object> resultMap = null;
        LatLng ll = CustomApplication.getInstance().mylocation;
        // The location read here is not used in the request; the coordinates come from PreUtils
        // instead.
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            // Location is taken from PreUtils' last chosen city. Longitude precedes latitude in
            // the body.
            String resultJson = HttpUtils.doPost(serverLink2
                            + "/Store/GetProductSetInFoAdd",
                    "Location=" + PreUtils.getLastChoseCity(context)+"&ProductName="+ProductName+
                            "&longitude="+PreUtils.getLastLongitude(context)+"&latitude="+PreUtils.getLastLatitude(context)+
                            "&pageIndex="+pageIndex+"&pageSize="+pageSize
            );
            Logger.i(serverLink2 + "/Store/GetProductSetInFoAdd?Location=" +
                     city+"&ProductName="+ProductName+"&longitude="+PreUtils.getLastLatitude(context)+"&latitude="+PreUtils.getLastLongitude(context)+"&pageIndex="+pageIndex+"&pageSize="+pageSize);
            Logger.i(resultJson);
            // getMap returns an empty fallback map with success false on bad replies, so only the
            // offline path yields null.
            resultMap = getMap(resultJson);
        }

        return resultMap;
    }

    /**
     * 删除商店
     */
    public Boolean DeleteStore(String id) {
        // No network check is made. The result defaults to true and becomes false only when the
        // reply text equals "false" exactly, so any other reply counts as deleted.
        Boolean isDel = true;
        String json = HttpUtils.doPost(serverLink2
                + "/Store/GetDeleteStoreAll", "storeid=" + id);
        if (json.equals("false")) {
            isDel = false;
        }
        return isDel;
    }

    /**
     *  营业时间
     */
    public String GetBusinessHoursAll(String StoreId) {
        // Returns "" when the parse result is null, null when parsing throws, and otherwise
        // "start-end".
        String result="";
        String json = HttpUtils.doPost(serverLink2
                + "/BusinessHours/GetBusinessHoursAll", "storeid=" + StoreId);
        Map<String, Object> map = null;
        try {
            map = (Map<String, Object>) JSON.parse(json);
            if(map!=null){
                // Values are stringified, so a missing key prints as "null". For example,
                // {"StartTime":"08:00","EndTime":"22:00"} gives "08:00-22:00", and an object with
                // no EndTime gives "08:00-null".
                result=map.get("StartTime")+"-";
                result=result+map.get("EndTime");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
            handler.sendEmptyMessage(1);
        }
        return result;
    }

/**
 * 子城市的饭店
 */
public Map<String, Object> GetStoreByStoreTypeId2(int storeTypeID,
                                                  String location, int pageIndex, int pageSize) {
    Map<String, Object> result = null;
    // tag is used only for the log line; the request builds its own path on serverLink2.
    String tag = "http://203.0.113.10:30739/ShoppStore/GetStoreInfoAll";
    if (this.checkNet() == NetUtil.NETWORK_NONE) {

    } else {
        LatLng ll = CustomApplication.getInstance().mylocation;
        if (ll == null) {
            ll = new LatLng(0, 0);
        }
        String tmpStr = "";
        // A null or empty location is sent as a blank "&location=" value rather than left out.
        if (location != null && !"".equals(location)) {
            tmpStr = "&location=" + location;
        } else {
            tmpStr = "&location=";
        }
        Logger.i(tag + "?storeTypeID=" + storeTypeID + tmpStr + "&pageIndex="
                + pageIndex + "&pageSize=" + pageSize + "&Latitude="
                + PreUtils.getLastLatitude(context) + "&Longitude="
                + PreUtils.getLastLongitude(context));
        String resultJson = HttpUtils.doPost(serverLink2+"/ShoppStore/GetStoreInfoAll",
                "storeTypeID=" + storeTypeID + tmpStr + "&pageIndex="
                        + pageIndex + "&pageSize=" + pageSize + "&Latitude="
                        + PreUtils.getLastLatitude(context) + "&Longitude="
                        + PreUtils.getLastLongitude(context));
        Logger.i("json:" + resultJson);
        // getMap makes the result non-null whenever the network was up; only the offline branch
        // returns null.
        result = getMap(resultJson);
    }
    return result;
}

    /**
     * 子城市的饭店
     */
    public Map<String, Object> GetStoreByStoreTypeId3(int storeTypeID,
                                                      String location, int pageIndex, int pageSize) {
        Map<String, Object> result = null;
        // Unlike the other methods, this tag is a relative path, and it is used to build both the
        // logged address and the actual request.
        String tag = "ShoppStore/GetStoreInfoAllCe";
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            LatLng ll = CustomApplication.getInstance().mylocation;
            if (ll == null) {
                ll = new LatLng(0, 0);
            }
            String tmpStr = "";
            if (location != null && !"".equals(location)) {
                tmpStr = "&location=" + location;
            } else {
                tmpStr = "&location=";
            }
            Logger.i(serverLink2+"/"+tag + "?storeTypeID=" + storeTypeID + tmpStr + "&pageIndex="
                    + pageIndex + "&pageSize=" + pageSize + "&Latitude="
                    + PreUtils.getLastLatitude(context) + "&Longitude="
                    + PreUtils.getLastLongitude(context));
            // The request goes to serverLink2 plus "/" plus the tag, that is
            // ShoppStore/GetStoreInfoAllCe.
            String resultJson = HttpUtils.doPost(serverLink2+"/"+tag,
                    "storeTypeID=" + storeTypeID + tmpStr + "&pageIndex="
                            + pageIndex + "&pageSize=" + pageSize + "&Latitude="
                            + PreUtils.getLastLatitude(context) + "&Longitude="
                            + PreUtils.getLastLongitude(context));
            Logger.i("json:" + resultJson);
            result = getMap(resultJson);
        }
        return result;
    }
  /**
     * 子城市的饭店
     */
    public Map<String, Object> GetStoreByStoreTypeId3_distance(int storeTypeID,
                                                      String location, int pageIndex, int pageSize) {
        Map<String, Object> result = null;
        if (this.checkNet() == NetUtil.NETWORK_NONE) {

        } else {
            LatLng ll = CustomApplication.getInstance().mylocation;
            if (ll == null) {
                ll = new LatLng(0, 0);
            }
            String tmpStr = "";
            if (location != null && !"".equals(location)) {
                tmpStr = "&location=" + location;
            } else {
                tmpStr = "&location=";
            }
            Logger.i(serverLink2+"/ShoppStore/GetStoreInfoAll" + "?storeTypeID=" + storeTypeID + tmpStr + "&pageIndex="
                    + pageIndex + "&pageSize=" + pageSize + "&Latitude="
                    + PreUtils.getLastLatitude(context) + "&Longitude="
                    + PreUtils.getLastLongitude(context));
            // Sends the same parameters as GetStoreByStoreTypeId3 but to GetStoreInfoAll, the same
            // endpoint GetStoreByStoreTypeId2 uses.
            String resultJson = HttpUtils.doPost(serverLink2+"/ShoppStore/GetStoreInfoAll",
                    "storeTypeID=" + storeTypeID + tmpStr + "&pageIndex="
                            + pageIndex + "&pageSize=" + pageSize + "&Latitude="
                            + PreUtils.getLastLatitude(context) + "&Longitude="
                            + PreUtils.getLastLongitude(context));
            Logger.i("json:" + resultJson);
            result = getMap(resultJson);
        }
        return result;
    }


    /**
     *  添加外卖打印机
     */
    public Map<String, Object> PrintConfigAdds(String Type,String PrintNo,String PrintKey,int storeId) {
        // Skips checkNet and posts to serverLink3; the printer number, key and type go straight
        // into the body.
        String json = HttpUtils.doPost(serverLink3
                + "/PrinterConfig/PrintConfigAdds", "Type=" + Type
                +"&PrintNo="+PrintNo
                +"&PrintKey="+PrintKey
                +"&StoreId="+storeId

        );
        System.out.println(serverLink3+
                "PrinterConfig/PrintConfigAdds?Type=" + Type
                +"&PrintNo="+PrintNo
                +"&PrintKey="+PrintKey
                +"&StoreId="+storeId);
        // getMap turns any bad reply into the fallback map, so the result is never null.
        Map<String, Object> resultMap = getMap(json);
        return resultMap;
    }
    /**
     *   删除外卖打印机
     */
    public Map<String, Object> PrinterConfigDel(String PrintNo) {
        // The printer is identified only by PrintNo on serverLink3.
        String json = HttpUtils.doPost(serverLink3
                + "/PrinterConfig/PrinterConfigDel", "PrintNo=" + PrintNo

        );
        System.out.println(serverLink3+ "/PrinterConfig/PrinterConfigDel" + "?PrintNo=" + PrintNo);
        Map<String, Object> resultMap = getMap(json);
        return resultMap;
    }

    /**
     * 获取打印机列表
     *
     * @param StoreId 店铺ID
     * @return
     */
    public List<PrintEnt> getPrintList(int StoreId) {
        List<PrintEnt> result = null;
        // No network check; a parse failure gives null and the server-error toast.
        String json = HttpUtils.doPost(serverLink3
                + "/PrinterConfig/PrinterConfigAll", "StoreId=" + StoreId
        );
        Logger.i(serverLink3 + "/PrinterConfig/PrinterConfigAll?StoreId=" + StoreId);

        try {
            // Each element of the array reply binds to one PrintEnt.
            result = JSON.parseArray(json, PrintEnt.class);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
            handler.sendEmptyMessage(1);
        }
        return result;
    }


    /**
     *  获取广告
     */
    public Map<String, Object> GetAdvertiseByWhere(int modelclass,int pageIndex,
                                                   int pageSize,int AdvertiseByWhereType,String address) {

        // This overload skips checkNet and lets the caller choose the paging, AdvertiseByWhereType
        // and address. The String overload fixes page 1 and size 100.
        String json = HttpUtils.doPost(serverLink2
                + "/Advertisement/GetAdvertiseByWhere", "modelclass="+modelclass
                        +"&pageIndex="+pageIndex
                        +"&pageSize="+pageSize
                        +"&AdvertiseByWhereType="+AdvertiseByWhereType
                        + "&address=" + address

        );
        Logger.i(serverLink2+
                "/Advertisement/GetAdvertiseByWhere?"+
                "modelclass="+modelclass
                        +"&pageIndex="+pageIndex
                        +"&pageSize="+pageSize
                        +"&AdvertiseByWhereType="+AdvertiseByWhereType
                        + "&address=" + address);
        Logger.i(json);
        Map<String, Object> resultMap = getMap(json);
        return resultMap;
    }


    /**
     *  根据状态店铺 ID 获取 超市/商店/闪售/超市 商品列表内容
     */
    public Map<String, Object> GetStoreInfoAll(String storeid,int pageIndex,
                                                   int pageSize) {
        // storeid is sent under the key "Storeid" with the paging values; the reply goes through
        // getMap.
        String json = HttpUtils.doPost(serverLink2
                + "/ShoppProduct/GetSuccessResultSelAll", "Storeid="+storeid
                        +"&pageIndex="+pageIndex
                        +"&pageSize="+pageSize

        );
        Logger.i(serverLink2+
                "/ShoppProduct/GetSuccessResultSelAll?"+
                "Storeid="+storeid
                        +"&pageIndex="+pageIndex
                        +"&pageSize="+pageSize);
        Logger.i(json);
        Map<String, Object> resultMap = getMap(json);
        return resultMap;
    }

    /**
     *  添加超市商品接口
     */
    public Map<String, Object> AddGoods(String photo,int storeID,String name,String price,
                                   String storeTypeName,String Description,int id,String tel,int stock,String TypeName,String EPrice,String EmailPhoto) {

        // Creating and editing use the same call, with id distinguishing them. All twelve fields
        // are concatenated as given, so null strings arrive as "null".
        String json = HttpUtils.doPost(serverLink2
                        + "/ShoppProduct/EditProduct",
                "photo=" + photo
                        + "&storeID=" + storeID
                        + "&name=" + name
                        + "&price=" + price
                        + "&storeTypeName=" + storeTypeName
                        + "&Description=" + Description
                        + "&id=" + id
                        + "&tel=" + tel
                        + "&stock=" + stock
                        + "&TypeName=" + TypeName
                        + "&EPrice=" + EPrice
                        + "&EmailPhoto=" + EmailPhoto

        );
        Logger.i(serverLink2+"/ShoppProduct/EditProduct?"+
                "photo=" + photo
                        + "&storeID=" + storeID
                        + "&name=" + name
                        + "&price=" + price
                        + "&storeTypeName=" + storeTypeName
                        + "&Description=" + Description
                        + "&id=" + id
                        + "&tel=" + tel
                        + "&stock=" + stock
                        + "&TypeName=" + TypeName
                        + "&EPrice=" + EPrice
                        + "&EmailPhoto=" + EmailPhoto);
        Logger.i(json);
        Map<String, Object> resultMap = getMap(json);
        return resultMap;
    }
    /**
     *  删除超市商品接口
     */
    public Map<String, Object> DelStoreItemId(int productid) {

        // Deletes one shop product by productid; the result always comes from getMap.
        String json = HttpUtils.doPost(serverLink2
                        + "/ShoppProduct/DelProduct",
                "productid=" + productid

        );
        Logger.i(serverLink2+"/ShoppProduct/DelProduct?"+
                "productid=" + productid);
        Logger.i(json);
        Map<String, Object> resultMap = getMap(json);
        return resultMap;
    }

    /**
     * 删除广告
     */
    public Map<String, Object> DelAdvertise(int adId) {

        // Deletes one advertisement by adId; the result always comes from getMap.
        String json = HttpUtils.doPost(serverLink2
                        + "/Advertisement/DelAdvertise",
                "adId=" + adId

        );
        Logger.i("ldp",serverLink2+"/Advertisement/DelAdvertise?"+
                "adId=" + adId);
        return getMap(json);
    }
    /*根据keyword查询商家*/
    public Map<String, Object> GetStoreByLocationkeyword(String keyword,int pageIndex,int pageSize,int typePID,String city) {
        // The location computed here is not used in the request; latitude and longitude come from
        // PreUtils.
        LatLng ll = CustomApplication.getInstance().mylocation;
        if(ll==null){
            ll=new LatLng(0, 0);
        }
        // Location is the city argument, while the log line prints currentTempAddress instead.
        // typePID narrows the result by parent type.
        String json = HttpUtils.doPost(serverLink2
                +"/Store/GetStoreByLocationkeywordce",
                "Location="+city
                        +"&StoreName="+keyword
                        +"&latitude="+PreUtils.getLastLatitude(context)
                        +"&longitude="+PreUtils.getLastLongitude(context)
                        +"&pageIndex="+pageIndex
                        +"&pageSize="+pageSize
                        +"&typePID="+typePID
        );
        Logger.i(
                serverLink2
                        +"/Store/GetStoreByLocationkeyword?Location="
                        +CustomApplication.getInstance().currentTempAddress
                        +"&StoreName="+keyword
                        +"&latitude="+PreUtils.getLastLatitude(context)
                        +"&longitude="+PreUtils.getLastLongitude(context)
                        +"&pageIndex="+pageIndex
                        +"&pageSize="+pageSize
                        +"&typePID="+typePID
        );
        Logger.i("json="+json);
        return getMap(json);
    }


    /**
     * 维护套餐属性
     * */
    public Map<String, Object> SetInsertHotelType(String json){
        // The package type data is sent as one JSON string to GetInsertHotelType.
        String json_str = HttpUtils.doPost(serverLink2
                        + "/HotelType/GetInsertHotelType",
                "json=" + json

        );
        Logger.i(serverLink2+"/HotelType/GetInsertHotelType?"+
                "json=" + json);
        Logger.i("json=" + json_str);

        return getMap(json_str);
    }

    /**
     * 获取套餐属性
     * **/
    public Map<String, Object> GetSELHotelTypeALL(int pid,int storeid){
        // Filters package types by parent id and store.
        String json = HttpUtils.doPost(serverLink2
                        + "/HotelType/GetSELHotelTypeALL",
                "pid=" + pid+
                "&storeid=" + storeid
        );
        Logger.i(serverLink2+"/HotelType/GetSELHotelTypeALL?"+
                "pid=" + pid+
                "&storeid=" + storeid);
        Logger.i("json=" + json);
        return getMap(json);
    }

    /**
     * 删除套餐属性
     * **/
    public Map<String, Object> DelHotelTypeALL(int typeid){
        // Deletes one package type by typeid.
        String json = HttpUtils.doPost(serverLink2
                        + "/HotelType/DELHotelTypeALL",
                "typeid=" + typeid
        );
        Logger.i(serverLink2+"/HotelType/DELHotelTypeALL?"+
                "typeid=" + typeid);
        Logger.i("json=" + json);
        return getMap(json);
    }

    /**
     * 获取房间配置
     *
     * @return
     */
    public Map<String, Object> getRoomConfiguration() {
        // Takes no parameters; the configuration reply goes through getMap.
        String json = HttpUtils.doPost(serverLink2
                + "/Orientation/SetStore_HoteltyAll", ""
        );
        Logger.i(serverLink2+"/Orientation/SetStore_HoteltyAll");
        Logger.i("json=" + json);
        return getMap(json);
    }

    /**
     * 获取房间朝向
     *
     * @return
     */
    public Map<String, Object> getRoombearing() {
        // Takes no parameters; the orientation list comes back inside the reply map.
        String json = HttpUtils.doPost(serverLink2
                + "/Orientation/GetOrientationAll", ""
        );
        Logger.i(serverLink2+"/Orientation/GetOrientationAll");
        Logger.i("json=" + json);
        return getMap(json);
    }

    /**
     * 添加房间数据
     */
    public Map<String, Object> AddRoom(String json) {
        // The room data goes as one JSON string to HotelInsertInFo.
        String json_str = HttpUtils.doPost(serverLink2
                        + "/Hotel/HotelInsertInFo",
                "json=" + json

        );
        Logger.i(serverLink2+"/Hotel/HotelInsertInFo?"+
                "json=" +json);
        Logger.i("json=" + json_str);
        return getMap(json_str);
    }

    /**
     * 获取房间数据
     *
     * @param storeid
     * @param typeid
     * @param Belid
     * @param pageSize
     * @param pageIndex
     */
    public Map<String, Object> getHt_RoomAll(int storeid,int typeid,
                                             int Belid,int pageSize,int pageIndex){
        // typeid and Belid filter the rooms; pageSize is placed before pageIndex in the body.
        String json = HttpUtils.doPost(serverLink2
                        + "/Hotel/SelHotelSetAll",
                "storeid=" + storeid
                +"&typeid=" + typeid
                +"&Belid=" + Belid
                +"&pageSize=" + pageSize
                +"&pageIndex=" + pageIndex
        );
        Logger.i(serverLink2+"/Hotel/SelHotelSetAll?"+
                "storeid=" +storeid
                +"&typeid=" + typeid
                +"&Belid=" + Belid
                +"&pageSize=" + pageSize
                +"&pageIndex=" + pageIndex);
        Logger.i("json=" + json);

        return getMap(json);
    }

    /**
     * Shared parse step for the later methods. It never returns null: a reply that is not a JSON
     * object becomes a fresh map whose only entry is the RemoteMap.SUCCESS key set to false.
     */
    public Map<String, Object> getMap(String string){
        Map<String, Object> result=null;
        try {
            // A JSONArray or scalar reply fails the Map cast, and malformed text fails the parse.
            // Both reach the catch, which queues the server-error toast.
            result = (Map<String, Object>) JSON.parse(string);
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(1);
        }
        // This fallback is also used when parsing succeeds but yields null, in which case no toast
        // is shown.
        if(result==null){
            result=new HashMap<String, Object>();
            // The key is the string form of RemoteMap.SUCCESS, so callers reading that key always
            // find a value.
            result.put("" + RemoteMap.SUCCESS,false);
        }
        return result;
    }

    /**
     * 删除套餐
     * **/
    public Map<String, Object> delRoom(int id){
        // Deletes one package by its id, sent as hotelid.
        String json = HttpUtils.doPost(serverLink2
                        + "/Hotel/DElHotelSet",
                "hotelid=" + id
        );
        Logger.i(serverLink2+"/Hotel/DElHotelSet?"+
                "hotelid=" + id);
        Logger.i("json=" + json);
        return getMap(json);
    }

    /**
     * Uses GET on serverLink_car, with every filter in the query string even when empty. The
     * result is null unless the nested message equals "SUCCESS".
     */
    public List<CarLifeEnt> getCarLifes(int pageNum,int pageSize,int info_type,
                                        String start_l,String end_l,String start_time){
        List<CarLifeEnt> resultList =null;
        String json = HttpUtils.doGet(serverLink_car+ "/find_car/car_list_info?pageNum=" +
                pageNum+ "&pageSize=" + pageSize+ "&info_type=" + info_type+ "&start_l="
                +start_l+ "&end_l=" +end_l+ "&start_time=" +start_time);

        Logger.i(serverLink_car+ "/find_car/car_list_info?pageNum=" +
                pageNum+ "&pageSize=" + pageSize+ "&info_type=" + info_type+ "&start_l="
                +start_l+ "&end_l=" +end_l+ "&start_time=" +start_time);

        Map<String,Object> resultMap =getMap(json);
        // data is stringified and parsed again. A missing key gives "null", which yields the
        // fallback map, so message reads "null" and the method returns null.
        String message_str = resultMap.get("data")+"";
        Logger.i("json_1"+ message_str);
        Map<String,Object> message_map =getMap(message_str);
        String data_str = message_map.get("message")+"";
        Logger.i("json_2" + data_str);
        // Only on SUCCESS does it go on to page and then to its list. For example, data
        // {"message":"SUCCESS","page":{"list":[...]}} yields the parsed CarLifeEnt list.
        if(data_str.equals("SUCCESS")){
            data_str = message_map.get("page")+"";
            Logger.i("json_3" + data_str);
            resultMap = getMap(data_str);
            data_str = resultMap.get("list")+"";
            Logger.i("json_4" + data_str);
            // This parse sits outside any try, so a malformed list reaches the caller as an
            // exception, not as null.
            resultList = JSON.parseArray(data_str,CarLifeEnt.class);
        }
        return resultList;
    }

    public List<RentalHousingEnt> getHouse_list(int house_type,int face,int source,int house_status,
                                                String city,int pageNum,int pageSize,int status,String param){
        // The required query part always carries status and paging; the other filters are appended
        // only when they are set.
        String str = serverLink_car+ "/find_car/house_list?status=" +status+
                "&pageNum=" + pageNum+ "&pageSize=" + pageSize;
        // Zero means "no filter" for the int filters, and "" means the same for the strings. city
        // and param must not be null, because equals is called on them. For example, house_type 2,
        // house_status 1, city "" and param "" give
        // "...house_list?status=1&pageNum=1&pageSize=10&house_type=2&house_status=1".
        if(house_type!=0) str+="&house_type="+house_type;
        if(face!=0) str += "&face=" + face;
        if(source!=0) str += "&source=" + source;
        if(house_status!=0) str += "&house_status=" + house_status;
        if(!city.equals("")) str += "&city=" + city;
        if(!param.equals("")) str += "&param="+param;
        return getPublicRentals(str);
    }

    /**
     * Shared GET step for the housing lists. It reads the data entry and parses it as a
     * RentalHousingEnt array unless it is the text "ERROR".
     */
    public List<RentalHousingEnt> getPublicRentals(String url){
        List<RentalHousingEnt> resultList=null;
        String json_1 = HttpUtils.doGet(url);
        Logger.i(""+url);
        Logger.i("json_1:"+ json_1);
        Map<String,Object> map =getMap(json_1);
        // A missing data key stringifies to "null", which is not "ERROR", so parsing is still
        // attempted.
        String json_2 = map.get("data")+"";
        Logger.i("json_2:"+ json_2);
        if(!json_2.equals("ERROR")){
            // Not wrapped in a try, so a malformed list propagates as an exception to the caller.
            resultList = JSON.parseArray(json_2,RentalHousingEnt.class);
        }
        return resultList;
    }
    public List<RentalHousingEnt> getRent_list(int house_type,String city,int money_type,
                                               int find_status,int status,int pageNum,int pageSize,String param){
        // Same pattern as getHouse_list: 0 or "" skips a filter, and city and param must be
        // non-null.
        String str = serverLink_car+"/find_car/rent_list?status=" +status+ "&pageNum=" +pageNum+
                "&pageSize=" +pageSize;
        if(house_type!=0) str += "&house_type="+ house_type;
        if(money_type!=0) str += "&money_type="+money_type;
        if(find_status!=0) str += "&find_status=" +find_status;
        if(!city.equals("")) str += "&city=" + city;
        if(!param.equals("")) str += "&param="+param;
        Logger.i(str);
        return getPublicRentals(str);
    }
    public List<RentalHousingEnt> getSale_list(int house_type,String money_small,String money_big,String city,
                                               String space_small,String space_big,int info_type,
                                               int source,int status,int pageNum,int pageSize,String param){
        // Price and area bounds are strings and are omitted when empty, so callers pass "" to
        // leave a bound open.
        String str = serverLink_car + "/find_car/sale_list?status="+status+"&pageNum="+pageNum +"&pageSize="+pageSize;
        if(house_type!=0) str += "&house_type=" + house_type;
        if(!money_small.equals("")) str += "&money_small="+ money_small;
        if(!money_big.equals("")) str += "&money_big="+money_big;
        if(!space_small.equals("")) str += "&space_small="+space_small;
        if(!space_big.equals("")) str += "&space_big="+space_big;
        if(info_type!=0) str += "&info_type=" + info_type;
        if(source!=0) str += "&source="+source;
        if(!city.equals("")) str += "&city="+city;
        if(!param.equals("")) str += "&param="+param;
        Logger.i(""+str);
        return getPublicRentals(str);
    }

    public List<RentalHousingEnt> getBuy_list(int house_type,String money_small,String money_big,String city,
                                               String space_small,String space_big,int info_type,
                                               int source,int status,int pageNum,int pageSize,String param,int find_status){
        // Same filter rules as getSale_list, plus find_status, which is appended last when
        // non-zero.
        String str = serverLink_car + "/find_car/buy_list?status="+status+"&pageNum="+pageNum +"&pageSize="+pageSize;
        if(house_type!=0) str += "&house_type=" + house_type;
        if(!money_small.equals("")) str += "&money_small="+ money_small;
        if(!money_big.equals("")) str += "&money_big="+money_big;
        if(!space_small.equals("")) str += "&space_small="+space_small;
        if(!space_big.equals("")) str += "&space_big="+space_big;
        if(info_type!=0) str += "&info_type=" + info_type;
        if(source!=0) str += "&source="+source;
        if(!city.equals("")) str += "&city="+city;
        if(!param.equals("")) str += "&param="+param;
        if(find_status!=0) str += "&find_status="+find_status;
        Logger.i(""+str);
        return getPublicRentals(str);
    }

    /**
     * 获取交通工具类型
     * */
    public List<Local_travel_TypeEnt> getLocal_Travel_Types(){
        // Skips checkNet. The list is read from the reply's "Date" entry, and that parse is not
        // inside a try.
        List<Local_travel_TypeEnt> resultList = null;
        String json = HttpUtils.doPost(serverLink2
                        + "/Transport/GetT_TransportAll", ""
        );
        Logger.i( "http://api.example:30739/Transport/GetT_TransportAll");
        Map<String, Object> resultMap = getMap(json);
        // The key is "Date" exactly as the server spells it; a missing key stringifies to "null"
        // before it is parsed.
        String str = ""+resultMap.get("Date");
        Logger.i(str);
        resultList = JSON.parseArray(str,Local_travel_TypeEnt.class);
        return resultList;
    }
    /**
     * 添加交通安排
     * */
    public Map<String, Object> insert_Local_travel(Local_travelEnt ent){
        // Creating and editing share this call, keyed by Id. The departure date comes from
        // getDepartureDate but is sent as "DepartareDate".
        String json_str = HttpUtils.doPost(serverLink2
                        + "/Transport/InseT_LiebanAll",
                "Id="+ ent.getId()+
                "&Setout="+ ent.getSetout()+
                "&Transfer="+ ent.getTransfer()+
                "&Arrive="+ ent.getArrive()+
                "&TicketPrice="+ ent.getTicketPrice()+
                "&DepartareTime="+ ent.getDepartareTime()+
                "&DepartareDate="+ ent.getDepartureDate()+
                "&ArriveTime="+ ent.getArriveTime()+
                "&ArriveDate="+ ent.getArriveDate()+
                "&Shift="+ ent.getShift()+
                "&Models="+ ent.getModels()+
                "&Carphone="+ ent.getCarphone()+
                "&Bookings="+ ent.getBookings()+
                "&Transport_id="+ ent.getTransport_id()
        );
        Logger.i(serverLink2+ "/Transport/InseT_LiebanAll" +
                "?Id="+ ent.getId()+
                "&Setout="+ ent.getSetout()+
                "&Transfer="+ ent.getTransfer()+
                "&Arrive="+ ent.getArrive()+
                "&TicketPrice="+ ent.getTicketPrice()+
                "&DepartareTime="+ ent.getDepartareTime()+
                "&DepartareDate="+ ent.getDepartureDate()+
                "&ArriveTime="+ ent.getArriveTime()+
                "&ArriveDate="+ ent.getArriveDate()+
                "&Shift="+ ent.getShift()+
                "&Models="+ ent.getModels()+
                "&Carphone="+ ent.getCarphone()+
                "&Bookings="+ ent.getBookings()+
                "&Transport_id="+ ent.getTransport_id());
        return  getMap(json_str);
    }
    /**
     * 删除交通安排
     * */
    public Map<String, Object> del_Local_travel(int id){
        // Deletes one schedule by id; the result always comes from getMap.
        String json = HttpUtils.doPost(serverLink2
                        + "/Transport/DelT_Lieban",
                "id="+ id);
        Logger.i(serverLink2+ "/Transport/DelT_Lieban?id="+ id);
        return  getMap(json);
    }
    /*查询所有交通安排*/
    public List<Local_travelEnt> getAllLocal_travels(int Transport_id,
                                    String Setout, String Arrive, String DepartareTime,
                                    String DepartareDate, int pageIndex, int pageSize) {
        List<Local_travelEnt> resultList = null;
        // The empty string before the first key only starts the concatenation. All filters are
        // always sent, with null strings becoming "null".
        String json = HttpUtils.doPost(serverLink2
                + "/Transport/SelT_Lieban", ""
                + "Transport_id="+Transport_id
                +"&Setout="+Setout
                +"&Arrive="+Arrive
                +"&DepartareTime="+DepartareTime
                +"&DepartareDate="+DepartareDate
                +"&pageIndex="+pageIndex
                +"&pageSize="+pageSize
        );
        Logger.i(serverLink2
                + "/Transport/SelT_Lieban?"
                + "Transport_id="+Transport_id
                +"&Setout="+Setout
                +"&Arrive="+Arrive
                +"&DepartareTime="+DepartareTime
                +"&DepartareDate="+DepartareDate
                +"&pageIndex="+pageIndex
                +"&pageSize="+pageSize
        );
        Map<String, Object> resultMap = getMap(json);
        // The list is parsed only when the lower-case "success" entry stringifies to "true";
        // otherwise the method returns null.
        if((""+resultMap.get("success")).equals("true")){
            // The rows are read from the "Date" entry, the same key getLocal_Travel_Types uses.
            String str = ""+resultMap.get("Date");
            resultList = JSON.parseArray(str,Local_travelEnt.class);
        }
        return resultList;
    }

    /**
     * 获取交通安排附加属性
     * */
    public Map<String, Object> getAdditionals(int pid) {
        // Looks up the additional options of one parent id.
        String json = HttpUtils.doPost(serverLink2
                        + "/zcAdditional/GetZcAdditionalAll",
                "pid=" + pid);
        Logger.i(serverLink2
                + "/zcAdditional/GetZcAdditionalAll?"
                + "pid=" + pid);
        return  getMap(json);
    }

    /**
     * 发布车找人信息
     * */
    public Map<String, Object> insert_CarAndPo(Car_Ent car_ent){
        // Creating and editing are distinguished by Carforpeopleid. All nineteen fields are
        // concatenated unencoded, and the result always comes from getMap.
        String json = HttpUtils.doPost(serverLink2 + "/Carforpeople/InsertCarAndPo",
                "Carforpeopleid="+car_ent.getCarforpeopleid()+
                        "&StartingPoint="+car_ent.getStartingPoint()+
                        "&Arriving="+car_ent.getArriving()+
                        "&Departuretime="+car_ent.getDeparturetime()+
                        "&Jizou="+car_ent.getJizou()+
                        "&loop="+car_ent.getLoop()+
                        "&Thenumber="+car_ent.getThenumber()+
                        "&Cost="+car_ent.getCost()+
                        "&Additional="+car_ent.getAdditional()+
                        "&Via="+car_ent.getVia()+
                        "&Cartype="+car_ent.getCartype()+
                        "&Licenseplate="+car_ent.getLicenseplate()+
                        "&Contacts="+car_ent.getContacts()+
                        "&Sex="+car_ent.getSex()+
                        "&Driving="+car_ent.getDriving()+
                        "&Telephone="+car_ent.getTelephone()+
                        "&Postscript="+car_ent.getPostscript()+
                        "&Deposit="+car_ent.getDeposit()+
                        "&picture="+car_ent.getPicture()
        );
        Logger.i(serverLink2 + "/Carforpeople/InsertCarAndPo?Carforpeopleid="+car_ent.getCarforpeopleid()+
                "&StartingPoint="+car_ent.getStartingPoint()+
                "&Arriving="+car_ent.getArriving()+
                "&Departuretime="+car_ent.getDeparturetime()+
                "&Jizou="+car_ent.getJizou()+
                "&loop="+car_ent.getLoop()+
                "&Thenumber="+car_ent.getThenumber()+
                "&Cost="+car_ent.getCost()+
                "&Additional="+car_ent.getAdditional()+
                "&Via="+car_ent.getVia()+
                "&Cartype="+car_ent.getCartype()+
                "&Licenseplate="+car_ent.getLicenseplate()+
                "&Contacts="+car_ent.getContacts()+
                "&Sex="+car_ent.getSex()+
                "&Driving="+car_ent.getDriving()+
                "&Telephone="+car_ent.getTelephone()+
                "&Postscript="+car_ent.getPostscript()+
                "&Deposit="+car_ent.getDeposit()+
                "&picture="+car_ent.getPicture());
        return getMap(json);
    }
    /**
     * 发布人找车信息
     * */
    public Map<String, Object> insert_PeopleCar(Car_Ent car_ent){
        // The record id is sent under the key "PeopleCar", not under a key ending in "id".
        String json = HttpUtils.doPost(serverLink2 + "/PeopleCar/InsertPeopleCar",
                "PeopleCar="+car_ent.getPeopleCarid()+
                        "&StartingPoint="+car_ent.getStartingPoint()+
                        "&Arriving="+car_ent.getArriving()+
                        "&Departuretime="+car_ent.getDeparturetime()+
                        "&Jizou="+car_ent.getJizou()+
                        "&Additional="+car_ent.getAdditional()+
                        "&Cartype="+car_ent.getCartype()+
                        "&Contacts="+car_ent.getContacts()+
                        "&Sex="+car_ent.getSex()+
                        "&Telephone="+car_ent.getTelephone()+
                        "&Postscript="+car_ent.getPostscript()+
                        "&picture="+car_ent.getPicture());
        Logger.i(serverLink2 + "/PeopleCar/InsertPeopleCar?PeopleCar="+car_ent.getPeopleCarid()+
                "&StartingPoint="+car_ent.getStartingPoint()+
                "&Arriving="+car_ent.getArriving()+
                "&Departuretime="+car_ent.getDeparturetime()+
                "&Jizou="+car_ent.getJizou()+
                "&Additional="+car_ent.getAdditional()+
                "&Cartype="+car_ent.getCartype()+
                "&Contacts="+car_ent.getContacts()+
                "&Sex="+car_ent.getSex()+
                "&Telephone="+car_ent.getTelephone()+
                "&Postscript="+car_ent.getPostscript()+
                "&picture="+car_ent.getPicture());
        return getMap(json);
    }
    /**
     * 发布车找货信息
     * */
    public Map<String, Object> insertAndUp(Car_Ent car_ent){
        // The id is sent as CarAndgoodsid, and carrying capacity and space go under Bearing and
        // Space.
        String json = HttpUtils.doPost(serverLink2 + "/CarAndgoods/InsertAndUp",
                "CarAndgoodsid="+car_ent.getCarAndgoodsid()+
                        "&StartingPoint="+car_ent.getStartingPoint()+
                        "&Arriving="+car_ent.getArriving()+
                        "&Departuretime="+car_ent.getDeparturetime()+
                        "&Jizou="+car_ent.getJizou()+
                        "&Bearing="+car_ent.getBearing()+
                        "&Space="+car_ent.getSpace()+
                        "&Cost="+car_ent.getCost()+
                        "&Via="+car_ent.getVia()+
                        "&Contacts="+car_ent.getContacts()+
                        "&Sex="+car_ent.getSex()+
                        "&Driving="+car_ent.getDriving()+
                        "&Telephone="+car_ent.getTelephone()+
                        "&Postscript="+car_ent.getPostscript()+
                        "&Deposit="+car_ent.getDeposit()+
                        "&picture="+car_ent.getPicture()+
                        "&Cpany="+car_ent.getCpany()+
                        "&Additional="+car_ent.getAdditional());
        Logger.i(serverLink2 + "/CarAndgoods/InsertAndUp?CarAndgoodsid="+car_ent.getCarAndgoodsid()+
                "&StartingPoint="+car_ent.getStartingPoint()+
                "&Arriving="+car_ent.getArriving()+
                "&Departuretime="+car_ent.getDeparturetime()+
                "&Jizou="+car_ent.getJizou()+
                "&Bearing="+car_ent.getBearing()+
                "&Space="+car_ent.getSpace()+
                "&Cost="+car_ent.getCost()+
                "&Via="+car_ent.getVia()+
                "&Contacts="+car_ent.getContacts()+
                "&Sex="+car_ent.getSex()+
                "&Driving="+car_ent.getDriving()+
                "&Telephone="+car_ent.getTelephone()+
                "&Postscript="+car_ent.getPostscript()+
                "&Deposit="+car_ent.getDeposit()+
                "&picture="+car_ent.getPicture()+
                "&Cpany="+car_ent.getCpany()+
                "&Additional="+car_ent.getAdditional());
        return getMap(json);
    }
    /**
     * 发布货找车信息
     * */
    public Map<String, Object> insertAndUpGoodsAndCar(Car_Ent car_ent){
        // Cargo name, type, weight, volume and count are sent next to the route fields; the id is
        // GoodsAndCarid.
        String json = HttpUtils.doPost(serverLink2 + "/GoodsAndCar/InsertAndUpGoodsAndCar",
                "GoodsAndCarid="+car_ent.getGoodsAndCarid()+
                        "&StartingPoint="+car_ent.getStartingPoint()+
                        "&Arriving="+car_ent.getArriving()+
                        "&Departuretime="+car_ent.getDeparturetime()+
                        "&Jizou="+car_ent.getJizou()+
                        "&GoodsName="+car_ent.getGoodsName()+
                        "&GoodsType="+car_ent.getGoodsType()+
                        "&Weight="+car_ent.getWeight()+
                        "&Volume="+car_ent.getVolume()+
                        "&Thenumber="+car_ent.getThenumber()+
                        "&Contacts="+car_ent.getContacts()+
                        "&Telephone="+car_ent.getTelephone()+
                        "&Postscript="+car_ent.getPostscript()+
                        "&picture="+car_ent.getPicture()+
                        "&Additional="+car_ent.getAdditional());
        Logger.i(serverLink2 + "/GoodsAndCar/InsertAndUpGoodsAndCar?GoodsAndCarid="+car_ent.getGoodsAndCarid()+
                "&StartingPoint="+car_ent.getStartingPoint()+
                "&Arriving="+car_ent.getArriving()+
                "&Departuretime="+car_ent.getDeparturetime()+
                "&Jizou="+car_ent.getJizou()+
                "&GoodsName="+car_ent.getGoodsName()+
                "&GoodsType="+car_ent.getGoodsType()+
                "&Weight="+car_ent.getWeight()+
                "&Volume="+car_ent.getVolume()+
                "&Thenumber="+car_ent.getThenumber()+
                "&Contacts="+car_ent.getContacts()+
                "&Telephone="+car_ent.getTelephone()+
                "&Postscript="+car_ent.getPostscript()+
                "&picture="+car_ent.getPicture()+
                "&Additional="+car_ent.getAdditional());
        return getMap(json);
    }

    /*
     * 获取人找车
     */
    public Map<String, Object> getPeopleCar(String Departuretime,
                                            String StartingPoint, String Arriving, int pageindex, int pagesize) {
        // The body starts with "&Departuretime", so the first key is preceded by an ampersand.
        String json = HttpUtils.doPost(serverLink2
                        + "/PeopleCar/SelPeopleCarAll", "&Departuretime="
                        + Departuretime
                        + "&StartingPoint=" + StartingPoint + "&Arriving="
                        + Arriving + "&pageindex=" + pageindex + "&pagesize="
                        + pagesize

        );
        Logger.i(serverLink2
                + "/PeopleCar/SelPeopleCarAll?"
                + "&Departuretime="
                + Departuretime
                + "&StartingPoint=" + StartingPoint + "&Arriving="
                + Arriving + "&pageindex=" + pageindex + "&pagesize="
                + pagesize);
        Logger.i("" + json);
        return getMap(json);
    }

    /*
         * 获取车找人
         */
    public Map<String, Object> getCarAndPo(String Departuretime,
                                           String StartingPoint, String Arriving, String Cartype,
                                           int pageindex, int pagesize) {
        // Departure, start, arrival and car type are all sent as given, and a null is sent as
        // "null".
        String json = HttpUtils.doPost(serverLink2
                        + "/Carforpeople/SelCarforpeople", "Departuretime="
                        + Departuretime + "&StartingPoint="
                        + StartingPoint
                        + "&Arriving=" + Arriving + "&Cartype=" + Cartype
                        + "&pageindex=" + pageindex + "&pagesize=" + pagesize
        );
        Logger.i(serverLink2
                + "/PeopleCar/Selzc_PeopleCarAll?"
                + "Departuretime=" + Departuretime + "&Arriving="
                + Arriving + "&Cartype=" + Cartype
                + "&pageindex=" + pageindex + "&pagesize=" + pagesize);
        Logger.i("" + json);
        return getMap(json);
    }
    /*
         * 获取货找车
         */
    public Map<String, Object> getSelGetGoodsAndCar(String Departuretime,
                                                    String StartingPoint, String Arriving, int pageindex, int pagesize) {
        // Paging keys are lower-case pageindex and pagesize, as in the other carpool queries.
        String json = HttpUtils.doPost(serverLink2
                        + "/GoodsAndCar/SelGetGoodsAndCar", "Departuretime="
                        + Departuretime + "&StartingPoint="
                        + StartingPoint + "&Arriving=" + Arriving
                        + "&pageindex=" + pageindex + "&pagesize=" + pagesize
        );
        Logger.i(serverLink2 + "/GoodsAndCar/SelGetGoodsAndCar?"
                + "Departuretime=" + Departuretime
                + "&StartingPoint=" + StartingPoint + "&Arriving="
                + Arriving + "&pageindex=" + pageindex + "&pagesize="
                + pagesize);
        Logger.i(json);
        return getMap(json);
    }

    /*
         * 获取车找货
         */
    public Map<String, Object> getSelGetCarAndgoods(String Departuretime,
                                                    String StartingPoint, String Arriving, int pageindex, int pagesize) {
        // Same parameter set as getSelGetGoodsAndCar, sent to the CarAndgoods endpoint.
        String json = HttpUtils.doPost(serverLink2
                        + "/CarAndgoods/SelGetCarAndgoods", "Departuretime="
                        + Departuretime
                        + "&StartingPoint=" + StartingPoint + "&Arriving="
                        + Arriving + "&pageindex=" + pageindex + "&pagesize="
                        + pagesize
        );
        Logger.i(serverLink2 + "/CarAndgoods/SelGetCarAndgoods?"
                + "Departuretime=" + Departuretime
                + "&StartingPoint=" + StartingPoint + "&Arriving="
                + Arriving + "&pageindex=" + pageindex + "&pagesize="
                + pagesize);
        Logger.i(json);
        return getMap(json);
    }
    /*
     * 读取刷Bing
     */
    public Map<String, Object> getRefreshList(int userid, String address,
                                              int pageindex, int pagesize) {
        // Filters the list by user id and address, with lower-case paging keys.
        String json = HttpUtils.doPost(serverLink2
                        + "/Shuabing/SelShuabingAll", "userid=" + userid
                        + "&address=" + address + "&pageindex=" + pageindex
                        + "&pagesize=" + pagesize
        );
        Logger.i("dg", serverLink2+"/Shuabing/SelShuabingAll?"
                + "userid=" + userid
                + "&address=" + address + "&pageindex=" + pageindex
                + "&pagesize=" + pagesize);
        Logger.i("dg", "" + json);
        return getMap(json);
    }
    /**
     * 维护刷Bing
     */
    public Map<String, Object> insertRefresh(RefreshEnt refreshEnt) {
        // Posting goes to GetShuabingAll with the record's Id, so the same call both creates and
        // updates an entry.
        String json_str = HttpUtils.doPost(serverLink2
                        + "/Shuabing/GetShuabingAll",
                "Id="+refreshEnt.getId()
                        +"&Address="+refreshEnt.getAddress()
                        +"&Title="+refreshEnt.getTitle()
                        +"&content="+refreshEnt.getContent()
                        +"&Price="+refreshEnt.getPrice()
                        +"&Screen="+refreshEnt.getScreen()
                        +"&state="+refreshEnt.getState()
                        +"&user_id="+refreshEnt.getUser_id()
                        +"&typeid="+refreshEnt.getTypeid()
        );
        Logger.i(serverLink2+"/Shuabing/GetShuabingAll?"+
                "Id="+refreshEnt.getId()
                        +"&Address="+refreshEnt.getAddress()
                        +"&Title="+refreshEnt.getTitle()
                        +"&content="+refreshEnt.getContent()
                        +"&Price="+refreshEnt.getPrice()
                        +"&Screen="+refreshEnt.getScreen()
                        +"&state="+refreshEnt.getState()
                        +"&user_id="+refreshEnt.getUser_id()
                        +"&typeid="+refreshEnt.getTypeid());
        Logger.i(""+json_str);

        return getMap(json_str);
    }

    /**
     * 删除刷Bing
     */
    public Map<String, Object> del_Refresh(int id) {
        // Deletes one entry by id; the result always comes from getMap.
        String json = HttpUtils.doPost(serverLink2
                        + "/Shuabing/DelShuabingAll",
                "id=" + id
        );
        Logger.i(serverLink2+"/Shuabing/DelShuabingAll?"+
                "id=" + id);
        Logger.i(""+json);

        return getMap(json);
    }

    /** 上载位置 */
    public Map<String,Object> insertUsertrajectoryAdd(int userid,double longitude,double latitude,String add){
        // The doubles are converted with Double.toString, so magnitudes under 0.001 switch to
        // scientific notation. For example, a longitude of 0.0001 is sent as "1.0E-4".
        String json = HttpUtils.doPost(serverLink2+"/zc_UserTrajectory/UsertrajectoryAdd",
                "userid="+userid+"&longitude="+longitude+"&latitude="+latitude +"&add="+add);
        Logger.i(serverLink2+"/zc_UserTrajectory/UsertrajectoryAdd?userid="+userid+"&longitude="+longitude+"&latitude="+latitude +"&add="+add);
        Logger.i("insertUsertrajectoryAdd-JSON:"+json);
        return getMap(json);
    }

    /**
     * 维护幸运购
     */
    public Map<String, Object> insertLuckyBuyAdd(String luckli) {
        // The only call that uses serverLink_lik. luckli is sent as a single value, and the result
        // always comes from getMap.
        String json = HttpUtils.doPost(serverLink_lik+"/LuckyBuy/LuckyBuyAddLi",
                "luckli="+luckli);
        Logger.i(serverLink_lik+"/LuckyBuy/LuckyBuyAddLi?luckli="+luckli);
        Logger.i("insertLuckyBuyAdd-json:"+json);
        return getMap(json);
    }

}
