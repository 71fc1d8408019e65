/*
 * Creates a hidden ImageView on the player for each overlay item and loads each image on its own
 * background thread, posting the bitmap back to the main thread. A "progress" listener turns the
 * playhead from milliseconds into whole seconds and calls update, which shows the items that are
 * due and hides the rest. items and views are parallel lists: index i in one belongs to index i in
 * the other. destroy unregisters the listener, removes the views and empties both lists.
 */
package com.quadafen.android.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.quadafen.android.VideoPlayer;
import com.quadafen.android.model.MediaGenOverlayItem;
import com.quadafen.android.model.MediaGenVideo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the overlays a MediaGen video carries: each image is placed at its position (percent of the player)
 * and shown from its start time for its duration (seconds), following the player's "progress" events.
 */
@Emits(events = {})
@ListensFor(events = { "progress" })
public class MediaGenOverlayController {
    private final VideoPlayer videoPlayer;
    private final EventEmitter eventEmitter;
    private final List<MediaGenOverlayItem> items = new ArrayList<MediaGenOverlayItem>();
    private final List<ImageView> views = new ArrayList<ImageView>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int listenerId = -1;

    public MediaGenOverlayController(VideoPlayer videoPlayer, EventEmitter emitter, MediaGenVideo video) {
        this.videoPlayer = videoPlayer;
        // The wrapper is built for this class, whose @ListensFor names the "progress" event
        // subscribed to below.
        this.eventEmitter = RegisteringEventEmitter.build(emitter, MediaGenOverlayController.class);
        // A video with no overlays still registers the listener; update then loops over nothing.
        if (video != null && video.getOverlays() != null) {
            for (MediaGenOverlayItem item : video.getOverlays()) {
                addOverlay(item);
            }
        }
        listenerId = eventEmitter.on("progress", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // For example, 12750 ms becomes second 12. A value that is missing or not a Number
                // is ignored, so every overlay keeps its last visibility.
                Object position = event.properties.get("playheadPosition");
                if (position instanceof Number) {
                    update(((Number) position).intValue() / 1000);
                }
            }
        });
    }

    private void addOverlay(final MediaGenOverlayItem item) {
        final ImageView view = new ImageView(videoPlayer.getContext());
        // Stays hidden until the first progress event at which it is due.
        view.setVisibility(View.GONE);
        // Positive sizes are taken as pixels; zero or negative sizes fall back to WRAP_CONTENT,
        // the image's own size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                item.getWidth() > 0 ? item.getWidth() : FrameLayout.LayoutParams.WRAP_CONTENT,
                item.getHeight() > 0 ? item.getHeight() : FrameLayout.LayoutParams.WRAP_CONTENT);
        videoPlayer.addView(view, params);
        // Both lists are appended together to keep the index pairing that update relies on.
        items.add(item);
        views.add(view);
        if (item.getSrc() != null) {
            // One thread per image. If opening or decoding fails, the exception is swallowed and
            // the view stays empty.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputStream in = item.getSrc().openStream();
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        // View calls must happen on the main thread, hence the post back through
                        // the main-looper handler.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    } catch (Exception e) {
                        // an image that can't be had is not shown
                    }
                }
            }, "MediaGenOverlay").start();
        }
    }

    /** Shows the overlays due at the second given and hides the others. */
    void update(int seconds) {
        for (int i = 0; i < items.size(); i++) {
            MediaGenOverlayItem item = items.get(i);
            ImageView view = views.get(i);
            // With start 10 and duration 5, the item shows from second 10 through 14 and hides at
            // 15. A duration of 0 or less shows it from second 10 onward, and a negative start
            // never shows it.
            boolean due = item.getStartTime() >= 0 && seconds >= item.getStartTime()
                    && (item.getDuration() <= 0 || seconds < item.getStartTime() + item.getDuration());
            if (due) {
                // Offset = player size × percent / 100; for example, a 1280 px wide player at 25
                // gives 320 px. Negative percents clamp to 0. The offset is recomputed on every
                // due update, so it follows changes in the player's size.
                view.setX(videoPlayer.getWidth() * Math.max(0, item.getXPercent()) / 100f);
                view.setY(videoPlayer.getHeight() * Math.max(0, item.getYPercent()) / 100f);
                view.setVisibility(View.VISIBLE);
                // Repeated on each update so the overlay stays above the video and any views added
                // later.
                view.bringToFront();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /** Removes the overlays and stops listening. */
    public void destroy() {
        // -1 marks "not listening", so a second destroy skips off().
        if (listenerId >= 0) {
            eventEmitter.off("progress", listenerId);
            listenerId = -1;
        }
        for (ImageView view : views) {
            videoPlayer.removeView(view);
        }
        views.clear();
        // Emptied lists make any later update loop over nothing; an image load still in flight may
        // still set its bitmap on a view that has been removed.
        items.clear();
    }
}
