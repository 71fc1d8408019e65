package com.quadafen.android.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.quadafen.android.model.TTMLDocument;
import com.quadafen.android.model.TTMLParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * DFXP HTTP request task.
 */
@Emits(
        events = {
                "didLoadCaptions", "captionsError"
        }
)
@ListensFor(
        events = {
        }
)
public class DFXPTask extends AsyncTask<URI, Void, Void> implements Component {
    
    /**
     * Log tag.
     */
    protected static final String TAG = DFXPTask.class.getSimpleName();
    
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
    protected Exception lastException;

    /**
     * The current parsed TTML doc.
     */
    protected TTMLDocument currentTTMLDocument;
    
    /**
     * Create a new DFXPTask. It will use the specified EventEmitter to emit DFXP events.
     * 
     * @param eventEmitter
     * An EventEmitter to handle DFXP events.
     */
    public DFXPTask(EventEmitter eventEmitter) {
        if (eventEmitter == null) {
            throw new IllegalArgumentException("must provide an EventEmitter");
        }
        // Emitted events go through an emitter built for this class. The names it emits are listed
        // in @Emits above.
        this.eventEmitter = RegisteringEventEmitter.build(eventEmitter, DFXPTask.class);
    }
    
    @Override
    protected Void doInBackground(URI... params) {
        // Anything other than exactly one non-null URI throws on the background thread. It is not
        // reported as captionsError.
        if (params.length != 1 || params[0] == null) {
            throw new IllegalArgumentException("must provide a single URI argument");
        }
        // Clear any earlier error so onCancelled reports only a failure from this run.
        this.lastError = null;
        
        try {
            final URI dfxpURI = params[0];
            
            // The response is parsed inside the listener because the connection is disconnected as
            // soon as doGetRequestAsStream returns.
            this.doGetRequestAsStream(dfxpURI, new ResponseStreamListener() {
                @Override
                public void onStreamReady(InputStream responseStream) throws Exception {
                    // parse the response into the current TTML document
                    currentTTMLDocument = TTMLParser.parseXml(responseStream, null);
                }
            });
        } catch (IOException ioExpt) {
            // Every failure path records a message and cancels the task. AsyncTask then calls
            // onCancelled, which emits captionsError, instead of onPostExecute.
            lastError = "exception while issuing HTTP request";
            lastException = ioExpt;
            cancel(true);
        } catch (XmlPullParserException pexpt){
            lastError = "exception parsing DFXP TTML response";
            lastException = pexpt;
            cancel(true);
        } catch(Exception e){
            lastError = "unexpected exception parsing DFXP TTML response";
            lastException = e;
            cancel(true);
        }
        
        return null;
    }
    
    /**
     * Issue an HTTP GET request and stream the response to a listener.
     * 
     * @param uri The request URI.
     * @param listener A response data listener/processor.
     * @throws Exception The response processor may throw exceptions while working with the InputStream.
     */
    protected void doGetRequestAsStream(URI uri, ResponseStreamListener listener) throws Exception {
        if (uri == null) {
            throw new IllegalArgumentException("must provide a valid URI");
        }
        if (listener == null) {
            throw new IllegalArgumentException("must provide a listener to process the InputStream");
        }
        final URL url = uri.toURL();
        HttpURLConnection connection = null;
        
        Log.d(TAG, "issuing GET request: " + url.toString());
        
        // The connection is disconnected even when the listener throws. The exception still
        // reaches the caller.
        try {
            connection = (HttpURLConnection) url.openConnection();
            final InputStream is = connection.getInputStream();
            listener.onStreamReady(is);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
    
    /**
     * Raised when the request completes. Notifies any listeners with
     * "didLoadCaptions" if a TTML document was parsed.
     */
    @Override
    protected void onPostExecute(Void result) {
        // If the parser produced no document, nothing is emitted at all, neither success nor
        // error.
        if(currentTTMLDocument != null){
            final Map<String, Object> eventProps = new HashMap<String, Object>();
            eventProps.put("ttmlDocument", this.currentTTMLDocument);
            eventEmitter.emit("didLoadCaptions", eventProps);
        }
    }
    
    @Override
    protected void onCancelled() {
        // A cancel from outside this task leaves lastError null, so no captionsError is emitted.
        if (lastError != null) {
            this.emitErrorMessage(lastError);
        }
    }
    
    /**
     * Log and emit the specified error message.
     * 
     * @param errorMessage
     * The error message to log and emit.
     */
    protected void emitErrorMessage(String errorMessage) {
        Log.e(TAG, errorMessage, lastException);
        final Map<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put("errorMessage", errorMessage);
        // The "exception" key is present only when a cause was recorded.
        if (lastException != null) {
            eventProps.put("exception", lastException);
        }
        this.eventEmitter.emit("captionsError", eventProps);
    }

    
    // Receives the open response stream. Reading must finish before returning, because the
    // connection is closed right after.
    public interface ResponseStreamListener {
        public void onStreamReady(InputStream responseStream) throws Exception;
    }
}
