/*
 * Turns a series' promo items into list rows, one DetailWrapper per item, and binds each wrapper
 * to its content view: episode, episode with extras, bucket, social, blurb, image only, ad, or a
 * plain inflated layout. update rebuilds the rows from a page of items and places an ad row right
 * after the first item; loadNextPage fetches the following page through Feeds and appends it. Row
 * views are reused by view type. Facebook social rows get a type of their own because their layout
 * differs from other social rows.
 */
package com.quadafen.android.comedycentral.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalmedex.bento.vo.DoubleClickParamVO;
import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.concurrent.Callback;
import com.quadafen.android.comedycentral.concurrent.Future;
import com.quadafen.android.comedycentral.model.Feeds;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.contentviews.BlurbContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.BucketContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.EpisodeBaseContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.EpisodeDetailContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.ImageOnlyContentItemView;
import com.quadafen.android.comedycentral.widget.contentviews.SocialContentItemView;

import java.util.ArrayList;
import java.util.List;

public class SeriesAdapter extends BaseAdapter {
    /**
     * Rows in display order, including the ad row; update replaces the whole list and loadNextPage
     * appends to it.
     */
    private List<DetailWrapper> content = new ArrayList<>();
    private Context context;
    /**
     * The most recent page response; loadNextPage overwrites it.
     */
    private Home.SeriesContentItems seriesItems;
    private boolean hasMorePages = false;
    /**
     * Number of the last page requested; loadNextPage raises it before sending the request.
     */
    private int page = 1;
    private SizedImageLoader imageLoader;
    private Future<Home.SeriesContentItems> pageFuture = null;
    private Series seriesData;

    public SeriesAdapter(Context context, Home.SeriesContentItems items, SizedImageLoader loader, Series series) {
        this.context = context;
        this.imageLoader = loader;
        this.seriesData = series;
        update(items);
    }
    
    public void update(Home.SeriesContentItems items) {
        List<Home.SeriesPromoItem> list = items.items;
        seriesItems = items;
        // Paging continues while page number times page size is below the total: page 1 of 40 with
        // 100 in all gives 40 < 100, true.
        hasMorePages = ((seriesItems.search.pageNumber * seriesItems.search.numberOfItems) < seriesItems.search.totalNumberOfItems);
        List<DetailWrapper> newList = new ArrayList<>();

        if(list != null) {
            for (Home.SeriesPromoItem mItem : list) {
                newList.add(new DetailWrapper(mItem));
                // The ad row follows the first item only: [A, B, C] becomes [A, ad, B, C], and an
                // empty list gets no ad.
                if (newList.size() == 1)
                    newList.add(new DetailWrapper(DetailWrapper.TYPE_AD));
            }
        }

        content = newList;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return content.size();
    }

    @Override public DetailWrapper getItem(int position) {
        return content.get(position);
    }

    @Override public long getItemId(int position) {
        // Ids are the wrapper's identity hash code, declared stable below, so each new wrapper
        // built by update gets a new id.
        return getItem(position).hashCode();
    }

    @Override public int getItemViewType(int position) {
        DetailWrapper wrapper = getItem(position);
        // Facebook social rows use their own layout, so they get a separate view type.
        if (wrapper.type == DetailWrapper.TYPE_SOCIAL && wrapper.layout == R.layout.item_river_social)
            return DetailWrapper.TYPE_COUNT;
        return wrapper.type;
    }

    @Override public boolean hasStableIds() {
        return true;
    }

