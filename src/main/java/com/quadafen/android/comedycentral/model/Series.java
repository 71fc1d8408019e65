/*
 * Holds one series from a feed, with a nested AppMeta carrying colors, header images and layout
 * flags. isValid requires applicationMeta to have valid colors and a valid header. asContentItem
 * and the getPrimaryColor methods read those same nested fields, so they throw on an object that
 * fails isValid. getInfoString splits shortDescription and availabilityNotes at the first ": " and
 * writes each part into a pair of TextViews. Envelope and AllEnvelope give AbstractEnvelope the
 * single-series and list forms.
 */
package com.quadafen.android.comedycentral.model;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quadafen.android.comedycentral.R;

import java.util.List;

/**
 * Natural order is by favoritedTimeStamp, the earlier favorite first; the two longs are compared
 * directly.
 */
public class Series implements Validated, Comparable<Series> {
    public String canonicalURL;
    public String url;

    public String id;
    public String seriesId;
    public String number;
    public String title;
    public String shortTitle;

    public String description;
    public String shortDescription;
    public String availabilityNotes;

    public boolean isFavorite;
    /**
     * Sort key for compareTo; it is stored independently of isFavorite, which is not consulted
     * when ordering.
     */
    public long favoritedTimeStamp;
    public boolean contentUncensored;
    public AppMeta applicationMeta;

    @Override
    public int compareTo(Series another) {
        // Yields only -1, 0 or 1 and never subtracts, so timestamps far apart cannot overflow an
        // int result; for example, 100 against 250 gives -1.
        return this.favoritedTimeStamp < another.favoritedTimeStamp ? -1
                : (this.favoritedTimeStamp == another.favoritedTimeStamp ? 0 : 1);
    }

    /**
     * Copies the series into a content item whose header text is the title and whose subheader is
     * empty. It reads applicationMeta.header.images, so applicationMeta and header must be
     * non-null, as isValid guarantees.
     */
    public Home.ContentItem asContentItem() {
        Home.ContentItem result = new Home.ContentItem();
            result.canonicalURL = this.canonicalURL;
            result.title = this.title;
            result.images = this.applicationMeta.header.images;
            result.url = this.url;
            result.id = this.id;
            result.applicationMeta = this.applicationMeta;
            result.headerText = this.title;
            result.subheaderText = "";
            result.contentUncensored = this.contentUncensored;
            result.number = this.number;

        return result;
    }


    /**
     * Each block runs only when its string is non-empty, so a missing field leaves its two
     * TextViews unchanged; v must contain all four ids.
     */
    public void getInfoString(View v) {

            String title;
            String description;



            if (!TextUtils.isEmpty(shortDescription)) {

                int ind = shortDescription.indexOf(": ");
                // The title keeps the colon but not the space. For "Season 3: Funny", ind is 8,
                // title becomes "Season 3:", and after removal and trim the description is
                // "Funny".
                title = shortDescription.substring(0, ind + 1);
                // replace removes every occurrence of the title, not only the leading one.
                description = shortDescription.replace(title, "");

                // show in view
                ((TextView) v.findViewById(R.id.desc_title)).setText(title);
                ((TextView) v.findViewById(R.id.txt_description)).setText(description.trim());
            }

            if (!TextUtils.isEmpty(availabilityNotes)) {
                 int ind = availabilityNotes.indexOf(": ");
                 // Same split as for shortDescription: the text up to and including the colon
                 // becomes the title.
                 title = availabilityNotes.substring(0, ind + 1);
                 description = availabilityNotes.replace(title, "");

                 // show in view
                 ((TextView) v.findViewById(R.id.avail_title)).setText(title);
                 ((TextView) v.findViewById(R.id.avail_description)).setText(description.trim());
            }
    }

    /**
     * Binds AbstractEnvelope to a single Series.
     */
    public static class Envelope extends AbstractEnvelope<Series> {
    }

    /**
     * Binds AbstractEnvelope to a list of Series.
     */
    public static class AllEnvelope extends AbstractEnvelope<List<Series>> {
    }


    public static class AppMeta implements Validated {

        public Config.PromoColor colors;
        public Header header;
        public Config.Headline headline;

        public Waterfall waterfall;
        public Toolbar toolbar;
        public Notification notification;

        @Override
        public boolean isValid() {
            // Only colors and header are required; headline, waterfall, toolbar and notification
            // may be null.
            return colors != null && colors.isValid() && header != null && header.isValid();
        }
    }

    public static class Notification {
        public String id;
    }

    public static class Waterfall {
        public boolean dates;
        public boolean timelineHeader;
        public boolean seasons;
    }

    public static class Toolbar {
        public Filter filter;
    }

    public static class Filter {
        public boolean episodeOnly;
        public boolean seasonFilter;
        public List<Home.Season> season;
    }

    public static class Header implements Validated {
        public List<Home.FeedImage> images;
        public XPosition xPosition;
        public String url;

        @Override
        public boolean isValid() {
            // Requires a non-empty image list, but checks only the first image's validity.
            return images != null && images.size() > 0 && images.get(0).isValid();
        }
    }

    public static class XPosition {
        public String text;
        public String color;
    }

    public Drawable getPrimaryColor1() {
        // Like the other two getters, assumes colors.primary is present; isValid checks colors but
        // not primary itself.
        return new ColorDrawable(applicationMeta.colors.primary.getColor1());
    }

    public Drawable getPrimaryColor2() {
        return new ColorDrawable(applicationMeta.colors.primary.getColor2());
    }

    public Drawable getPrimaryColor3() {
        return new ColorDrawable(applicationMeta.colors.primary.getColor3());
    }

    @Override
    public boolean isValid() {
        return this.applicationMeta != null && this.applicationMeta.isValid();
    }
}
