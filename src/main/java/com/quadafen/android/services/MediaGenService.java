/*
 * Builds MediaGen request URLs and starts a MediaGenTask for each request. getVideoForID fills a
 * URL template with the encoded mgid URI and the device id, appends an OS version parameter and,
 * when the data provider reports an MVPD provider id, provider and ssid parameters, then runs the
 * task with the URL and the raw URI. getVideoFromURL skips the building and sends a URL the caller
 * already has. Both give the task the shared emitter, the optional listener and the data provider.
 */
package com.quadafen.android.services;

import android.os.Build;
import android.util.Log;

import com.brightcove.player.event.EventEmitter;
import com.quadafen.android.maestro.MaestroDataProvider;
import com.quadafen.android.model.MediaGenVideo;
import com.quadafen.android.model.MediaGenVideoError;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.tasks.MediaGenTask;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.android.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * This class is responsible for interfacing with the MediaGen service.
 *
 */
public class MediaGenService {

    protected static final String TAG = MediaGenService.class.getSimpleName();

    protected EventEmitter eventEmitter;
    /**
     * Not checked for null here, but buildMediaGenURL calls getMvpdProvider on it, so
     * getVideoForID needs a non-null provider.
     */
    protected final MaestroDataProvider infoProvider;

    public MediaGenService(EventEmitter eventEmitter, MaestroDataProvider infoProvider) {
        if (eventEmitter == null) {
            throw new IllegalArgumentException("must provide an EventEmitter");
        }
        this.eventEmitter = eventEmitter;
        this.infoProvider = infoProvider;
    }

    // A simple listener interface for asynchronous interactions...
    public interface MediaGenVideoListener {
        void onMediaGenVideoReady(MediaGenVideo mediaGenVideo);
        void onMediaGenError(MediaGenVideoError error);
        void onMediaGenInvalid(MediaGenVideo mediaGenVideo);
    }

    /**
     * Passes no listener and no config, so the built URL never gets an ssid parameter.
     */
    public void getVideoForID(String mediaGenURL, String URI, String deviceID) {
        this.getVideoForID(mediaGenURL, URI, deviceID, null, null);
    }

    public void getVideoForID(String mediaGenURL, String URI, String deviceID,
                              MediaGenVideoListener mediaGenVideoListener, PlayerConfig playerConfig) {
        if (StringUtil.isEmpty(mediaGenURL)) {
            throw new IllegalArgumentException("must provide a valid URL format");
        }

        if (StringUtil.isEmpty(URI)) {
            throw new IllegalArgumentException("must provide a valid MGID URI");
        }

        if (StringUtil.isEmpty(deviceID)) {
            throw new IllegalArgumentException("must provide a device identifier");
        }

        String url = buildMediaGenURL(mediaGenURL, URI, deviceID, playerConfig);

        Log.i(TAG, "Issuing MediaGen request with generated URL: " + url);

        MediaGenTask task = new MediaGenTask(eventEmitter, mediaGenVideoListener, this.infoProvider);
        // The task receives the finished URL first and the original, unencoded URI second.
        task.execute(new String[] { url, URI });
    }

    /**
     * Only the URL is validated on this path; URI may be null or empty and is passed on as given.
     */
    public void getVideoFromURL(String mediaGenURL, String URI) {
        this.getVideoFromURL(mediaGenURL, URI, null);
    }

    public void getVideoFromURL(String mediaGenURL, String URI,
                                MediaGenVideoListener mediaGenVideoListener) {
        if (StringUtil.isEmpty(mediaGenURL)) {
            throw new IllegalArgumentException("must provide a url");
        }

        Log.i(TAG, "Issuing MediaGen request with provided URL: " + mediaGenURL);

        MediaGenTask task = new MediaGenTask(eventEmitter, mediaGenVideoListener, infoProvider);
        task.execute(new String[]{ mediaGenURL, URI });
    }

    /**
     * Example: template "base?uri={uri}&device={device}", uri "mgid:a:b:c", device "d1" on a
     * non-Kindle device running release "9" gives
     * "base?uri=mgid%3Aa%3Ab%3Ac&device=d1&deviceOsVersion=9", followed by "&provider=p1&ssid=s"
     * when the provider id is "p1" and the config's site section is "s".
     */
    public String buildMediaGenURL(String mediaGenURL, String uri, String deviceID, PlayerConfig config) {
        if (StringUtil.isEmpty(mediaGenURL)
                || StringUtil.isEmpty(uri)
                || StringUtil.isEmpty(deviceID)) {
            throw new IllegalArgumentException("must provide a valid URL format, URI, and device");
        }

        /*
         * Escape any characters that aren't allowed in URL parameters. If this fails, just pass in
         * the raw uri string.
         */
        try {
            // Encoding turns characters such as the mgid colons into escapes like %3A so the URI
            // fits inside a query value.
            uri = URLEncoder.encode(uri, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // ignore this error and just use the raw uri to build the format with
        }

        // replace substitutes every occurrence; a template without a placeholder is left as it is
        // for that value.
        mediaGenURL = mediaGenURL.replace("{uri}", uri);
        mediaGenURL = mediaGenURL.replace("{device}", deviceID);

        // Determine if the replaced URL contains any query parameters or not
        if (!(mediaGenURL.contains("?"))) {
            // The choice is made after substitution, so a "?" coming from the template starts the
            // query and a missing one gets added.
            mediaGenURL += "?";
        }
        else {
            mediaGenURL += "&";
        }

        // Kindle devices report the fixed KINDLE_OS_VERSION instead of the Build release string.
        if (AndroidUtil.isKindle()) {
            mediaGenURL = mediaGenURL + MediaGenService.DEVICE_OS_VERSION +
                    "=" + KINDLE_OS_VERSION;
        }
        else {
            mediaGenURL = mediaGenURL + MediaGenService.DEVICE_OS_VERSION +
                    "=" + Build.VERSION.RELEASE;
        }

        String provider = infoProvider.getMvpdProvider().getId();
        // The provider and ssid parameters are added only for a non-empty provider id, and ssid
        // also needs a non-null config.
        if (!StringUtil.isEmpty(provider)) {
            mediaGenURL += PROVIDER + provider;
            if (config != null) {
                mediaGenURL += SSID + config.getFreewheelSiteSection();
            }
        }

        return mediaGenURL;
    }

    public static class CDN {
        public static final String AKAMAI = "akamai";
    }

    public static class TYPE {
        public static final String HLS = "application/x-mpegURL";

        /**
         * Holds only the HLS MIME type.
         */
        public static final String[] ALL = {TYPE.HLS};
    }

    /**
     * Both start with "&" because they are always appended after the deviceOsVersion parameter,
     * which already follows "?" or "&".
     */
    protected static final String PROVIDER = "&provider=";
    protected static final String SSID = "&ssid=";

    public static final String DEVICE_OS_VERSION = "deviceOsVersion";

    // OS version reported for Kindle devices
    public static final String KINDLE_OS_VERSION = "4.0.3";

} // end MediaGenService
