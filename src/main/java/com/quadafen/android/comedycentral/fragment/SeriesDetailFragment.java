/*
 * Shows one series' detail page: a header view plus a staggered grid of its items. Tablets get a
 * multi-column grid; other devices get a single list. reload fetches the series by the id
 * argument, and initTimeline adds the header and footers once. The header's image callback, on
 * success or error, fetches the series items, which refresh gives to the adapter. Login events and
 * a local update broadcast redraw the grid, and both are registered only between onResume and
 * onPause. Scroll and touch callbacks ask the hosting SeriesDetailActivity to hide the carousel
 * while the user moves through content and to show it once the end is reached.
 */
package com.quadafen.android.comedycentral.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.common.base.Optional;
import com.squareup.otto.Subscribe;
import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.SeriesDetailActivity;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.event.LoginEvent;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.SeriesHeaderView;
import com.quadafen.android.comedycentral.widget.adapter.SeriesAdapter;
import com.quadafen.android.comedycentral.widget.grid.pla.MultiColumnListView;
import com.quadafen.android.comedycentral.widget.grid.pla.internal.PLA_AbsListView;
import com.quadafen.android.comedycentral.widget.grid.pla.internal.PLA_ListView;

import java.util.List;

public class SeriesDetailFragment extends BaseFragment implements View.OnTouchListener, PLA_AbsListView.OnScrollListener {

