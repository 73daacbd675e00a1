package cn.ralsavo.resource.widget;

/**
 * The Interface WheelAdapter.
 */
public interface WheelAdapter {
    
    /**
     * Gets the items count.
     *
     * @return the items count
     */
    public int getItemsCount();
    
    /**
     * Gets the item.
     *
     * @param index the index
     * @return the item
     */
    public String getItem(int index);
    
    /**
     * Gets the maximum length.
     *
     * @return the maximum length
     */
    public int getMaximumLength();
}
