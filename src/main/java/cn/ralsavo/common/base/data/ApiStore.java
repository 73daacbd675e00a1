/*
 * Declares the server's HTTP endpoints as a Retrofit interface, each returning an RxJava
 * Observable of the decoded response. Every endpoint is a POST whose path is resolved against the
 * Retrofit base URL. Arguments travel as URL query parameters rather than a request body, either
 * one @Query per argument or a caller-built map through @QueryMap. Nothing is sent until the
 * observable is subscribed; BaseViewModel.addSubscription does that on the IO scheduler. Query
 * keys are case-sensitive and vary between endpoints (userId, userid, UserId), so each must be
 * kept exactly as written. Retrofit leaves a null @Query value out of the URL.
 */
package cn.ralsavo.common.base.data;

import cn.ralsavo.common.base.entity.CartInfo;
import cn.ralsavo.common.base.entity.JsonMsg;
import cn.ralsavo.common.base.entity.Product;
import cn.ralsavo.common.base.entity.Store;
import cn.ralsavo.common.base.entity.StoreIdCard;
import cn.ralsavo.common.base.entity.StoreTime;
import cn.ralsavo.common.base.entity.StoreType;
import cn.ralsavo.common.base.entity.StoreValue;
import cn.ralsavo.common.base.entity.WebOrder;
import cn.ralsavo.common.base.entity.WebOrderDetail;
import cn.ralsavo.common.base.entity.ad.Adv;
import cn.ralsavo.common.base.entity.food.Desk;
import cn.ralsavo.common.base.entity.food.FoodOrder;
import cn.ralsavo.common.base.entity.food.FoodOutOrder;
import cn.ralsavo.common.base.entity.food.ProductType;
import cn.ralsavo.common.base.entity.user.LoginResult;
import cn.ralsavo.common.base.entity.user.User;
import cn.ralsavo.common.base.entity.user.UserAddress;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * <p> 文件描述：api接口 </p>
 */
public interface ApiStore {

    /**
     * 获取商家种类
     */
    @POST("Store/GetStoreTypeList")
    Observable<List<StoreType>> getStoreTypes();



    /**
     * 根据商家分类获取商家
     */
    @POST("Store/GetStoreInfoAlls")
    Observable<List<Store>> getRestaurants(@QueryMap Map<String, String> paramsMap);
    /**
     * 根据商家 名字获取商家
     * StoreName	关键字
     * l	当前地址
     */
    @POST("Store/GetStoreInfoAllsByName")
    Observable<List<Store>> getStoreInfoAllsByName(@QueryMap Map<String, String> paramsMap);

    /**
     * 根据 id 获取 详细信息
     */
    @POST("User/FindIDGetUserInfo")
    Observable<User> getUserInfo(@Query("id") String Id, @Query("telephone") String telephone);

    /**
     * 登陆
     */
    @POST("User/Login")
    Observable<LoginResult> login(@Query("Telephone") String Telephone, @Query("Pwd") String Pwd);

    /**
     * 根据商家ID获取商家详情
     */
    @POST("StoreManage/getStore")
    Observable<Store> getStore(@Query("storeId") String storeId);

    /**
     * 获取商家今日营业时间
     *
     * @param storeId 商家id
     */
    @POST("StoreManage/getStoreTimes")
    Observable<StoreTime> getStoreTime(@Query("storeId") String storeId);

    /**
     * 是否支持会员
     *
     * @param storeId 商家id
     */
    @POST("StoreManage/getIsCH")
    Observable<Integer> getIsCH(@Query("storeId") String storeId);

    /**
     * 会员
     *
     * @param storeId 商家id
     */
    @POST("StoreValues/getStoreValuesda")
    Observable<List<StoreValue>> getStoreValues(@Query("storeid") String storeId);

    /**
     * Pages through one store's products of one type. The Java parameters rid, tid and p are sent
     * under the keys StoreId, StoreTypeId and pageindex.
     */
    @POST("Product/GetProductList")
    Observable<List<Product>> getProducts(@Query("StoreId") String rid, @Query("StoreTypeId") String tid, @Query("pageindex") int p);


    //    外卖 - 检索分类
    @POST("ProductType/FindLikeNameGetProductType")
    Observable<List<ProductType>> getProductType(@QueryMap Map<String, String> paramsMap);

