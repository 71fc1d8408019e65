/*
 * Reporting turns app events such as screen views, button taps, toggles, searches, shares,
 * follows, carousel opens and exits, player errors and TV-provider sign-in steps into flat
 * string-to-string maps of analytics variables, and hands them to the Bento singleton. Each public
 * tracking method checks its required arguments, fills a map under fixed keys like "pageName",
 * "channel", "events" and numbered eVar/prop names, then sends it through one of two low-level
 * paths. Page views go through trackPage to onTrackPageView. Every other event goes through track,
 * which first pushes a freshly built default ConfigSettings and then calls onTrackLink. Navigation
 * can be split in two: getActionNav builds the variables into a Bundle, and trackActionNav(Bundle,
 * String) later adds a destination and sends them.
 */
package com.quadafen.android.comedycentral;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.zalmedex.bento.Bento;
import com.zalmedex.bento.vo.ConfigSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * All members are static and the class keeps no fields that change, so the Bento instance returned
 * by getInstance() is the only state shared between calls. Several private and public constants
 * name the same key string, for example CURRENT_PAGE, PAGE_NAME_VAR and kEVar9 are all "eVar9".
 * Because the maps are keyed by the string, any two such constants read and write the same entry.
 */
public class Reporting {
    /**
     * Same key string as the public kEvents, and it holds the comma-separated event list of a hit.
     */
    private static final String EVENTS = "events";

    /**
     * Copied into every ConfigSettings built by getDefaultSettings as the tracking server.
     */
    public static final String OmnitureServer = "sc.analytics.example";
    public static final String OmnitureSuite = "YOUR_OMNITURE_SUITE";
    private static final String TAG = Reporting.class.getSimpleName();

    /**
     * Shares the key "eVar9" with PAGE_NAME_VAR and kEVar9, so a later put under either name
     * replaces a value written under the other.
     */
    private static final String CURRENT_PAGE = "eVar9";
    private static final String CONTENT_ID = "eVar65";
    private static final String CUSTOM_LINK = "linkName";
    private static final String DESTINATION_PROP = "prop27";
    private static final String DESTINATION_VAR = "eVar5";
    private static final String MODULE_NAME_PAGE_NAME_PROP = "prop26";
    private static final String MODULE_NAME_PAGE_NAME_VAR = "eVar8";
    private static final String MODULE_NAME_PROP = "prop25";
    private static final String MODULE_NAME_VAR = "eVar7";
    private static final String PAGE_NAME = "pageName";
    private static final String PAGE_NAME_VAR = "eVar9";
    private static final String SHARED_PAGE_NAME = "eVar60";
    private static final String SITE_SECTION = "eVar49";
    private static final String SOCIAL_TOOL = "eVar51";

    /**
     * Builds a new ConfigSettings on every call, with tracking and ad flags set and the server and
     * suite taken from the constants above. track calls this before each link event, so the
     * settings handed to Bento are rebuilt and re-applied every time.
     */
    public static ConfigSettings getDefaultSettings() {
        ConfigSettings settings = new ConfigSettings();
        settings.omnitureEnabled = true;
        settings.comScoreEnabled = true;
        settings.comScorePrimaryID = "YOUR_COMSCORE_PRIMARY_ID";
        settings.doubleClickStaticAdEnabled = true;
        settings.doubleClickStaticAdAppId = "YOUR_DOUBLECLICK_APP_ID";
        settings.doubleClickStaticAdUseExternalBrowser = true;
        settings.appIsCoppaCompliant = false;
        settings.omnitureSSL = false;
        settings.doubleClickStaticAdDartSite = "YOUR_DOUBLECLICK_DART_SITE";
        settings.omnitureTrackingServer = OmnitureServer;
        settings.omnitureSuite = OmnitureSuite;
        settings.demdexEnabled = false;
        return settings;
    }

    // Low-level function that does the actual tracking.
    protected static void track(HashMap<String, String> map) {

        // Rejects a null or empty map with an unchecked exception. Any public helper whose
        // optional fields all come out empty ends here and throws, rather than sending a blank
        // hit.
        if (map == null || map.isEmpty()) {
            throw new RuntimeException("Missing required parameter variables");
        }

        Log.i(TAG, "track called: " + map);

        // Applies the default settings before the link event, so each hit goes out after onConfig
        // has run with this class's settings, whatever else the app has configured.
        Bento.getInstance().onConfig(getDefaultSettings());
        Bento.getInstance().onTrackLink(map);
    }

    protected static void trackPage(Map<String, String> map) {

        // Same guard as track. This path does not push the default settings first; it relies on
        // them having been applied elsewhere.
        if (map == null || map.isEmpty()) {
            throw new RuntimeException("Missing required parameter variables");
        }

        // The caller may pass any Map, such as the ImmutableMap from trackScreenView, so it is
        // copied into a new HashMap before it is handed to onTrackPageView.
        Bento.getInstance().onTrackPageView(Maps.newHashMap(map));
    }

    public static void trackScreenView(String sectionName) {
        // Uses the one name as both section and page. For example, "Settings" yields channel,
        // pageName, eVar49 and eVar9 all equal to "Settings".
        trackScreenView(sectionName, sectionName);
    }

