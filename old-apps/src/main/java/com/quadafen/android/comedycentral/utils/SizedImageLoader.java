package com.quadafen.android.comedycentral.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

/**
 * Loads the feeds' images into views through Picasso, scaled down to the width they are shown at.
 * One instance per process ({@link #getInstance}), on a memory cache it can empty. The width the
 * series detail grid shows its images at is measured once and kept here for every cell.
 */
public class SizedImageLoader {
    private static SizedImageLoader instance;
    private static int seriesDetailImageWidth;

    private final Context context;
    private final LruCache memoryCache;
    private final Picasso picasso;

    public SizedImageLoader(Context context) {
        this.context = context.getApplicationContext();
        this.memoryCache = new LruCache(this.context);
        this.picasso = new Picasso.Builder(this.context).memoryCache(memoryCache).build();
    }

    public static synchronized SizedImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new SizedImageLoader(context);
        }
        return instance;
    }

    /** Empties the memory cache of the shared loader (when memory runs low). */
    public static synchronized void clearImageCache() {
        if (instance != null) {
            instance.memoryCache.clear();
        }
    }

    public static int getSeriesDetailImageWidth() {
        return seriesDetailImageWidth;
    }

    public static void setSeriesDetailImageWidth(int width) {
        seriesDetailImageWidth = width;
    }

    /** Loads the header image at most maxWidth wide, in the bitmap config given, and tells the callback. */
    public void loadHeaderImage(ImageView view, String url, int maxWidth, Bitmap.Config config, Callback callback) {
        scaled(url, maxWidth).config(config).into(view, callback);
    }

    public void loadImage(ImageView view, String url) {
        picasso.load(url).into(view);
    }

    /** At most maxWidth wide (0: as it comes). */
    public void loadImage(ImageView view, String url, int maxWidth) {
        scaled(url, maxWidth).into(view);
    }

    public void loadImage(ImageView view, String url, Bitmap.Config config) {
        picasso.load(url).config(config).into(view);
    }

    public void loadImage(ImageView view, String url, Bitmap.Config config, Callback callback) {
        picasso.load(url).config(config).into(view, callback);
    }

    public void loadImageIntoTarget(Target target, String url) {
        picasso.load(url).into(target);
    }

    public void loadImageIntoTarget(Target target, String url, int maxWidth) {
        scaled(url, maxWidth).into(target);
    }

    /** Stops a load still running for the view. */
    public void cancel(ImageView view) {
        picasso.cancelRequest(view);
    }

    private RequestCreator scaled(String url, int maxWidth) {
        final RequestCreator request = picasso.load(url);
        return maxWidth > 0 ? request.resize(maxWidth, 0).onlyScaleDown() : request;
    }
}
