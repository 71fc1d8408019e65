/*
 * Shows the hub: a vertical list of content rows ("buckets"), each a horizontal strip of items
 * that loads more pages as it is scrolled. onCreate fetches the hub, turns each of its entries
 * into a first-page bucket request, and joins them into one future; on success the buckets are
 * filtered and handed to setBuckets, which builds a HubAdapter and then scrolls to or tracks the
 * bucket named in the intent. HubAdapter creates one BucketAdapter per row, which does its own
 * paging. onResume shows a progress dialog until the buckets arrive; onPause dismisses it and
 * cancels the fetch when finishing.
 */
package com.quadafen.android.comedycentral;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.Constants;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.linearlistview.LinearListView;
import com.squareup.otto.Subscribe;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.event.LoginEvent;
import com.quadafen.android.comedycentral.managers.NavManager;
import com.quadafen.android.comedycentral.model.Bucket;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Hub;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.utils.DialogUtils;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.contentviews.BaseContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.EpisodeBaseContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.HubEpisodesContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.HubShowContentItemView;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

public class HubActivity extends BaseNavigationActivity {

  private static final String TAG = "HubActivity";

  /** The hub request page size */
  private static final int ITEMS_PER_PAGE = 25;
  /**
   * Pages are numbered from 1; BucketAdapter also starts at 1 and pre-increments, so its first
   * extra request asks for page 2.
   */
  private static final int FIRST_PAGE = 1;
  /**
   * Id of the bucket to scroll to on open, written by createIntent and read by doScrollToBucket.
   */
  public static final String EXTRA_BUCKET = "com.quadafen.android.comedycentral.extra.BUCKET";

  private SizedImageLoader imageLoader;
  /**
   * Shown by onResume while buckets are not loaded; dismissed and nulled by the success callback
   * or by onPause, so it is null whenever no dialog is showing.
   */
  private ProgressDialog progress;
  private List<Bucket> buckets;
  /**
   * Set only in setBuckets; scrollToBucket does nothing until it is true, and onResume uses it to
   * choose between the loading dialog and a screen-view event.
   */
  private boolean bucketsLoaded;
  /**
   * Kept so onPause can cancel the pending fetch; stays null if onCreate returns early.
   */
  private Future<List<Bucket>> bucketsFuture;
  private static final String EXTRA_REPORTING = "extraReportingBundle";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Returning here skips the layout and the fetch, leaving bucketsFuture null, which onPause
    // checks for.
    if (getConfig() == null) {
      Log.d(TAG, "getConfig is null, closing");
      return;
    }

    if (getIntent().hasExtra(EXTRA_REPORTING)) {
      Bundle reportingBundle = getIntent().getBundleExtra(EXTRA_REPORTING);
      if (reportingBundle != null) {
        Reporting.trackActionNav(reportingBundle, "Shows");
      }
    }
    if (UiUtils.isTablet(this)) {
      super.setTvProviderInfoEnabled(true);
    }

    imageLoader = SizedImageLoader.getInstance(this);

    setContentView(R.layout.activity_hub);
    final HubActivity self = this;
    final Feeds feeds = Feeds.getInstance(this);

    // After the hub arrives, each hub entry becomes a page-1 request for its bucket;
    // Lists.transform is a lazy Guava view, so the getBucket calls run as Future.sequence walks
    // it, and the result is a single future for the whole list.
    bucketsFuture = feeds.getHub().flatMap(new Function<Hub, Future<List<Bucket>>>() {
      @Override
      public Future<List<Bucket>> apply( Hub hub ) {
        return Future.sequence(Lists.transform(hub.buckets, new Function<Hub.Item, Future<Bucket>>() {
          @Override
          public Future<Bucket> apply( final Hub.Item item ) {
            Log.v(TAG, "requesting bucket: " + item.id);
            return feeds.getBucket(item.id, ITEMS_PER_PAGE, FIRST_PAGE);
          }
        }));
      }
    });

