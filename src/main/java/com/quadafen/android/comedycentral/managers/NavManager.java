/*
 * Turns app navigation urls into screens. NavInfo.parse reads a url into a navigation type,
 * section and hub bucket. ccnetworkapp urls carry the type as the authority and the section as the
 * first path segment, and http urls are treated as web links except schedule pages. show() handles
 * a tapped content item by dispatching on its parsed type, and it passes sections and buckets on
 * to navigateTo(). navigateTo() compares the target with the current url's section, then starts
 * the matching activity or reports that it did nothing. Both methods cast the context to
 * BaseNavigationActivity on some paths.
 */
package com.quadafen.android.comedycentral.managers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.common.base.Strings;
import com.quadafen.android.comedycentral.BaseNavigationActivity;
import com.quadafen.android.comedycentral.HomeActivity;
import com.quadafen.android.comedycentral.HubActivity;
import com.quadafen.android.comedycentral.Reporting;
import com.quadafen.android.comedycentral.SearchActivity;
import com.quadafen.android.comedycentral.SeriesDetailActivity;
import com.quadafen.android.comedycentral.SettingsActivity;
import com.quadafen.android.comedycentral.TVEActivity;
import com.quadafen.android.comedycentral.TVScheduleActivity;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.player.WatchActivity;
import com.quadafen.android.comedycentral.utils.UiUtils;

public class NavManager {
    public static final String TAG = NavManager.class.getCanonicalName();

    /**
     * Each bucket pairs an id, matched against the last path segment of a section/hub url, with
     * tracking channel and page names.
     */
    public enum HUB_BUCKETS {
        SHOWS( "5aec03af-9190-4ac4-a428-06c3177eb743", "Shows", "Shows"),
        LATEST("78f7d02b-a49e-4451-9cc9-dc781c84432b", "Latest", "Latest"),
        CATCH_UP( "b9daf7c5-0ae5-45bd-b047-ea6212030e62", "Catch Up", "Catch Up"),
        SPECIALS( "f70fd51d-68dc-4e8f-bdd8-74f12c9d33cf", "Specials", "Specials"),
        UNKNOWN("", "unknown", "unknown");

        public final String id;
        public final String channel;
        public final String pageName;

        HUB_BUCKETS(String id, String channel, String pageName) {
            this.id = id;
            this.channel = channel;
            this.pageName = pageName;
        }

        /**
         * Linear scan with equals. A null id matches no bucket and falls through to UNKNOWN, while
         * an empty id matches UNKNOWN itself because its id is "".
         */
        public static HUB_BUCKETS findBucketById(String id) {
            for (HUB_BUCKETS b : HUB_BUCKETS.values()) {
                if (b.id.equals(id)) {
                    return b;
                }
            }
            return UNKNOWN;
        }
    }

    public enum NAV_TYPES {
        SECTION("section"),
        HUB("hub"),
        BUCKET("bucket"),
        SERIES("series"),
        EPISODE("episode"),
        VIDEO("video"),
        HTTP("http"),
        UNKNOWN("");

        public String id;

        NAV_TYPES(String id) {
            this.id = id;
        }