    public static void trackScreenView(String section, String pageName) {
        // The explicit checks give a clear message, because ImmutableMap.of would otherwise throw
        // NullPointerException on a null value. The five keys are all different strings, so
        // ImmutableMap.of's duplicate-key check does not fire.
        if (section == null) throw new IllegalArgumentException("sectionName cannot be null");
        if (pageName == null) throw new IllegalArgumentException("pageName cannot be null");
        final Map<String, String> pageVariables = ImmutableMap.of(//
                kChannel, section,
                PAGE_NAME, pageName,
                SITE_SECTION, section,
                CURRENT_PAGE, pageName,
                EVENTS, SCREEN_VIEW_EVENT);

        // Sends the map as a page view, with events set to the screen-view event, rather than as a
        // link. The log line runs only after trackPage returns without throwing.
        trackPage(pageVariables);

        Log.i(TAG, "(screen view) " + Joiner.on(",").join(pageVariables.entrySet()));
    }

    public static void trackActionNav(final String moduleName, final String shelfName, final String destination) {
        // Reuses shelfName as both module title and current page, and moduleName as the link name.
        // For ("Header", "Home", "Search") the map has eVar7/prop25 "Header", eVar8/prop26
        // "Header|Home", pageName and eVar9 "Home", eVar5/prop27 "Search", and linkName "Header".
        trackAction(moduleName, shelfName, destination, shelfName, null, null, null, null, moduleName);
    }

