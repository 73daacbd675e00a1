/*
 * Draws a picker by measuring, laying out and drawing a private LinearLayout of adapter rows that
 * is never attached, shifted up by scrollingOffset. A drag calls doScroll directly, while a fling
 * drives the Scroller, and the animation runnable hands its per-frame changes to doScroll. On
 * release settle() starts a short Scroller run toward the nearest row, and finishScrolling ends
 * it. doScroll turns each full row of offset into setCurrentItem, so currentItem plus
 * scrollingOffset gives the position. Setters and adapter changes mark the rows dirty; onMeasure
 * or onDraw rebuilds them.
 */
package cn.ralsavo.resource.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import cn.ralsavo.resource.widget.adapters.WheelViewAdapter;

/**
 * Vertical wheel showing getVisibleItems() rows of its adapter around the current item, which sits
 * between two lines in the middle. Dragging or flinging turns it; on release it settles on the
 * nearest item. Every change of the current item, by hand or by setCurrentItem, goes to the
 * changing listeners; a tap goes to the clicking listeners.
 */
public class WheelView extends View {
	private static final int SETTLE_MILLIS = 300;

	private WheelViewAdapter viewAdapter;
	private int currentItem;
	private int visibleItems = 5;
	/**
	 * Height of every row: the tallest measured item, or 40dp when all measure zero. It stays 0
	 * until the first build, and doScroll and taps do nothing while it is 0.
	 */
	private int itemHeight;
	/** How far the rows have moved up from the current item's place, within one row or so. */
	private int scrollingOffset;
	/**
	 * scrolling means the scroll listeners were told of a start but not yet a finish; settling
	 * means the running animation is the settle roll, so its end finishes instead of settling
	 * again; itemsDirty means the rows need a rebuild.
	 */
	private boolean scrolling, settling, itemsDirty = true;
	private int lastScrollY;
	/**
	 * Drag pixels not yet applied, because doScroll takes whole pixels: moves of 0.6 and 0.6 apply
	 * 0 and then 1, keeping 0.2.
	 */
	private float dragRemainder;