    // Runs once every bucket request has completed; buckets are shown before the dialog is
    // dismissed.
    bucketsFuture.onSuccess(new Callback<List<Bucket>>() {
      @Override
      public void onCallback( List<Bucket> multixmlBuckets ) {
        // only keep buckets that have both a headline and a search section
        ArrayList<Bucket> filteredBuckets = Lists.newArrayList(Iterables.filter(multixmlBuckets, new Predicate<Bucket>() {
          @Override
          public boolean apply( Bucket input ) {
            return input.headline != null && input.search != null;
          }
        }));

        setBuckets(filteredBuckets);
        Log.v(TAG, "success");
        if (progress != null) {
          progress.dismiss();
        }
        progress = null;
      }
    });

    // If the hub or the combined bucket future fails, the user sees a short toast and the screen
    // closes.
    bucketsFuture.onFailure(new Callback<Throwable>() {
      @Override
      public void onCallback( Throwable throwable ) {
        Log.e(TAG, "failed " + throwable, throwable);
        Toast.makeText(self, getString(R.string.loading_shows_failed), Toast.LENGTH_SHORT).show();
        finish();
      }
    });
  }

  /**
   * Must run after the buckets arrive: doScrollToBucket reads this.buckets, and scrollToBucket
   * relies on bucketsLoaded being true.
   */
  private void setBuckets( List<Bucket> buckets ) {
    this.buckets = buckets;
    bucketsLoaded = true;

    LinearListView list = (LinearListView) findViewById(R.id.hub_container);
    ScrollView scroll = (ScrollView) findViewById(R.id.hub_scroll_view);
    HubAdapter hubAdapter = new HubAdapter(scroll, list, buckets);
    list.setAdapter(hubAdapter);

    doScrollToBucket();
  }

  /**
   * Vertical adapter with one row per bucket; each row's header shows the headline and its
   * horizontal list gets a fresh BucketAdapter.
   */
  private class HubAdapter extends BaseAdapter {

    private LinearListView listView;
    private ScrollView scrollView;
    private List<Bucket> buckets;
    /**
     * Start index of each row in the shared color sequence, so item colors continue across rows
     * instead of restarting.
     */
    private int[] offsets;
    /**
     * Ensures the layout listener for the bottom padding is added only once per adapter.
     */
    private boolean bottomPaddingUpdated;

    public HubAdapter( final ScrollView scrollView, final LinearListView listView, List<Bucket> buckets ) {
      this.scrollView = scrollView;
      this.listView = listView;
      this.buckets = buckets;
      this.offsets = calculateOffsets(buckets);
    }

    @Override
    public int getCount() {
      return buckets.size();
    }

    @Override
    public Bucket getItem( final int position ) {
      return buckets.get(position);
    }

    @Override
    public long getItemId( final int position ) {
      return position;
    }

    /**
     * The layout is chosen by bucket type, matching getItemViewType so a recycled view always has
     * the right layout. A new BucketAdapter is made on every bind, so a rebound row starts again
     * from the bucket's first page.
     */
    @Override
    public View getView( final int position, View contentView, final ViewGroup parent ) {
      final Bucket item = getItem(position);
      BucketHolder holder;
      if (contentView == null) {
        View view;
        if (item.type == Home.ContentType.SERIES) {
          view = getLayoutInflater().inflate(R.layout.hub_gallery_show, parent, false);
        } else {
          view = getLayoutInflater().inflate(R.layout.hub_gallery, parent, false);
        }
        holder = new BucketHolder(view);
        view.setTag(holder);

        contentView = view;
      } else {
        holder = (BucketHolder) contentView.getTag();
      }
      holder.text.setText(item.headline);
      // The header color is the dark shade of the first promotion color in the navigation config.
      holder.text.setBackgroundColor(getConfig().navigation.colors.promotion.get(0).neutral.getColorDark());

      BucketAdapter adapter = new BucketAdapter(scrollView, holder.listView, imageLoader, item, offsets[position]);
      holder.listView.setAdapter(adapter);

      // the last bucket sets the bottom padding of the hub list
      if (position == (buckets.size() - 1)) {
        updateBottomPadding(contentView);
      }

      return contentView;
    }

    /**
     * Running total of item counts: rows with 3, 5 and 2 items get offsets 0, 3 and 8; an empty
     * list gives an empty array.
     */
    private int[] calculateOffsets( List<Bucket> buckets ) {
      int[] offsets = new int[buckets.size()];
      int offset = 0;
      for (int i = 0; i < buckets.size(); i++) {
        offsets[i] = offset;
        offset += buckets.get(i).items.size();
      }
      return offsets;
    }

    /**
     * After the next layout, padding = parent height − action bar height − last row height, so the
     * last row can scroll to the top; e.g. 1600 − 100 − 400 = 1100. The listener removes itself,
     * so it runs once.
     */
    private void updateBottomPadding( final View contentView ) {
      if (!bottomPaddingUpdated) {
        bottomPaddingUpdated = true;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            CompatUtils.removeOnGlobalLayoutListener(contentView, this);

            int bottomPadding = ( (ViewGroup) listView.getParent() ).getHeight()
                - UiUtils.getActionBarHeight(HubActivity.this) - contentView.getHeight();
            listView.setPadding(0, listView.getPaddingTop(), 0, bottomPadding);
          }
        });
      }
    }

    @Override
    public int getViewTypeCount() {
      // Two layouts: 0 for series rows, 1 for every other type.
      return 2;
    }

    @Override
    public int getItemViewType( int position ) {
      Bucket item = getItem(position);
      return ( item.type == Home.ContentType.SERIES ) ? 0 : 1;
    }
  }

  /**
   * Caches the header label and horizontal list of a row view so rebinding skips findViewById.
   */
  private static class BucketHolder {

    public final TextView text;
    public final HListView listView;

    public BucketHolder( View view ) {
      this.text = (TextView) view.findViewById(R.id.hub_label);
      this.listView = (HListView) view.findViewById(R.id.gallery);
    }
  }

  /**
   * Horizontal adapter for one bucket. It reports the bucket's full total as its count, shows
   * loaded items, resets the views at positions not yet loaded, and fetches further pages as the
   * strip is scrolled.
   */
  private class BucketAdapter extends BaseAdapter {

    private ScrollView mScrollView;
    private HListView mListView;
    private SizedImageLoader mImageLoader;
    private Bucket bucket;
    private Constants.ASPECT_RATIO aspectRatio;
    private List<Home.ContentItem> items;
    /**
     * Number of the last requested page; loadNextPage bumps it before each request.
     */
    private int page = 1;
    private boolean hasMorePages;
    /**
     * Total reported by the bucket's search data; used as getCount, so the strip has its full
     * length before all pages are loaded.
     */
    private int count;
    private int loadedCount;
    /**
     * Item width in pixels, computed on first use by getPageWidth and reused for every position;
     * -1 means not yet computed.
     */
    private int itemWidth = -1;
    private int paletteOffset;
    private Future<Bucket> pageFuture;

    public BucketAdapter( final ScrollView scrollView, final HListView listView, final SizedImageLoader imageLoader, final Bucket bucket, int paletteOffset ) {
      mScrollView = scrollView;
      mListView = listView;
      this.bucket = bucket;
      this.paletteOffset = paletteOffset;
      // Playlist buckets use 16:9 images; series and other types use square images.
      aspectRatio = bucket.type == Home.ContentType.BUCKET ? Constants.ASPECT_RATIO.RATIO_16x9 : Constants.ASPECT_RATIO.RATIO_1x1;
      count = bucket.search.totalNumberOfItems;
      items = new ArrayList<>(bucket.items);
      loadedCount = items.size();
      // Example: page 1 × 25 items per page < 60 total, so more pages remain.
      hasMorePages = page * bucket.search.numberOfItems < count;
      mImageLoader = imageLoader;

      listView.setOnScrollListener(new AbsHListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged( AbsHListView absHListView, int scrollState ) {

        }

        @Override
        public void onScroll( AbsHListView absHListView, int firstVisibleItem, int visibleItemCount, int totalItemCount ) {
          // Loads when fewer loaded items remain from the first visible one than fit on screen: 25
          // loaded, first visible 22, 4 visible gives 3 < 4, so the next page is requested.
          if (loadedCount - firstVisibleItem < visibleItemCount) {
            loadNextPage();
          }
        }
      });
    }

    @Override
    public int getCount() {
      return count;
    }

    @Override
    public Home.ContentItem getItem( final int position ) {
      // Positions past the loaded items return null, since count can exceed items.size().
      return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId( final int position ) {
      return position;
    }

    /**
     * New views get a layout by bucket type and a width from getPageWidth; recycled views only get
     * their color updated. The color index paletteOffset + position keeps colors in sequence
     * across rows.
     */
    @Override
    public View getView( final int position, View itemView, final ViewGroup parent ) {
      BaseContentItemView itemContentView;
      if (itemView == null) {
        if (bucket.type == Home.ContentType.BUCKET) {
          itemContentView = (BaseContentItemView) getLayoutInflater().inflate(R.layout.bucket_item, parent, false);
          itemContentView.setReporting(Reporting.getActionNav("Playlist_" + bucket.headline, "Shows"));
          itemContentView.setInfoHeightByLines(4);
          itemContentView.setColorStates(paletteOffset + position);
        } else {
          itemContentView = (BaseContentItemView) getLayoutInflater().inflate(R.layout.bucket_show_item, parent, false);
          ( (HubShowContentItemView) itemContentView ).setColorIndex(paletteOffset + position);
        }
        ViewGroup.LayoutParams layoutParams = itemContentView.getLayoutParams();
        layoutParams.width = getPageWidth(position);
      } else {
        itemContentView = (BaseContentItemView) itemView;
        if (bucket.type == Home.ContentType.BUCKET) {
          itemContentView.setColorStates(paletteOffset + position);
        } else {
          ( (HubShowContentItemView) itemContentView ).setColorIndex(paletteOffset + position);
        }
      }
      setupView(itemContentView, position);
      return itemContentView;
    }

    /**
     * Loaded positions are stamped with this bucket's id, bound and given an image at the shared
     * width; positions not yet loaded are reset to an empty placeholder.
     */
    private void setupView( final BaseContentItemView itemContentView, final int position ) {
      if (positionLoaded(position)) {
        final Home.ContentItem item = items.get(position);
        item.bucketId = bucket.id;
        itemContentView.setItem(item);

        itemContentView.loadImage(mImageLoader, getPageWidth(position));
        if (itemContentView instanceof HubEpisodesContentItemView) {
          ( (HubEpisodesContentItemView) itemContentView ).setOnInfoOpenedListener(new EpisodeBaseContentItemView.OnInfoOpenedListener() {
            @Override
            public void onInfoOpened() {
              // once the row has scrolled off screen, rebind the item to reset the view
              mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                  // Row top relative to the viewport: it is off screen when above by more than its
                  // height or below the viewport's bottom, e.g. −350 with a 300 px row.
                  int currentY = ( (ViewGroup) mListView.getParent() ).getTop() - mScrollView.getScrollY();
                  if (currentY < -mListView.getHeight() || currentY > mScrollView.getHeight()) {
                    mScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                    //Reset view
                    itemContentView.setItem(item);
                    itemContentView.loadImage(mImageLoader, getPageWidth(position));
                  }
                }
              });
            }
          });
        }
      } else {
        itemContentView.reset();
      }
    }

    private boolean positionLoaded( int position ) {
      return position < items.size();
    }

    public boolean isLoading() {
      return pageFuture != null && !pageFuture.isDone();
    }

    public void loadNextPage() {
      // don't load if curr loading
      if (isLoading() || !hasMorePages) {
        return;
      }

      Feeds feeds = Feeds.getInstance(HubActivity.this);
      // page is incremented before the request, so a later call asks for the following page.
      pageFuture = feeds.getBucket(bucket.id, ITEMS_PER_PAGE, ++page);
      pageFuture.onSuccess(new Callback<Bucket>() {
        @Override
        public void onCallback( final Bucket bucket ) {
          // Results are applied only while isAlive() is true.
          if (isAlive()) {
            // A missing bucket or search section ends paging for this row.
            if (bucket == null || bucket.search == null) {
              hasMorePages = false;
            } else {
              // Example: page 2 × 25 = 50 < 60 total, so one more page remains.
              hasMorePages = bucket.search.pageNumber * bucket.search.numberOfItems < bucket.search.totalNumberOfItems;
              List<Home.ContentItem> newItems = bucket.items;
              if (newItems != null && newItems.size() > 0) {
                loadedCount += newItems.size();
                items.addAll(newItems);
                notifyDataSetChanged();
              }
            }
          }
        }
      });
    }

    /**
     * The width keeps the image's aspect ratio at the height left after the text area. Example:
     * height 500 − 200 = 300, image 1920×1080: scale 3.6, width 533. No matching image gives a
     * square, width 300; positions not yet loaded use 1920×1080.
     */
    private int getPageWidth( final int position ) {
      if (itemWidth > 0) {
        return itemWidth;
      }

      Home.FeedImage feedImage;
      if (!positionLoaded(position)) {
        feedImage = new Home.FeedImage();
        feedImage.width = 1920;
        feedImage.height = 1080;
      } else {
        final List<Home.FeedImage> itemImages = UiUtils.imagesForItem(items.get(position));
        feedImage = UiUtils.findImageByAR(itemImages, aspectRatio);
      }

      final float bottomHeight;
      if (bucket.type == Home.ContentType.SERIES) {
        bottomHeight = getResources().getDimension(R.dimen.header_height);
      } else {
        bottomHeight = getResources().getDimension(R.dimen.episode_header_height);
      }
      // Relies on the list's layout params giving a pixel height.
      final float availableHeight = mListView.getLayoutParams().height - bottomHeight;

      final float scale = feedImage == null ? 1 : feedImage.height / availableHeight;
      final float availableWidth = feedImage == null ? availableHeight : feedImage.width / scale;

      itemWidth = (int) Math.min(availableWidth, availableWidth * 1);
      return itemWidth;
    }
  }

  /**
   * With a bucket id in the intent, scrolling and tracking are posted to run later; without one,
   * the first bucket is tracked, and an empty list tracks nothing.
   */
  private void doScrollToBucket() {
    final String bucket = getIntent().getStringExtra(EXTRA_BUCKET);
    if (!Strings.isNullOrEmpty(bucket)) {
      ApplicationContext.post(this, new Runnable() {
        @Override
        public void run() {
          scrollToBucket(bucket);
          trackBucket(bucket);
        }
      });
    } else if (!buckets.isEmpty()) {
      // if no bucket id specified (no scroll), track first bucket in hub
      trackBucket(buckets.get(0).id);
    }
  }

  /**
   * LATEST is reported as the "Shows" screen, UNKNOWN ids are not reported, any other known bucket
   * reports its own channel and page name.
   */
  private void trackBucket( String clickedOrFirstBucketId ) {
    Log.d(TAG, "track bucket:: " + clickedOrFirstBucketId);
    NavManager.HUB_BUCKETS bucketFound = NavManager.HUB_BUCKETS.findBucketById(clickedOrFirstBucketId);
    if (bucketFound == NavManager.HUB_BUCKETS.LATEST) {
      Reporting.trackScreenView("Shows");
    } else if (bucketFound != NavManager.HUB_BUCKETS.UNKNOWN) {
      Reporting.trackScreenView(bucketFound.channel, bucketFound.pageName);
    }
  }

  @Override
  protected String getTrackingName() {
    return "Shows";
  }

  public void scrollToBucket( final String bucket ) {
    // scrollToBucket() can be requested before the buckets have loaded from the feeds api
    if (bucketsLoaded) {
      final LinearListView listView = (LinearListView) findViewById(R.id.hub_container);
      final ScrollView container = (ScrollView) listView.getParent();
      final int pos = Iterables.indexOf(buckets, new Predicate<Bucket>() {
        @Override
        public boolean apply( Bucket input ) {
          return bucket.equals(input.id);
        }
      });

      // indexOf gives −1 when the id is not found, so unknown ids and the first row both scroll to
      // the top.
      if (pos <= 0) {
        container.scrollTo(0, 0);
      } else {
        // we've found it, it's already in the view hierarchy
        if (listView.getChildCount() > pos) {
          // Subtracting the top padding aligns the row with the top of the viewport.
          int top = listView.getChildAt(pos).getTop() - listView.getPaddingTop();
          if (top > 0) {
            container.scrollTo(0, top);
            return;
          }
        }

        // the row isn't laid out yet: wait for the next layout pass
        // and then scroll it to the top of the viewport
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

          @Override
          public void onGlobalLayout() {
            CompatUtils.removeOnGlobalLayoutListener(container, this);

            int top = listView.getChildAt(pos).getTop() - listView.getPaddingTop();
            container.scrollTo(0, top);
          }
        });
      }
    }
  }

  /**
   * Packs the bucket id to scroll to, a navigation URL and an optional reporting bundle that
   * onCreate passes to reporting.
   */
  public static Intent createIntent( Context context, String bucket, String navUrl, Bundle reportingBundle ) {
    Intent intent = new Intent(context, HubActivity.class);
    intent.putExtra(EXTRA_BUCKET, bucket);
    intent.putExtra("com.quadafen.android.comedycentral.extra.NAV_URL", navUrl);
    intent.putExtra(EXTRA_REPORTING, reportingBundle);
    return intent;
  }


  @Override
  protected void onPause() {
    super.onPause();
    // Pairs with the subscribe in onResume, so login events arrive only while the screen is in
    // front.
    ApplicationContext.unsubscribe(this, this);

    if (progress != null) {
      progress.dismiss();
      progress = null;
    }

    // if our activity is finishing - cancel out the future if it hasn't already run
    // if the activity onCreate was re-run all the buckets are re-requested so we don't lose the data
    if (isFinishing() && bucketsFuture != null) {
      bucketsFuture.cancel(true);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    ApplicationContext.subscribe(this, this);

    // While buckets are still loading, a dialog is shown; the success callback or onPause removes
    // it.
    if (!bucketsLoaded) {
      progress = DialogUtils.showLoading(this);
    } else {
      Reporting.trackScreenView("Shows");
    }
  }

  /**
   * Delivered only between onResume and onPause, while the activity is subscribed.
   */
  @Subscribe
  public void onLoginEvent( LoginEvent loginEvent ) {
    // redraw the hub rows after a login change
    resetLists();

  }

  /**
   * notifyDataSetChanged rebinds every row, which builds new BucketAdapters; does nothing before
   * the buckets have loaded.
   */
  private void resetLists() {
    final LinearListView list = (LinearListView) findViewById(R.id.hub_container);
    if (list != null && list.getAdapter() != null) {
      ( (HubAdapter) list.getAdapter() ).notifyDataSetChanged();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // The back action is reported after the activity handles the press.
    Reporting.trackActionNav("Back", "Shows", "Home");
  }

}
