/*
 * Two item views made by the adapter are stacked in the frame. mFirst shows the current entry and
 * mSecond waits invisible. A self-reposting runnable calls showNext every INTERVAL ms, which fills
 * the waiting view, slides it up as the shown one slides out the top, then swaps the two
 * references. The adapter triggers onDataChanged to rebuild both views and resume the timer if
 * started.
 */
package cn.drarovik.city.view.verticalbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one entry of its adapter at a time; while started, the next entry scrolls up into place
 * every few seconds, going round the list.
 */
public class VerticalBannerView extends FrameLayout {
    private static final long INTERVAL = 3000;
    /**
     * The slide is kept much shorter than INTERVAL, so one animation ends before the next begins.
     */
    private static final long DURATION = 500;

    private BaseBannerAdapter mAdapter;
    private View mFirst;
    private View mSecond;
    private int mPosition;
    private boolean mStarted;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseBannerAdapter adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        onDataChanged();
    }

    public void start() {
        mStarted = true;
        // Removing the callback first stops a repeated start from running two timers.
        removeCallbacks(mNext);
        // With zero or one entry nothing is scheduled, but mStarted stays set, so entries arriving
        // later start the timer through onDataChanged.
        if (mAdapter != null && mAdapter.getCount() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }

    public void stop() {
        mStarted = false;
        removeCallbacks(mNext);
    }

    @SuppressWarnings("unchecked")
    void onDataChanged() {
        removeAllViews();
        mPosition = 0;
        mFirst = null;
        mSecond = null;
        // Both views are made once per data change, and later entries reuse them through setItem.
        if (mAdapter.getCount() > 0) {
            mFirst = mAdapter.getView(this);
            mSecond = mAdapter.getView(this);
            mAdapter.setItem(mFirst, mAdapter.getItem(0));
            mSecond.setVisibility(INVISIBLE);
            addView(mFirst, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(mSecond, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mStarted) {
            start();
        }
    }

    @SuppressWarnings("unchecked")
    private void showNext() {
        int count = mAdapter.getCount();
        if (count < 2 || mFirst == null) {
            return;
        }
        // The position wraps around: with 3 entries it goes 0, 1, 2, 0.
        mPosition = (mPosition + 1) % count;
        final View out = mFirst;
        final View in = mSecond;
        mAdapter.setItem(in, mAdapter.getItem(mPosition));
        int h = getHeight();
        // The incoming view starts one full height below, so it rises from the bottom edge into
        // place.
        in.setTranslationY(h);
        in.setVisibility(VISIBLE);
        in.animate().translationY(0).setDuration(DURATION).start();
        out.animate().translationY(-h).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                // After the slide, the old view is hidden and moved back to 0, ready to be filled
                // and raised as the next incoming view.
                out.setVisibility(INVISIBLE);
                out.setTranslationY(0);
            }
        }).start();
        mFirst = in;
        mSecond = out;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mNext);
    }
}
