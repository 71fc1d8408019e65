/*
 * Shows every series in a horizontal carousel that moves between three states: fully shown,
 * peeking, and hidden. While peeking, only a strip of peekHeight pixels is visible, images are
 * hidden, and an overlay catches taps. Hidden means the carousel is pushed down by its own height.
 * Series are fetched from Feeds after the view is created, and the callback installs the adapter.
 * Each state method sets its own flag and clears the other two, and skips its work if its flag is
 * already set. showState mirrors the flags for callers and for the adapter. A Handler-posted
 * runnable hides the carousel after a delay, which showAll and onDestroyView cancel.
 */
package com.quadafen.android.comedycentral.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.Constants;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.contentviews.CarouselContentItemView;

import it.sephiroth.android.library.widget.HListView;

import java.util.List;

public class SeriesCarouselFragment extends BaseFragment {

	public static String TAG = SeriesCarouselFragment.class.getCanonicalName();
	/**
	 * Constructed with no looper argument, so hideRunnable runs on the looper of the thread that
	 * created the fragment.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Milliseconds before hideRunnable fires, used by both peekWithHideTimeout and
	 * hideWithTimeout.
	 */
	private static final long HIDE_DELAY = 3000;
	public static final int STATE_SHOW_ALL = 0;
	public static final int STATE_PEEK = 1;
	public static final int STATE_HIDE_ALL = 2;
	private static final int ANIMATION_DURATION = 100;
	/**
	 * All three start false, so the first call of any state method goes ahead; afterwards at most
	 * one is true.
	 */
	private boolean allShown;
	private boolean barShown;
	private boolean allHidden;
	/**
	 * Pixel height of the strip left showing while peeking, read from resources once the view
	 * exists.
	 */
	private int peekHeight;
	private int showState;
	private HListView mListView;
	private View mPeekOverlay;
	private Series mSeriesData;

