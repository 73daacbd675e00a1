/*
 * Route path strings for page navigation. Each is a slash-led path whose first segment groups
 * related pages: app, user, web, food, order, pay or other. Callers use these constants instead of
 * literals, so a path changes in one place.
 */
package cn.ralsavo.router;

public class RouterConstants {
    /*ARouter*/
    public static final String APP_MAIN = "/app/main";//应用0
    public static final String APP_QUERY = "/app/query";//查询1
    public static final String APP_REGISTER = "/app/register";//注册2
    public static final String APP_FORGET = "/app/forget";//忘记密码3
    /**
     * This value sits under /user, not /app, so a constant's name prefix does not always match the
     * first segment of its path.
     */
    public static final String APP_LOGIN = "/user/login";//用户中心登录
    public static final String APP_PRODUCE = "/app/produce";//产品管理5
    public static final String USER_ADDRESS = "/user/address";//地址6
    /**
     * One segment deeper than USER_ADDRESS, and a separate route from it.
     */
    public static final String USER_ADDRESS_ADD = "/user/address/add";//地址添加7
    public static final String APP_IMAGE = "/app/image";//大图8
    public static final String PAGE_WEB = "/web/x5";//文本9
    public static final String APP_AD = "/app/ad";//广告10
    public static final String USER_AD_DESC = "/user/ad/desc";//广告详情11
    public static final String FOOD_ORDER_OUT = "/food/order/out";//外卖点单12
    public static final String ORDER_DETAIL = "/order/detail";//订单详情13
    public static final String FOOD_TYPE = "/food/type";//分类14
    public static final String FOOD_LIST = "/food/list";//菜品列表15
    public static final String FOOD_DESC = "/food/desc";//菜品详情16
    public static final String FOOD_CART = "/food/cart";//购物车17
    public static final String FOOD_CONFIG = "/food/config";//定制菜品18
    public static final String USER_IMAGES = "/user/images";//广告列表19
    public static final String PAY_TYPE = "/pay/type";//支付类型20
    public static final String FOOD_BOOK = "/food/book";//预定21
    public static final String PAY_RESULT = "/pay/result";//支付结果22
    public static final String FOOD_DESK = "/food/desk";//桌号23
    /**
     * This path is a prefix of FOOD_ORDER_OUT's path, so the two must be matched as whole strings.
     */
    public static final String FOOD_ORDER = "/food/order";//点单24
    public static final String OTHER_MAP_ROUTE = "/other/map/route";//路径导航
    public static final String OTHER_MAP_CHOSE = "/other/map/chose";//地图选点
}
