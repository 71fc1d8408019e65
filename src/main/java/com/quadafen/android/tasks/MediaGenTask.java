/*
 * Fetches a MediaGen XML document in the background and parses it into a MediaGenVideo, then
 * reports the outcome on the main thread. The request carries a Cookie header with the TVE auth
 * token from the data provider. A parsed video goes to onPostExecute, which emits one of three
 * events and calls the matching listener method. Any failure, or a null parse result, sets
 * lastError and lastException and cancels the task, so onCancelled emits "mediaGenError" instead
 * and the listener is not called. Params are the request URL, then an optional mgid.
 */
package com.quadafen.android.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.quadafen.android.maestro.MaestroDataProvider;
import com.quadafen.android.model.MediaGenVideo;
import com.quadafen.android.model.MediaGenXmlParser;
import com.quadafen.android.services.MediaGenService;
import com.quadafen.android.util.HttpService;
import com.quadafen.android.util.StringUtil;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * MediaGen request task.
 */
@Emits(
        events = {
                "didLoadMediaGenVideo", "mediaGenError", "mediaGenInvalid"
        }
)
@ListensFor(
        events = {
        }
)
public class MediaGenTask extends AsyncTask<String, Void, MediaGenVideo> implements Component {

    /**
     * Log tag.
     */
    protected static final String TAG = MediaGenTask.class.getSimpleName();
    /**
     * Error state.
     */
    protected String lastError = "";
    /**
     * The last exception.
     */
    protected Exception lastException = new Exception();
    /**
     * HTTP request URL.
     */
    protected String url;
    /**
     * The MediaGen listener.
     */
    protected final MediaGenService.MediaGenVideoListener listener;
    /**
     * HTTP service
     */
    protected final HttpService httpService;
    /**
     * Event emitter.
     */
    protected final EventEmitter eventEmitter;
    /**
     * Data provider used to get info about stream.
     */
    protected final MaestroDataProvider infoProvider;

    // dataProvider is not checked here; getTVEParams reads the auth token from it when the request
    // is made.
    public MediaGenTask(EventEmitter eventEmitter, MediaGenService.MediaGenVideoListener listener, MaestroDataProvider dataProvider) {
        if (eventEmitter == null) {
            throw new IllegalArgumentException("must provide an EventEmitter");
        }
        if (listener == null) {
            throw new IllegalArgumentException("MediaGenVideoListener required");
        }
        httpService = new HttpService();
        // Events go through an emitter built for MediaGenTask, not through the one passed in.
        this.eventEmitter = RegisteringEventEmitter.build(eventEmitter, MediaGenTask.class);
        this.listener = listener;
        this.infoProvider = dataProvider;
    }

    @Override
    protected MediaGenVideo doInBackground(String... params) {

        try {
            // Cleared so the check after the try can tell a null parse result from a caught
            // exception.
            this.lastError = null;
            this.url = params[0];
            final URI u = new URI(url);
            // The headers come from getTVEParams, which runs on this background thread.
            final String mgXML = httpService.doGetRequest(u, getTVEParams());

            Log.v(TAG, "MediaGen response: " + mgXML);

            String mgid = null;

            // MGID may be supplied as a second param
            if (params.length >= 2 && !StringUtil.isEmpty(params[1])) {
                mgid = params[1];
            }
            // mgid stays null when no second param is given or it is empty.
            final MediaGenVideo video = MediaGenXmlParser.parseXml(new StringReader(mgXML), mgid);
            // A null result raises no exception and falls through to the generic error below.
            if (video != null) {
                return video;
            }

        } catch (Exception e) {
            // The message depends on the exception type. For example, "a b" as params[0] gives a
            // URISyntaxException and "got invalid URI string: a b". Exceptions that are neither
            // URI nor IO errors, including an empty params array, get the parsing message.
            this.lastException = e;
            if (e instanceof URISyntaxException) {
                this.lastError = "got invalid URI string: " + params[0];
            } else if (e instanceof IOException) {
                this.lastError = "exception while issuing HTTP request";
            } else {
                this.lastError = "exception parsing MediaGen XML response: " + e.getMessage();
            }
        }

        // no video was parsed; keep a more specific error if one was recorded
        if (this.lastError == null) {
            // Used only when the parser returned null. lastException then still holds its initial
            // empty Exception, which onCancelled logs and emits.
            this.lastError = "Unknown failure parsing MediaGenVideo";
        }
        // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so onPostExecute
        // only ever sees a non-null video.
        cancel(true);
        return null;
    }

    /**
     * Raised when the request completes. Notifies any listeners with
     * "didLoadMediaGenVideo", any listeners with
     * "mediaGenInvalid", or any listeners with
     * "mediaGenError".

     */
    @Override
    protected void onPostExecute(MediaGenVideo video) {
        Map<String, Object> eventProps = new HashMap<String, Object>();

        // The checks run in order, error, then invalid, then ready, so exactly one event and one
        // listener callback fire.
        if (video.isError()) {
            eventProps.put("mediaGenError", video.getError());
            eventEmitter.emit("mediaGenError", eventProps);
            listener.onMediaGenError(video.getError());
        } else if (!video.isValid()) {
            eventProps.put("mediaGenVideo", video);
            eventEmitter.emit("mediaGenInvalid", eventProps);
            listener.onMediaGenInvalid(video);
        } else {
            eventProps.put("mediaGenVideo", video);
            eventEmitter.emit("didLoadMediaGenVideo", eventProps);
            listener.onMediaGenVideoReady(video);
        }
    }

    @Override
    protected void onCancelled() {
        Log.e(TAG, lastError, lastException);

        Map<String, Object> eventProps = new HashMap<String, Object>();
        // This error event carries "errorMessage" and "exception", while the parse-error branch of
        // onPostExecute sends the same event name under the key "mediaGenError".
        eventProps.put("errorMessage", this.lastError);
        if (this.lastException != null) {
            eventProps.put("exception", this.lastException);
        }

        eventEmitter.emit("mediaGenError", eventProps);
    }

    protected Map<String, String> getTVEParams() {
        final Map<String, String> tveParams = new HashMap<String, String>();
        // The auth token is sent as the whole Cookie header value.
        tveParams.put("Cookie", infoProvider.getTVEAuthToken().getAuthToken());

        return tveParams;
    }

}