        /**
         * A null authority matches nothing and yields UNKNOWN, and an empty one matches UNKNOWN
         * through its empty id.
         */
        public static NAV_TYPES findNavTypeById(String id) {
            for (NAV_TYPES type : NAV_TYPES.values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * The id is matched against the first path segment of a section url, for example "tv-schedule"
     * for SCHEDULE. SharingManager reads the tracking names when reporting shares.
     */
    public enum NAV_SECTION_TYPES {
        HOME("home","Home", "Home"),
        HUB("hub","Shows", "Shows"),
        CONTINUE("continue", "Continue", "Continue"),
        FAVORITES("favorites", "Favorites", "Favorites"),
        SEARCH("search", "Search", "Search"),
        SCHEDULE("tv-schedule", "Schedule", "Schedule"),
        SETTINGS("settings", "Settings", "Settings"),
        TVE("tveAuth", "TveAuth", "TveAuth"),
        UNKNOWN("", "", "");

        public String id;
        public String trackingChannel;
        public String trackingPageName;

        private NAV_SECTION_TYPES(String id, String trackingChannel, String trackingPageName) {
            this.id = id;
            this.trackingChannel = trackingChannel;
            this.trackingPageName = trackingPageName;
        }

        /**
         * Same lookup rule as the other enums: there is no match for null, and UNKNOWN is the
         * fallback.
         */
        public static NAV_SECTION_TYPES findNavSectionById(String id) {
            for (NAV_SECTION_TYPES t : NAV_SECTION_TYPES.values()) {
                if (t.id.equals(id)) {
                    return t;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Same as the four-argument form, with no extras bundle.
     */
    public static void show(final Context context, String currentNavUrl, Home.ContentItem contentItem) {
        show(context, currentNavUrl, contentItem, null);
    }

    /**
     * Entry point for taps on content items. It routes section and bucket urls through navigateTo
     * and opens everything else directly.
     */
    public static void show(final Context context, String currentNavUrl, Home.ContentItem tappedItem, Bundle bundle) {
        String url = tappedItem.url;
        if (Strings.isNullOrEmpty(url) && tappedItem.items != null && tappedItem.items.size() > 0) {
            url = tappedItem.items.get(0).url;
        }

        // If neither the item nor its first child has a url, the tap is ignored without logging.
        if (!Strings.isNullOrEmpty(url)) {
            NavInfo navInfo = NavInfo.parseDebug(context, url);
            // currentNavUrl may be null or empty; in that case parseDebug returns a NavInfo whose
            // type and section are UNKNOWN.
            NavInfo currentNavInfo = NavInfo.parseDebug(context, currentNavUrl);

            // continue/favorites items keep the current section and close the menu first
            if (navInfo.navSection == NAV_SECTION_TYPES.CONTINUE || navInfo.navSection == NAV_SECTION_TYPES.FAVORITES) {
                // The cast below needs context to be a BaseNavigationActivity; any other Context
                // throws ClassCastException on this path.
                navInfo.navSection = currentNavInfo.navSection;
                ((BaseNavigationActivity) context).onBackPressed();
            }

            // Hubs, series, episodes and videos are opened here with the id taken from the url's
            // last path segment, so these starts get none of navigateTo's extra flags.
            switch (navInfo.navType) {
                case SECTION:
                    NavManager.navigateTo(context, currentNavUrl, url, bundle);
                    break;
                // Unlike navigateTo, this start adds no CLEAR_TOP flag and no NAV_URL extra.
                case HUB:
                    //launch an intent for the type of activity to open up - e.g. full screen hub activity
                    context.startActivity(HubActivity.createIntent(context, navInfo.URI.getLastPathSegment(), url, bundle));
                    break;
                case BUCKET:
                    NavManager.navigateTo(context, currentNavUrl, url, bundle);
                    break;
                case SERIES:
                    SeriesDetailActivity.show(context, navInfo.URI.getLastPathSegment(), url, bundle);
                    break;
                case EPISODE:
                    // Episode and video differ only in content type and the boolean argument; the
                    // tapped item is passed to the player in both cases.
                    WatchActivity.show(context, navInfo.URI.getLastPathSegment(),  Home.ContentType.EPISODE, true, tappedItem, currentNavUrl, url, bundle);
                    break;
                case VIDEO:
                    WatchActivity.show(context, navInfo.URI.getLastPathSegment(), Home.ContentType.VIDEO, false, tappedItem, currentNavUrl, url, bundle);
                    break;
                // Opens the url in whichever app handles ACTION_VIEW; startActivity throws
                // ActivityNotFoundException if no app does.
                case HTTP:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                    break;
                case UNKNOWN:
                    // Unrecognized urls are only logged, and no screen changes.
                    Log.e(TAG, "NavManager.show() UNKNOWN navigation request:" + navInfo);
                    break;
            }

        }
    }

    /**
     * Same as the four-argument form, with no extras bundle.
     */
    public static boolean navigateTo(Context context, String currentNavUrl, String targetNavUrl) {
        return navigateTo(context, currentNavUrl, targetNavUrl, null);
    }

    public static boolean navigateTo(final Context context, String currentNavUrl, String targetNavUrl, Bundle bundle) {
        boolean handled = true;
        NavInfo currentNavInfo = NavInfo.parse(currentNavUrl);
        NavInfo targetNavInfo = NavInfo.parseDebug(context, targetNavUrl);
        // Stays null for branches that start their own screen or do nothing; only a non-null
        // intent gets the common flag and extra below.
        Intent intent = null;

        if (targetNavInfo.navType == NAV_TYPES.UNKNOWN) {
            handled = false;
        } else {
            switch (targetNavInfo.navType) {
                case SECTION:
                    // already in this section, nothing to do (the hub may be reopened)
                    if ((targetNavInfo.navSection == currentNavInfo.navSection) && (targetNavInfo.navSection != NAV_SECTION_TYPES.HUB)) {
                        return false;
                    }
                    // In the SEARCH, SETTINGS and TVE cases, a null currentNavUrl means a screen
                    // is launched: tablets go through HomeActivity with the target url and phones
                    // get a dedicated activity. With a non-null current url these cases do nothing
                    // but still return true.
                    switch (targetNavInfo.navSection) {

                        case HOME:
                            intent = HomeActivity.createIntent(context);
                        break;

                        case HUB:
                            intent = HubActivity.createIntent(context, targetNavInfo.URI.getLastPathSegment(), targetNavUrl, bundle);
                        break;

                        // Continue and favorites are tracked only when a bundle is given. With a
                        // current url they open the menu on the current activity at index 0 or 1;
                        // without one they start HomeActivity with the url.
                        case CONTINUE:
                            if (bundle != null) {
                                Reporting.trackActionNav(bundle, "Continue");
                            }

                            // Requires context to be a BaseNavigationActivity; other contexts
                            // throw ClassCastException here.
                            if (currentNavUrl != null) {
                                ((BaseNavigationActivity) context).showCoastLineMenu(0, targetNavUrl);
                            } else {
                                intent = HomeActivity.createIntent(context, targetNavUrl);
                            }
                        break;

                        case FAVORITES:
                            if (bundle != null) {
                                Reporting.trackActionNav(bundle,"Favorites");
                            }

                            if (currentNavUrl != null) {
                                ((BaseNavigationActivity) context).showCoastLineMenu(1, targetNavUrl);
                            } else {
                                intent = HomeActivity.createIntent(context, targetNavUrl);
                            }
                        break;

                        case SEARCH:
                            if (currentNavUrl == null) {
                                if (UiUtils.isTablet(context)) {
                                    intent = HomeActivity.createIntent(context, targetNavUrl);
                                } else {
                                    SearchActivity.show(context);
                                }
                            }
                        break;

                        // Schedule always gets a fresh intent; parse also maps http urls whose
                        // last segment contains tv-schedule to this case.
                        case SCHEDULE:
                            intent = TVScheduleActivity.createIntent(context, targetNavUrl);
                        break;

                        case SETTINGS:
                            if (currentNavUrl == null) {
                                if (UiUtils.isTablet(context)){
                                    intent = HomeActivity.createIntent(context, targetNavUrl);
                                } else {
                                    SettingsActivity.show(context);
                                }
                            }
                        break;

                        case TVE:
                            if (currentNavUrl == null) {
                                if (UiUtils.isTablet(context)) {
                                    intent = HomeActivity.createIntent(context, targetNavUrl);
                                } else {
                                    // Started with a null argument, and it returns no intent, so
                                    // no flags are added.
                                    TVEActivity.show(context, null);
                                }
                            }
                        break;
                    }
                break;

                case HUB:
                case BUCKET:
                    intent = HubActivity.createIntent(context, targetNavInfo.URI.getLastPathSegment(), targetNavUrl, bundle);
                    break;

                case SERIES:
                    SeriesDetailActivity.show(context, targetNavInfo.URI.getLastPathSegment(), targetNavUrl, bundle);
                    break;

                case EPISODE:
                    // No tapped item exists on this path, so the player gets null where show()
                    // passes the content item.
                    WatchActivity.show(context, targetNavInfo.URI.getLastPathSegment(), Home.ContentType.EPISODE, true, null, currentNavUrl, targetNavUrl, bundle);
                    break;

                case VIDEO:
                    WatchActivity.show(context, targetNavInfo.URI.getLastPathSegment(), Home.ContentType.VIDEO, false, null, currentNavUrl, targetNavUrl, bundle);
                    break;

                // This web intent goes through the common block below, so it also gets CLEAR_TOP
                // and the NAV_URL extra.
                case HTTP:
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(targetNavUrl));
                    break;

            }

            if (intent != null) {
                // finish the activities above the target if it is already running
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The started activity receives the target url under this extra key.
                intent.putExtra("com.quadafen.android.comedycentral.extra.NAV_URL", targetNavUrl);
                context.startActivity(intent);
            }
        }

        // True for every known navigation type, including branches that start nothing.
        return handled;
    }

    /**
     * Parsed form of a navigation url. Its fields are public and mutable, and show() overwrites
     * navSection in place.
     */
    public static class NavInfo {
        public String URL;
        public Uri URI;
        public NAV_TYPES navType;
        public NAV_SECTION_TYPES navSection;
        public HUB_BUCKETS hubBucket;

        /**
         * Section urls whose path segment matches a NAV_SECTION_TYPES id, for example favorites
         * for FAVORITES.
         */
        public static final String HOME_URL = "ccnetworkapp://section/home";
        public static final String FAVORITES_URL = "ccnetworkapp://section/favorites";
        public static final String SEARCH_URL = "ccnetworkapp://section/search";
        public static final String CONTINUE_URL = "ccnetworkapp://section/continue";
        public static final String SETTINGS_URL = "ccnetworkapp://section/settings";
        public static final String TVEAUTH_URL = "ccnetworkapp://section/tveAuth";

        /**
         * Enum fields start as UNKNOWN, so callers can compare them without null checks. URL and
         * URI stay null unless parse sets them, and parse assigns URI before any known type, so a
         * known navType always comes with a URI.
         */
        public NavInfo() {
            this.navType = NAV_TYPES.UNKNOWN;
            this.navSection = NAV_SECTION_TYPES.UNKNOWN;
            this.hubBucket = HUB_BUCKETS.UNKNOWN;
        }

        @Override
        public String toString() {
            return "NavInfo{" +
                    "URL='" + URL + '\'' +
                    ", URI=" + URI +
                    ", navType=" + navType +
                    ", navSection=" + navSection +
                    ", hubBucket=" + hubBucket +
                    '}';
        }

        /**
         * Logs the url, then returns a default NavInfo for null or empty input and delegates to
         * parse otherwise. A null url also logs an error. An empty string therefore leaves URL and
         * URI null instead of parsing "".
         */
        public static NavInfo parseDebug(final Context context, final String navUrl) {
            NavInfo temp = null;
            Log.d(TAG, "NavManager.parse(): " + navUrl);
            if (Strings.isNullOrEmpty(navUrl)) {
                if (navUrl == null) {
                    Log.e("NavManager", "NavManager parsing a null url, should only see this when exiting, remove before production!");
                }
                temp = new NavInfo();
            } else {
                temp = parse(navUrl);
            }
            return temp;
        }

        /**
         * Sets the type from the scheme: any scheme containing "http" (so both http and https,
         * case-sensitive) becomes HTTP. A ccnetworkapp scheme, in any case, is read from its
         * authority and path. Any other or missing scheme keeps UNKNOWN with URL and URI set.
         */
        public static NavInfo parse(final String navUrl) {
            NavInfo temp = null;
            if (navUrl == null) {
                temp = new NavInfo();
            } else {
                temp = new NavInfo();
                temp.URL = navUrl;
                temp.URI = Uri.parse(navUrl);

                if (temp.URI.getScheme() != null && temp.URI.getScheme().contains("http")) {
                    temp.navType = NAV_TYPES.HTTP;

                    // schedule pages are web urls but open the schedule section
                    if (temp.URI.getLastPathSegment() != null && temp.URI.getLastPathSegment().contains("tv-schedule")) {
                        temp.navType = NAV_TYPES.SECTION;
                        temp.navSection = NAV_SECTION_TYPES.SCHEDULE;
                    }

                } else if (temp.URI.getScheme() != null && temp.URI.getScheme().equalsIgnoreCase("ccnetworkapp")) {
                    temp.navType = NAV_TYPES.findNavTypeById(temp.URI.getAuthority());

                    if (temp.navType == NAV_TYPES.SECTION) {
                        temp.navSection = NAV_SECTION_TYPES.findNavSectionById(temp.URI.getPathSegments().get(0));
                    }

                    if (temp.navSection == NAV_SECTION_TYPES.HUB) {
                        temp.hubBucket = HUB_BUCKETS.findBucketById(temp.URI.getLastPathSegment());
                    }
                }
            }
            return temp;
        }
    }
}
