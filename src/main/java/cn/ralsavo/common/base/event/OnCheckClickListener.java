package cn.ralsavo.common.base.event;

/**
 * Check box of one item of a list was tapped.
 */
public interface OnCheckClickListener<T> {
    void onCheck(T item, boolean isChecked);
}
