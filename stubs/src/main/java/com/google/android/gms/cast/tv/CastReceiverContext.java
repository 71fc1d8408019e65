// Stand-in for the Cast Connect receiver SDK (com.google.android.gms:play-services-cast-tv,
// com.google.android.gms.cast.tv), which the registry does not serve; the served Cast framework gives its models.
package com.google.android.gms.cast.tv;

import android.content.Context;
import com.google.android.gms.cast.tv.media.MediaManager;

/**
 * The app's Cast receiver. The stand-in has no Cast senders: it keeps whether it is started and the
 * media manager the app talks to.
 */
public final class CastReceiverContext {
    private static CastReceiverContext instance;

    private final Context context;
    private final MediaManager mediaManager = new MediaManager();
    private boolean started;

    private CastReceiverContext(Context context) {
        this.context = context;
    }

    public static synchronized void initInstance(Context context) {
        if (instance == null) {
            instance = new CastReceiverContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** Throws IllegalStateException before initInstance, as the SDK does. */
    public static synchronized CastReceiverContext getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CastReceiverContext is not initialized");
        }
        return instance;
    }

    public MediaManager getMediaManager() {
        return mediaManager;
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized void stop() {
        started = false;
    }

    public synchronized boolean isStarted() {
        return started;
    }
}
