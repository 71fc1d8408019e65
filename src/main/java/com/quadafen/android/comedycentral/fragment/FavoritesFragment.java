/*
 * Lists every series with the user's favourites first. Once the activity exists, it fetches all
 * series asynchronously, and the adapter checks them against the favourites stored in shared
 * preferences. Matched series are sorted, then followed by one tip row (type 0) and the rest of
 * the series in fetch order. Between resume and pause the fragment is subscribed to the event bus,
 * and a login event only redraws the existing rows.
 */
package com.quadafen.android.comedycentral.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.collect.Ordering;
import com.squareup.otto.Subscribe;
import com.quadafen.android.comedycentral.ApplicationContext;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.event.LoginEvent;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Favorite;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.SharedPrefsUtil;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.contentviews.ShowContentItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FavoritesFragment extends BaseFragment
{
    public static String TAG = FavoritesFragment.class.getCanonicalName();
    private ListView mListView;

    /**
     * Only rebinds rows. The favourites set and the row order were fixed when the adapter was
     * built, so they are not re-read here.
     */
    @Subscribe
    public void onLoginEvent(LoginEvent event)
    {
        if (mListView != null && mListView.getAdapter() != null)
        {
            ((BaseAdapter) mListView.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.navUrl = "ccnetworkapp://section/favorites";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Reuses the continue-watching layout, which holds a view with the same `list_view` id.
        View v = inflater.inflate(R.layout.fragment_continue_watching, container, false);
        mListView = (ListView) v.findViewById(R.id.list_view);
        mListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.divider_height));
        return v;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Subscribes on resume and unsubscribes on pause, so login events reach the fragment only
        // while it is resumed.
        ApplicationContext.subscribe(getActivity(), this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        ApplicationContext.unsubscribe(getActivity(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        Feeds feeds = Feeds.getInstance(getActivity());
        Future<List<Series>> seriesFuture = feeds.getAllSeries();
        seriesFuture.onSuccess(new Callback<List<Series>>()
        {
            @Override
            public void onCallback(List<Series> input)
            {
                // Skips binding if the result arrives after the fragment has left its activity,
                // because the adapter needs `getActivity()`.
                if (!isDetached() && isAdded())
                {
                    FavoritesAdapter adapter = new FavoritesAdapter(input);
                    mListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    mListView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private class FavoritesAdapter extends BaseAdapter
    {

        private final List<SeriesWrapper> seriesData;
        /**
         * Field initialisers run before the constructor body, so this set is already loaded when
         * `sortData` uses it.
         */
        Set<Favorite> favorites = SharedPrefsUtil.getFavorites(getActivity());
        /**
         * Assigned only when a no-argument `SeriesWrapper` is built, that is, for the tip row
         * created in `sortData`. The tip row's heading in `getView` then draws it.
         */
        Drawable mFavoriteHeart;

        public FavoritesAdapter(List<Series> seriesData)
        {
            this.seriesData = sortData(seriesData, favorites);
        }

        /**
         * Example: series A, B and C with stored favourites {C, A} give [A, C] sorted by
         * `Series.compareTo`, then the tip row, then [B]. Stored favourites with no matching
         * series are ignored.
         */
        private List<SeriesWrapper> sortData(List<Series> favorites, Set<Favorite> storedFavorites)
        {
            List<SeriesWrapper> favoritedSeries = new ArrayList<SeriesWrapper>();
            List<SeriesWrapper> unfavoritedSeries = new ArrayList<SeriesWrapper>();
            for (Series latestSeries : favorites)
            {
                boolean foundFavorite = false;
                for (Favorite storedFav : storedFavorites)
                {
                    if (latestSeries.id.equals(storedFav.id))
                    {
                        // Marks the fetched `Series` objects themselves, which `getView` later
                        // reads through `series.isFavorite`.
                        latestSeries.isFavorite = true;
                        latestSeries.favoritedTimeStamp = storedFav.timestamp;
                        favoritedSeries.add(new SeriesWrapper(latestSeries));
                        foundFavorite = true;
                        break;
                    }

                }
                if (!foundFavorite)
                {
                    unfavoritedSeries.add(new SeriesWrapper(latestSeries));
                }
            }
            // Delegates to `SeriesWrapper.compareTo`, so the favourites end up in `Series` natural
            // order.
            Ordering<SeriesWrapper> seriesOrdering = new Ordering<SeriesWrapper>()
            {
                @Override
                public int compare(SeriesWrapper left, SeriesWrapper right)
                {
                    return left.compareTo(right);
                }
            };

            // `sortedCopy` returns a new mutable list, so the tip and the unfavourited rows can be
            // added to it.
            List<SeriesWrapper> faveSeries = seriesOrdering.sortedCopy(favoritedSeries);
            // In both branches the tip row ends up directly after the favourites. When there are
            // none the list is empty, so inserting at 0 makes the tip row the first row.
            if (favoritedSeries.size() > 0)
            {
                faveSeries.add(new SeriesWrapper());
            }
            else
            {
                faveSeries.add(0, new SeriesWrapper());
            }

            faveSeries.addAll(unfavoritedSeries);
            return faveSeries;
        }

        @Override
        public int getCount()
        {
            return seriesData.size();
        }

        @Override
        public SeriesWrapper getItem(int position)
        {
            return seriesData.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public int getItemViewType(int position)
        {
            return getItem(position).type;
        }

        @Override
        public boolean isEnabled(int position)
        {
            // Only series rows can be clicked; the tip row can't.
            return getItem(position).type == 1;
        }

        @Override
        public int getViewTypeCount()
        {
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            int itemViewType = getItem(position).type;

            if (convertView == null)
            {
                if (itemViewType == 1)
                {
                    convertView = new ShowContentItemView(getActivity());
                }
                else
                {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_favorite_text, parent,
                            false);
                }

            }
            if (itemViewType == 1)
            {
                final Series series = getItem(position).data;
                final ShowContentItemView contentView = (ShowContentItemView) convertView;
                contentView.setItem(series.asContentItem());
                contentView.setNavUrl(navUrl);
                contentView.loadImage(mImageLoader);
                contentView.setTranslucentLabel(true);
                contentView.setColorIndex(position);
                // Uses the flag set in `sortData`, so the heart state reflects the favourites as
                // they were when the adapter was built.
                contentView.setFavorite(series.isFavorite);

                if (UiUtils.isTablet(getActivity()))
                {
                    contentView.setLaunchDelay(200);
                    contentView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            ((BaseActivity) getActivity()).hideDrawer();
                        }
                    });
                }
            }
            else
            {
                TextView headingTextView = (TextView) convertView.findViewById(R.id.txt_header);
                // Draws the tinted outline heart to the left of the tip heading.
                headingTextView.setCompoundDrawablesWithIntrinsicBounds(mFavoriteHeart, null, null, null);
                TextView subHeadingTextView = (TextView) convertView.findViewById(R.id.txt_sub_header);
                Feeds feeds = Feeds.getInstance(getActivity());
                Config config = feeds.getConfig().getValue();
                Config.Headlines headlines = config.applicationMeta.headlines;
                // Four cases: tablet or phone, crossed with no stored favourites or some. The
                // check uses the stored set, so a stored favourite with no matching series still
                // selects the "more" tip.
                Config.Headline tip = UiUtils.isTablet(getActivity()) ?
                        favorites.isEmpty() ?
                                headlines.homeFavoriteTipTablet : headlines.homeFavoriteMoreTipTablet
                        : favorites.isEmpty() ?
                        headlines.homeFavoriteTipPhone : headlines.homeFavoriteMoreTipPhone;
                headingTextView.setVisibility(View.VISIBLE);
                headingTextView.setText(tip.headline);
                // The subheading is hidden when the chosen tip has no subheadline.
                if (TextUtils.isEmpty(tip.subHeadline))
                {
                    subHeadingTextView.setVisibility(View.GONE);
                }
                else
                {
                    subHeadingTextView.setVisibility(View.VISIBLE);
                    subHeadingTextView.setText(tip.subHeadline);
                }
            }

            return convertView;
        }

        private class SeriesWrapper implements Comparable<SeriesWrapper>
        {
            int type;
            Series data;


            public SeriesWrapper()
            {
                type = 0;
                // `mutate()` gives this drawable its own state, so the colour filter does not tint
                // other uses of the same resource. The outline stays untinted when the activity
                // has no config.
                mFavoriteHeart = getResources().getDrawable(R.drawable.heartsmall_outline).mutate();
                BaseActivity activity = (BaseActivity) getActivity();
                Config config = activity.getConfig();
                if (config != null)
                {
                    mFavoriteHeart.setColorFilter(config.applicationMeta.colors.promotion.get
                            (0).secondary.getColor1(), PorterDuff.Mode.MULTIPLY);
                }
            }

            public SeriesWrapper(Series b)
            {
                data = b;
                type = 1;
            }

            @Override
            public int compareTo(SeriesWrapper rhs)
            {
                // The tip wrapper has no series and compares as equal to anything. Only series
                // wrappers are actually sorted.
                return data != null ? data.compareTo(rhs.data) : 0;
            }
        }

    }
}