    /**
     * 根据id 获取商家信息
     */
    @POST("Store/GetSuccessResult")
    Observable<List<JsonMsg<Store>>> getSuccessResult(@Query("id") String id);

    /**
     * 获取商家轮播图
     * id  商家id
     */
    @POST("StoreManage/GetImgsList")
    Observable<List<StoreIdCard>> getStoreIdCards(@Query("storeId") String id);

    /**
     * 查询购物车数量
     */
    @POST("User/GetGwcNum")
    Observable<Integer> getGwcNum(@Query("userId") String rid);

    /**
     * 更新商品购物车数量
     */
    @POST("Product/SaveGwcNum")
    Observable<Integer> saveGwcNum(@Query("id") String rid, @Query("num") String num);

    /**
     * 查询商品
     */
    @POST("Product/GetProductId")
    Observable<List<Product>> getProduct(@Query("Id") String id);


    /**
     * 加入购物车
     */
    @POST("Product/SaveCats")
    Observable<Integer> saveCart(@QueryMap Map<String, String> paramsMap);


    /**
     * 根据商家查询购物车数量
     *
     * @param Userid  用户id
     * @param storeId 店铺id
     */
    @POST("Product/GetCatsInfo")
    Observable<CartInfo> getCarts(@Query("UserId") String Userid, @Query("storeId") String storeId);

    /**
     * All ids travel in a single ids string, so the caller joins them before the call. The Integer
     * reply is passed through as the server sends it.
     */
    @POST("Product/DeleteGwc")
    Observable<Integer> deleteGwc(@Query("ids") String ids);


    /**
     * Each map entry becomes one query parameter, so the filters are whatever the caller puts in
     * the map, and an empty map sends none.
     */
    @POST("Advertisement/getAdvertiseByWhere")
    Observable<List<Adv>> getAdvertiseByWhere(@QueryMap Map<String, String> paramsMap);


    //StoreId	商家id
    //StoreTypeId	商家分类id
    @POST("Product/GetProductListAll")
    Observable<List<Product>> getFoodProducts(@Query("StoreId") String StoreId, @Query("StoreTypeId") String StoreTypeId);


    /**
     * Creates an order from a caller-built parameter map. The map keys go out as given, so they
     * must match the server's parameter names. The reply is decoded as a plain String rather than
     * an entity.
     */
    @POST("Order/CreateNewOrderByIds")
    Observable<String> createNewOrderByIds(@QueryMap Map<String, String> paramsMap);


    /**
     * The reply is decoded as a flat map of string keys to string values, so callers read its
     * fields by key instead of through an entity class.
     */
    @POST("Order/CreateNewOrderOut3")
    Observable<Map<String, String>> createOrderOut(@QueryMap Map<String, String> paramsMap);


    // 查询微修和美食所有订单
    @POST("User/GetOrderNum")
    Observable<Integer> getOrderNum(@Query("userId") String rid, @Query("flag") String flag);


    /**
     * 根据orderId  查询订单
     */
    @POST("Order/GetOrderInfo")
    Observable<WebOrder> getOrderInfo(@Query("OrderId") String rid);

    /**
     * 根据ids  查询订单
     */
    @POST("Order/GetOrderListByIds")
    Observable<List<WebOrder>> getOrderListByIds(@Query("OrderIds") String rid);

    /**
     * 根据orderId  查询订单明细
     */
    @POST("Order/GetOrderDetail")
    Observable<List<WebOrderDetail>> getOrderDetail(@Query("OrderId") String rid);

    /**
     * Looks up a user id from a store id; the id comes back as an Integer.
     */
    @POST("User/GetUserIdByStoreId")
    Observable<Integer> getUserIdByStoreId(@Query("StoreId") String StoreId);

    // 判断商家可否满减
    @POST("StoreService/isMMY")
    Observable<Integer> isMMY(@Query("storeId") String storeId, @Query("amont") String amont);

    // 查询商家桌号
    @POST("StoreManage/GetTableListNotDelete")
    Observable<List<Desk>> getTableListNotDelete(@Query("storeId") String storeId);

