package cn.ralsavo.common.base.entity.push;

/**
 * A push message to a store's owner, sent as JSON through Push/push.
 */
public class CityMessage {
    public static final String TYPE_ORDER = "order";

    private String type;
    private String title;
    private String content;
    private String orderId;
    private String amont;
    private String userTel;
    private String userId;
    private String storeId;

    /**
     * A new order: its id and amount, the customer's phone, the store owner's user id and the
     * store.
     */
    public static CityMessage createOrderPush(String orderId, String amont, String userTel, String userId, String storeId) {
        CityMessage message = new CityMessage();
        message.type = TYPE_ORDER;
        message.title = "新订单";
        message.content = "您有一个新订单，金额" + amont + "元";
        message.orderId = orderId;
        message.amont = amont;
        message.userTel = userTel;
        message.userId = userId;
        message.storeId = storeId;
        return message;
    }
}
