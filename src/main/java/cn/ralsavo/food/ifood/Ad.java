/*
 * Contract with a single call for loading food advertising content.
 */
package cn.ralsavo.food.ifood;

/**
 * 广告处理接口
 */
public interface Ad {
    void getFoodAd();
}
