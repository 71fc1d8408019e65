/*
 * Shows the video player's guide as a vertical list of rows, each a horizontally scrolling gallery
 * of content items. setItem resolves the item's series, then loadGuideFeed either fetches the
 * guide once, prepends a row for the series (or the item's own bucket) and streams each bucket's
 * first page through LoadBucketsTask into showBucket, or, on later calls, only refetches and
 * replaces that leading auxiliary row. BucketAdapter owns the rows and ContentItemAdapter fills
 * each gallery, paging in more items as the user scrolls near the end. Both adapters share
 * savedListState, one horizontal scroll position per row index, and the now-playing and up-next
 * markers that onCurrentChanged pushes from the playlist. Loaded buckets are also handed to the
 * optional PlaylistManager.
 */
package com.quadafen.android.comedycentral.player;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Constants;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.model.Bucket;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Guide;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Home.ContentItem;
import com.quadafen.android.comedycentral.model.Playlist;
import com.quadafen.android.comedycentral.model.Search;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.VideoGuideListView;
import com.quadafen.android.comedycentral.widget.contentviews.EpisodeBaseContentItemView;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * A fragment used in video playback.
 * It displays the guide items, as well as the extra view labels.
 */
public class VideoGuideFragment extends Fragment implements Playlist.CurrentChangedListener {

    /**
     * Page number for initial requests; BucketItems.page starts here and nextPage pre-increments,
     * so the first paging request asks for page 2.
     */
    private static final int FIRST_PAGE = 1;

    /**
     * Page size used for every bucket request made here, first pages and later pages alike.
     */
    private static final int ITEMS_PER_PAGE = 25;

    /**
     * Extras label header, inflated and added only on non-tablet devices; stays null on tablets.
     */
    private View extrasHeader;

    private BucketAdapter bucketAdapter;

    private VideoGuideListView mListView;
    private SizedImageLoader imageLoader;

    /**
     * Series matched by the last setItem call; decides which row is auxiliary and which colors it
     * gets. A later item whose show matches no series leaves the previous value in place.
     */
    @Nullable
    private Series currentSeries;

    private Config mConfig;

    /**
     * One (first visible position, left offset) pair per row index. Rows are appended together
     * with an entry, so the two lists stay index-aligned for onScroll writes and getView restores.
     */
    private List<Pair<Integer,Integer>> savedListState = new ArrayList<>();

    /**
     * Set before the guide request is sent, so later loadGuideFeed calls only refresh the
     * auxiliary row instead of loading the whole guide again.
     */
    private boolean guideLoaded;

    /**
     * Kept so onDestroy can cancel the most recent task.
     */
    private LoadBucketsTask loadBucketsTask;

    /**
     * When null, buckets are still shown but nothing is forwarded to the playback queue.
     */
    @Nullable
    private PlaylistManager mPlaylistManager;

    /**
     * Does nothing until onViewCreated has created the adapter.
     */
    public void notifyDataSetChanged() {
        if (bucketAdapter != null) {
            bucketAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Reporting.trackScreenView("Player","Guide");

        // The cast requires the host activity to be a BaseActivity; the config supplies the
        // auxiliary row's headline template.
        mConfig = ((BaseActivity) getActivity()).getConfig();
        // One image loader per fragment, shared by every row's gallery adapter.
        imageLoader = new SizedImageLoader(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View rootView = inflater.inflate(R.layout.fragment_video_guide, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = (VideoGuideListView) view.findViewById(R.id.list_view);
        // The adapter only exists from here on, so showBucket, settleBuckets and the guide
        // callbacks depend on the view having been created.
        bucketAdapter = new BucketAdapter(mListView, imageLoader);

        // The header is added before setAdapter, which older ListView versions require.
        if (!UiUtils.isTablet(getActivity())) {
            extrasHeader = getLayoutInflater(savedInstanceState).inflate(R.layout.phone_extras, mListView, false);
            mListView.addHeaderView(extrasHeader);
        }

        mListView.setAdapter(bucketAdapter);
    }

    public void expand(int amount) {

        mListView.expand(amount);
    }

    /**
     * Clears focus so a focused child does not hold the scroll position, then posts the selection
     * so it runs after pending layout and brings the list back to its top.
     */
    public void peek() {

        mListView.peek();
        mListView.clearFocus();
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(0);
            }
        });
    }

