/*
 * A ScrollView that takes over a touch stream only while it moves mostly vertically, leaving
 * sideways swipes to its children. onInterceptTouchEvent resets the shared canScroll flag at
 * gesture boundaries and feeds every event to the gesture detector. It intercepts only when both
 * the base class and the detector agree.
 */
package cn.drarovik.city.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class Myscrollview extends ScrollView {
    private GestureDetector mGestureDetector;
    View.OnTouchListener mGestureListener;
    private boolean canScroll = true;

    public Myscrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(new YScrollDetector());
    }

    /**
     * Once a scroll moves more sideways than vertically, canScroll latches to false and stays
     * false until the next ACTION_DOWN, ACTION_UP or ACTION_CANCEL resets it.
     */
    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (canScroll) {
                // Example: distanceX 10 and distanceY 3 count as sideways, so the flag drops and
                // the child keeps the swipe; distanceX 5 and distanceY 8 count as vertical.
                if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                    canScroll = true;
                } else {
                    canScroll = false;
                }
            }
            return canScroll;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction()==MotionEvent.ACTION_UP || ev.getAction()==MotionEvent.ACTION_DOWN
                || ev.getAction()==MotionEvent.ACTION_CANCEL){
            canScroll = true;
        }
        // The two results are computed in separate statements so the detector sees every event; an
        // inline && would skip the detector whenever the base class declines.
        boolean intercept = super.onInterceptTouchEvent(ev);
        boolean vertical = mGestureDetector.onTouchEvent(ev);
        return intercept && vertical;
    }
}