    /**
     * First half of a two-step navigation hit: the same variables as trackActionNav, but with no
     * destination and without sending anything. The caller carries the Bundle, for example into
     * the next screen, and later passes it to trackActionNav(Bundle, String).
     */
    public static Bundle getActionNav(final String moduleName, final String shelfName) {

        Map<String,String> paramsMap = action(moduleName, shelfName, null, shelfName, null, null, null, null, moduleName);

        Bundle bundle = new Bundle();
        // Every value from action is a String, so each one is stored with putString and comes back
        // through getString in the Bundle overload.
        for (Map.Entry<String,String> entry : paramsMap.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        return bundle;
    }

    public static void trackActionNav(final Bundle bundle, final String destination) {

        // Unlike the other helpers this logs and returns instead of throwing, so a lost Bundle
        // drops the hit silently.
        if (bundle == null) {
            Log.e("Reporting", "Tried to trackActionNav with null bundle");
            return;
        }

        final HashMap<String, String> hashMap = new HashMap<>();
        Set<String> paramsSet = bundle.keySet();

        for (String key : paramsSet) {
            // Bundle.getString returns null for a key whose value is not a String, so such entries
            // reach the map with null values.
            hashMap.put(key, bundle.getString(key));
        }

        // The destination is added here, at send time, under both the eVar5 and prop27 keys. It
        // overwrites any destination already in the Bundle. An empty Bundle with no destination
        // leaves the map empty, and track throws.
        if (!TextUtils.isEmpty(destination)) {
            hashMap.put(DESTINATION_VAR, destination);
            hashMap.put(DESTINATION_PROP, destination);
        }

        track(hashMap);

        Log.i(TAG, "(action) " + Joiner.on(",").join(hashMap.entrySet()));
    }

    public static void trackActionButton(final String shelfName, final String toolUsed, final String contentsTitle,
                                         final String destination, final String eventNode, final String action) {
        // Leaves out module name, title and destination, so no eVar7/prop25, eVar8/prop26,
        // pageName or eVar5/prop27 is set; only the shelf, tool, content, shared page, events and
        // link name can appear.
        trackAction(null, null, null, shelfName, toolUsed, contentsTitle, destination, eventNode, action);
    }

    public static void trackAction(final String moduleName, final String moduleTitle, final String destination,
                                   final String shelfName, final String toolUsed, final String contentsTitle,
                                   final String destinationPage, final String eventNode, final String action) {
        // action keeps only the non-empty arguments. The resulting map is sent as a link hit and
        // then logged as key=value pairs joined by commas.
        final HashMap<String, String> hashMap = action(moduleName, moduleTitle, destination, shelfName, toolUsed, contentsTitle, destinationPage, eventNode, action);
        track(hashMap);
        Log.i(TAG, "(action) " + Joiner.on(",").join(hashMap.entrySet()));
    }

    /**
     * Shared builder for the action and navigation helpers. Each argument is written only when
     * TextUtils.isEmpty is false, so null and "" both leave their keys out, and the map holds
     * nothing but the keys whose inputs were given.
     */
    private static HashMap<String,String> action(String moduleName, String moduleTitle, String destination,
                                                 String shelfName, String toolUsed, String contentsTitle,
                                                 String destinationPage, String eventNode, String action) {
        final HashMap<String, String> hashMap = new HashMap<>();

        if (!TextUtils.isEmpty(moduleName)) {
            hashMap.put(MODULE_NAME_VAR, moduleName);
            hashMap.put(MODULE_NAME_PROP, moduleName);
        }

        // The combined "module|title" value needs both parts. For module "Header" and title "Home"
        // it is "Header|Home"; with only a title, pageName is still set on the next check, but
        // eVar8/prop26 are not.
        if (!TextUtils.isEmpty(moduleTitle) && !TextUtils.isEmpty(moduleName)) {
            final String moduleNameTitle = String.format("%s|%s", moduleName, moduleTitle);
            hashMap.put(MODULE_NAME_PAGE_NAME_VAR, moduleNameTitle);
            hashMap.put(MODULE_NAME_PAGE_NAME_PROP, moduleNameTitle);
        }

        if (!TextUtils.isEmpty(moduleTitle)) {
            hashMap.put(PAGE_NAME, moduleTitle);
        }

        if (!TextUtils.isEmpty(destination)) {
            hashMap.put(DESTINATION_VAR, destination);
            hashMap.put(DESTINATION_PROP, destination);
        }

        if (!TextUtils.isEmpty(shelfName)) {
            hashMap.put(CURRENT_PAGE, shelfName);
        }

        if (!TextUtils.isEmpty(toolUsed)) {
            hashMap.put(SOCIAL_TOOL, toolUsed);
        }

        if (!TextUtils.isEmpty(destinationPage)) {
            hashMap.put(SHARED_PAGE_NAME, destinationPage);
        }

        if (!TextUtils.isEmpty(contentsTitle)) {
            hashMap.put(CONTENT_ID, contentsTitle);
        }

        if (!TextUtils.isEmpty(eventNode)) {
            hashMap.put(EVENTS, eventNode);
        }

        if (!TextUtils.isEmpty(action)) {
            hashMap.put(CUSTOM_LINK, action);
        }
        return hashMap;
    }

    /**
     * Tracks a toggle being switched on or off.
     * @param isOn  current state of the toggle
     * @param moduleName  module name used when the toggle is switched off
     * @param shelfName  page name, also used as the shelf name
     * @param toolUsed first part of the eVar51 value
     * @param action second part of the eVar51 value; the content title when switched on
     * @param eventNode events sent when the toggle is switched on
     */
    public static void trackActionToggle(boolean isOn, String moduleName, String shelfName, String toolUsed, String action, String eventNode) {
        // Passes shelfName as both the page name and the shelf name of the seven-argument
        // overload.
        trackActionToggle(isOn, moduleName, shelfName, shelfName, toolUsed, action, eventNode);
    }


    /**
     * Tracks a toggle being switched on or off.
     * @param switchState  current state of the toggle
     * @param moduleName  module name used when the toggle is switched off
     * @param pageName  page name of the screen holding the toggle
     * @param shelfName  page name sent when the toggle is switched on
     * @param toolUsed first part of the eVar51 value
     * @param action second part of the eVar51 value; the content title when switched on
     * @param eventNode events sent when the toggle is switched on
     */
    public static void trackActionToggle(boolean switchState, String moduleName, String pageName, String shelfName, String toolUsed, String action, String eventNode) {
        if (switchState) {
            // "On" path: moduleName is ignored. shelfName becomes pageName, pageName fills eVar9
            // and eVar60, action fills eVar65, and eVar51 is built as tool_action_On, for example
            // "Toggle_Autoplay_On". No linkName is set because the last argument is null.
            trackAction(null, shelfName, null, pageName, toolUsed + "_" + action + "_On", action, pageName, eventNode, null);
        } else {
            // "Off" path: builds the navigation Bundle for moduleName plus "Off". For module
            // "Autoplay" and page "Settings" that gives eVar7/prop25 "AutoplayOff" and
            // eVar8/prop26 "AutoplayOff|Settings". It then drops linkName, sets pageName again,
            // and sets eVar51 to tool_action_off with a lower-case suffix.
            Bundle actionNav = getActionNav(moduleName + "Off", pageName);
            actionNav.remove(CUSTOM_LINK);
            actionNav.putString(PAGE_NAME, pageName);
            actionNav.putString(SOCIAL_TOOL, toolUsed + "_" + action + "_off");
            // A null destination adds no eVar5/prop27, so the hit carries only the Bundle's keys.
            trackActionNav(actionNav, null);
        }
    }

    public static void trackSearch(final Context context, final String sectionName, final String pageName, final String searchParameter, final String query, final int numResults) {

        if (sectionName == null) {
            throw new RuntimeException("Missing required parameter sectionName");
        }

        if (pageName == null) {
            throw new RuntimeException("Missing required parameter pageName");
        }

        if (query == null) {
            throw new RuntimeException("Missing required parameter searchTerm");
        }

        // Double-brace initialization: an anonymous HashMap subclass whose instance initializer
        // fills the map from the captured final arguments. Its type stays HashMap, so it can be
        // passed straight to track. The same pattern is used by the helpers below.
        HashMap<String, String> variables = new HashMap<String, String>() {{
            put(PAGE_NAME, pageName);
            put(kChannel, sectionName);
            put(CURRENT_PAGE, pageName);
            put(SITE_SECTION, sectionName);
            // The query goes to eVar2 when there are results, otherwise to eVar4. For numResults 0
            // and a null searchParameter the events string is "event36,event16,event37"; with 5
            // results and a non-null parameter it is "event36,event16,event38,event39".
            put((numResults > 0 ? kEVar2 : kEVar4), query);
            put(EVENTS, "event36," + SCREEN_VIEW_EVENT + "," + (numResults > 0 ? "event38" : "event37") + (searchParameter != null ? ",event39" : ""));
            put(CUSTOM_LINK, "SearchActivity");
            put(kLinkUrl, "SearchActivity");
        }};

        // Zero and negative counts both count as no results and write the query to eVar4.
        if (numResults < 1) { // no results
            variables.put(kEVar4, query);
        }

        track(variables);

        Log.i(TAG, "trackSearch called: sectionName=" + sectionName + " pageName=" + pageName + " searchTerm=" + query);
    }

    public static void trackShare(final Context context, final String sectionName, final String pageName, final String platform, final String socialContentMarkerId) {

        if (sectionName == null) {
            throw new RuntimeException("missing required parameter sectionName");
        }

        if (pageName == null) {
            throw new RuntimeException("missing required parameter pageName");
        }

        if (platform == null) {
            throw new RuntimeException("missing required parameter socialService");
        }

        // socialContentMarkerId is not checked, so a null is stored as a null map value. eVar51 is
        // "Share" + platform + "_tveapp", for example "ShareMail_tveapp" for platform "Mail".
        track(new HashMap<String, String>() {{

            put(PAGE_NAME, pageName);
            put(SHARED_PAGE_NAME, pageName);
            put(kChannel, sectionName);
            put(CONTENT_ID, socialContentMarkerId);
            put(Reporting.kEVar51, "Share" + platform + "_tveapp");
            put(EVENTS, SOCIAL_SHARE_EVENT);
            put(CUSTOM_LINK, "share");

        }});

        Log.i(TAG, "trackShare called: sectionName=" + sectionName + " pageName=" + pageName + " socialService=" + platform);
    }

    /**
     * These three match kEvent86, kEvent84 and kEvent16 below, so either name sends the same event
     * string.
     */
    public static final String FOLLOW_EVENT = "event86";
    public static final String SOCIAL_SHARE_EVENT = "event84";  // (aka kEvent84)
    public static final String SCREEN_VIEW_EVENT = "event16";  // (aka kEvent16)

    public static void trackFollow(final Context context, final String sectionName, final String pageName, final String socialService, final String contentTitle, final String contentId) {

        if (sectionName == null) {
            throw new RuntimeException("missing required parameter sectionName");
        }

        if (pageName == null) {
            throw new RuntimeException("missing required parameter pageName");
        }

        if (socialService == null) {
            throw new RuntimeException("missing required parameter socialService");
        }

        final String followName = "Follow_" + socialService;

        // The map has no linkName entry. contentTitle may be null and is then stored as a null
        // value.
        track(new HashMap<String, String>() {{
            put(PAGE_NAME, pageName);
            put(SHARED_PAGE_NAME, pageName);
            put(kChannel, sectionName);
            put(CONTENT_ID, contentTitle);  // this is the content in which they followed
            put(Reporting.kEVar51, "Follow_" + socialService); // this is the platform they followed through
            put(EVENTS, FOLLOW_EVENT);    // this is the actual event marker
        }});

        Log.i(TAG, "trackFollow called: sectionName=" + sectionName + " pageName=" + pageName + " socialService=" + socialService);
    }

    /**
     * Accepted values of openOrExitEnum in trackSeriesCarousel. Any other value falls through the
     * switch and leaves the module name empty.
     */
    public static final int CAROUSEL_EXIT = 0;
    public static final int CAROUSEL_OPEN = 1;
    public static void trackSeriesCarousel(final Context context, final String sectionName, final String pageName, final String seriesTitleText, final int openOrExitEnum) {

        if (sectionName == null) {
            throw new RuntimeException("missing required parameter sectionName");
        }

        if (pageName == null) {
            throw new RuntimeException("missing required parameter pageName");
        }

        // Starts empty so that an unknown mode still sends a hit, with eVar7 "" and eVar8 "|" +
        // title.
        String moduleName = ""; // eVar7

        switch (openOrExitEnum) {
            case CAROUSEL_EXIT:
                moduleName = "HomePromoOverlayExit";
                break;
            case CAROUSEL_OPEN:
                moduleName = "HomePromoOverlayOpen";
                break;
            default:
                break;
        }

        // The anonymous map initializer can only capture effectively final locals, so the value
        // chosen by the switch is copied into a final variable.
        final String moduleNameFinal = moduleName;

        // For CAROUSEL_OPEN and title "Show", the map holds eVar7 "HomePromoOverlayOpen", eVar8
        // "HomePromoOverlayOpen|Show", and eVar9 "Show" beside pageName and channel. A null title
        // becomes "…|null" in eVar8 and a null eVar9.
        track(new HashMap<String, String>() {{

                    put(PAGE_NAME, pageName);

                    put(MODULE_NAME_VAR, moduleNameFinal);
                    final String moduleNamePageName = moduleNameFinal + "|" + seriesTitleText;
                    put(MODULE_NAME_PAGE_NAME_VAR, moduleNamePageName);

                    put(kChannel, sectionName);
                    put(PAGE_NAME_VAR, seriesTitleText);
                }}
        );

        Log.i(TAG, "trackSeriesCarouselExit called");
    }

    /**
     * Instrument when the user presses a button anywhere in the app.
     * @param sectionName the general name for the area of the app this screen belongs to (e.g. "VideoPlayer")
     * @param pageName the name of the page/screen where the click occured (e.g. "video/mgid:arc:video:vevo.com:2efc13ac-e6b4-4795-be46-5895adbe508c")
     * @param buttonName the name of the button as we'd like it to show up in reports (e.g.: "ShareButton")
     * @param buttonTitle what the button might say, if it has text in the label (e.g.: "SHARE"), otherwise, the same as buttonName
     */
    public static void trackButtonPress(final Context context, final String sectionName, final String pageName, final String buttonName, final String buttonTitle) {

        // All four arguments must be non-null. Empty strings pass these checks, but the blocks
        // below then skip their keys; if all four are empty the map stays empty and track throws.
        if (sectionName == null) {
            throw new RuntimeException("missing required sectionName parameter");
        }

        if (pageName == null) {
            throw new RuntimeException("missing required pageName parameter");
        }

        if (buttonName == null) {
            throw new RuntimeException("missing required buttonName parameter");
        }

        if (buttonTitle == null) {
            throw new RuntimeException("missing required buttonTitle parameter");
        }

        HashMap<String, String> map = new HashMap<>();
        String logString = "";
        if (sectionName != null && !sectionName.isEmpty()) {
            map.put(kChannel, sectionName);
            logString = "sectionName=" + sectionName + " ";
        }
        // For button "ShareButton" on page "video/1", eVar8/prop26 become "ShareButton|video/1",
        // and pageName and eVar9 both hold "video/1".
        if (pageName != null && !pageName.isEmpty()) {
            map.put(Reporting.PAGE_NAME, pageName);
            map.put(Reporting.PAGE_NAME_VAR, pageName);
            final String moduleNamePageName = buttonName + "|" + pageName;
            map.put(MODULE_NAME_PAGE_NAME_PROP, moduleNamePageName);
            map.put(MODULE_NAME_PAGE_NAME_VAR, moduleNamePageName);
            logString += "pageName=" + pageName + " ";
        }
        if (buttonTitle != null && !buttonTitle.isEmpty()) {
            map.put(Reporting.DESTINATION_PROP, buttonTitle);
            map.put(Reporting.DESTINATION_VAR, buttonTitle);
            logString += "buttonTitle=" + buttonTitle + " ";
        }
        // buttonName fills the link name and eVar7/prop25, while buttonTitle above fills the
        // destination keys eVar5/prop27.
        if (buttonName != null && !buttonName.isEmpty()) {
            map.put(CUSTOM_LINK, buttonName);
            map.put(Reporting.MODULE_NAME_VAR, buttonName);
            map.put(Reporting.MODULE_NAME_PROP, buttonName);
            logString += "buttonName=" + buttonName + " ";
        }

        track(map);
        Log.i(TAG, "trackButtonPress called: " + logString);
    }

    /**
     * Instrument when the user taps an object that navigates them from one screen to another (eg. series or episode links).
     * Instrument when the user taps an object that navigates them to the Search screen.
     * @param sectionName the general name for the area of the app this screen belongs to (e.g. "Episode Guide")
     * @param nextPageName what it will say on the next screen (with - as separators; reuse it as page name for next screen); (e.g.: "video-guide-example-show:button-my-watchlist")
     * @param currentPageName the name of the page where the click originally occurred; (e.g.: "video/mgid:arc:video:vevo.com:2efc13ac-e6b4-4795-be46-5895adbe508c")
     * @param buttonName the name of the button as we'd like it to show up in reports (e.g.: "MyWatchListButton")
     */
    public static void trackNavigation(final Context context, final String sectionName, final String nextPageName, final String currentPageName, final String buttonName) {

        // currentPageName is not required. When it is null or empty, no pageName, eVar9 or
        // "button|page" entries are sent.
        if (sectionName == null) {
            throw new RuntimeException("missing required sectionName parameter");
        }

        if (nextPageName == null) {
            throw new RuntimeException("missing required nextPageName parameter");
        }

        if (buttonName == null) {
            throw new RuntimeException("missing required buttonName parameter");
        }

        HashMap<String, String> map = new HashMap<>();
        String logString = "";
        if (sectionName != null && !sectionName.isEmpty()) {
            map.put(kChannel, sectionName);
            logString = "sectionName=" + sectionName + " ";
        }
        if (currentPageName != null && !currentPageName.isEmpty()) {
            map.put(Reporting.PAGE_NAME, currentPageName);
            map.put(Reporting.PAGE_NAME_VAR, currentPageName);
            // For button "MyWatchListButton" and current page "home", eVar8/prop26 become
            // "MyWatchListButton|home", and the next page name goes to eVar5/prop27 below.
            final String moduleNamePageName = buttonName + "|" + currentPageName;
            map.put(MODULE_NAME_PAGE_NAME_PROP, moduleNamePageName);
            map.put(MODULE_NAME_PAGE_NAME_VAR, moduleNamePageName);
            logString += "currentPageName=" + currentPageName + " ";
        }
        if (nextPageName != null && !nextPageName.isEmpty()) {
            map.put(Reporting.DESTINATION_PROP, nextPageName);
            map.put(Reporting.DESTINATION_VAR, nextPageName);
            logString += "nextPageName=" + nextPageName + " ";
        }
        // Unlike trackButtonPress, the button name fills only eVar7; no linkName or prop25 is set.
        if (buttonName != null && !buttonName.isEmpty()) {
            map.put(Reporting.MODULE_NAME_VAR, buttonName);
            logString += "buttonName=" + buttonName + " ";
        }

        track(map);
        Log.i(TAG, "trackNavigation called: " + logString);
     }

    /**
     * This handy method will track the tap and transition to the TVE MVPD picker page (also known as MVPD selector).
     * @param fromVideoPlayer set true if we're coming from video player view, or false if from Settings page
     */

    // Core variables: prop64, eVar63/prop63, eVar49
    public static void trackTVESigninInitiated(final boolean fromVideoPlayer) {
        // All values are fixed except prop64, which holds the "VideoFlow" or "Settings" variant.
        // eVar63/prop63 are set to "non-selected" because no provider has been picked yet.
        track(new HashMap<String, String>() {{
            put(kProp64, fromVideoPlayer ? "TVE:VideoFlow:MVPD-Selector" : "TVE:Settings:MVPD-Selector");
            put(kChannel, "TVE");
            put(kEVar63, "non-selected");
            put(kProp63, "non-selected");
            put(SITE_SECTION, "TVE");
            put(EVENTS, "event63");
            put(CUSTOM_LINK, "TVE");
            put(kLinkUrl,  "TVE");
        }});
    }

    /**
     * This handy method will track when the user picks an MVPD from the picker page.
     * @param mvpd string - MVPD provider selected, or "n/a" or null
     * @param fromVideoPlayer set true if we're coming from video player view, or false otherwise
     * @param isSfpsUser set true if the user is using the SFPS flow rather than legacy TVE sign in.
     */

    // Core variables: eVar49, prop64, eVar63/prop63
    public static void trackTVEMVPDSelected(String mvpd, final boolean fromVideoPlayer, final boolean isSfpsUser) {
        // A null or empty provider becomes "n/a". The SFPS flag then appends ":sfps", for example
        // "n/a:sfps", to both eVar63 and prop63.
        final String mvpdCopy = (mvpd == null || mvpd.isEmpty()) ? "n/a" : mvpd;
        track(new HashMap<String, String>() {{
            put(PAGE_NAME, "settings/container/tv authentication request");
            put(kProp64, fromVideoPlayer ? "TVE:VideoFlow:MVPD Auth-Request" : "TVE:Settings:MVPD Auth-Request");
            put(kChannel, "TVE");
            put(SITE_SECTION, "TVE");
            put(kEVar63, mvpdCopy + (isSfpsUser ? ":sfps" : ""));
            put(kProp63, mvpdCopy + (isSfpsUser ? ":sfps" : ""));
            put(EVENTS, Reporting.kEvent64);
            put(CUSTOM_LINK, "TVE");
            put(kLinkUrl,  "TVE");
        }});
    }

    /**
     * Tracks a completed provider sign-in.
     * @param mvpd the provider's display name, in lower case
     * @param isSfpsUser set true for the SFPS flow rather than legacy TVE sign in
     * @param fromVideoPlayer set true if we're coming from video player view, or false otherwise
     */
    public static void trackTVESigninSuccess(String mvpd, final boolean isSfpsUser, final boolean fromVideoPlayer) {
        // The ":sfps" suffix is added before prop64 is formatted, so it appears there as well. For
        // "prov", SFPS and the Settings flow, prop64 is "TVE:Settings:auth provider
        // pick:prov:sfps:Successful login".
        final String mvpdCopy = ((mvpd == null || mvpd.isEmpty()) ? "n/a" : mvpd) + (isSfpsUser ? ":sfps" : "");
        track(new HashMap<String, String>() {{
            put(PAGE_NAME, "settings/container/congratulations");
            put(kProp64, String.format("TVE:%s:auth provider pick:%s:Successful login",
                    fromVideoPlayer ? "VideoFlow" : "Settings", mvpdCopy));
            put(kChannel, "TVE");
            put(kEVar63, mvpdCopy);
            put(kProp63, mvpdCopy);
            put(kEvents, kEvent66);
            put(kLinkName, kTVE);
            put(kLinkUrl,  kTVE);
        }});
    }

    /**
     * Tracks a failed provider sign-in.
     * @param mvpd the provider's display name in lower case, or empty when none was picked ("n/a")
     */
    public static void trackTVESigninErrorTrack(String mvpd) {
        // Null or empty becomes "n/a". The map has no pageName entry, and kEvent67 is sent as the
        // event.
        final String mvpdCopy = (mvpd == null || mvpd.isEmpty()) ? "n/a" : mvpd;
        track(new HashMap<String, String>() {{
            put(kProp64, "TVE:auth provider pick:" + mvpdCopy + ":Failed login");
            put(kChannel, "TVE");
            put(kEVar63, mvpdCopy);
            put(kProp63, mvpdCopy);
            put(kEvents, kEvent67);
            put(kLinkName, kTVE);
            put(kLinkUrl,  kTVE);
        }});
    }

    /**
     * Public key names for callers and for the TVE helpers. Many repeat private keys: kEvents is
     * EVENTS, kLinkName is CUSTOM_LINK, kEVar49 is SITE_SECTION, kEVar65 is CONTENT_ID, kEVar5 and
     * kProp27 are the destination keys, and kEVar60 is SHARED_PAGE_NAME.
     */
    public static final String kChannel = "channel";
    public static final String kEVar49 = "eVar49";
    public static final String kProp64 = "prop64";
    public static final String kEVar63 = "eVar63";
    public static final String kProp63 = "prop63";
    public static final String kEVar8 = "eVar8";
    public static final String kEVar9 = "eVar9";
    public static final String kEVar62 = "eVar62";
    public static final String kEVar51 = "eVar51";
    public static final String kEVar2 = "eVar2";
    public static final String kEVar4 = "eVar4";

    public static final String kEvents = "events";
    public static final String kEvent16 = "event16";
    public static final String kEvent36 = "event36";
    public static final String kEvent37 = "event37";
    public static final String kEvent62 = "event62";
    public static final String kEvent63 = "event63";
    public static final String kEvent65 = "event65";
    public static final String kEvent64 = "event64";
    public static final String kEvent66 = "event66";
    public static final String kEvent67 = "event67";
    public static final String kEvent84 = "event84";
    public static final String kEvent86 = "event86";
    public static final String kEvent1 = "event1";

    public static final String kEVar60 = "eVar60";
    public static final String kEVar33 = "eVar33";
    public static final String kEVar34 = "eVar34";
    public static final String kEVar65 = "eVar65";
    public static final String kEVar5 = "eVar5";
    public static final String kEVar48 = "eVar48";
    public static final String kLinkName = "linkName";
    public static final String kProducts = "products";

    public static final String kProp27 = "prop27";
    public static final String kProp31 = "prop31";
    public static final String kProp1 = "prop1";
    public static final String kProp2 = "prop2";
    public static final String kProp3 = "prop3";
    public static final String kLinkUrl = "linkURL";
    public static final String kTVE = "TVE";

    /**
     * This handy method will track when the user picks an MVPD from the picker page.
     * @param mvpd string - MVPD provider selected; nothing is tracked when null or empty
     */

    // Core variables: channel, eVar63, linkURL
    public static void trackTVEMVPDPicked(String mvpd) {
        // Unlike the other provider helpers, which substitute "n/a", a missing provider here sends
        // nothing at all.
        if (mvpd == null || mvpd.isEmpty()) {
            return;
        }
        final String provider = mvpd;
        track(new HashMap<String, String>() {{
            put(kChannel, "TVE");
            put(kEVar63, provider);
            put(kLinkUrl,  "TVE");
        }});
    }

    public static void trackPlayerError(Context context, Object playerErrorNumber, Object playerErrorMessage, String mediaGenId, String showVideoTitle) {
        // getApplicationInfo only decides whether the version lookup is attempted. If either
        // lookup throws NameNotFoundException, appVersion stays "(unknown)".
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = 0;
        ApplicationInfo appInfo = null;
        try {
            appInfo = pm.getApplicationInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
        }

        String appVersion = "(unknown)";
        if (appInfo != null) {
            try {
                appVersion = pm.getPackageInfo(packageName, flags).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        final String finalAppVersion = appVersion;
        track(new HashMap<String, String>() {{
            put(kChannel, "c1");
            put(kEvents, kEvent1);
            // String.valueOf accepts any object, including null, which becomes "null". prop1 is
            // number|message, and prop2 reads "app-<versionName>|device-<model>/<release>".
            put(kProp1, String.valueOf(playerErrorNumber) + "|" + String.valueOf(playerErrorMessage));
            put(kProp2, "app-" + finalAppVersion + "|device-" + android.os.Build.MODEL + "/" +  android.os.Build.VERSION.RELEASE);
            // mediaGenId and showVideoTitle are joined with "|" as they are, so a null part
            // appears as "null".
            put(kProp3, mediaGenId + "|" + showVideoTitle);
        }});
    }

    public static void trackTVEUserAuthenticationStatus(final String mvpd, final boolean isLoggedInToMvpd) {
        track(new HashMap<String, String>() {{
            // Sent as a link hit through track even though it carries the screen-view event and
            // fixed "Home" page values. mvpd is not defaulted and may be stored as null.
            put(kEvents, kEvent16);
            put(kEVar49, "Home");
            put(kChannel, "Home");
            put(PAGE_NAME, "Home");
            put(kEVar9, "Home");
            put(kEVar62, isLoggedInToMvpd ? "TVE authenticated user" : "unauthenticated user");
            put(kProp63, mvpd);
            put(kEVar63, mvpd);
        }});
    }

    public static void trackTVENoMVPDSelected() {
        // Every value is fixed. The same text is written to prop31, eVar62 and products.
        track(new HashMap<String, String>() {{
            put(kProp64, "TVE:Settings:Not available");
            put(kChannel, "TVE");
            put(kEVar49, "TVE");
            put(kEVar63, "not available");
            put(kProp63, "not available");
            put(kEvents, kEvent16);
            put(kProp31, "TVE auth-no MVPD available");
            put(kEVar62, "TVE auth-no MVPD available");
            put(kProducts, "TVE auth-no MVPD available");
            put(kLinkName, kTVE);
            put(kLinkUrl,  kTVE);
        }});
    }

    public static void trackTVESpecialPreviewLoginSuccess(String mvpd, String providerName, final boolean fromVideoPlayer) {
        // Only providerName gets the "n/a" fallback. mvpd is used as given, so a null appears as
        // "null" in prop64 and as a null eVar51.
        providerName = (providerName == null || providerName.isEmpty()) ? "n/a" : providerName;
        final String prop64cp = String.format("TVE:%s:auth provider pick:%s:Successful login", fromVideoPlayer ? "VideoFlow" : "Settings", mvpd);
        final String providerNameCp = providerName;
        final String mvpdCP = mvpd;
        track(new HashMap<String, String>() {{
            put(PAGE_NAME, "settings/container/congratulations");
            put(kProp64, prop64cp);
            put(kChannel, "TVE");
            put(kEVar49, "TVE");
            put(kEVar51, mvpdCP);
            put(kEVar62, "TVE sfps authenticated user");
            // The suffix is always appended, so a missing provider name is sent as "n/a:sfps".
            put(kEVar63, providerNameCp + ":sfps");
            put(kProp63, providerNameCp + ":sfps");
            put(kEvents, kEvent66);
            put(kLinkName, kTVE);
            put(kLinkUrl,  kTVE);
        }});
    }

    public static void trackTVESpecialPreviewLoginMethod(String mvpd, String providerName, final boolean fromVideoPlayer) {
        // Unlike the success helper, ":sfps" is added only when a provider name is present. "prov"
        // becomes "prov:sfps", while a missing name stays plain "n/a".
        providerName = (providerName == null || providerName.isEmpty()) ? "n/a" : providerName + ":sfps";
        final String prop64cp = (fromVideoPlayer ? "TVE:VideoFlow:auth provider pick:" : "TVE:Settings:auth provider pick:") + mvpd;
        final String providerNameCp = providerName;
        final String mvpdCP = mvpd;
        track(new HashMap<String, String>() {{
            put(PAGE_NAME, "settings/container/tv authentication request/auth provider");
            put(kProp64, prop64cp);
            put(kChannel, "TVE");
            put(kEVar49, "TVE");
            put(kEVar51, mvpdCP);
            put(kEVar63, providerNameCp);
            put(kProp63, providerNameCp);
            put(kEvents, kEvent65);
            put(kLinkName, kTVE);
            put(kLinkUrl,  kTVE);
        }});
    }

    public static void trackTVESpecialPreviewExpiredWithProviderName(String providerName) {
        final String pn = (providerName == null || providerName.isEmpty()) ? "n/a" : providerName;
        track(new HashMap<String, String>() {{
            put(PAGE_NAME, "settings/container/expiration");
            put(kProp64, "TVE:Settings: auth provider access expiration");
            put(kChannel, "TVE");
            put(kEVar49, "TVE");
            // A missing name becomes "n/a:sfps:exp". No events entry is sent with this hit.
            put(kEVar63, pn + ":sfps:exp");
            put(kProp63, pn + ":sfps:exp");
            put(kEVar62, "TVE sfps authenticated user pass expired");
            put(kLinkName, kTVE);
            put(kLinkUrl,  kTVE);
        }});
    }

    public static void trackTVESpecialPreviewLockedWithProviderName(String providerName) {
        final String pn = (providerName == null || providerName.isEmpty()) ? "n/a" : providerName;
        track(new HashMap<String, String>() {{
            put(PAGE_NAME, "settings/container/locked");
            put(kProp64, "TVE:Settings:auth provider:locked");
            put(kChannel, "TVE");
            put(kEVar49, "TVE");
            // The provider name is sent without any suffix, unlike the expired helper above.
            put(kEVar63, pn);
            put(kProp63, pn);
            put(kEVar62, "TVE elvis authenticated user pass locked");
            put(kLinkName, kTVE);
            put(kLinkUrl,  kTVE);
        }});
    }

    public static void trackTVEContentAuthenticationStatus(String mvpd, boolean isLocked, String videoTitle, String parentTitle) {
        final String mvd = (mvpd == null || mvpd.isEmpty()) ? "n/a" : mvpd;
        // The lock flag becomes the word "Locked" or "Unlocked" in eVar48. The video and parent
        // titles go to eVar33 and eVar34 unchecked and may be null.
        final String status = isLocked ? "Locked" : "Unlocked";
        final String videoTitleCps = videoTitle;
        final String parentTitleCps = parentTitle;
        track(new HashMap<String, String>() {{
            put(kChannel, kTVE);
            put(kEvents, kEvent62);
            put(kEVar63, mvd);
            put(kProp63, mvd);
            put(kEVar48, status);
            put(kEVar33, videoTitleCps);
            put(kEVar34, parentTitleCps);
        }});
    }
}