    /**
     * Loads all the rows of content to be displayed for a specific content item.
     */
    private void loadGuideFeed(final ContentItem item, final Series series) {

        // Bucket id choice: the series id when a series was found, else the item's bucketId.
        // Example: series "X" found → bucket X is requested; no series → item.bucketId is
        // requested.
        final Feeds feeds = Feeds.getInstance(getActivity());

        // Later calls fetch only page 1 of the auxiliary bucket and swap it into the existing row.
        if (guideLoaded) {
            feeds.getBucket(series != null ? series.seriesId : item.bucketId, ITEMS_PER_PAGE, FIRST_PAGE).onSuccess(new Callback<Bucket>() {
                @Override
                public void onCallback(Bucket bucket) {
                    if (isAdded()) {
                        // A result without an id is skipped, leaving the current row unchanged.
                        if (bucket.id != null) {
                            bucketAdapter.setAuxiliary(bucket);

                            if (mPlaylistManager != null) {
                                mPlaylistManager.setAuxiliaryBucket(bucket, bucketAdapter.auxiliaryIndex);
                            }
                        }
                    }
                }
            });
        } else {

            // Flag is set before the asynchronous request, so another setItem arriving before the
            // response does not start a second guide load.
            guideLoaded = true;

            feeds.getGuide().onSuccess(new Callback<Guide>() {
                @Override
                public void onCallback(Guide guide) {

                    // If the fragment was detached meanwhile, the flag is reset so the next
                    // setItem retries the full guide load.
                    if (!isAdded()) {
                        guideLoaded = false;
                        return;
                    }

                    // The guide's list is modified in place; the prepended placeholder carries
                    // only an id and gets its contents from LoadBucketsTask.
                    final List<Bucket> buckets = guide.buckets;

                    //the bucket generated for the associated series should appear first despite of what is said in the guide feed
                    final Bucket bucket = new Bucket();
                    bucket.id = series != null ? series.seriesId : item.bucketId;

                    buckets.add(0, bucket);

                    loadBuckets(item, buckets);
                }
            });
        }
    }