	private final LinearLayout itemsLayout;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	private final Paint linePaint = new Paint();

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
	private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			invalidateItems();
		}

		@Override
		public void onInvalidated() {
			invalidateItems();
		}
	};

	private final Runnable animation = new Runnable() {
		@Override
		public void run() {
			boolean more = scroller.computeScrollOffset();
			int y = scroller.getCurrY();
			int delta = y - lastScrollY;
			lastScrollY = y;
			if (delta != 0) {
				doScroll(delta);
			}
			// A fling ends in settle(), and a settle roll ends in finishScrolling. doScroll
			// force-finishes the Scroller at either end, which cuts a fling short.
			if (more && !scroller.isFinished()) {
				postOnAnimation(this);
			} else if (!settling) {
				settle();
			} else {
				finishScrolling();
			}
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		itemsLayout = new LinearLayout(context);
		itemsLayout.setOrientation(LinearLayout.VERTICAL);
		scroller = new Scroller(context);
		linePaint.setColor(Color.LTGRAY);
		linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				scroller.forceFinished(true);
				removeCallbacks(animation);
				settling = false;
				dragRemainder = 0;
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				startScrolling();
				// dy is the previous y minus the current y, so a finger moving up gives a positive
				// delta and moves to later items.
				dragRemainder += dy;
				doScroll((int) dragRemainder);
				dragRemainder -= (int) dragRemainder;
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				startScrolling();
				lastScrollY = 0;
				// Velocity is negated to match dy's sign, since an upward fling has a negative vy.
				// The y range is effectively unbounded; doScroll clamps at the ends.
				scroller.fling(0, 0, 0, (int) -vy, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
				postOnAnimation(animation);
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (itemHeight > 0 && viewAdapter != null) {
					// Rows are centred on the middle of the view: height 200, itemHeight 40,
					// offset 0 and a tap at y 150 give round(50 / 40) = 1, the item after the
					// current one. Taps on blank rows past either end are dropped.
					int item = currentItem + Math.round((e.getY() + scrollingOffset - getHeight() / 2f) / itemHeight);
					if (item >= 0 && item < viewAdapter.getItemsCount()) {
						for (OnWheelClickedListener l : clickingListeners) {
							l.onItemClicked(WheelView.this, item);
						}
					}
				}
				return true;
			}
		});
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		invalidateItems();
	}

	public WheelViewAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		invalidateItems();
	}

	public int getVisibleItems() {
		return visibleItems;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Moves to the item at once; an index outside the adapter is ignored. The changing listeners
	 * hear of it only when the item differs from the current one.
	 */
	public void setCurrentItem(int index) {
		if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
			return;
		}
		// Centres the new item exactly; doScroll calls this and then sets its own remainder
		// offset.
		scrollingOffset = 0;
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
				l.onChanged(this, old, index);
			}
		}
		invalidateItems();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void removeChangingListener(OnWheelChangedListener listener) {
		changingListeners.remove(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void removeScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.remove(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		clickingListeners.add(listener);
	}

	public void removeClickingListener(OnWheelClickedListener listener) {
		clickingListeners.remove(listener);
	}

	private void invalidateItems() {
		itemsDirty = true;
		requestLayout();
		invalidate();
	}

	/**
	 * Fills itemsLayout with the visible rows plus one at each end (blank beyond the adapter),
	 * all as high as the highest, and lays it out at the given width.
	 */
	private void buildItems(int width) {
		List<View> old = new ArrayList<>();
		for (int i = 0; i < itemsLayout.getChildCount(); i++) {
			old.add(itemsLayout.getChildAt(i));
		}
		itemsLayout.removeAllViews();
		// With 5 visible items half is 3, so rows currentItem - 3 to currentItem + 3 are built,
		// seven in all.
		int half = visibleItems / 2 + 1;
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		itemHeight = 0;
		for (int i = currentItem - half; i <= currentItem + half; i++) {
			View convert = old.isEmpty() ? null : old.remove(0);
			View v = null;
			if (viewAdapter != null) {
				v = i >= 0 && i < count ? viewAdapter.getItem(i, convert, itemsLayout)
						: viewAdapter.getEmptyItem(convert, itemsLayout);
			}
			if (v == null) {
				v = new View(getContext());
			}
			v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			itemHeight = Math.max(itemHeight, v.getMeasuredHeight());
			itemsLayout.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		}
		if (itemHeight == 0) {
			itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
		}
		// Equal heights keep row i's top at i * itemHeight, which doScroll, taps and onDraw all
		// assume.
		for (int i = 0; i < itemsLayout.getChildCount(); i++) {
			itemsLayout.getChildAt(i).getLayoutParams().height = itemHeight;
		}
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// The layout is never attached, so it has to be measured and laid out by hand here before
		// it can be drawn.
		itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
		itemsDirty = false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		buildItems(width);
		// Rows are built at the offered width to learn itemHeight; the wanted height is itemHeight
		// * visibleItems, for example 40 * 5 = 200, kept within the parent's limits.
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(itemHeight * visibleItems, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (itemsDirty || itemsLayout.getWidth() != getWidth()) {
			buildItems(getWidth());
		}
		int half = visibleItems / 2 + 1;
		canvas.save();
		canvas.clipRect(0, 0, getWidth(), getHeight());
		// Puts the current row, index half, between the lines: height 200, itemHeight 40 and half
		// 3 give 80 - 120 = -40, so row 3's top sits at 80 until scrollingOffset moves it up.
		canvas.translate(0, (getHeight() - itemHeight) / 2f - half * itemHeight - scrollingOffset);
		itemsLayout.draw(canvas);
		canvas.restore();
		float top = (getHeight() - itemHeight) / 2f;
		canvas.drawLine(0, top, getWidth(), top, linePaint);
		canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Events are still consumed, but nothing turns, which also keeps doScroll and settle away
		// from a missing or empty adapter.
		if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return true;
		}
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		gestureDetector.onTouchEvent(event);
		int action = event.getActionMasked();
		// On release a fling starts inside the detector and leaves the Scroller running, and the
		// runnable settles once it ends; settling here covers a plain release.
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
			settle();
		}
		return true;
	}

	/**
	 * Moves the rows by delta pixels (up when positive), changing the current item for each full
	 * row passed; at either end the rows go no further than half a row.
	 */
	private void doScroll(int delta) {
		if (itemHeight == 0) {
			return;
		}
		int count = viewAdapter.getItemsCount();
		scrollingOffset += delta;
		// Division truncates toward zero: itemHeight 40, currentItem 2 and offset 55 give target 3
		// and offset 15; offset -55 gives target 1 and offset -15.
		int target = Math.max(0, Math.min(count - 1, currentItem + scrollingOffset / itemHeight));
		int offset = scrollingOffset - (target - currentItem) * itemHeight;
		// Past the first or last item the rows can be pulled at most half a row, and any running
		// Scroller is stopped.
		if ((target == 0 && offset < 0) || (target == count - 1 && offset > 0)) {
			offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
			scroller.forceFinished(true);
		}
		if (target != currentItem) {
			setCurrentItem(target);
		}
		// Set after setCurrentItem, which zeroes the offset.
		scrollingOffset = offset;
		invalidate();
	}

	private void startScrolling() {
		if (!scrolling) {
			scrolling = true;
			for (OnWheelScrollListener l : scrollingListeners) {
				l.onScrollingStarted(this);
			}
		}
	}

	/** Rolls the rows to the nearest item, then ends the scrolling. */
	private void settle() {
		int offset = scrollingOffset;
		// More than half a row off rolls on to the next row, less than minus half rolls back to
		// the previous one, otherwise back to 0: itemHeight 40 with offset 25 gives 15, and offset
		// 10 gives -10.
		int delta = offset > itemHeight / 2 ? itemHeight - offset : offset < -itemHeight / 2 ? -itemHeight - offset : -offset;
		int count = viewAdapter.getItemsCount();
		// At the first or last item there is no row beyond, so the roll only goes back to offset
		// 0.
		if ((currentItem == 0 && offset + delta < 0) || (currentItem == count - 1 && offset + delta > 0)) {
			delta = -offset;
		}
		if (delta == 0) {
			finishScrolling();
			return;
		}
		settling = true;
		lastScrollY = 0;
		scroller.startScroll(0, 0, 0, delta, SETTLE_MILLIS);
		postOnAnimation(animation);
	}

	private void finishScrolling() {
		settling = false;
		// Listeners hear of a finish only after a start, so a tap that settles with no drag tells
		// them nothing.
		if (scrolling) {
			scrolling = false;
			for (OnWheelScrollListener l : scrollingListeners) {
				l.onScrollingFinished(this);
			}
		}
		invalidate();
	}
}
