package com.quadafen.android.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.quadafen.android.model.PlayerConfig;
import com.quadafen.android.util.HttpService;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Player Config request task.
 */
@Emits(
        events = {
                "didLoadConfig", "playerConfigError"
        }
)
@ListensFor(
        events = {
        }
)
public class PlayerConfigTask extends AsyncTask<Object, Void, PlayerConfig> implements Component {

    /**
     * Log tag.
     */
    protected static final String TAG = PlayerConfigTask.class.getSimpleName();

    /**
     * HTTP service
     */
    protected HttpService httpService;

    /**
     * Event emitter.
     */
    protected EventEmitter eventEmitter;


    /**
     * Error state.
     */
    protected String lastError;
    /**
     * The last exception.
     */
    protected Throwable lastException;

    /**
     * Create a new PlayerConfigTask. It will use the specified EventEmitter to emit PlayerConfig events.
     *
     * @param eventEmitter An EventEmitter to handle config events.
     */
    public PlayerConfigTask(EventEmitter eventEmitter) {
        if (eventEmitter == null) {
            throw new IllegalArgumentException("must provide an EventEmitter");
        }

        this.httpService = new HttpService();
        // Events are emitted through an emitter built for this class. The names are listed in
        // @Emits above.
        this.eventEmitter = RegisteringEventEmitter.build(eventEmitter, PlayerConfigTask.class);
    }

    // Never throws: every failure records lastError and lastException, cancels the task, and
    // returns null.
    private PlayerConfig backgroundExecute(URI configURI, Map<String, String> headers) {
        PlayerConfig playerConfig = null;

        try {

            final JSONObject configJSON = this.httpService.doJSONGetRequest(configURI, headers);

            playerConfig = new PlayerConfig(configJSON);

        } catch (IOException ioe) {
            this.lastError = "exception while issuing HTTP request";
            this.lastException = ioe;
            cancel(true);
        } catch (JSONException je) {
            this.lastError = "error parsing PMT response JSON";
            this.lastException = je;
            cancel(true);
        } catch (Exception e) {
            this.lastError = "unknown error retrieving PMT response JSON";
            this.lastException = e;
            cancel(true);
        }

        return playerConfig;
    }

    @Override
    protected PlayerConfig doInBackground(Object... params) {
        // Make sure we got exactly 2 non-null arguments.
        if (params.length != 2 || params[0] == null || params[1] == null) {
            // Invalid arguments throw on the background thread rather than emitting
            // playerConfigError.
            throw new IllegalArgumentException("must provide a URI and Map of header values");
        }

        // Make sure the first parameter is a URI.
        if (!(params[0] instanceof URI)) {
            throw new IllegalArgumentException("first argument must be a URI");
        }

        final URI configURI = (URI) params[0];

        // Make sure the second parameter is a Map<String,String>
        if (!(params[1] instanceof Map)) {
            throw new IllegalArgumentException("second argument must be a Map<String,String>");
        }

        // Unchecked cast: only the Map type is verified, not its key or value types.
        final Map<String, String> headers = (Map<String, String>) params[1];


        PlayerConfig playerConfig = null;
        try {

            playerConfig = backgroundExecute(configURI, headers);

        } catch (Exception e) {
            this.lastException = new RuntimeException(this.lastError, e).fillInStackTrace();
        }

        return playerConfig;
    }

    /**
     * Raised when the request completes. Notifies any listeners with
     * "didLoadConfig".
     * <p/>
     * Notifies any listeners with "playerConfigError" if
     * the HTTP request failed for any reason.

     */
    @Override
    protected void onPostExecute(PlayerConfig result) {
        // A null result is only logged. It is still emitted as didLoadConfig, so listeners receive
        // a null "playerConfig".
        if (result == null) {
            Log.e(TAG, "got a null PlayerConfig in PlayerConfigTask");
        }

        Map<String, Object> loadProps = new HashMap<String, Object>();
        loadProps.put("playerConfig", result);
        this.eventEmitter.emit("didLoadConfig", loadProps);

    }

    @Override
    protected void onCancelled() {
        // A cancel with no recorded error emits nothing.
        if (this.lastError != null) {
            this.emitErrorMessage(this.lastError);
        }
    }

    /**
     * Log and emit the specified error message.
     *
     * @param errorMessage The error message to log and emit.
     */
    protected void emitErrorMessage(String errorMessage) {
        Log.e(TAG, errorMessage, this.lastException);
        Map<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("errorMessage", errorMessage);
        if (this.lastException != null) {
            eventProps.put("exception", this.lastException);
        }
        // Same event name LoadContentTask uses for its errors.
        this.eventEmitter.emit("playerConfigError", eventProps);
    }

}
