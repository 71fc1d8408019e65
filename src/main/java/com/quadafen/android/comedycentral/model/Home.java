/*
 * Models the home feed: a Home made of app metadata, one featured promotion and a river of
 * promotions, plus the content item types, enums and envelopes the UI reads. Home.isValid chains
 * into the nested isValid checks, so a feed is usable only when the promotion colors, the featured
 * promotion and the first river promotion all pass. ContentItem is the shared base for the item
 * subclasses. It picks images from its own list or its metadata header, caches lookups per aspect
 * ratio and builds label strings. ContentItemGroup sorts an item into a layout group from its
 * type, images and header text.
 */
package com.quadafen.android.comedycentral.model;

import android.text.TextUtils;

import com.Constants;
import com.google.common.base.Preconditions;
import com.quadafen.android.comedycentral.utils.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public class Home implements Validated {

    public AppMeta applicationMeta;
    public Featured featured;
    public River river;

    @Override
    public boolean isValid() {
        return applicationMeta != null &&
                applicationMeta.isValid() &&
                featured != null &&
                featured.isValid() &&
                river != null &&
                river.isValid();
    }

    public static class Season implements Serializable {
        public String episodeNumber;
        public String id;
        public int seasonNumber;
        public String title;
    }

    public static class DistPolicy implements Serializable {
        /**
         * Starts as true, so a DistPolicy is available unless this field is set to false.
         */
        public boolean available = true;
        public String canonicalURL;
        public long endDate;
        public long startDate;
        /**
         * Read by ContentItem.requiresAuth as the item's sign-in requirement.
         */
        public boolean authTve;
    }

    public static class Show implements Serializable {
        public String id;
        public String title;
        public String type;
    }

    public static class HomeItem {
        public String airDate;
        public String canonicalURL;
        public String contentRating;
        public String creditsInPoint;
        public String description;
        public DistPolicy distPolicy;
        public String duration;
        public String id;
        public List<FeedImage> images;
        public int number;
        public String publishDate;
        public Season season;
        public String shortDescription;
        public String shortTitle;
        public Show show;
        public String title;
        public String type;
        public String url;
    }

    public static class FeedImage implements Validated, Serializable {
        public String url;
        public String id;
        public int width;
        /**
         * When no ratio is set, the image is treated as 16x9 through that constant's string form.
         */
        public String aspectRatio = Constants.ASPECT_RATIO.RATIO_16x9.toString();
        public int height;
        public String type;
        public String resizer;

        @Override
        public String toString() {
            return "FeedImage{" +
                    "url='" + url + '\'' +
                    ", id='" + id + '\'' +
                    ", width=" + width +
                    ", aspectRatio='" + aspectRatio + '\'' +
                    ", height=" + height +
                    ", type='" + type + '\'' +
                    ", resizer='" + resizer + '\'' +
                    '}';
        }

        @Override
        public boolean isValid() {
            return url != null &&
                    type != null;
        }
    }

    public static class Featured implements Validated {
        public ContentItem promotion;

        @Override
        public boolean isValid() {
            return promotion != null &&
                    promotion.isValid();
        }
    }

    public static class AppMeta implements Validated {
        public Colors colors;

        @Override
        public boolean isValid() {
            // Also checks the nested promotion color, so missing colors make the whole Home
            // invalid.
            return colors != null &&
                    colors.promotion != null &&
                    colors.promotion.isValid();
        }
    }

    public static class Colors {
        public Config.PromoColor promotion;
    }

    public static class ContentItem implements Validated, Serializable {
        /**
         * Cache of the best image per aspect ratio, filled by getImageData. Being transient, it is
         * not serialized and is rebuilt lazily after deserialization.
         */
        private transient EnumMap<Constants.ASPECT_RATIO, FeedImage> imageData;
        public Series.AppMeta applicationMeta;
        public String bucketId;
        public String canonicalURL;
        public boolean contentUncensored;
        public String displayType;
        public DistPolicy distPolicy;
        public String headerText;
        public String headline;
        public String id;
        public List<FeedImage> images;
        public String number;
        public float playbackProgress;
        public String promoType;
        public String shortDescription;
        public Show show;
        public String subHeadline;
        public String subheaderText;
        public long timestamp;
        public String title;
        /**
         * Starts empty rather than null, so requiresAuth can read it safely unless it is
         * overwritten with null.
         */
        public List<ContentItem> items = new ArrayList<>();
        public String url;

        public ContentType type = ContentType.UNKNOWN;

        public String getUncensoredString() {
            // Returns "UNCENSORED" for uncensored content and the empty string otherwise.
            return contentUncensored ? "uncensored".toUpperCase() : "";
        }

        /**
         * A separator is added only when text already comes before it. For example, show "Show",
         * number "12" and uncensored gives "SHOW - 12 | UNCENSORED". A null title, empty number
         * and uncensored gives just "UNCENSORED".
         */
        public String getEpisodeNumberString(String showTitle) {
            StringBuilder sb = new StringBuilder();
            if (showTitle != null) {
                sb.append(showTitle);
            }
            if (!TextUtils.isEmpty(number)) {
                if (sb.length() > 0) sb.append(" - ");
                sb.append(number);
            }
            if (contentUncensored) {
                if (sb.length() > 0) sb.append(" | ");
                sb.append("uncensored");
            }
            return sb.toString().toUpperCase();
        }

        @Override
        public String toString() {
            return "ContentItem{" +
                    "url='" + url + '\'' +
                    ", type=" + type +
                    ", id='" + id + '\'' +
                    ", images=" + images +
                    ", items=" + items +
                    ", title='" + title + '\'' +
                    ", canonicalURL='" + canonicalURL + '\'' +
                    ", headerText='" + headerText + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ContentItem that = (ContentItem) o;
            if (id != null ? !id.equals(that.id) : that.id != null) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }

        public boolean requiresAuth() {
            // The item's own policy wins. Without one, the answer comes recursively from the first
            // child, so a bucket with no policy whose first item has authTve set requires sign-in.
            // No policy and no children gives false.
            if (distPolicy == null && items != null) {
                return items.size() > 0 && items.get(0).requiresAuth();
            } else if (distPolicy != null) {
                return distPolicy.authTve;
            }
            return false;
        }

        public List<FeedImage> getImages() {
            // Uses the item's own non-empty image list first, then falls back to the header images
            // in its Series metadata. Returns null when neither exists.
            if (images != null && images.size() > 0) {
                return images;
            } else if (applicationMeta != null && applicationMeta.header != null && applicationMeta.header.images != null) {
                return applicationMeta.header.images;
            }
            return null;
        }

        @Override
        public boolean isValid() {
            // Every item counts as valid, whatever its fields hold.
            return true;
        }

        public String getTitle() {
            return this.title == null ? "" : this.title;
        }

        public String getShowTitle() {
            return this.show != null && this.show.title != null ? this.show.title : "";
        }

        public String getTitleUpperCase() {
            return this.title != null ? this.title.toUpperCase() : "";
        }

        public boolean hasExtras() {
            // The base item reports no extras; EpisodeContentItem overrides this from its
            // EpisodeItems.
            return false;
        }

        /**
         * Results are cached per ratio. When no image matches, the null result is stored too, but
         * it reads back as null, so the search through UiUtils runs again on each call for that
         * ratio.
         */
        public FeedImage getImageData(Constants.ASPECT_RATIO ratio) {

            if (imageData == null) {
                imageData = new EnumMap<>(Constants.ASPECT_RATIO.class);
            }

            FeedImage retval = imageData.get(ratio);
            if (retval == null) {
                List<Home.FeedImage> images = UiUtils.imagesForItem(this);
                retval = UiUtils.findImageByAR(images, ratio);
                imageData.put(ratio, retval);
            }

            return retval;
        }
    }

    public static class UnknownOrEmptyCI extends ContentItem {
    }
    public static class ConcreteContentItem extends ContentItem {
    }
    public static class VideoContentItem extends ContentItem {
        public String description;
        public String episodeType;
        public Season season;
        public String shortTitle;
    }
    public static class SeriesPromoItem extends ContentItem {
        public Timeline timeline;
    }

    public static class EpisodeContentItem extends ContentItem {
        public String episodeType;
        public String description;
        public String shortTitle;
        public Season season;
        /**
         * This field hides the inherited List items. Code typed as ContentItem still sees the base
         * list, which stays empty here.
         */
        public EpisodeItems items;
        public String airDate;
        public ContentItem parentItem;

        public EpisodeContentItem() {
        }

        /**
         * Wraps a plain item as a full episode and forces its type to EPISODE. The season and
         * items start empty, and the parent is kept in parentItem. Lists, show, policy and
         * metadata are shared references with the source, not copies.
         */
        public EpisodeContentItem(Home.ContentItem source) {
            this.parentItem = source;
            this.episodeType = "fullEpisode";
            this.description = source.shortDescription;
            this.shortTitle = source.title;

            this.season = new Season();

            this.items = new EpisodeItems();

            // Copy fields from the parent to this instance.
            this.url = source.url;
            this.canonicalURL = source.canonicalURL;
            this.applicationMeta = source.applicationMeta;
            this.bucketId = source.bucketId;
            this.id = source.id;
            this.contentUncensored = source.contentUncensored;
            this.displayType = source.displayType;
            this.promoType = source.promoType;
            this.distPolicy = source.distPolicy;
            this.headerText = source.headerText;
            this.subheaderText = source.subheaderText;
            this.show = source.show;
            this.subHeadline = source.subHeadline;
            this.headline = source.headline;
            this.images = source.images;
            this.number = source.number;
            this.type = ContentType.EPISODE;
            this.timestamp = source.timestamp;
            this.playbackProgress = source.playbackProgress;
            this.title = source.title;
            this.shortDescription = source.shortDescription;
        }

        @Override
        public boolean hasExtras() {
            // True only when the episode's own EpisodeItems holds at least one extra.
            return items != null && items.extras != null && items.extras.size() > 0;
        }


        @Override
        public String toString() {
            return "EpisodeContentItem{" +
                    "episodeType='" + episodeType + '\'' +
                    ", description='" + description + '\'' +
                    ", shortTitle='" + shortTitle + '\'' +
                    ", season=" + season +
                    ", items=" + items +
                    '}';
        }
    }
    public static class SeriesContentItem extends ContentItem {
    }
    public static class SocialContentItem extends ContentItem {
        /**
         * These fields hide the inherited headline and subHeadline. The value read depends on
         * whether the reference is typed as SocialContentItem or as ContentItem.
         */
        public String headline;
        public String subHeadline;
    }

    public static class EpisodeItems implements Serializable {
        public List<ContentItem> extras;
    }

    public static class Timeline {
        public int date;
        public Season season;
    }

    public enum ContentItemGroup {
        IMAGE_ONLY,
        META_ONLY,
        IMAGE_META,
        EMPTY,
        SOCIAL,
        UNKNOWN;

        public static String TAG = ContentItemGroup.class.getCanonicalName();

        /**
         * Throws NullPointerException for a null item. The type checks come first, then image
         * presence, then header text. For example, two images with a headerText gives IMAGE_META,
         * and no images with no header text gives UNKNOWN. It reads the images field directly, so
         * header images from getImages are not counted.
         */
        public static ContentItemGroup getContentItemGroup(ContentItem item) {
            Preconditions.checkNotNull(item, "promo item must not be null");
            if (item.type == ContentType.EMPTY){
                return EMPTY;
            } else if (item.type == ContentType.TWITTER || item.type == ContentType.FACEBOOK) {
                return SOCIAL;
            } else if (item.images != null && item.images.size() > 0) {
                if (TextUtils.isEmpty(item.headerText) && TextUtils.isEmpty(item.subheaderText)) {
                    return IMAGE_ONLY;
                } else {
                    return IMAGE_META;
                }
            } else {
                if (TextUtils.isEmpty(item.headerText) && TextUtils.isEmpty(item.subheaderText)) {
                    return UNKNOWN;
                } else {
                    return META_ONLY;
                }
            }
        }
    }

    public static class River {
        public List<ContentItem> promotion;

        public boolean isValid() {
            // Only the first promotion is checked; later entries are not validated.
            return promotion != null &&
                    promotion.size() > 0 &&
                    promotion.get(0).isValid();
        }
    }

    public enum ContentType {
        EMPTY,
        UNKNOWN,
        SERIES,
        URL,
        EPISODE,
        TWITTER,
        FACEBOOK,
        VIDEO,
        BUCKET,
        VIDEO_BUCKET,
        BLURB
    }

    public static class SeriesContentItems {
        public List<SeriesPromoItem> items;
        public Search.SearchInfo search;
    }

    /**
     * These three classes bind AbstractEnvelope to a series item list, a single content item and a
     * whole Home.
     */
    public static class SeriesItemsEnvelope extends AbstractEnvelope<SeriesContentItems> {
    }

    public static class ContentItemEnvelope extends AbstractEnvelope<ContentItem> {
    }

    public static class Envelope extends AbstractEnvelope<Home> {
    }
}