	private Runnable hideRunnable = new Runnable() {
		@Override
        public void run() {
            hideAll();
        }
	};

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_series_carousel, container, false);
    }

	@Override
	public void onViewCreated(View view,
	                          Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mListView = (HListView)view.findViewById(R.id.gallery);
		mPeekOverlay = view.findViewById(R.id.peek_overlay);
		// Starts the asynchronous load after mListView is bound, so the callback can attach the
		// adapter whenever it arrives.
		putSeriesInViewPager();
		// showState says hidden while allHidden is still false, so a first hideAll call still runs
		// its animation.
		showState = STATE_HIDE_ALL;
		peekHeight = getResources().getDimensionPixelOffset(R.dimen.series_indicator_height);
		mListView.setVisibility(View.GONE);
		// Tapping the peek strip expands the carousel fully.
		mPeekOverlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { showAll(); }
		});
	}

	private void putSeriesInViewPager() {
		Feeds.getInstance(getActivity()).getAllSeries().onSuccess(new Callback<List<Series>>() {
			@Override
			public void onCallback(List<Series> seriesList) {
				if(mListView != null) {
					mListView.setAdapter(new SeriesAdapter(seriesList));
				}
			}
		});
	}

	public void showAll() {
		if (!allShown) {
			// Cancels a pending auto-hide so it cannot collapse the carousel right after the user
			// expanded it.
			mHandler.removeCallbacks(hideRunnable);
			allShown = true;
			barShown = allHidden = !allShown;
			mPeekOverlay.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
			// The end listener pins the final y in case the animation stops short of its target.
			mListView.animate().setDuration(ANIMATION_DURATION).y(0).setListener(new AnimatorListenerAdapter() {
				@Override public void onAnimationEnd(final Animator animation) {
					mListView.setY(0);
				}
			});

			// Making series images visible again
			for(int i = 0; i < mListView.getChildCount(); ++i) {
				View child = mListView.getChildAt(i);
				if(child != null) {
					// Only rows that currently exist are reached here; the row tag is the
					// SeriesHolder set in getView.
					SeriesHolder itemHolder = (SeriesHolder)child.getTag();
					itemHolder.item.getImageView().setVisibility(View.VISIBLE);
				}
			}
			showState = STATE_SHOW_ALL;
		}
	}

	public void peek() {
		if (!barShown) {
			barShown = true;
			allShown = allHidden= !barShown;
			mPeekOverlay.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.VISIBLE);
			// Moves the list down so only its top peekHeight pixels stay within its original
			// frame; height 300 and peekHeight 40 give y = 260.
			mListView.animate().setDuration(ANIMATION_DURATION).y(mListView.getHeight() - peekHeight).setListener(new AnimatorListenerAdapter() {
				@Override public void onAnimationEnd(final Animator animation) {
					mListView.setY(mListView.getHeight() - peekHeight);
				}
			});
			// Before layout the height is 0, so the first target is -peekHeight.
			if (mListView.getHeight() == 0) {
				// Not laid out yet: slides again once the real height is known.
				mListView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
					@Override
					public void onLayoutChange(View v, int left, int top, int right, int bottom,
					                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
						// Removes itself so only the first layout pass re-animates.
						v.removeOnLayoutChangeListener(this);
						// Skips the slide if showAll or hideAll ran before layout finished.
						if (barShown) {
							mListView.animate().setDuration(ANIMATION_DURATION).y(mListView.getHeight() - peekHeight);
						}
					}
				});
			}

			// Making series images invisible while peeking
			for(int i = 0; i < mListView.getChildCount(); ++i) {
				View child = mListView.getChildAt(i);
				if(child != null) {
					SeriesHolder itemHolder = (SeriesHolder)child.getTag();
					itemHolder.item.getImageView().setVisibility(View.INVISIBLE);
				}
			}
			// Set after the loop; rows bound from now on read this in getView and hide their
			// images too.
			showState = STATE_PEEK;
		}
	}

	/**
	 * Each call restarts the timer, so repeated calls push the auto-hide back by HIDE_DELAY from
	 * the latest call.
	 */
	public void peekWithHideTimeout() {
		if(getShowState() != STATE_PEEK) peek();
		mHandler.removeCallbacks(hideRunnable);
		mHandler.postDelayed(hideRunnable, HIDE_DELAY);
	}

	public void hideAll() {
		if (!allHidden) {
			allHidden = true;
			allShown = barShown = !allHidden;
			mPeekOverlay.setVisibility(View.GONE);
			// Slides the list down by its full height, then makes it GONE only once the slide
			// ends.
			mListView.animate().setDuration(ANIMATION_DURATION).y(mListView.getHeight()).setListener(new AnimatorListenerAdapter() {
				@Override public void onAnimationEnd(final Animator animation) {
					mListView.setY(mListView.getHeight());
					mListView.setVisibility(View.GONE);
				}
			});
			showState = STATE_HIDE_ALL;
		}
	}

	class SeriesAdapter extends BaseAdapter {

		private final List<Series> seriesList;
		/**
		 * -1 means not yet computed; the first computed width is reused for every position.
		 */
		private int pageWidth = -1;

		public SeriesAdapter(List<Series> seriesList) {
			this.seriesList = seriesList;
		}

		@Override
		public int getCount() { return seriesList.size(); }

		@Override
		public Series getItem(final int position) { return seriesList.get(position); }

		@Override
		public long getItemId(final int position) { return position; }

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			Series item = this.getItem(position);
			SeriesHolder itemHolder;
			// Reuses a recycled row and its holder when one is given; otherwise inflates a new row
			// and attaches a holder as its tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_series_extra, parent, false);
				itemHolder = new SeriesHolder(convertView);
				convertView.setTag(itemHolder);
			} else {
				itemHolder = (SeriesHolder) convertView.getTag();
			}

			itemHolder.item.setTag(position);
			itemHolder.item.setClickable(true);
			itemHolder.item.setItem(item.asContentItem());
			itemHolder.item.loadImage(mImageLoader, getPageWidth(position));
			itemHolder.item.setColorIndex(position);
			// Covers rows created or recycled while peeking, which the loop in peek did not reach.
			if(SeriesCarouselFragment.this.getShowState() == SeriesCarouselFragment.STATE_PEEK) {
				itemHolder.item.getImageView().setVisibility(View.INVISIBLE);
			}
			return convertView;
		}

		/**
		 * Fits the first requested item's 1:1 image to the height left after the label, keeps its
		 * proportions, and caps the result at screen width. For example, an available height of
		 * 200 and a 400x400 image give a factor of 2 and a width of 200. With no such image, the
		 * width equals the height.
		 */
		private int getPageWidth(int position) {
			if (pageWidth > 0) return pageWidth;
			Point size = new Point();
			getActivity().getWindowManager().getDefaultDisplay().getSize(size);
			Home.FeedImage featuredImage = UiUtils.findImageByAR(UiUtils.imagesForItem(this.getItem(position).asContentItem()), Constants.ASPECT_RATIO.RATIO_1x1);
			float height = getResources().getDimension(R.dimen.series_carousel_height) - getResources().getDimension(R.dimen.gallery_item_label_height);
			float resizeFactor = featuredImage == null ? 1 : featuredImage.height/height;
			float width = featuredImage == null ? height : featuredImage.width/resizeFactor;
			int returnWidth = (int) Math.min(size.x, width);
			pageWidth = returnWidth;
			return pageWidth;
		}
	}

	/**
	 * Caches the item view lookup per row; showAll and peek cast row tags back to this type.
	 */
	private static class SeriesHolder {
		public final CarouselContentItemView item;
		private SeriesHolder(final View view) {
			item = (CarouselContentItemView)view.findViewById(R.id.item);
		}
	}

	public int getShowState() {
		return showState;
	}

	/**
	 * Aligns the given position with the list's left edge; does nothing before the view is
	 * created.
	 */
	public void setCurrentItem(int position) {
		if(mListView != null) mListView.smoothScrollToPositionFromLeft(position, 0);
	}

	/**
	 * Schedules a hide without peeking first, replacing any pending one.
	 */
	public void hideWithTimeout() {
		mHandler.removeCallbacks(hideRunnable);
		mHandler.postDelayed(hideRunnable, HIDE_DELAY);
	}

	@Override
	public void onDestroyView() {
		// Drops a pending hide so it cannot run against a torn-down view.
		mHandler.removeCallbacks(hideRunnable);
		super.onDestroyView();
	}

	public void setSeriesData(Series seriesData) {
		mSeriesData = seriesData;
	}

}
