package com.quadafen.android.tasks;

import android.os.AsyncTask;
import android.os.Build;

import com.brightcove.player.event.EventEmitter;
import com.quadafen.android.model.ContentItem;
import com.quadafen.android.model.MediaGenVideo;
import com.quadafen.android.model.MediaGenXmlParser;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.services.LoadContentService;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.android.util.HttpService;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.XMLUtil;
import com.quadafen.android.util.logging.PLog;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Player Content Config request task.
 */
public class LoadContentTask extends AsyncTask<LoadContentService.LoadContentData, Void, ContentItem> {

    /**
     * Query parameter name appended by buildMediaGenURL.
     */
    public static final String DEVICE_OS_VERSION = "deviceOsVersion";
    /**
     * Sent as deviceOsVersion on Kindle devices in place of Build.VERSION.RELEASE.
     */
    public static final String KINDLE_OS_VERSION = "4.0.3";

    /**
     * Log tag.
     */
    protected final String TAG = LoadContentTask.class.getSimpleName();

    /**
     * HTTP service
     */
    protected final HttpService httpService;

    /**
     * Event emitter.
     */
    protected final EventEmitter eventEmitter;


    /**
     * Error state.
     */
    protected String lastError;
    /**
     * The last exception.
     */
    protected Throwable lastException;


    /**
     * Create a new LoadContentTask. It will use the specified EventEmitter to emit content events.
     *
     * @param eventEmitter An EventEmitter to handle content events.
     */
    public LoadContentTask(final EventEmitter eventEmitter) {
        if (eventEmitter == null) {
            throw new IllegalArgumentException("must provide an EventEmitter");
        }

        this.httpService = new HttpService();
        this.eventEmitter = eventEmitter;
    }

    @Override
    protected ContentItem doInBackground(final LoadContentService.LoadContentData... params) {

        // Only the first argument is used. Calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException.
        final LoadContentService.LoadContentData data = params[0];
        final String mgidArgument = data.getMgid();
        final PlayerConfig playerConfig = data.getPlayerConfig();
        final String referrer = data.getReferrer();

        ContentItem contentItem = null;

        try {
            contentItem = backgroundTask(mgidArgument,playerConfig,referrer);
        } catch (LoadContentException e) {
            // The message comes from lastError as set by the failing step. If that step set none,
            // the message is null and onCancelled emits nothing.
            this.lastException = new RuntimeException(this.lastError, e).fillInStackTrace();
            // Cancelling routes the result to onCancelled instead of onPostExecute.
            cancel(true);
        }

        return contentItem;
    }

    private ContentItem backgroundTask(final String mgidArgument,final PlayerConfig playerConfig,final String referrer) throws LoadContentException {
        final String mediaRSSFeedUrl = playerConfig.getMediaRSSFeedURL();
        // Replaces every occurrence, e.g. "a:bc.mtv:b" becomes "a:mtv:b".
        final String mgid = mgidArgument.replace("bc.mtv", "mtv");
        final Map<String, String> headers = new HashMap<String, String>();
        // The same referrer is sent as the "ref" header and substituted into the feed URL's {ref}
        // placeholder.
        headers.put("ref", referrer);

        final ContentItem.Builder playerConfigBuilder = new ContentItem.Builder();

        Document mRSSDocument;
        try {

            mRSSDocument = this.getMediaRSS(mgid, mediaRSSFeedUrl, headers);

            playerConfigBuilder.mRSSDocument(mRSSDocument);

            final ArrayList<MediaGenVideo> mediaGenVideos = getMediaGenVideos(mRSSDocument, playerConfig.getMediaGenRootURL(), referrer);
            // With no videos the item is still built, just without a video list.
            if (mediaGenVideos.size() > 0) {
                // contentItem was returned successfully
                playerConfigBuilder.videos(mediaGenVideos);
            }

            return playerConfigBuilder.build();
        } catch (final Exception e) {
            throw new LoadContentException(e.getMessage(), e);
        }
    }


