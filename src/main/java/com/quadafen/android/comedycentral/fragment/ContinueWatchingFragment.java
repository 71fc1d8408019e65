/*
 * Shows a list of content items the user can resume, read from shared preferences each time the
 * fragment resumes. When that stored list is empty, it asynchronously requests the latest hub
 * bucket and shows its items instead. The inner adapter wraps each item so that position 0 is
 * always a single header row (type 0) and every later position is an episode row (type 1). The
 * header text is chosen by whether stored items exist and whether the device is a tablet.
 * `mContinueWatchingItems` is shared between `onResume` and the adapter, so `onResume` must fill
 * it before the adapter builds or binds rows.
 */
package com.quadafen.android.comedycentral.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.model.Bucket;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.utils.SharedPrefsUtil;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.contentviews.EpisodeBaseContentItemView;

import java.util.ArrayList;
import java.util.List;

public class ContinueWatchingFragment extends BaseFragment
{
    public static String TAG = ContinueWatchingFragment.class.getCanonicalName();
    private ListView mListView;
    private ContinueWatchingAdapter adapter;
    /**
     * Replaced on every resume. The adapter uses it as a fallback item source and to choose the
     * header text, so while the fallback bucket is shown the header shows the "none" headline.
     */
    private List<Home.ContentItem> mContinueWatchingItems;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inherited field that `getView` passes to every episode row view.
        this.navUrl = "ccnetworkapp://section/continue";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_continue_watching, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The list exists from here on; `onResume`, which runs later, sets its adapter.
        mListView = (ListView) view.findViewById(R.id.list_view);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-read on each resume, so items stored while this fragment was off screen appear when
        // it comes back.
        mContinueWatchingItems = SharedPrefsUtil.getContinueWatchingItems(getActivity());

        // An empty stored list switches to the fallback bucket, requested with the arguments 10
        // and 1.
        if (mContinueWatchingItems.size() < 1)
        {
            Future<Bucket> latestBucketFuture = Feeds.getInstance(getActivity())
                    .getBucket(NavManager.HUB_BUCKETS.LATEST.id, 10, 1);
            // The adapter is replaced only when the bucket arrives. Until then the list keeps
            // whatever adapter it already had, or none on the first resume.
            latestBucketFuture.onSuccess(new Callback<Bucket>()
            {
                @Override
                public void onCallback(Bucket bucket)
                {
                    // If `bucket.items` is null, the constructor falls back to
                    // `mContinueWatchingItems`, which is empty on this path, so only the header
                    // row appears.
                    adapter = new ContinueWatchingAdapter(bucket.items);
                    mListView.setAdapter(adapter);
                }
            });
        }
        else
        {
            adapter = new ContinueWatchingAdapter(mContinueWatchingItems);
            mListView.setAdapter(adapter);
        }
    }

    private class ContinueWatchingAdapter extends BaseAdapter
    {

        /**
         * Position 0 always holds the header wrapper, so the list always has at least one row.
         */
        private final List<ContinueItemWrapper> mItems = new ArrayList<ContinueItemWrapper>();

        public ContinueWatchingAdapter(List<Home.ContentItem> items)
        {
            mItems.clear();
            mItems.add(new ContinueItemWrapper());
            if (items != null)
            {
                for (Home.ContentItem item : items)
                {
                    mItems.add(new ContinueItemWrapper(item));
                }
            }
            else if (mContinueWatchingItems != null)
            {
                for (Home.ContentItem item : mContinueWatchingItems)
                {
                    mItems.add(new ContinueItemWrapper(item));
                }
            }
        }

        @Override
        public int getCount()
        {
            return mItems.size();
        }

        @Override
        public ContinueItemWrapper getItem(int position)
        {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public int getItemViewType(int position)
        {
            // Types 0 and 1 match the count of 2 from `getViewTypeCount`, so the list never hands
            // a recycled header view to an episode row or the reverse.
            return getItem(position).type;
        }

        @Override
        public boolean isEnabled(int position)
        {
            // The header row at position 0 can't be clicked; every item row can.
            return position != 0;
        }

        @Override
        public int getViewTypeCount()
        {
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            final ContinueItemWrapper item = getItem(position);
            int itemViewType = getItemViewType(position);
            // A recycled `convertView` already has the right class for its view type, so only new
            // rows are created here.
            if (convertView == null)
            {
                if (itemViewType == 0)
                {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_favorite_text, parent,
                            false);
                }
                else if (itemViewType == 1)
                {
                    convertView = new EpisodeBaseContentItemView(getActivity());
                }
            }

            if (itemViewType == 0)
            {
                Feeds feeds = Feeds.getInstance(getActivity());
                Config.Headlines headlines = feeds.getConfig().getValue().applicationMeta.headlines;
                TextView headingTextView = (TextView) convertView.findViewById(R.id.txt_header);
                headingTextView.setCompoundDrawables(null, null, null, null);
                headingTextView.setAllCaps(false);
                TextView subHeadingTextView = (TextView) convertView.findViewById(R.id.txt_sub_header);

                // Example: three stored items give the tablet or phone tip headline and
                // subheadline, both visible. No stored items give the "none" headline and a hidden
                // subheadline.
                if (mContinueWatchingItems.size() > 0)
                {
                    headingTextView.setText(UiUtils.isTablet(getActivity()) ?
                            headlines.homeContinueTipTablet.headline : headlines.homeContinueTipPhone.headline);
                    subHeadingTextView.setText(UiUtils.isTablet(getActivity()) ?
                            headlines.homeContinueTipTablet.subHeadline : headlines.homeContinueTipPhone.subHeadline);
                    headingTextView.setVisibility(View.VISIBLE);
                    subHeadingTextView.setVisibility(View.VISIBLE);
                }
                else
                {
                    headingTextView.setText(headlines.homeContinueNone.headline);
                    headingTextView.setVisibility(View.VISIBLE);
                    subHeadingTextView.setVisibility(View.GONE);
                }
            }
            else if (itemViewType == 1)
            {

                // Recycled rows are rebound on every call, so every setter below must run each
                // time, not only for new views.
                final EpisodeBaseContentItemView contentView = (EpisodeBaseContentItemView) convertView;
                contentView.setItem(item.item);
                contentView.setNavUrl(navUrl);
                contentView.loadImage(mImageLoader);
                contentView.setInfoHeightByLines(3);
                // The row position is passed through so each row can pick its colours by index.
                contentView.setColorStates(position);
                contentView.invertTextColors();
                // The listener unregisters itself on the first layout pass after it is added, so
                // each binding runs it at most once.
                contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        CompatUtils.removeOnGlobalLayoutListener(contentView, this);
                    }
                });
                // On tablets a click hides the activity's drawer, and the launch is delayed by
                // 200.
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

            return convertView;
        }

    }

    private class ContinueItemWrapper
    {
        /**
         * 0 marks the header wrapper, which has no item; 1 marks a wrapper around a content item.
         */
        private final int type;
        private Home.ContentItem item;

        public ContinueItemWrapper(Home.ContentItem item)
        {
            this.item = item;
            this.type = 1;
        }

        public ContinueItemWrapper()
        {
            this.type = 0;
        }
    }

}
