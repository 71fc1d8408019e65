/*
 * Holds the application configuration as Gson-mapped data and turns its color strings into Android
 * drawables for navigation and promotion styling. The top-level getters read the first promotion
 * entry of the navigation and app-metadata color lists, whose color classes parse and cache their
 * strings on first use. isValid walks down only through applicationMeta, its colors and its
 * headlines, so callers should check it before relying on those parts; navigation, ads, settings
 * and feeds are not checked. Navigation resolves a menu link by URL, with an empty link as the
 * fallback.
 */
package com.quadafen.android.comedycentral.model;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;
import com.quadafen.android.comedycentral.utils.ColorUtil;

import java.util.List;

public class Config implements Validated {

    public AppMeta applicationMeta;
    public Settings settings;
    public Ads ads;
    public Feed feeds;
    public Navigation navigation;

    /**
     * Builds a new ColorDrawable on each call from color1 of the first navigation promotion
     * entry's secondary color. That list must be non-empty and its first entry must have a
     * secondary color, which isValid does not check.
     */
    public Drawable getNavSecondaryColor1() {
        return new ColorDrawable(navigation.colors.promotion.get(0).secondary.getColor1());
    }

    public int getSecondaryNavColor1() {
        return navigation.colors.promotion.get(0).secondary.getColor1();
    }

    /**
     * Lists.transform returns a lazy view, so each get builds a fresh state list drawable pairing
     * the navigation secondary color with that entry's primary color1. Nothing is cached, and
     * every entry needs a primary color.
     */
    public List<Drawable> getPrimaryPalette1() {
        return Lists.transform(applicationMeta.colors.promotion, new Function<PromoColor, Drawable>() {
            @Override
            public Drawable apply(PromoColor promoColor) {
                return ColorUtil.getStateListDrawable(getNavSecondaryColor1(), promoColor.primary.getColorDrawable1());
            }
        });
    }

    /**
     * Wraps the position around the palette: with 3 promotion entries, position 7 gives 7 % 3 = 1.
     * A negative position leaves a negative index and throws, and an empty list throws
     * ArithmeticException from the modulo. Only the chosen element's drawable is built, because
     * the view is lazy.
     */
    public Drawable getPrimaryPalette1(int position) {
        return getPrimaryPalette1().get(position % getPrimaryPalette1().size());
    }

    /**
     * Pairs the navigation secondary color with the dark neutral color of the first app promotion
     * entry, which must have a neutral color set.
     */
    public StateListDrawable getPrimaryButtonColors() {
        return ColorUtil.getStateListDrawable(getNavSecondaryColor1(),
                applicationMeta.colors.promotion.get(0).neutral.getColorDrawableDark());
    }

    /**
     * Checks applicationMeta only; AppMeta.isValid covers the rest of the chain.
     */
    @Override
    public boolean isValid() {
        return applicationMeta != null
                && applicationMeta.isValid();
    }

    public static class Navigation {
        public Colors colors;
        public List<NavLink> cspotMenu;

        /**
         * Returns the first menu link whose url equals nav. When none matches, it returns a new
         * NavLink with null title and url, so the result is never null. cspotMenu must be
         * non-null, and nav must be non-null whenever the menu has entries, since equals is called
         * on it.
         */
        public NavLink getNavLink(final String nav) {
            final NavLink result = Iterables.find(cspotMenu, new Predicate<NavLink>() {
                @Override
                public boolean apply(NavLink navLink) {
                    return nav.equals(navLink.url);
                }
            }, new NavLink());
            return result;
        }
    }

    public static class NavLink {
        public String title;
        public String url;
    }

    public static class Restart {
        public int restartApp;
    }

    public static class FeedItem {
        public Android android;
    }

    public static class Feed {
        public FeedItem items;
    }

    public static class Player {
        public int playerAutoGuide;
        public int playerUpNextSnipe;
    }

    public static class Android {
        public String episode;
        public String home;
        public String searchSplit;
        public String searchTypeAhead;
        public String series;
        public String seriesAll;
        public String seriesItems;
        public String video;
        public String hub;
        public String bucket;
        public String crossPromoPhone;
        public String crossPromoTablet;
        public String guide;
    }

