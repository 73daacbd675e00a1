package cn.ralsavo.common.base.entity.food;

/**
 * 封装食物对象的点菜信息.
 */

public class ProductCheck extends ItemCheck<Food.Product> {
}
