/*
 * Backs a list of search results, either series or video episodes, with show rows and episode rows
 * as the two recycled view types. The constructor takes the first page from a Search. loadNextPage
 * requests the next page through Feeds and appends its items, while isLoading keeps a second
 * request from starting until the pending future is done. The page counter and hasMorePages change
 * only on a response that has a search block.
 */
package com.quadafen.android.comedycentral.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Search;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.contentviews.BaseContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.EpisodeBaseContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.ShowContentItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter {
    /**
     * View type ids; both must stay below COUNT, which getViewTypeCount reports.
     */
    private static final int SHOW = 0;
    private static final int EPISODE = 1;
    private static final int COUNT = 2;

    private Context context;
    private SizedImageLoader imageLoader;
    private List<Home.ContentItem> items;
    private Search search;
    private boolean hasMorePages;
    /**
     * Number of the last page whose results are in items; the first page comes from the
     * constructor.
     */
    private int page = 1;
    private Feeds.SearchType type;
    private String naveUrl;
    /**
     * Request for the next page, pending or finished; null until loadNextPage first sends one.
     */
    private Future<Search> pageFuture;

    public SearchResultAdapter(Context context, Search search, Feeds.SearchType type, String navUrl) {
        items = new ArrayList<Home.ContentItem>();
        this.context = context;
        this.search = search;
        this.type = type;
        naveUrl = navUrl;
        imageLoader = SizedImageLoader.getInstance(context);

        if (search != null) {
            // More pages exist while the items seen so far are fewer than the total: page 1 with
            // 20 items and 45 in all gives 20 < 45, true; at page 3, 60 < 45 is false.
            hasMorePages = ((search.search.pageNumber * search.search.numberOfItems) < search.search.totalNumberOfItems);
            List<Home.ContentItem> items = null;
            switch (type) {
                case SERIES:
                    items = search.items.series.items;
                    break;
                case VIDEO_EPISODES:
                    items = search.items.video.items;
                    break;
            }

            this.items = items;

        } else {
            hasMorePages = false;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Home.ContentItem item = getItem(position);
        // Episodes and videos share the episode row; any other content type falls back to the show
        // row.
        if ((item.type == Home.ContentType.EPISODE) || (item.type == Home.ContentType.VIDEO)) {
            return EPISODE;
        }
        else {
            return SHOW;
        }

    }

    @Override
    public int getViewTypeCount() {
        return COUNT;
    }

    @Override
    public Home.ContentItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Home.ContentItem data = getItem(position);
        int type = getItemViewType(position);
        View view = convertView;
        BaseContentItemView item;

        // The list only hands back a convertView of the same view type, so the cast matches.
        if (type == SHOW) {
            if (view == null) {
                item = new ShowContentItemView(context);
            } else {
                item = (ShowContentItemView)view;
            }
            ShowContentItemView itemView = (ShowContentItemView)item;
            itemView.setItem(data);
            itemView.setNavUrl(naveUrl);
            itemView.loadImage(imageLoader);
            itemView.setColorStates(position);

        }
        else {
            if (view == null) {
                item = new EpisodeBaseContentItemView(context);
            } else {
                item = (EpisodeBaseContentItemView)view;
            }
            EpisodeBaseContentItemView itemView = (EpisodeBaseContentItemView)item;
            itemView.setItem(data);
            itemView.setNavUrl(naveUrl);
            itemView.loadImage(imageLoader);
            itemView.setColorStates(position);
            // Episode rows invert their text colors, which show rows do not.
            itemView.invertTextColors();

        }

        // On tablets, each row gets a launch delay of 200 and a tap also hides the drawer; this
        // cast requires the context to be a BaseActivity.
        if (UiUtils.isTablet(context)) {
            item.setLaunchDelay(200);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity)context).hideDrawer();
                }
            });
        }
        return item;
    }
    
    public void loadNextPage() {
        if (!isLoading() && hasMorePages) {
            Feeds feeds = Feeds.getInstance(context);
            // The search type comes from the original search's paramType, not the type field, and
            // the request reuses that search's query.
            final Feeds.SearchType type = Feeds.SearchType.byType(search.paramType);
            // page is advanced only once a result for the next page arrives.
            final int nextPage = page + 1;
            pageFuture = feeds.getSearch(search.query, nextPage, type);
            pageFuture.onSuccess(new Callback<Search>() {
                @Override
                public void onCallback(Search search) {
                    // A null response or one without a search block is ignored, so page and
                    // hasMorePages stay as they were and a later call asks for the same page
                    // again.
                    if (search != null && search.search != null) {
                        page = nextPage;
                        hasMorePages = (search.search.pageNumber * search.search.numberOfItems) < search.search.totalNumberOfItems;
                        List<Home.ContentItem> items = null;
                        switch (type) {
                            case SERIES:
                                items = search.items.series.items;
                                break;
                            case VIDEO_EPISODES:
                                items = search.items.video.items;
                                break;
                        }
                        // An empty page still advances page and may clear hasMorePages, but does
                        // not trigger a redraw.
                        if (items != null && items.size() > 0) {
                            SearchResultAdapter.this.items.addAll(items);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }
    
    public boolean isLoading() {
        // Once the future reports done, a new page may be requested.
        return (pageFuture != null) && !pageFuture.isDone();
    }
    
}