    public static class AppMeta implements Validated {
        public Colors colors;
        public Headlines headlines;
        public Footy footy;
        public Restart restart;
        public Player player;

        @Override
        public boolean isValid() {
            // The null checks come first so the && short-circuit stops before isValid is called on
            // a missing colors or headlines object.
            return colors != null && headlines != null
                    && colors.isValid() && headlines.isValid();
        }
    }

    public static class Footy {
        public FootyPromo promotion;
    }

    public static class FootyPromo {
        public String displayType;
        public String headerText;
        public String id;
        public List<FootyImage> images;
        public String promoType;
        public String subheaderText;
        public String type;
        public String url;
    }

    public static class FootyImage {
        public String aspectRatio;
        public int height;
        public String id;
        public String resizer;
        public String type;
        public String url;
        public int width;
    }

    public static class PrimaryColor {
        /**
         * The JSON keys contain hyphens, which Java field names cannot, so each key is mapped
         * through SerializedName.
         */
        @SerializedName("primary-color1")
        public String color1;
        @SerializedName("primary-color2")
        public String color2;
        @SerializedName("primary-color3")
        public String color3;

        /**
         * Parsed ARGB ints, filled in on demand; the starting value -1 makes the first getter call
         * parse the string.
         */
        private int intColor1 = -1;
        private int intColor2 = -1;
        private int intColor3 = -1;

        /**
         * Calls Color.parseColor whenever the stored value is negative and stores the result.
         * parseColor throws IllegalArgumentException for a string it cannot parse.
         */
        public int getColor1() {
            if (intColor1 < 0) intColor1 = Color.parseColor(color1);
            return intColor1;
        }

        /**
         * Wraps the parsed color in a new ColorDrawable on every call; only the int is cached.
         */
        public Drawable getColorDrawable1() {
            return new ColorDrawable(getColor1());
        }

        public int getColor2() {
            if (intColor2 < 0) intColor2 = Color.parseColor(color2);
            return intColor2;
        }

        public Drawable getColorDrawable2() {
            return new ColorDrawable(getColor2());
        }

        public int getColor3() {
            if (intColor3 < 0) intColor3 = Color.parseColor(color3);
            return intColor3;
        }

        public Drawable getColorDrawable3() {
            return new ColorDrawable(getColor3());
        }

    }

    public static class SecondaryColor {
        @SerializedName("secondary-color1")
        public String color1;
        @SerializedName("secondary-color2")
        public String color2;

        /**
         * transient keeps these parse caches out of Gson's JSON mapping.
         */
        private transient int intColor1 = -1;
        private transient int intColor2 = -1;

        public int getColor1() {
            if (intColor1 < 0) intColor1 = Color.parseColor(color1);
            return intColor1;
        }

        public Drawable getColorDrawable1() {
            return new ColorDrawable(getColor1());
        }

        public int getColor2() {
            if (intColor2 < 0) intColor2 = Color.parseColor(color2);
            return intColor2;
        }

        public Drawable getColorDrawable2() {
            return new ColorDrawable(getColor2());
        }
    }

    /**
     * Light and dark neutral colors, parsed and cached the same way as the primary and secondary
     * colors.
     */
    public static class NeutralColor {
        @SerializedName("neutral-color-light")
        public String colorLight;
        @SerializedName("neutral-color-dark")
        public String colorDark;

        private transient int intColorLight = -1;
        private transient int intColorDark = -1;

        public Drawable getColorDrawableLight() {
            return new ColorDrawable(getColorLight());
        }

        public int getColorLight() {
            if (intColorLight < 0) intColorLight = Color.parseColor(colorLight);
            return intColorLight;
        }

        public int getColorDark() {
            if (intColorDark < 0) intColorDark = Color.parseColor(colorDark);
            return intColorDark;
        }

        public Drawable getColorDrawableDark() {
            return new ColorDrawable(getColorDark());
        }

    }

    public static class PromoColor implements Validated {
        public String name;
        public PrimaryColor primary;
        public SecondaryColor secondary;
        public NeutralColor neutral;

        @Override
        public boolean isValid() {
            // Only primary is required. Secondary and neutral may be null even in a valid entry,
            // though the top-level getters read both from the first entry.
            return primary != null;
        }
    }

    public static class Colors implements Validated {
        public List<PromoColor> promotion;