    private void loadBuckets(ContentItem item, List<Bucket> buckets) {

        // Each call replaces the reference, so onDestroy can cancel only the latest task.
        loadBucketsTask = new LoadBucketsTask(this, item);
        loadBucketsTask.execute(buckets);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadBucketsTask != null) {
            // cancel(true) interrupts the background thread; the blocking get() then throws
            // InterruptedException and the loop exits.
            loadBucketsTask.cancel(true);
        }
    }

    /**
     * Runs on the UI thread from onProgressUpdate. add runs first because it assigns
     * auxiliaryIndex, which is then passed to the playlist manager for the series row; every other
     * bucket is appended as a plain bucket.
     */
    private void showBucket(ContentItem item, Bucket bucket) {

        bucketAdapter.add(item, bucket);

        if (mPlaylistManager != null) {
            if (currentSeries != null && currentSeries.seriesId.equals(bucket.id)) {
                mPlaylistManager.setAuxiliaryBucket(bucket, bucketAdapter.auxiliaryIndex);
            } else {
                mPlaylistManager.addBucket(bucket);
            }
        }
    }

    /**
     * Background fetch of each guide bucket's first page, publishing each result as soon as it
     * arrives so rows appear one by one in list order.
     */
    private static class LoadBucketsTask extends AsyncTask<List<Bucket>, Bucket, Void> {

        /**
         * Weak reference so a task that outlives the fragment does not keep it alive; results for
         * a collected fragment are dropped.
         */
        WeakReference<VideoGuideFragment> fragmentRef;

        Feeds feeds;
        Home.ContentItem item;

        public LoadBucketsTask(VideoGuideFragment fragment, ContentItem item) {

            fragmentRef = new WeakReference<>(fragment);
            // Resolved up front, while the fragment is at hand, so the background thread never
            // touches the fragment itself.
            feeds = Feeds.getInstance(fragment.getActivity());
            this.item = item;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(List<Bucket>... params) {

            // Only the first list passed to execute is used.
            final List<Bucket> buckets = params[0];

            // Sorting before the loop makes the item's own bucket the first request and the first
            // row shown.
            sortBuckets(item, buckets);

            for (final Bucket bucket : buckets) {

                // Checked before each request, so cancelling stops further fetches; a request
                // already in flight still completes or is interrupted.
                if (isCancelled()) {
                    break;
                }

                try {
                    // get() blocks the background thread until the feed request completes.
                    final Bucket update = feeds.getBucket(bucket.id, ITEMS_PER_PAGE, FIRST_PAGE).get();
                    if (update.id != null) {
                        publishProgress(update);
                    } else {

                        //if failed to retrieve associated bucket
                        update.id = bucket.id;
                        // A failed fetch still yields an empty row: no items and zero counts, so
                        // hasMorePages is false and the row never pages.
                        update.items = new ArrayList<>();
                        update.search = new Search.SearchInfo();
                        update.search.pageNumber = 0;
                        update.search.numberOfItems = 0;
                        update.search.totalNumberOfItems = 0;
                        // setItem only starts loading when item.show is non-null, so the show
                        // title is available here.
                        update.headline = item.show.title;

                        publishProgress(update);
                    }
                } catch (InterruptedException e) {
                    //leave
                    break;
                } catch (ExecutionException e) {
                    // Failures are logged and the bucket gets no row; the remaining buckets are
                    // still fetched.
                    Log.e("VideoGuideFragment", e.getMessage(), e);
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Bucket... values) {

            final VideoGuideFragment fragment = fragmentRef.get();

            // Results arriving after the fragment was detached or collected are discarded.
            if (fragment != null && fragment.isAdded()) {
                for (Bucket bucket : values) {
                    fragment.showBucket(item, bucket);
                }
            }
        }

        /**
         * Sorts the Buckets so that the first one is the bucket matching the item's bucket id.
         */
        private static void sortBuckets(ContentItem item, List<Bucket> buckets) {

            // Moves the first bucket whose id equals item.bucketId to the front and keeps the
            // others in order. Example: [S, A, B, C] with item.bucketId B becomes [B, S, A, C];
            // when no series was found the placeholder already has that id and stays first.
            Bucket associated = null;

            for (Bucket it : buckets) {
                if (it.id.equals(item.bucketId)) {
                    associated = it;

                    break;
                }
            }

            if (associated != null) {
                buckets.remove(associated);
                buckets.add(0, associated);
            }
        }
    }

    /**
     * Loads guide rows for the show of the given item.
     */
    public void setItem(final ContentItem item) {

        // Same show as the current series: nothing is reloaded. Items without a show are ignored
        // entirely.
        if (item.show != null && currentSeries != null && currentSeries.seriesId.equals(item.show.id)) {
            return;
        }

        if (item.show != null) {

            final Feeds feeds = Feeds.getInstance(getActivity());

            feeds.getAllSeries().onSuccess(new Callback<List<Series>>() {
                @Override
                public void onCallback(List<Series> def) {

                    Series series = null;

                    final String seriesId = item.show.id;

                    // Linear search by id; the first matching series wins.
                    for (Series it : def) {
                        if (it.seriesId.equals(seriesId)) {
                            series = it;
                            break;
                        }
                    }

                    if (series != null) {

                        // An invalid series is logged and loading stops, leaving currentSeries at
                        // its previous value.
                        if (!series.isValid()) {
                            Log.e("VideoGuideFragment", "series is invalid: " + series, new Exception());
                            return;
                        }

                        // currentSeries is only replaced on a match; otherwise loadGuideFeed
                        // receives null and falls back to item.bucketId.
                        currentSeries = series;
                    }
                    loadGuideFeed(item, series);
                }
            });
        }
    }

    public ExtrasFragment getExtrasFragment() {
        // Looked up by container id through the fragment manager; findFragmentById returns null
        // when no such fragment is attached.
        return (ExtrasFragment) getFragmentManager().findFragmentById(R.id.extras_fragment);
    }

    public void setPlaylistManager(@Nullable PlaylistManager playlistManager) {
        mPlaylistManager = playlistManager;
    }

    private void settleBuckets(ItemStatus status, String bucketId, String itemId) {
        bucketAdapter.setStatus(status, bucketId, itemId);
    }

    /**
     * NOW_PLAYING is cleared when there is no current item or clearNowPlaying is set, otherwise
     * placed in the row whose id equals currentBucketId; UP_NEXT is placed or cleared the same way
     * from next.
     */
    @Override
    public void onCurrentChanged(ContentItem current, ContentItem next, boolean clearNowPlaying,
            String currentBucketId, String nextBucketId) {
        if (current != null) {
            if (clearNowPlaying) {
                settleBuckets(ItemStatus.NOW_PLAYING, null, null);
            } else {
                settleBuckets(ItemStatus.NOW_PLAYING, currentBucketId, current.id);
            }
        } else {
            settleBuckets(ItemStatus.NOW_PLAYING, null, null);
        }

        if (next != null) {
            settleBuckets(ItemStatus.UP_NEXT, nextBucketId, next.id);
        } else {
            settleBuckets(ItemStatus.UP_NEXT, null, null);
        }
    }

    public enum ItemStatus {
        NOW_PLAYING, UP_NEXT
    }

    /**
     * View holder for one row: its title and a gallery bound once to its own ContentItemAdapter,
     * reused when the list recycles the row view.
     */
    private class BucketHolder {

        public final TextView title;
        public final HListView gallery;

        public final ContentItemAdapter adapter;

        public BucketHolder(Activity activity, View rootView, SizedImageLoader imageLoader) {

            title = (TextView) rootView.findViewById(R.id.txt_title);
            gallery = (HListView) rootView.findViewById(R.id.gal_bucket);

            adapter = new ContentItemAdapter(activity, gallery, imageLoader);
            gallery.setAdapter(adapter);
        }
    }

    /**
     * An adapter used to display multiple buckets on a {@link com.quadafen.android.comedycentral.widget.VideoGuideListView}.
     */
    private class BucketAdapter extends BaseAdapter {

        private ListView mList;
        private SizedImageLoader imageLoader;

        /**
         * Rows in display order; a row's position here is also its index into savedListState.
         */
        private List<BucketItems> buckets = new ArrayList<>();

        /**
         * Row shown as the series row (view type 0, header layout, series colors); -1 when there
         * is none.
         */
        private int auxiliaryIndex = -1;

        /**
         * Item id and row index of the now-playing marker; the index is -1 when no row holds it.
         */
        private String nowPlaying;

        private int nowPlayingBucketIndex = -1;

        /**
         * Item id and row index of the up-next marker, kept the same way as the now-playing pair.
         */
        private String upNext;

        private int upNextBucketIndex = -1;

        @Nullable
        private Config.PromoColor auxiliaryColors;

        public BucketAdapter(ListView mListView, SizedImageLoader imageLoader) {
            this.mList = mListView;

            this.imageLoader = imageLoader;
        }

        /**
         * Adds a {@link Bucket} (a row) to the adapter.
         */
        public void add(ContentItem item, Bucket bucket) {

            // The row and its scroll state entry are appended together to keep both lists aligned.
            buckets.add(new BucketItems(bucket));

            savedListState.add(Pair.create(0, 0));

            // The current series' row becomes auxiliary and gets the originating item inserted;
            // without a series only the first row gets the item, and it is not marked auxiliary.
            if (currentSeries != null && currentSeries.seriesId.equals(bucket.id)) {

                if (currentSeries != null) {

                    auxiliaryColors = currentSeries.applicationMeta.colors;
                }

                // The index of the entry just appended.
                auxiliaryIndex = buckets.size() - 1;

                stickInFront(item, bucket);
            } else if (currentSeries == null && buckets.size() == 1) {

                auxiliaryIndex = -1;
                stickInFront(item, bucket);
            }

            notifyDataSetChanged();
        }

        /**
         * If the originating story is not part of its own bucket, it is inserted at the front of that bucket.
         * @param item the originating story
         * @param bucket the guide bucket for the associated series
         */
        private void stickInFront(ContentItem item, Bucket bucket) {
            // Only applies when the bucket is the item's own bucket. Example: item 42 of bucket B,
            // B's first page lacks 42 → 42 goes to position 0 and both counts rise by one.
            if (item == null || !item.bucketId.equals(bucket.id)) {
                return;
            }

            //check if the item is part of the bucket to prevent duplicate entries
            boolean isInBucket = false;

            for (ContentItem it : bucket.items) {
                if (it.id.equals(item.id)) {
                    isInBucket = true;

                    break;
                }
            }

            if (!isInBucket) {
                // Counts are raised with the insert so getTotalCount and hasMorePages still agree
                // with the items list.
                bucket.search.numberOfItems++;
                bucket.search.totalNumberOfItems++;

                bucket.items.add(0, item);
            }
        }

        /**
         * Replaces the stored {@link Bucket} at the auxiliary index with the given one.
         */
        public void setAuxiliary(Bucket bucket) {

            if (currentSeries != null && currentSeries.applicationMeta != null) {
                auxiliaryColors = currentSeries.applicationMeta.colors;
            }

            // With no rows yet, the bucket becomes row 0 and gets its own scroll state entry.
            if (buckets.isEmpty()) {
                auxiliaryIndex = 0;
                buckets.add(new BucketItems(bucket));
                savedListState.add(Pair.create(0, 0));
            } else {

                if (auxiliaryIndex == -1) {
                    //if this is the first bucket retrieved, it is the one associated to the show
                    //and it should appear on screen before the guide
                    auxiliaryIndex = 0;
                }
                // A fresh BucketItems replaces the row, so its paging counter restarts at the
                // first page.
                buckets.set(auxiliaryIndex, new BucketItems(bucket));
            }

            // The replaced row's scroll position resets to the start.
            if (auxiliaryIndex > -1) {
                savedListState.set(auxiliaryIndex, Pair.create(0, 0));
            }

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return buckets.size();
        }

        @Override
        public Bucket getItem(int position) {

            // Positions past the end give null.
            if (position < buckets.size()) {
                final BucketItems items = buckets.get(position);

                return items.bucket;
            }

            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // View type comes from auxiliaryIndex; recycled views are only reused within the same
            // type, so the holder's layout matches the row kind.
            final boolean isAuxiliary = getItemViewType(position) == 0;

            final Bucket bucket = getItem(position);

            final BucketHolder holder;

            if (convertView == null) {
                int layoutResId = isAuxiliary ? R.layout.video_guide_header : R.layout.item_guide_buckets;

                convertView = getActivity().getLayoutInflater().inflate(layoutResId, parent, false);

                holder = new BucketHolder(getActivity(),convertView, imageLoader);

                convertView.setTag(holder);
            } else {
                holder = (BucketHolder) convertView.getTag();
            }

            final BucketItems items;

            // Rows whose bucket has no items list keep whatever data the recycled gallery held;
            // only the title is updated.
            if (bucket.items != null) {
                final Config.PromoColor colors = isAuxiliary ? auxiliaryColors : null;

                items = buckets.get(position);

                // The row position is passed so the gallery can write its scroll state back to
                // savedListState at that index.
                holder.adapter.setBucket(getItemViewType(position), items, bucket.id, colors, position);

                // Rows not holding a marker get null, which clears banners left in a recycled
                // gallery.
                holder.adapter.setStatus(ItemStatus.NOW_PLAYING, position == nowPlayingBucketIndex ? nowPlaying : null);
                holder.adapter.setStatus(ItemStatus.UP_NEXT, position == upNextBucketIndex ? upNext : null);
            }

            final String title;
            if (isAuxiliary) {
                // The auxiliary title comes from the configured player guide headline, with
                // bucket.headline supplied for the bucketShortTitle key.
                title = Feeds.translate(mConfig.applicationMeta.headlines.playerGuideAssociatedBucket.headline, "bucketShortTitle", bucket.headline);

                if (auxiliaryColors != null && auxiliaryColors.primary != null) {
                    holder.title.setTextColor(auxiliaryColors.primary.getColor1());
                }
            } else {
                title = Strings.nullToEmpty(bucket.headline);
            }

            holder.title.setText(title);

            //retrieving the previously selected item position
            if (position < savedListState.size()) {
                final Pair<Integer, Integer> listState = savedListState.get(position);

                if (listState != null) {
                    // Restores the gallery's first visible position together with its left offset.
                    holder.gallery.setSelectionFromLeft(listState.first, listState.second);
                }
            }

            return convertView;
        }

        @Override
        public int getItemViewType(int position) {
            return position == auxiliaryIndex ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Maps a bucket id to the first row whose bucket has that id; Objects.equal compares nulls
         * without throwing. With no match, position -1 is stored and no row shows the banner.
         */
        public void setStatus(ItemStatus status, String bucketId, String itemId) {

            for (int pos = 0; pos < getCount(); pos++) {
                final Bucket bucket = getItem(pos);

                if (bucket != null && Objects.equal(bucket.id, bucketId)) {
                    setStatus(status, pos, itemId);

                    return;
                }
            }

            setStatus(status, -1, itemId);
        }

        /**
         * Stores the row and item; notifyDataSetChanged rebinds the rows, and getView pushes the
         * markers into each gallery's adapter.
         */
        public void setStatus(ItemStatus status, int position, String item) {
            switch (status) {
                case UP_NEXT:

                    upNextBucketIndex = position;
                    upNext = item;

                    break;

                case NOW_PLAYING:

                    nowPlayingBucketIndex = position;
                    nowPlaying = item;

                    break;
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Gallery adapter for one row. It reports the bucket's total count, not the loaded count, so
     * unloaded positions show as empty placeholders and scrolling toward them triggers paging.
     */
    public class ContentItemAdapter extends BaseAdapter {

        private final Activity mActivity;
        private HListView mList;
        private SizedImageLoader mImageLoader;

        private String mBucketId;

        /**
         * This row's index in the outer list, used for savedListState; -1 until setBucket.
         */
        private int index = -1;
        /**
         * Positions within this row of the now-playing and up-next items, -1 when absent.
         */
        private int mNowPlaying = -1;
        private int mUpNext = -1;

        @Nullable
        private Config.PromoColor mColors;

        /**
         * 0 for the auxiliary row, 1 otherwise, matching BucketAdapter's view types.
         */
        private int layoutType;

        /**
         * Starts as EMPTY so counts and lookups work before the first setBucket.
         */
        private BucketItems bucket = BucketItems.EMPTY;
        /**
         * The current paging request; while it is not done, further page loads are skipped.
         */
        private Future<Bucket> pageFuture;

        /**
         * Computed on the first call and then used for every item of this adapter.
         */
        private int itemWidth = -1;

        private int paletteOffset;

        public ContentItemAdapter(Activity activity, HListView list, SizedImageLoader imageLoader) {
            mActivity = activity;
            mList = list;
            mImageLoader = imageLoader;
        }

        /**
         * Called on every bind of the row, so the data and a fresh scroll listener replace the
         * previous ones each time.
         */
        public void setBucket(int layoutType, BucketItems bucket, String bucketId, @Nullable Config.PromoColor colors, int index) {
            this.layoutType = layoutType;
            this.index = index;
            mColors = colors;
            this.bucket = bucket;
            this.mBucketId = bucketId;

            notifyDataSetChanged();

            mList.setOnScrollListener(new AbsHListView.OnScrollListener() {
                // The first onScroll after each bind is ignored: it neither records scroll state
                // nor triggers paging.
                private boolean mFirst = true;

                @Override
                public void onScrollStateChanged(AbsHListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    if (!mFirst) {

                        if (index >= 0) {

                            // Left edge of the first child, negative when partly scrolled off, so
                            // setSelectionFromLeft can restore the exact offset.
                            final int listLeft = view.getChildCount() > 0 ? view.getChildAt(0).getLeft() : 0;

                            if (index > -1) {
                                savedListState.set(index, Pair.create(firstVisibleItem, listLeft));
                            }
                        }

                        // Counts loaded items from the first visible one. Example: 25 loaded,
                        // first visible 20, 6 visible → remaining 5 < 6, so the next page is
                        // requested.
                        final int remaining = bucket.getCount() - firstVisibleItem;

                        boolean lastItemVisible = (remaining < visibleItemCount);

                        if (lastItemVisible) {
                            ContentItemAdapter.this.loadNextPage();
                        }
                    } else {
                        mFirst = false;
                    }
                }
            });
        }

        @Override
        public int getCount() {
            // Total count, so unloaded positions are rendered as reset placeholders.
            return bucket.getTotalCount();
        }

        @Override
        public Home.ContentItem getItem(int position) {

            // Null for positions not yet loaded.
            if (position < bucket.getCount()) {
                return bucket.get(position);
            }

            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            EpisodeBaseContentItemView imageView;

            if (convertView == null) {

                final int layoutResId = layoutType == 0 ? R.layout.bucket_more_episodes : R.layout.bucket_guide;

                imageView = (EpisodeBaseContentItemView) LayoutInflater.from(mActivity).inflate(layoutResId,parent,false);
                imageView.setInfoHeightByLines(4);
                // Width is set only when a view is inflated; recycled views keep it, which matches
                // because the width is cached.
                imageView.getLayoutParams().width = getPageWidth(position);
            } else {
                imageView = (EpisodeBaseContentItemView) convertView;
            }
            if (mColors != null) {
                imageView.setColors(mColors, paletteOffset + position);
            } else {
                imageView.setColorStates(paletteOffset + position);
            }

            setupView(imageView, position);
            setupBanners(imageView, position);

            return imageView;
        }

        @Override
        public int getItemViewType(int position) {
            return layoutType;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Scales the item's 16:9 image to the gallery's image area height and caps it at screen
         * width. Example: area height 270 px, image 1920×1080 → scaleFactor 4, width 480, then
         * min(screen width, 480).
         */
        private int getPageWidth(int position) {

            if (itemWidth > 0) {
                return itemWidth;
            } else {

                final Point size = UiUtils.getScreenSize(mActivity);
                final Resources res = mActivity.getResources();

                final float headerHeight = res.getDimension(R.dimen.video_header_height);
                final float margin = res.getDimension(R.dimen.gallery_item_label_margin);
                // Image area height is the gallery height minus the header and label margin.
                final float imageHeight = mList.getLayoutParams().height - headerHeight - margin;

                final Home.FeedImage surrogate;

                if (!positionLoaded(position)) {
                    surrogate = new Home.FeedImage();
                    surrogate.width = 1920;
                    surrogate.height = 1080;
                } else {
                    surrogate = UiUtils.findImageByAR(UiUtils.imagesForItem(bucket.get(position)),
                            Constants.ASPECT_RATIO.RATIO_16x9);
                }

                // With no 16:9 image found, the width equals the image area height, giving a
                // square tile.
                final float scaleFactor = surrogate == null ? 1 : ((float)surrogate.height) / imageHeight;
                final float preferredWidth = surrogate != null ? ((float)surrogate.width)/scaleFactor : imageHeight;

                final int imageWidth =
                        (int) Math.min(size.x, preferredWidth * 1f);

                itemWidth = imageWidth;
                return imageWidth;
            }
        }

        private void setupView(EpisodeBaseContentItemView imageView, int position) {

            if (positionLoaded(position)) {

                final ContentItem item = bucket.get(position);
                // Stamps the row's bucket id onto the item itself before binding it.
                item.bucketId = mBucketId;

                imageView.setTag(item);
                imageView.setItem(item);

                imageView.loadImage(mImageLoader, getPageWidth(position));
            } else {
                // Unloaded positions are reset to an empty tile.
                imageView.reset();
            }
        }

        private boolean positionLoaded(int position) {
            return position < bucket.getCount();
        }

        private void setupBanners(EpisodeBaseContentItemView imageView, int position) {

            // Banners are hidden with INVISIBLE rather than GONE, so they keep their layout space.
            if (mNowPlaying != -1 && mNowPlaying == position) {
                imageView.setNowPlayingVisibility(View.VISIBLE);
            } else {
                imageView.setNowPlayingVisibility(View.INVISIBLE);
            }

            if (mUpNext != -1 && mUpNext == position) {
                imageView.setUpNextVisibility(View.VISIBLE);
            } else {
                imageView.setUpNextVisibility(View.INVISIBLE);
            }
        }

        /**
         * Linear search over loaded items only; an id not loaded yet, or null, results in position
         * -1.
         */
        public void setStatus(ItemStatus event, String itemId) {
            for (int position = 0; position < bucket.getCount(); position++) {
                if (bucket.get(position).id.equals(itemId)) {
                    setStatus(event, position);

                    return;
                }
            }

            setStatus(event,-1);
        }

        /**
         * Notifies only on an actual change; a new loaded now-playing position also scrolls the
         * gallery so that item sits at the left edge, posted to run after layout.
         */
        public void setStatus(ItemStatus event, final int position) {

            boolean changed = false;

            switch (event) {
                case NOW_PLAYING:

                    changed = mNowPlaying != position;
                    mNowPlaying = position;

                    break;

                case UP_NEXT:

                    changed = mUpNext != position;

                    mUpNext = position;
                    break;
            }

            if (changed) {
                notifyDataSetChanged();

                if (event == ItemStatus.NOW_PLAYING && position >= 0 && position < bucket.getCount()) {
                    mList.clearFocus();
                    mList.post(new Runnable() {
                        @Override
                        public void run() {
                            mList.setSelectionFromLeft(position,0);
                        }
                    });
                }
            }
        }

        public boolean isLoading() {
            return pageFuture != null && !pageFuture.isDone();
        }

        /**
         * Allows one request at a time and only while more items exist. The BucketItems is
         * captured as requested, so results land in the bucket that asked for them even if the row
         * has been rebound since.
         */
        public void loadNextPage() {

            if (!isLoading() && bucket.hasMorePages()) {

                final Feeds feeds = Feeds.getInstance(mActivity);

                final BucketItems requested = bucket;

                // The page counter advances before the request, so it moves on even if the request
                // fails. Example: page 1 → page 2 is requested.
                pageFuture = feeds.getBucket(mBucketId, ITEMS_PER_PAGE, requested.nextPage());

                // Logs the page number after the increment.
                Log.d("Paging", "loading page: " + bucket.page + " (" + mBucketId + ")");

                pageFuture.onSuccess(new Callback<Bucket>() {
                    @Override
                    public void onCallback(Bucket def) {

                        if (!isAdded()) {
                            return;
                        }

                        // A response without search info is treated as the end: the total shrinks
                        // to the loaded count, ending paging and trimming placeholders. An empty
                        // items list changes nothing here.
                        if (def != null && def.search != null) {

                            final List<Home.ContentItem> src = def.items;

                            if (src != null && src.size() > 0) {
                                String eventItem = null;

                                // Items already present (such as one inserted by stickInFront) are
                                // removed so the page's copy takes their place, and that id is
                                // remembered to re-mark now playing; only the last such id is
                                // kept.
                                for (ContentItem it : src) {
                                    if (requested.hasItem(it)) {

                                        eventItem = it.id;
                                        requested.removeItem(it);
                                    }
                                }

                                // Measured after removal and before appending: true when the
                                // now-playing index lies past the loaded items.
                                boolean snapBack = mNowPlaying > requested.getCount();

                                // addAll raises the total when the items now outnumber it.
                                requested.addAll(src);

                                if (mPlaylistManager != null) {
                                    mPlaylistManager.addBucket(def);
                                }

                                // The row may now show another bucket.
                                if (bucket != requested) {
                                    return;
                                }

                                notifyDataSetChanged();

                                // NOW_PLAYING is looked up again by id in the new order and
                                // UP_NEXT set to the following position; if the id is not found,
                                // mNowPlaying becomes -1 and UP_NEXT becomes 0.
                                if (eventItem != null) {
                                    setStatus(ItemStatus.NOW_PLAYING, eventItem);
                                    setStatus(ItemStatus.UP_NEXT, mNowPlaying + 1);
                                }

                                if (snapBack) {
                                    mList.smoothScrollToPositionFromLeft(mNowPlaying,0,0);
                                }
                            }
                        } else {
                            requested.reachedEnd();
                        }
                    }
                });
            }
        }
    }

    /**
     * Wraps a Bucket with a page counter; loaded and total counts are read from bucket.items and
     * search.totalNumberOfItems, and the mutators keep those two in step.
     */
    private static class BucketItems {

        /**
         * Shared empty instance backed by an immutable list; hasMorePages is false (0 < 0), so
         * loadNextPage never appends to it.
         */
        public static final BucketItems EMPTY = new BucketItems(null) {{
            bucket = new Bucket();
            bucket.items = Collections.emptyList();
            bucket.search = new Search.SearchInfo();
            bucket.search.totalNumberOfItems = 0;
        }};

        int page = FIRST_PAGE;

        Bucket bucket;

        public BucketItems(Bucket b) {

            bucket = b;
        }

        /**
         * Example: 25 loaded of 60 total → true; 60 of 60 → false.
         */
        public boolean hasMorePages() {
            return getCount() < getTotalCount();
        }

        public int getCount() {
            return bucket.items.size();
        }

        public int getTotalCount() {
            return bucket.search.totalNumberOfItems;
        }

        public Home.ContentItem get(int i) {
            return bucket.items.get(i);
        }

        public void addAll(Collection<ContentItem> src) {
            bucket.items.addAll(src);

            if (bucket.items.size() > bucket.search.totalNumberOfItems) {
                bucket.search.totalNumberOfItems = bucket.items.size();
            }
        }

        public boolean hasItem(ContentItem it) {

            boolean retval = false;

            for (ContentItem item : bucket.items) {
                if (item.id.equals(it.id)) {

                    retval = true;
                    break;
                }
            }

            return retval;
        }

        /**
         * Removes every item with that id and lowers the total by one per removal, never below 0.
         */
        public void removeItem(ContentItem it) {
            Iterator<ContentItem> i = bucket.items.iterator();

            while(i.hasNext()) {
                ContentItem item= i.next();

                if (it.id.equals(item.id)) {
                    i.remove();
                    bucket.search.totalNumberOfItems = Math.max(bucket.search.totalNumberOfItems - 1, 0);
                }
            }
        }

        public int nextPage() {
            return ++page;
        }

        /**
         * Caps the total at what is loaded, so hasMorePages becomes false and no placeholders
         * remain.
         */
        public void reachedEnd() {
            bucket.search.totalNumberOfItems = bucket.items.size();
        }
    }
}
