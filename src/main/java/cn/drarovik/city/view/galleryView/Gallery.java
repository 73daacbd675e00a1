/*
 * The view wraps a single horizontal LinearLayout row. setImgList fills that row with fixed-size
 * square images loaded by Glide, and startSmooth posts a runnable that moves the scroll position
 * by STEP pixels and reposts itself every FRAME milliseconds. Detaching from the window removes
 * that runnable and clears the running flag.
 */
package cn.drarovik.city.view.galleryView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.drarovik.city.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One strip of GalleryView: a row of pictures that, once started, scrolls slowly sideways and
 * starts over at its end.
 */
public class Gallery extends HorizontalScrollView {
    /**
     * This is the delay between steps in milliseconds, so with STEP 2 the strip moves about 66
     * pixels a second.
     */
    private static final long FRAME = 30;
    private static final int STEP = 2;

    private final LinearLayout mRow;
    private boolean mRunning;

    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            // max is how far the row reaches past the visible width. While the pictures fit (max 0
            // or less) nothing moves, but the runnable keeps repeating, so scrolling begins once a
            // later layout widens the row.
            int max = mRow.getWidth() - getWidth();
            if (max > 0) {
                // Example: width 300 and row 1000 give max 700. At scrollX 698 the next step would
                // reach 700, so the strip jumps back to 0 instead of resting at the end.
                scrollTo(getScrollX() + STEP >= max ? 0 : getScrollX() + STEP, 0);
            }
            postDelayed(this, FRAME);
        }
    };

    public Gallery(Context context) {
        this(context, null);
    }

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(mRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One square picture per address.
     */
    public void setImgList(List<String> imgs) {
        mRow.removeAllViews();
        // Each picture's side is the view's fixed layout height, or 60dp when that height is unset
        // or is a non-positive wrap or match value.
        int size = getLayoutParams() != null && getLayoutParams().height > 0
                ? getLayoutParams().height : (int) (60 * getResources().getDisplayMetrics().density);
        for (String img : imgs) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mRow.addView(view, new LinearLayout.LayoutParams(size, size));
            Glide.with(getContext()).load(img).placeholder(R.drawable.pictures_no).error(R.drawable.pictures_no).into(view);
        }
    }

    public void startSmooth() {
        // The flag keeps repeated calls from posting the runnable twice, which would double the
        // speed.
        if (!mRunning) {
            mRunning = true;
            post(mScroll);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag lets startSmooth post the runnable again after the view is reattached.
        mRunning = false;
        removeCallbacks(mScroll);
    }
}
