/*
 * Contract for loading tables, implemented by BookDeskViewModel for its store.
 */
package cn.ralsavo.food.ifood;

/**
 * 获取桌位
 */
public interface IDesk {
    void getDeskNotDel();
}
