// Stand-in for the Cast Connect receiver SDK (com.google.android.gms:play-services-cast-tv,
// com.google.android.gms.cast.tv), which the registry does not serve; the served Cast framework gives its models.
package com.google.android.gms.cast.tv.media;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import com.google.android.gms.cast.MediaLoadRequestData;

/**
 * The receiver's media: the callbacks that handle senders' commands, the session it mirrors and the
 * status overrides. With no sender, the stand-in only keeps what it is given and counts broadcasts.
 */
public class MediaManager {
    /** The action of an intent that carries a sender's load request. */
    public static final String ACTION_LOAD = "com.google.android.gms.cast.tv.action.LOAD";
    /** The stand-in's extra of a load intent: the sender's {@link MediaLoadRequestData}. */
    public static final String EXTRA_LOAD_REQUEST_DATA = "com.google.android.gms.cast.tv.extra.LOAD_REQUEST_DATA";

    private final MediaStatusModifier mediaStatusModifier = new MediaStatusModifier();
    private MediaLoadCommandCallback mediaLoadCommandCallback;
    private MediaCommandCallback mediaCommandCallback;
    private MediaSessionCompat.Token sessionCompatToken;
    private MediaLoadRequestData loadedData;
    private int broadcastCount;

    public void setMediaLoadCommandCallback(MediaLoadCommandCallback callback) { mediaLoadCommandCallback = callback; }
    public MediaLoadCommandCallback getMediaLoadCommandCallback() { return mediaLoadCommandCallback; }
    public void setMediaCommandCallback(MediaCommandCallback callback) { mediaCommandCallback = callback; }
    public MediaCommandCallback getMediaCommandCallback() { return mediaCommandCallback; }
    public void setSessionCompatToken(MediaSessionCompat.Token token) { sessionCompatToken = token; }
    public MediaSessionCompat.Token getSessionCompatToken() { return sessionCompatToken; }
    public MediaStatusModifier getMediaStatusModifier() { return mediaStatusModifier; }

    /**
     * True when [intent] carries a sender's load request ({@link #ACTION_LOAD}); its request data
     * ({@link #EXTRA_LOAD_REQUEST_DATA}) then goes to the load callback, as the SDK hands it on.
     */
    public boolean onNewIntent(Intent intent) {
        if (intent == null || !ACTION_LOAD.equals(intent.getAction())) {
            return false;
        }
        MediaLoadRequestData loadRequestData = intent.getParcelableExtra(EXTRA_LOAD_REQUEST_DATA);
        if (loadRequestData != null && mediaLoadCommandCallback != null) {
            mediaLoadCommandCallback.onLoad(null, loadRequestData);
        }
        return true;
    }

    public void setDataFromLoad(MediaLoadRequestData loadRequestData) {
        loadedData = loadRequestData;
    }

    public MediaLoadRequestData getLoadedData() {
        return loadedData;
    }

    public void broadcastMediaStatus() {
        broadcastCount++;
    }

    public int getBroadcastCount() {
        return broadcastCount;
    }
}