    //IsStore 1 预点 2  订台  3 取票
    @POST("StoreManage/createNewOrderBySTable2")
    Observable<Integer> createNewOrderBySTable2(@Query("STableId") String STableId, @Query("amont") String Remark, @Query("IsStore") String IsStore);

    /**
     * 根据 OrderId 生成桌号
     * IsStore 1 预点 2  订台  3 取票
     */

    @POST("StoreManage/createNewOrderByOrder2")
    Observable<Integer> createNewOrderByOrder2(@Query("OrderId") String OrderId, @Query("amont") String Remark, @Query("IsStore") String IsStore);

    // 根据订单ID编号支付
    @POST("User/PayOrder")
    Observable<JsonMsg> payOrder(@Query("UserId") String UserId, @Query("OrderAmont") String OrderAmont, @Query("OrderId") String OrderId);


    // 查询用户的订单列表
    @POST("Order/getUserOrderList")
    Observable<List<FoodOutOrder>> getUserOrderList(@Query("userid") String userId, @Query("storeId") String storeId);

    // 根据ids 查询用户的订单列表
    @POST("Order/getUserOrderListByIds")
    Observable<List<FoodOrder>> getUserOrderListByIds(@Query("SCIds") String ids);

    //storeId	商家id
    @POST("Store/getStoreWM")
    Observable<Integer> getStoreWM(@Query("storeId") String storeId);


    // 取票接口
    @POST("StoreManage/PrintOrder2")
    Observable<JsonMsg> printOrder(@Query("OrderId") String rid);

    // 取票接口2
    @POST("User/setGetOrder2")
    Observable<JsonMsg> setGetOrder2(@Query("OrderId") String rid);

    // 无人餐厅已取餐接口
    @POST("User/setGetOrder")
    Observable<JsonMsg> setGetOrder(@Query("OrderId") String rid);


    //插入用户地址
    @POST("UserAddress/AddOrUpdateUserAddress")
    Observable<Integer> addAddress(@Query("addressId") String addressId,
                                   @Query("address") String address,
                                   @Query("userId") String userId,
                                   @Query("userName") String userName,
                                   @Query("phone") String phone,
                                   @Query("zipCode") String zipCode);


    //根据地址Id删除地址
    @POST("UserAddress/DeleteAddress")
    Observable<Integer> delAddress(@Query("addressId") String addressId);

    //更改默认地址
    @POST("User/UpdateDefaultAddress")
    Observable<JsonMsg> editDefaultAddress(@Query("userid") String userid,
                                           @Query("username") String username,
                                           @Query("address") String address,
                                           @Query("tel") String tel);


    //根据用户Id查询所有地址
    @POST("UserAddress/FindUserIDGetUserAddress")
    Observable<List<UserAddress>> findUserIDGetUserAddress(@Query("userid") String userid);


    /**
     * The default address arrives as a list of UserAddress rather than a single object, so callers
     * take an element from the list.
     */
    @POST("User/getDefaultAddress")
    Observable<List<UserAddress>> getDefaultAddress(@Query("userid") String userid);


    //根据userid 以及地址Id设置为默认
    @POST("UserAddress/IsDefaultAddress")
    Observable<JsonMsg> IsDefaultAddress(@Query("userId") String userId, @Query("addressid") String addressid);


    /**
     * 推送
     */
    @POST("Push/push")
    Observable<JsonMsg> push(@QueryMap Map<String, String> paramsMap);

    /**
     * 根据用户ID查询用户的余额
     * UserId	用户ID
     */
    @POST("User/getUserMoney")
    Observable<Double> getUserMoney(@Query("UserId") String rid);

    /**
     * 按名称搜索商品
     */
    @POST("Product/SeachProductByName")
    Observable<List<Product>> seachProductByName(@QueryMap Map<String, String> paramsMap);

    /**
     * 清空购物车
     * userId	用户ID
     */
    @POST("store/cleanGWC")
    Observable<Integer> cleanGWC(@Query("userId") String userId, @Query("storeId") String storeId);


    /**
     * Takes only a location string and returns each row as a map of string keys to string values,
     * with no entity class involved.
     */
    @POST("Store/GetStoreNum")
    Observable<List<Map<String, String>>> GetStoreNum(@Query("location") String location);

}