    public static String TAG = SeriesDetailFragment.class.getCanonicalName();
    /**
     * Despite the key's name, it holds the series id string passed to createInstance and read back
     * by reload.
     */
    private static final String KEY_SERIES_DATA = "keySeriesID";
    private static final String KEY_POSITION = "keyPosition";
    /**
     * Fires for the local broadcast registered in onResume.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (mGridAdapter != null) {
                mGridAdapter.notifyDataSetChanged();
            }
        }
    };
    int lastItem = 0;
    private Series mSeriesData;
    private PLA_AbsListView mGridView;
    private ProgressBar mProgress;
    private SeriesAdapter mGridAdapter;
	/**
	 * Tracks whether the screen view for the current data has been reported, shared by
	 * onCreateOptionsMenu and setUserVisibleHint.
	 */
	private boolean reported;
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_series_detail, container, false);
	    mGridView = (PLA_AbsListView) view.findViewById(R.id.staggered_grid);
	    if (UiUtils.isTablet(getActivity())){
		    // Narrows the grid on tablets to 91% of the real screen width; a 1280px screen gives
		    // 1164.
		    mGridView.getLayoutParams().width = (int)(UiUtils.getRealScreenSize(getActivity()).x * 0.91);
	    }
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
	    mGridView.setOnTouchListener(this);
        // Sets a shared image width for series detail items: a quarter of the display width on
        // tablets, 70% otherwise (1080px gives 756).
        SizedImageLoader.setSeriesDetailImageWidth(
                UiUtils.isTablet(getActivity()) ? getResources().getDisplayMetrics().widthPixels/4 : (int)(getResources().getDisplayMetrics().widthPixels*.7)
        );
        return view;
    }

    public static SeriesDetailFragment createInstance(Context context, String seriesId, int position) {
        Bundle data = new Bundle();
        data.putString(KEY_SERIES_DATA, seriesId);
        data.putInt(KEY_POSITION, position);
        // The id and position travel as fragment arguments, which the platform restores when it
        // recreates the fragment.
        return (SeriesDetailFragment)Fragment.instantiate(context, SeriesDetailFragment.class.getName(), data);
    }

    /**
     * Only delivered between the subscribe in onResume and the unsubscribe in onPause.
     */
    @Subscribe
    public void onLoginEvent(final LoginEvent event) {
        if (mGridAdapter != null) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load may come from cache; only the public reload bypasses it.
        reload(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // If reported is already true, the else branch clears it instead, so back-to-back calls
        // alternate between reporting and not.
        if (mSeriesData != null && !reported) {
	        Reporting.trackScreenView("Shows", "Shows_" + mSeriesData.title);
	        reported = true;
        } else {
	        reported = false;
        }
    }

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Without data the flag stays false, so onCreateOptionsMenu can still report once data has
		// loaded.
		if (isVisibleToUser) {
			if (mSeriesData != null) {
				Reporting.trackScreenView("Shows", "Shows_" + mSeriesData.title);
				reported = true;
			} else {
				reported = false;
			}
		} else {
			reported = false;
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	public void reload() { reload(true); }

	private void reload(boolean noCache) {
        if (getArguments() != null) {
	        String id = getArguments().getString(KEY_SERIES_DATA);
            Feeds feeds = Feeds.getInstance(getActivity());
            (noCache ? feeds.getSeriesNoCache(id) : feeds.getSeriesFromIdAll(id)).onSuccess(new Callback<Optional<Series>>() {
                @Override
                public void onCallback(final Optional<Series> feed) {
                    // Ignores results that arrive after the fragment is detached or that hold no
                    // series; the cast requires a SeriesDetailActivity host.
                    if (SeriesDetailFragment.this.isAdded() && feed.isPresent()) {
                        mSeriesData = feed.get();
                        ((SeriesDetailActivity)getActivity()).hideProgress();
	                    // Passes null, which makes refresh a no-op; the grid fills only when the
	                    // header callback loads the items.
	                    initTimeline(null);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ApplicationContext.subscribe(getActivity(), this);
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(receiver, new IntentFilter("com.quadafen.android.comedycentral.update"));
        // Redraws on resume to pick up changes whose events arrived while paused.
        if (mGridAdapter != null) {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ApplicationContext.unsubscribe(getActivity(), this);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the adapter dropped, the next refresh builds a new one for the new view, and the
        // event handlers skip redrawing.
        mGridAdapter = null;
    }

	private void initTimeline(Home.SeriesContentItems items) {
		// getView is null once the view is destroyed, so late load callbacks do nothing.
		if(getView() != null) {
			//skip when the view is gone
			if (UiUtils.isTablet(getActivity())) {
				// The header count check keeps repeated reloads from stacking headers.
				if (((MultiColumnListView) mGridView).getHeaderViewsCount() == 0) {
					((MultiColumnListView) mGridView).addHeaderView(
							LayoutInflater.from(getActivity()).inflate(R.layout.series_padders, mGridView, false));

					((MultiColumnListView) mGridView).addHeaderView(new SeriesHeaderView(getActivity(), mSeriesData, mImageLoader, mConfig, new com.squareup.picasso.Callback() {
						@Override
						public void onSuccess() {
							if (mSeriesData != null) {
								// The items are fetched only after the header image finishes
								// loading.
								Feeds.getInstance(getActivity()).getSeriesItems(mSeriesData.id, 40, 1, Feeds.SeriesItemFilterTypes.SEASON, "", false).onSuccess(
										new Callback<Home.SeriesContentItems>() {
											@Override
											public void onCallback(final Home.SeriesContentItems items) {
												// Items are applied only if the activity check
												// passes, but the progress bar is hidden either way.
												if (parentActivityIsAlive()) {
													refresh(items);
												}
												mProgress.setVisibility(View.GONE);
											}
										}
								);
							}
						}

						@Override
						public void onError() {
							// A failed header image still triggers the item fetch.
							onSuccess();

						}
					}));
				}
				// Footers are added once: an empty-item layout, then padding.
				if (((MultiColumnListView)mGridView).getFooterViewsCount() == 0) {
					((MultiColumnListView) mGridView).addFooterView(
							LayoutInflater.from(getActivity()).inflate(R.layout.item_series_empty, mGridView, false));
					((MultiColumnListView) mGridView).addFooterView(
							LayoutInflater.from(getActivity()).inflate(R.layout.series_padders, mGridView, false));
				}
			} else {
				if (((PLA_ListView) mGridView).getHeaderViewsCount() == 0) {
					((PLA_ListView) mGridView).addHeaderView(
							new SeriesHeaderView(getActivity(), mSeriesData, mImageLoader, mConfig, new com.squareup.picasso.Callback() {
								@Override
								public void onSuccess() {
									if (mSeriesData != null) {
										Feeds.getInstance(getActivity()).getSeriesItems(mSeriesData.id, 40, 1, Feeds.SeriesItemFilterTypes.SEASON, "", false).onSuccess(
												new Callback<Home.SeriesContentItems>() {
													@Override
													public void onCallback(final Home.SeriesContentItems items) {
														if (parentActivityIsAlive()) {
															refresh(items);
														}
														if (mProgress != null) {
															mProgress.setVisibility(View.GONE);
														}
													}
												}
										);
									}
								}

								@Override
								public void onError() {
									onSuccess();

								}
							}));

				}
				if (((PLA_ListView) mGridView).getFooterViewsCount() == 0) {
					((PLA_ListView) mGridView).addFooterView(
							LayoutInflater.from(getActivity()).inflate(R.layout.item_series_empty, mGridView, false));
					((PLA_ListView) mGridView).addFooterView(
							LayoutInflater.from(getActivity()).inflate(R.layout.series_padders, mGridView, false));
				}
			}

			// The scroll callbacks cast the activity to SeriesDetailActivity, so the listener is
			// attached only for that host.
			if (getActivity() instanceof SeriesDetailActivity) {
				mGridView.setOnScrollListener(this);
			}
			refresh(items);
		}
	}

    /**
     * Shows the given series items in the grid; does nothing when there are none.
     *
     * @param items
     */
    public void refresh(final Home.SeriesContentItems items) {
        // Does nothing when items is null, holds no entries, or the grid is gone.
        List<Home.SeriesPromoItem> promoItems = null;
        if (items != null) {
            promoItems = items.items;
        }
        if (promoItems != null && !promoItems.isEmpty() && mGridView != null) {
	        if (mGridAdapter == null) {
		        // Builds the adapter on the first call; later calls update it and attach it again.
		        mGridAdapter = new SeriesAdapter(getActivity(), items, mImageLoader, mSeriesData);
		        mGridView.setAdapter(mGridAdapter);
	        } else {
	            mGridAdapter.update(items);
		        mGridView.setAdapter(mGridAdapter);
	        }
	        if(UiUtils.isTablet(getActivity())) {
		        ((MultiColumnListView)mGridView).setDrawCenterLine(true);
	        }
        }
    }

    /**
     * Example: an adapter count of 10 returns true only when the last visible position is 11.
     */
    public boolean shouldShowCarousel() {
        return mGridView != null && mGridAdapter != null &&
                mGridView.getLastVisiblePosition() == mGridAdapter.getCount() + 1;
    }

	//Carousel hiding and showing listeners

	int currentScrollState;
	int currentFirstVisibleItem;
	int currentVisibleItemCount;
	public int currentTotalItems;
	public int mLastItem;
	boolean moving;
	boolean isScrollingUp;

	@Override
	public void onScrollStateChanged(final PLA_AbsListView view, final int scrollState) {
		// Fling and touch scroll count as moving; any other state stops it.
		moving = scrollState == PLA_AbsListView.OnScrollListener.SCROLL_STATE_FLING || scrollState == PLA_AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
		currentScrollState = scrollState;
		// Each state change checks whether the end has been reached.
		isScrollCompleted();
	}

	@Override
	public void onScroll(final PLA_AbsListView view, final int firstVisibleItem, final int visibleItemCount,
	                       final int totalItemCount) {
		currentFirstVisibleItem = firstVisibleItem;
		currentVisibleItemCount = visibleItemCount;
		currentTotalItems = totalItemCount;
		// One past the index of the last visible item.
		mLastItem = currentFirstVisibleItem + currentVisibleItemCount;
		if (moving) {
			// Hides the carousel while scrolling short of the end; first 5, visible 4, total 12
			// gives 9 < 12, so it hides.
			if (firstVisibleItem + visibleItemCount < totalItemCount){
				((SeriesDetailActivity)getActivity()).hideCarousel();
			}
		}
		lastItem = firstVisibleItem;
		// Requests more when fewer adapter items remain from the first visible one than fit on
		// screen: 20 items, first 17, visible 4 gives 3 < 4.
		if(mGridAdapter != null && mGridAdapter.getCount() - firstVisibleItem < visibleItemCount) {
			mGridAdapter.loadNextPage();
		}
	}

	private void isScrollCompleted() {
		// State 0 is compared by value; when scrolling stops with the last item in view, the
		// carousel is shown.
		if (currentVisibleItemCount > 0 && currentScrollState == 0) {
			if (currentFirstVisibleItem + currentVisibleItemCount >= currentTotalItems) {
				((SeriesDetailActivity)getActivity()).showCarousel();
			}
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// A touch before the end hides a showing carousel, unless a scroll is already handling
		// that.
		if (currentFirstVisibleItem + currentVisibleItemCount < currentTotalItems) {
			if (!moving && ((SeriesDetailActivity)getActivity()).isShowingCarousel()) {
				((SeriesDetailActivity)getActivity()).hideCarousel();
			}
		}
		// Returning false lets the grid still process the touch.
		return false;
	}

	public void scrollToTop() {
		if (mGridView != null) {
			// Casts to the same concrete type chosen for the layout on each device class.
			if(UiUtils.isTablet(getActivity())) {
				((MultiColumnListView)mGridView).setSelectionFromTop(0, 0);
			} else {
				((PLA_ListView)mGridView).setSelectionFromTop(0, 0);
			}
		}
	}

	public Series getData() { return mSeriesData; }
}
