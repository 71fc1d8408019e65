/*
 * Builds the series screen: it lays out the pager and reuses or adds the carousel fragment. It
 * then loads every series in the background and, on the main thread, fills the pager and jumps to
 * the series whose id the intent carries. Carousel taps and other screens move the pager by the
 * adapter's positions. One flag records whether the carousel is peeking, so that showing and
 * hiding each act once.
 */
package com.quadafen.android.comedycentral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.fragment.SeriesCarouselFragment;
import com.quadafen.android.comedycentral.fragment.SeriesDetailFragment;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.support.ViewPager;
import com.quadafen.android.comedycentral.widget.adapter.SeriesPagerAdapter;

import java.util.List;

/**
 * The series screens: every series' {@link SeriesDetailFragment} in a pager, opened at the one
 * the navigation URL names, with the series carousel below; the carousel peeks in at the end of a
 * series' list and hides while it scrolls.
 */
public class SeriesDetailActivity extends BaseNavigationActivity {

    public static final String TAG = SeriesDetailActivity.class.getSimpleName();
    static final String EXTRA_SERIES_ID = "com.quadafen.android.comedycentral.extra.SERIES_ID";
    static final String EXTRA_REPORTING = "com.quadafen.android.comedycentral.extra.REPORTING";
    private static final String TAG_CAROUSEL = "cccarousel";

    private ViewPager pager;
    private SeriesPagerAdapter adapter;
    private SeriesCarouselFragment carousel;
    /**
     * True from a peek until the next hideAll; it keeps repeated show or hide calls from reaching
     * the carousel twice.
     */
    private boolean showingCarousel;

    @Override
    protected void onCreateSuccessful() {
        super.onCreateSuccessful();
        setContentView(R.layout.activity_series_detail);
        pager = (ViewPager) findViewById(R.id.pager);
        // After recreation the fragment manager has already restored the carousel, so it is looked
        // up by tag before a new one is added.
        carousel = (SeriesCarouselFragment) getSupportFragmentManager().findFragmentByTag(TAG_CAROUSEL);
        if (carousel == null) {
            carousel = new SeriesCarouselFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.series_carousel, carousel, TAG_CAROUSEL)
                    .commit();
        }
        final String seriesId = getIntent().getStringExtra(EXTRA_SERIES_ID);
        Feeds.getInstance(this).getAllSeries().onSuccess(new Callback<List<Series>>() {
            @Override
            public void onCallback(List<Series> series) {
                // The load may finish after the screen is gone, and touching its views then is
                // skipped.
                if (!isAlive()) {
                    return;
                }
                adapter = new SeriesPagerAdapter(SeriesDetailActivity.this, series);
                pager.setAdapter(adapter);
                // Jumps without animation, so the screen opens at that series instead of scrolling
                // there from the first.
                pager.setCurrentItem(adapter.getItemIndexById(seriesId), false);
            }
        });
    }

    /** The series shown now; null until the series have loaded. */
    public Series getCurrentFragmentSeriesData() {
        // The pager's current item only means something once an adapter with items is set, so both
        // checks return null before that.
        return adapter == null || adapter.getCount() == 0 ? null : adapter.getData(pager.getCurrentItem());
    }

    /** A carousel cell was tapped: its series (by position) comes up at its top. */
    public void onSeriesSelected(Integer position) {
        if (adapter == null || position == null) {
            return;
        }
        pager.setCurrentItem(position, false);
        // The chosen series opens at its top, and then the carousel closes and clears the flag.
        adapter.scrollToTop(position);
        hideCarousel();
    }

    public void navigateToSeries(String seriesId) {
        if (adapter != null) {
            // Animated, unlike the first jump; it does nothing until the series have loaded.
            pager.setCurrentItem(adapter.getItemIndexById(seriesId), true);
        }
    }

    public void showCarousel() {
        if (!showingCarousel && carousel != null) {
            carousel.peek();
            showingCarousel = true;
        }
    }

    public void hideCarousel() {
        if (showingCarousel && carousel != null) {
            carousel.hideAll();
            showingCarousel = false;
        }
    }

    public boolean isShowingCarousel() {
        return showingCarousel;
    }

    public static void show(Context context, String seriesId, String navUrl, Bundle reportingBundle) {
        final Intent intent = new Intent(context, SeriesDetailActivity.class);
        intent.putExtra(EXTRA_SERIES_ID, seriesId);
        intent.putExtra(EXTRA_NAV_URL, navUrl);
        intent.putExtra(EXTRA_REPORTING, reportingBundle);
        context.startActivity(intent);
    }
}