    /**
     * Raised when the request completes. Notifies any listeners with
     * "didLoadContentItem".
     * <p/>
     * Notifies any listeners with "playerConfigError" if
     * the HTTP request failed for any reason.

     */
    @Override
    protected void onPostExecute(final ContentItem contentItem) {
        // A null item is only logged. It is still emitted as didLoadContentItem, so listeners
        // receive a null "contentItem".
        if (contentItem == null) {
            PLog.e(TAG, "got a null PlayerConfig in PlayerConfigTask");
        }

        final Map<String, Object> loadProps = new HashMap<String, Object>();
        loadProps.put("contentItem", contentItem);
        this.eventEmitter.emit("didLoadContentItem", loadProps);

    }

    @Override
    protected void onCancelled() {
        if (this.lastError != null) {
            this.emitErrorMessage(this.lastError);
        }
    }

    /**
     * Log and emit the specified error message.
     *
     * @param errorMessage The error message to log and emit.
     */
    protected void emitErrorMessage(final String errorMessage) {
        PLog.e(TAG, errorMessage, this.lastException);
        final Map<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("errorMessage", errorMessage);
        if (this.lastException != null) {
            eventProps.put("exception", this.lastException);
        }
        // Errors use the same event name as PlayerConfigTask.
        this.eventEmitter.emit("playerConfigError", eventProps);
    }

    /**
     * Get a MediaRSS document for the specified mgid.
     *
     * @param mgid               The mgid to retrieve a MediaRSS document for.
     * @param mediaRSSFeedURLTemplate The URL template used to retrieve the MediaRSS document.
     * @param headers            The headers to include in the request.
     * @return The MediaRSS document.
     * @throws LoadContentException A problem occurred while retrieving or parsing the MediaRSS document.
     */
    private Document getMediaRSS(final String mgid, final String mediaRSSFeedURLTemplate, final Map<String, String> headers) throws LoadContentException {
        final String ref = headers.get("ref");
        try {
            // The mgid is inserted unencoded here, unlike in buildMediaGenURL. A null referrer
            // makes the encoding throw, which is reported as a feed error.
            final String mediaRssUrl = mediaRSSFeedURLTemplate
                    .replace("{uri}", mgid)
                    .replace("{ref}", URLEncoder.encode(ref, "UTF-8"));
            final URI uri = new URI(mediaRssUrl);
            final String mrsXML = httpService.doGetRequest(uri, headers);

            return XMLUtil.parseXML(mrsXML);

        } catch (Exception e) {
            // The message names the URL template, not the expanded URL.
            lastError = "ContentItem feed error: " + mediaRSSFeedURLTemplate;
            throw new LoadContentException(lastError, e);
        }
    }

    /**
     * Get the MediaGenVideos for the items of the specified MediaRSS document.
     *
     * @param doc The MediaRSS document to get MediaGenVideos for.
     * @return The MediaGenVideos for the provided MediaRSS document.
     * @throws LoadContentException A problem occurred while retrieving or parsing a MediaGenVideo.
     */
    private ArrayList<MediaGenVideo> getMediaGenVideos(final Document doc, final String mediaGenRootURL, final String referrer) throws LoadContentException {
        final ArrayList<MediaGenVideo> mediaGenVideos = new ArrayList<MediaGenVideo>();

        try {
            // Only guid elements whose direct parent is an item count. Each one's text is used as
            // a MediaGen mgid.
            final NodeList mgList = doc.getDocumentElement().getElementsByTagName("guid");
            final Map<String, String> headers = new HashMap<String, String>();
            headers.put("ref", referrer);

            for (int i = 0; i < mgList.getLength(); i++) {
                final Node mgNode = mgList.item(i);
                if (mgNode.getParentNode().getNodeName().equals("item")) {
                    final String mediaGenMgid = mgNode.getTextContent();
                    PLog.d(TAG, "mgid: " + mediaGenMgid);

                    // {ref} is filled in after the mgid is encoded, with the referrer encoded
                    // separately. An empty guid text throws and aborts the whole list.
                    final String mediaGenUrl = buildMediaGenURL(mediaGenRootURL, mediaGenMgid, "Android")
                            .replace("{ref}", URLEncoder.encode(referrer, "UTF-8"));

                    final MediaGenVideo mgVideo = getMediaGenVideo(mediaGenUrl, mediaGenMgid);

                    // Null parse results are skipped. A thrown failure discards videos already
                    // fetched.
                    if (mgVideo != null) {
                        mediaGenVideos.add(mgVideo);
                    }
                }
            }
        } catch (Exception e) {
            // Replaces any more specific message set by getMediaGenVideo, e.g. the empty-response
            // one.
            lastError = "MediaGen error";
            throw new LoadContentException(e.getMessage(), e);
        }
        return mediaGenVideos;
    }