        @Override
        public boolean isValid() {
            // Checks only the first entry, the one the top-level getters read. Later entries are
            // not validated, even though getPrimaryPalette1 reads primary from each of them.
            return promotion != null
                    && promotion.size() > 0
                    && promotion.get(0).isValid();
        }
    }

    public static class Headlines implements Validated {
        public List<Headline> introHeadline;
        public Headline homeFavorite;
        public Headline homeFavoriteNone;
        public Headline homeFavoriteTipPhone;
        public Headline homeFavoriteTipTablet;
        public Headline homeFavoriteMoreTipPhone;
        public Headline homeFavoriteMoreTipTablet;
        public Headline homeContinue;
        public Headline homeContinueNone;
        public Headline homeContinueTipTablet;
        public Headline homeContinueTipPhone;
        public Headline homeShorelineTipPhone;
        public Headline searchStart;
        public Headline searchTabShow;
        public Headline searchTabEpisode;
        public Headline searchNoResult;
        public Headline alertTveExpired;
        /**
         * Maps the JSON key as spelled in the annotation onto this field, whose name differs from
         * it.
         */
        @SerializedName("alertContinousPlayNoTveAuth")
        public Headline alertContinuousPlayNoTveAuth;
        public Headline alertTveNotAuthorized;
        public Headline alertPlayerFail;
        public Headline alertAppFeedFail;
        public Headline alertNoConnectivity;
        public Headline alertShareIsDisabled;
        public Headline alertNotificationPermissionIsDisabled;
        public Headline alertNotificationPermissionWasDisabled;
        public Headline playerGuideAssociatedBucket;
        public Headline playerShareSnap;
        public Headline toolbarSeriesFilter;
        public Headline toolbarSeriesNotify;
        public Headline toolbarSeriesFavorite;
        public Headline settingsTve;
        public Headline settingsMoreApps;
        public Headline settingsFaq;
        public Headline settingsSupport;
        public Headline settingsAppShare;
        public Headline settingsLegal;
        public Headline settingsSocialMedia;
        public Headline settingsLegalTermsConditions;
        public Headline settingsLegalPrivacyPolicy;
        public Headline settingsLegalClosedCaption;

        @Override
        public boolean isValid() {
            // Valid once the first intro headline has text; every other headline may be null, so
            // callers must check before use.
            return introHeadline != null
                    && introHeadline.size() > 0
                    && introHeadline.get(0).headline != null;
        }
    }

    public static class Headline {
        public String headline;
        /**
         * The initializer gives left when align is absent from the JSON and the object is built
         * through its no-argument constructor.
         */
        public String align = "left";
        public String subHeadline;
    }

    public static class AdItem {
        public boolean leader;
        public boolean river;
        public boolean waterfall;
    }

    public static class Ads {

        public AdItem series;
        public AdItem videoGuide;
        public boolean intro;
        public AdItem home;

    }

    public static class Settings {
        public Faq faq;
        public SupportLink support;
        public AppShare appShare;
        public Legal legal;
        public SocialMedia socialMedia;
    }

    public static class AppShare {

        public String facebook;
        public String twitter;
        public EmailShare email;
        public Store store;
    }

    public static class EmailShare {
        public String subject;
        public String body;
    }

    public static class Store {
        public String android;
        public String apple;
    }

    /**
     * Adds a mailTo address to the inherited subject and body.
     */
    public static class SupportLink extends EmailShare {
        public String mailTo;
    }

    public static class SocialMedia {
        public String tumblr;
        public String facebook;
        public String twitter;
        public String youTube;
    }

    public static class FaqHeadlines {
        public String faqTvProviderHow;
        public String faqTvProviderWhy;
        public String faqTvProviderNotListed;
        public String faqTvProviderPass;
        public String faqTvProviderStaySignedIn;
    }

    public static class Faq {
        public FaqHeadlines headlines;
        public String url;
    }

    public static class Legal {
        public String closedCaption;
        public String termsConditions;
        public String privacyPolicy;
    }

    /**
     * Concrete subclass that fixes the envelope's result type to Config, so a deserializer can
     * read that type from the superclass signature.
     */
    public static class Envelope extends AbstractEnvelope<Config> {
    }

}
