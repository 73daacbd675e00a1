/*
 * Callback that hands the clicked item itself, of any type, to its listener.
 */
package cn.drarovik.city.adapter.onitemclick;

public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