    @Override public int getViewTypeCount() {
        // 9 is one more than the highest view type (8, the Facebook social row). The list requires
        // every type to be below this count.
        return DetailWrapper.TYPE_COUNT + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailWrapper item = getItem(position);
        View v = convertView;

        // A recycled view already matches this row's view type, so views are created only here.
        // The default branch covers ad and unknown rows and inflates their wrapper layout without
        // a parent.
        if (v == null) {
            switch(item.type) {
                case DetailWrapper.TYPE_CONTENT:
                    v = new EpisodeBaseContentItemView(context);
                    break;
                case DetailWrapper.TYPE_CONTENT_EXTRAS:
                    v = new EpisodeDetailContentItemView(context);
                    break;
                case DetailWrapper.TYPE_BUCKET:
                    v = new BucketContentItemView(context);
                    break;
                case DetailWrapper.TYPE_SOCIAL:
                    // Social rows pass their layout, which differs between Twitter and Facebook.
                    v = new SocialContentItemView(context, item.layout);
                    break;
                case DetailWrapper.TYPE_BLURB:
                    v = new BlurbContentItemView(context);
                    break;
                case DetailWrapper.TYPE_IMAGE_ONLY:
                    v = new ImageOnlyContentItemView(context);
                    break;
                default:
                    if(item.layout != 0) v = LayoutInflater.from(context).inflate(item.layout, null);
                    break;
            }
        }

        switch(item.type) {
            case DetailWrapper.TYPE_AD:
                // Ad rows are marked as shown on each bind. When the series config enables the
                // leader ad, parameters are filled with this row's view as the container, a size
                // chosen by device, and a section path built from the trimmed, lowercased series
                // title.
                item.adShown = true;

                if (((BaseActivity)context).getConfig().ads.series.leader) {
                    item.adShown = true;

                    DoubleClickParamVO doubleClickParamVO = new DoubleClickParamVO();
                    String size = (UiUtils.isTablet(context) ? "728x90" : "300x50");

                    doubleClickParamVO.layout = (ViewGroup) v;
                    doubleClickParamVO.size = size;
                    doubleClickParamVO.sections = "apps/comedycentral/show/" + seriesData.title.trim().toLowerCase();
                }
                break;
            case DetailWrapper.TYPE_BUCKET:
                BucketContentItemView bicv = (BucketContentItemView) v;
                bicv.setItem(item.item, seriesData);
                break;
            case DetailWrapper.TYPE_SOCIAL:
                SocialContentItemView social = (SocialContentItemView) v;
                // The first child of the promo item is bound as the social post, and its link
                // falls back from canonicalURL to url to id.
                social.setItem((Home.SocialContentItem)item.item.items.get(0), seriesData, item.item.type,
                    (item.item.canonicalURL != null ? item.item.canonicalURL : (item.item.url != null ? item.item.url : item.item.id)));
                break;
            case DetailWrapper.TYPE_CONTENT_EXTRAS:
                EpisodeDetailContentItemView deci = (EpisodeDetailContentItemView) v;
                deci.setItem(item.item, seriesData);
                // Both kinds of episode row report a Details action labelled with the show title.
                deci.setReporting(Reporting.getActionNav("Details",
                        "Show_" + seriesData.title));
                deci.loadImage(imageLoader);
                break;
            case DetailWrapper.TYPE_CONTENT:
                EpisodeBaseContentItemView eci = (EpisodeBaseContentItemView) v;
                eci.setItem(item.item, seriesData);
                eci.setReporting(Reporting.getActionNav("Details",
                        "Show_" + seriesData.title));
                eci.loadImage(imageLoader);
                break;
            case DetailWrapper.TYPE_BLURB:
                // A blurb wrapper without an item hides its row instead of binding it.
                if(item.item != null) {
                    BlurbContentItemView bcicv = (BlurbContentItemView) v;
                    bcicv.setItem(item.item, seriesData);
                } else {
                    v.setVisibility(View.GONE);
                }
                break;
            case DetailWrapper.TYPE_IMAGE_ONLY:
                ImageOnlyContentItemView ioci = (ImageOnlyContentItemView) v;
                ioci.setItem(item.item);
                break;
            default:
                break;
        }

        // Tablets get 30 dp of padding on every side, converted to pixels for the current density.
        if(UiUtils.isTablet(context)) {
            int padding = UiUtils.dpToPx(context, 30);
            v.setPadding(padding, padding, padding, padding);
        }
        
        return v;
    }
    
