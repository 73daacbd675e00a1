package cn.ralsavo.common.base.entity.food;

import cn.ralsavo.common.base.entity.CheckAble;

/**
 * An item with a checked flag (isCheck from CheckAble).
 */
public class ItemCheck<T> extends CheckAble {
    private T item;

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
