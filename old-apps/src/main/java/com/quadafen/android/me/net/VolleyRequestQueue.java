/*
 * Builds one Volley request queue, with an image loader on top of it whose bitmap cache is an
 * in-memory LRU map.
 */
package com.quadafen.android.me.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/** The app's one Volley queue, with an image loader that keeps recent bitmaps in memory. */
public class VolleyRequestQueue {
    /**
     * LruCache counts entries here, not bytes, because sizeOf is not overridden: putting a 41st
     * bitmap evicts the least recently used one.
     */
    private static final int CACHED_IMAGES = 40;

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    public VolleyRequestQueue(final Context context) {
        // The application context keeps the queue from holding on to an activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            private final LruCache<String, Bitmap> cache = new LruCache<>(CACHED_IMAGES);

            @Override
            public Bitmap getBitmap(final String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(final String url, final Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
