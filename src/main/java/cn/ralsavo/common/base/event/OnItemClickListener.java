package cn.ralsavo.common.base.event;

/**
 * Click on one item of a list (also used for a toolbar search, with the query as the item).
 */
public interface OnItemClickListener<T> {
    void onClick(T item);
}
