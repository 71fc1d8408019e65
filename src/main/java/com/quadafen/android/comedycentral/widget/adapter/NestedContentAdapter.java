/*
 * Pages a list of content items for a ViewPager, building one extras view per page and wiring its
 * reporting, image loading, colors and auth check. Created from an episode, it pages that
 * episode's extras and gives each page an episode wrapper that carries the full extras list.
 * Created from a plain list, it binds the items as they are.
 */
package com.quadafen.android.comedycentral.widget.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.widget.contentviews.ExtrasContentItemView;

import java.util.List;

public class NestedContentAdapter extends PagerAdapter {
    private Context context;
    private List<Home.ContentItem> mItems;
    private SizedImageLoader imageLoader;
    private Home.EpisodeContentItem mItem;
    private Series seriesData;
    
    public NestedContentAdapter(Context context, Home.EpisodeContentItem item, Series series, SizedImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        // Only this constructor sets mItem, which later switches instantiateItem to the wrapping
        // path; the list constructor leaves it null.
        this.mItem = item;
        this.mItems = item.items.extras;
        this.seriesData = series;
    }

    public NestedContentAdapter(Context context, List<Home.ContentItem> items, Series series, SizedImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.mItems = items;
        this.seriesData = series;
    }

    /**
     * Replaces the list without notifying, so the pager picks up the new count only after
     * notifyDataSetChanged is called.
     */
    public void swapData(List<Home.ContentItem> items) {
        this.mItems = items;
    }
    
    @Override public int getCount() {
        return (mItems == null) ? 0 : mItems.size();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        ExtrasContentItemView itemView = new ExtrasContentItemView(context);
        Bundle pageReport = Reporting.getActionNav("ExtrasClick",
                "Show_" + seriesData.title);
        // Reporting for these pages goes out without a linkName entry.
        pageReport.remove("linkName");
        itemView.setReporting(pageReport);
        
        if(mItem != null) {
            // Each page gets its own wrapper whose extras point at the whole list, so the page
            // view has every sibling extra and not just its own item.
            Home.EpisodeContentItem item = new Home.EpisodeContentItem(mItems.get(position));
            item.items.extras = mItems;
            itemView.setItem(item, seriesData);
        } else {
            itemView.setItem(mItems.get(position), seriesData);
        }
        itemView.loadImage(imageLoader);
        itemView.setColors(seriesData.applicationMeta.colors.secondary.getColor2());
        itemView.verifyAuthForContent();
        itemView.setInfoHeightByLines(4);
        
        container.addView(itemView);
        return itemView;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is the
        // match.
        return view == object;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
