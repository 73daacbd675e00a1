/*
 * Drags are picked up in onInterceptTouchEvent: after ACTION_DOWN it claims the gesture once the
 * finger has passed the touch slop toward an edge the target can no longer scroll past and that
 * edge's listener is set. onTouchEvent then moves the target, shows the header or footer and
 * reports the distance. On release at or past trigger the refreshing or loadingMore flag is set,
 * the target stays offset by trigger and onRefresh or onLoadMore runs; otherwise the target snaps
 * back. While a flag is on, interception is off and touches go straight to the target.
 */
package cn.ralsavo.resource;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Wraps one scrolling child (the target). Pulling it down at its top shows the header and, once
 * past the trigger distance, starts a refresh; pushing it up at its bottom shows the footer and
 * starts a load-more. Each stays on until setRefreshing(false) / setLoadMore(false). Null header
 * or footer views fall back to a small ProgressBar.
 */
public class SuperSwipeRefreshLayout extends FrameLayout {
	/**
	 * Trigger distance of 64dp in pixels, e.g. 192 px at density 3.
	 */
	private final int trigger = (int) (64 * getResources().getDisplayMetrics().density);
	/**
	 * Smallest move that counts as a drag, so taps and small jitters still reach the target.
	 */
	private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

	private View mTarget;
	private View mHeaderView;
	private View mFooterView;
	private OnPullRefreshListener mPullListener;
	private OnPushLoadMoreListener mPushListener;

	private boolean refreshing;
	private boolean loadingMore;
	private float downY;
	/** 1 while pulling down, -1 while pushing up, 0 otherwise. */
	private int dragging;
	private int distance;

	public SuperSwipeRefreshLayout(Context context) {
		this(context, null);
	}

	public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Installs the ProgressBar defaults, so mHeaderView and mFooterView are never null after
		// construction.
		setHeaderView(null);
		setFooterView(null);
	}

	public void setHeaderView(View view) {
		mHeaderView = replace(mHeaderView, view, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
	}

	public void setFooterView(View view) {
		mFooterView = replace(mFooterView, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	private View replace(View old, View view, int gravity) {
		if (old != null) {
			removeView(old);
		}
		if (view == null) {
			view = new ProgressBar(getContext());
		}
		// Added hidden; it is shown only while dragging or busy.
		view.setVisibility(GONE);
		addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
		return view;
	}

	public void setOnPullRefreshListener(OnPullRefreshListener listener) {
		mPullListener = listener;
	}

	public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
		mPushListener = listener;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
		mHeaderView.setVisibility(refreshing ? VISIBLE : GONE);
		offset(refreshing ? trigger : 0);
	}

	public void setLoadMore(boolean loadMore) {
		this.loadingMore = loadMore;
		mFooterView.setVisibility(loadMore ? VISIBLE : GONE);
		offset(loadMore ? -trigger : 0);
	}

	private View target() {
		if (mTarget == null) {
			// The last child that is neither header nor footer becomes the target. It is cached,
			// so a child added after the first lookup is not picked up.
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (child != mHeaderView && child != mFooterView) {
					mTarget = child;
				}
			}
		}
		return mTarget;
	}

	private void offset(int y) {
		if (target() != null) {
			target().setTranslationY(y);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While refreshing or loading more, no new drag starts and the target gets every touch.
		if (target() == null || refreshing || loadingMore) {
			return false;
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				dragging = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				float dy = ev.getY() - downY;
				// canScrollVertically(-1) false means the target is at its top; a downward move
				// there with a pull listener starts a pull.
				if (dy > touchSlop && mPullListener != null && !mTarget.canScrollVertically(-1)) {
					dragging = 1;
				} else if (dy < -touchSlop && mPushListener != null && !mTarget.canScrollVertically(1)) {
					dragging = -1;
				}
				break;
		}
		// Once this returns true, the rest of the gesture goes to onTouchEvent.
		return dragging != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// No drag in progress: plain FrameLayout handling.
		if (dragging == 0) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				// Half of the finger's travel, and only in the direction the drag started.
				distance = (int) Math.max(0, dragging * (ev.getY() - downY) / 2);
				// Example: pushing up 200 px gives dragging -1 and distance 100, so the target
				// moves to -100; moving back past the start clamps distance to 0.
				offset(dragging * distance);
				if (dragging > 0) {
					mHeaderView.setVisibility(VISIBLE);
					mPullListener.onPullDistance(distance);
					mPullListener.onPullEnable(distance >= trigger);
				} else {
					mFooterView.setVisibility(VISIBLE);
					mPushListener.onPushDistance(distance);
					mPushListener.onPushEnable(distance >= trigger);
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// A cancelled gesture never starts a refresh or load, however far it went.
				boolean start = distance >= trigger && ev.getActionMasked() == MotionEvent.ACTION_UP;
				if (dragging > 0) {
					// setRefreshing(false) also hides the header and puts the target back at 0.
					setRefreshing(start);
					if (start) {
						mPullListener.onRefresh();
					}
				} else {
					setLoadMore(start);
					if (start) {
						mPushListener.onLoadMore();
					}
				}
				// Reset so the next gesture starts fresh in onInterceptTouchEvent.
				dragging = 0;
				distance = 0;
				return true;
		}
		return true;
	}

	public interface OnPullRefreshListener {
		void onRefresh();

		void onPullDistance(int distance);

		void onPullEnable(boolean enable);
	}

	public interface OnPushLoadMoreListener {
		void onLoadMore();

		void onPushDistance(int distance);

		void onPushEnable(boolean enable);
	}
}
