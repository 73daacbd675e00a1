package cn.ralsavo.resource.widget;

/**
 * The listener interface for receiving onWheelScroll events.
 */
public interface OnWheelScrollListener {
    
    /**
     * On scrolling started.
     *
     * @param wheel the wheel
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * On scrolling finished.
     *
     * @param wheel the wheel
     */
    void onScrollingFinished(WheelView wheel);
}
