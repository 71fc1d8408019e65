/*
 * Requests player configuration from the PMT service for a content mgid and converts mgids to and
 * from a form with a test prefix. getPlayerConfigWithURI builds a Referer value from app, device,
 * OS and player version details, adds the mgid as the "uri" query parameter of the PMT URL read
 * from resources at construction, and executes a PlayerConfigTask with that URI and header. The
 * two static converters rewrite only the fourth colon-separated field of an mgid.
 */
package com.quadafen.android.services;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.brightcove.player.event.EventEmitter;
import com.quadafen.android.PlayerException;
import com.quadafen.android.R;
import com.quadafen.android.tasks.PlayerConfigTask;
import com.quadafen.android.util.HttpService;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.TestUtils;
import com.quadafen.android.util.logging.PLog;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class PlayerConfigService {

    // This variable is used to define the 'logcat' tag
    protected static final String TAG = PlayerConfigService.class.getSimpleName();

    public static final String REFERER_HEADER = "Referer";
    public static final String URI_PARAM = "uri";

    /* The service URLs, and hrefs */
    protected String pmtServiceUrl;

    /* Make the mgid prefix available for other classes */
    public static final String[] PMT_TEST_PREFIXES = new String[]{
            "stage.bc.",
            "bc."
    };

    protected Context context;

    protected EventEmitter eventEmitter;

    /**
     * @param context Android context used to read the service resources
     * @param eventEmitter the emitter handed to the PMT task
     */
    public PlayerConfigService(Context context, EventEmitter eventEmitter) {
	    if (context == null) {
	        throw new IllegalArgumentException("must provide a valid Android Context");
	    }

	    if (eventEmitter == null) {
	        throw new IllegalArgumentException("must provide an EventEmitter");
	    }

	    this.context = context;
	    this.eventEmitter = eventEmitter;
	    // Read once here, so the service keeps this URL for its whole life.
	    this.pmtServiceUrl = context.getResources().getString(R.string.pmt_service_url);
    }

    /**
     * Example: "mgid:a:b:123" splits into four parts, the fourth becomes "bc.123", giving
     * "mgid:a:b:bc.123". The prefix is added even if one is already there, so "bc.123" becomes
     * "bc.bc.123". Null, empty, fewer than four parts or an empty fourth part return the input
     * unchanged. Because split drops trailing empty strings, "mgid:a:b:" counts as three parts.
     */
    public static String convertToBrightcoveURI(String mgid) {
        String bcMgid = mgid;

        if (!StringUtil.isEmpty(mgid)) {
            String[] mgidParts = mgid.split(":");
            if (mgidParts != null && mgidParts.length >= 4) {
                String idPart = mgidParts[3];
                if (!StringUtil.isEmpty(idPart)) {
                    String bcIdPart = PMT_TEST_PREFIXES[1] + idPart;
                    mgidParts[3] = bcIdPart;
                    bcMgid = StringUtil.join(mgidParts, ":");
                }
            }
        }
        return bcMgid;
    }

    /**
     * Prefixes are tried in array order and only the first match is removed. "stage.bc." must come
     * before "bc.", or "mgid:a:b:stage.bc.123" would become "mgid:a:b:stage.123" instead of
     * "mgid:a:b:123". The match uses contains, so a prefix anywhere in the field counts, and
     * replace removes every occurrence of it.
     */
    public static String convertFromBrightcoveURI(String mgid) {
        String nonBcMgid = mgid;

        if (!StringUtil.isEmpty(mgid)) {
            String[] mgidParts = mgid.split(":");
            if (mgidParts != null && mgidParts.length >= 4) {
                String idPart = mgidParts[3];
                if (!StringUtil.isEmpty(idPart)) {
                    for (String prefix : PMT_TEST_PREFIXES) {
                        if (idPart.contains(prefix)) {
                            idPart = idPart.replace(prefix, "");
                            mgidParts[3] = idPart;
                            nonBcMgid = StringUtil.join(mgidParts, ":");
                            break;
                        }
                    }
                }
            }
        }

        return nonBcMgid;
    }

    /**
     * @return - build the appID URL needed by PMT to get app information
     */
    public String buildAppNameURL(String applicationName) {
        String androidVersion = Build.VERSION.RELEASE;
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;

        String packageVersion = context.getResources().getString(R.string.vmn_player_version);

        if (packageVersion == null) {
            packageVersion = context.getResources().getString(R.string.package_version_unavailable);
        }

        // The resource format gets four arguments in this order: application name, manufacturer
        // plus model, Android release and player version.
        String appIDUrl = context.getResources().getString(R.string.base_appName_url,
                applicationName, deviceName, androidVersion, packageVersion);

        return appIDUrl;
    }

    /**
     * This method invokes the PMT Task to load the player configuration
     * for the given mgid.
     *
     * @param uri the mgid of the video content
     * @throws PlayerException
     */
    public void getPlayerConfigWithURI(String uri, String applicationName) throws PlayerException {
        PLog.d(TAG, String.format("getPlayerConfigWithURI(%s)", uri));

        // Check to see if there is an empty or null mgid
        if (StringUtil.isEmpty(uri)) {
            throw new IllegalArgumentException("must provide a valid mgid (not null or empty)");
        }

        // The resulting app URL is sent as the Referer header of the PMT request below.
        String appNameDynamicURL = buildAppNameURL(applicationName);
        Log.i(TAG, "generated an App ID URL: " + appNameDynamicURL);

        Log.d(TAG, "using converted URI for PMT: " + uri);

        Map<String, Object> params = new HashMap<String, Object>();
        // The mgid is passed to PMT exactly as given, as the only query parameter.
        params.put(URI_PARAM, uri);

        try {
            PlayerConfigTask task = new PlayerConfigTask(eventEmitter);

            URI uriPMT = HttpService.buildURIWithQueryParameters(pmtServiceUrl, params);
            Log.i(TAG, "Using PMT URL: " + uriPMT.toString());

            Map<String, String> headers = new HashMap<String, String>();
            headers.put(REFERER_HEADER, appNameDynamicURL);
            task.execute(uriPMT, headers);
        } catch (Exception ex) {
            // Unlike LoadContentService, failures while building the URI or starting the task are
            // logged and then rethrown as PlayerException, so the caller sees them.
            TestUtils.dteLog("PlayerConfigTask threw an exception: " + ex.getMessage(), 4, true);
            throw new PlayerException(ex);
        }
    }

}
