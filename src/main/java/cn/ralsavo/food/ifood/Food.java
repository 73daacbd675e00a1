package cn.ralsavo.food.ifood;

/**
 * 餐饮接口
 */
public interface Food {
}
