/*
 * A ViewPager that builds its own PagerAdapter over mDatas: each page is a new ImageView whose
 * picture comes from the MyImgScrollAdapter and whose tap is reported with its position. setData
 * swaps the list, rebuilds the pages and restarts the timer. The runnable next advances one page
 * and reposts itself. playing records that auto play was asked for, so attaching to a window again
 * resumes it, while detaching only drops the pending callback.
 */
package cn.ralsavo.resource;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture banner: one ImageView page per data item, filled by the MyImgScrollAdapter, turning
 * every few seconds while attached and holding more than one page.
 */
public class MyImgScroll extends ViewPager {
	/**
	 * Milliseconds between page turns.
	 */
	private static final long INTERVAL = 3000;

	private List mDatas = new ArrayList();
	private MyImgScrollAdapter mAdapter;
	private OnItemClickListener mOnItemClickListener;
	private boolean playing;

	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			// Example: with 3 items on page 2, (2 + 1) % 3 wraps to page 0. With 0 or 1 items it
			// stops reposting itself until startAutoPlay posts it again.
			int count = mDatas.size();
			if (count > 1) {
				setCurrentItem((getCurrentItem() + 1) % count, true);
				postDelayed(this, INTERVAL);
			}
		}
	};

	public MyImgScroll(Context context) {
		this(context, null);
	}

	public MyImgScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return mDatas.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, final int position) {
				// Pages are not reused; the click listener keeps this page's position.
				ImageView view = new ImageView(getContext());
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnItemClickListener != null) {
							mOnItemClickListener.onItemClick(MyImgScroll.this, position);
						}
					}
				});
				// With no MyImgScrollAdapter set the page stays blank.
				if (mAdapter != null) {
					mAdapter.loadBanner(MyImgScroll.this, view, position);
				}
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public int getItemPosition(Object object) {
				// POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so setData
				// refreshes pictures already on screen.
				return POSITION_NONE;
			}
		});
	}

	public void setmAdapter(MyImgScrollAdapter adapter) {
		mAdapter = adapter;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	/**
	 * Replaces the pages with one per item (the list is copied) and starts turning them.
	 */
	public void setData(List datas) {
		mDatas = new ArrayList(datas);
		getAdapter().notifyDataSetChanged();
		// The new list always starts on its first page, without animation.
		setCurrentItem(0, false);
		startAutoPlay();
	}

	public List getDatas() {
		return mDatas;
	}

	public void startAutoPlay() {
		// Removing first keeps at most one pending callback, so repeated calls do not speed up the
		// turns.
		stopAutoPlay();
		playing = true;
		postDelayed(next, INTERVAL);
	}

	public void stopAutoPlay() {
		playing = false;
		removeCallbacks(next);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Only resumes if auto play was on; stopAutoPlay clears the flag, so a stopped banner
		// stays stopped.
		if (playing) {
			startAutoPlay();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// playing is left as is so onAttachedToWindow can restart the timer.
		removeCallbacks(next);
		super.onDetachedFromWindow();
	}

	public interface MyImgScrollAdapter {
		void loadBanner(MyImgScroll banner, View view, int position);
	}

	public interface OnItemClickListener {
		void onItemClick(MyImgScroll banner, int position);
	}
}