    /**
     * Get a MediaGenVideo for the specified URL.
     *
     * @param mediaGenURL The URL to use for MediaGenVideo
     * @return The MediaGenVideo for the specified URL.
     * @throws LoadContentException A problem occurred while retrieving or parsing the MediaGenVideo.
     */
    private MediaGenVideo getMediaGenVideo(final String mediaGenURL, final String mgid) throws LoadContentException {
        try {
            final URI uri = new URI(mediaGenURL);
            // This request sends no headers, unlike the feed request.
            final String xml = httpService.doGetRequest(uri);
            if (StringUtil.isEmpty(xml)) {
                lastError = "got empty response from MediaGen";
                final Exception cause = new IllegalStateException(lastError);
                throw new LoadContentException(lastError, cause);
            }
            PLog.d(TAG, "got MediaGen XML:\n" + xml);
            return MediaGenXmlParser.parseXml(new StringReader(xml), mgid);
        } catch (Exception e) {
            throw new LoadContentException(e.getMessage(), e);
        }
    }

    /**
     * Build a MediaGen URL from the specified MediaGen URL format as returned from PMT,
     * URI, and device.
     *
     * @param format The MediaGen URL format returned from PMT.
     * @param uri    The video URI.
     * @param device The target device
     * @return The appropriate MediaGen URL for the specified parameters.
     */
    public String buildMediaGenURL(final String format, final String uri, final String device) {
        // Example: format "/mg?uri={uri}&device={device}", uri "a:b", device "Android" gives
        // "/mg?uri=a%3Ab&device=Android&deviceOsVersion=" followed by the OS version.
        if (StringUtil.isEmpty(format) || StringUtil.isEmpty(uri) || StringUtil.isEmpty(device)) {
            throw new IllegalArgumentException("must provide a valid URL format, URI, and device");
        }
        String mediaGenURL;
        String encodedURI;
        try {
            // Java always supports UTF-8, so the unencoded fallback is not expected to run.
            encodedURI = URLEncoder.encode(uri, "UTF-8");
        } catch (UnsupportedEncodingException uee) {
            encodedURI = uri;
        }

        mediaGenURL = format.replace("{uri}", encodedURI).replace("{device}", device);

        // Start a query string if the format has none, otherwise add another parameter.
        if (!mediaGenURL.contains("?")) {
            mediaGenURL += "?";
        } else {
            mediaGenURL += "&";
        }
        mediaGenURL += DEVICE_OS_VERSION + "=";

        String osVersion;
        if (AndroidUtil.isKindle()) {
            osVersion = KINDLE_OS_VERSION;
        } else {
            osVersion = Build.VERSION.RELEASE;
        }
        mediaGenURL += osVersion;

        // The device parameter is added only when the device string appears nowhere in the URL. A
        // match in the host or path also counts.
        if (!mediaGenURL.contains(device)) {
            mediaGenURL += ("&device=" + device);
        }
        return mediaGenURL;
    }


    /**
     * Non-static inner class, so each instance holds a reference to its task.
     */
    public class LoadContentException extends Exception {
        public LoadContentException(final String message, final Exception cause){
            super(message,cause);
        }
    }
}