    public void loadNextPage() {
        if (!isLoading() && hasMorePages) {
            Feeds feeds = Feeds.getInstance(context);
            // page is raised before the request, so a response that never arrives does not make
            // the next call ask for the same page; each request asks for 40 items with the season
            // filter.
            pageFuture = feeds.getSeriesItems(seriesData.id, 40, ++page, Feeds.SeriesItemFilterTypes.SEASON, "", false);
            pageFuture.onSuccess(new Callback<Home.SeriesContentItems>() {
                @Override public void onCallback(Home.SeriesContentItems series) {

                    if (series != null && series.search != null) {
                        // Later pages go after the existing rows; the ad check fires only when no
                        // rows existed before, so no second ad is added.
                        SeriesAdapter.this.seriesItems = series;
                        List<Home.SeriesPromoItem> items = series.items;
                        if(items != null) {
                            for (Home.SeriesPromoItem mItem : items) {
                                content.add(new DetailWrapper(mItem));
                                if (content.size() == 1)
                                    content.add(new DetailWrapper(DetailWrapper.TYPE_AD));
                            }
                        }

                        notifyDataSetChanged();
                    } else {
                        // A response without its search block ends paging; otherwise hasMorePages
                        // keeps the value update gave it.
                        hasMorePages = false;
                    }

                }
            });
        }
    }

    private boolean isLoading() {
        return (pageFuture != null) && !pageFuture.isDone();
    }
    
    /**
     * Pairs a promo item with its row view type and, where one is needed, a layout resource; it is
     * also used without an item for the ad row.
     */
    public static class DetailWrapper {
        public static final int TYPE_CONTENT = 0;
        public static final int TYPE_AD = 1;
        public static final int TYPE_BUCKET = 2;
        public static final int TYPE_SOCIAL = 3;
        public static final int TYPE_UNKNOWN = 4;
        public static final int TYPE_CONTENT_EXTRAS = 5;
        public static final int TYPE_BLURB = 6;
        public static final int TYPE_IMAGE_ONLY = 7;
        /**
         * Not a wrapper type: getItemViewType returns it for Facebook social rows, which gives
         * them a ninth view type.
         */
        public static final int TYPE_COUNT = 8;

        public int type;
        public Home.SeriesPromoItem item;
        public int layout = 0;
        /**
         * Set when an ad row is bound.
         */
        public boolean adShown;

        public DetailWrapper(Home.SeriesPromoItem item) {
            switch(item.type) {
            case TWITTER: this.type = TYPE_SOCIAL; this.layout = R.layout.item_series_social; break;
            case FACEBOOK: this.type = TYPE_SOCIAL; this.layout = R.layout.item_river_social; break;
            case VIDEO: this.type = TYPE_CONTENT; break;
            case EPISODE:
                boolean hasExtras = false;
                // An episode gets the extras row only when its first child is an episode item that
                // reports extras; in every other case, including no children, it is a plain
                // content row.
                if(item.items != null && item.items.size() > 0 && item.items.get(0) instanceof Home.EpisodeContentItem) {
                    hasExtras = item.items.get(0).hasExtras();
                    if(hasExtras) {
                        this.type = TYPE_CONTENT_EXTRAS;
                    } else {
                        this.type = TYPE_CONTENT;
                    }
                } else {
                    this.type = TYPE_CONTENT;
                }
                break;
            case BUCKET: this.type = TYPE_BUCKET; this.layout = R.layout.view_content_bucket; break;
            case VIDEO_BUCKET: this.type = TYPE_BUCKET; this.layout = R.layout.view_content_bucket; break;
            case BLURB: this.type = TYPE_BLURB; break;
            case SERIES: this.type = TYPE_IMAGE_ONLY; break;
            case URL: this.type = TYPE_IMAGE_ONLY; break;
            // Unrecognised types fall back to TYPE_UNKNOWN with the blurb layout, which getView
            // inflates but does not bind.
            default: this.type = TYPE_UNKNOWN; this.layout = R.layout.view_content_blurb; break;
            }
            
            this.item = item;
        }

        /**
         * Builds a row without an item; only TYPE_AD gets a layout, and the others keep layout 0.
         */
        public DetailWrapper(int type) {
            this.type = type;
            if(type == TYPE_AD) {
                layout = R.layout.item_series_ad;
            }
        }
    }
}
