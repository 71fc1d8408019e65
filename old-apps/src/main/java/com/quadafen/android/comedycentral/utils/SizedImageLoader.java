package com.quadafen.android.comedycentral.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/** Loads the feeds' images into views through Picasso, scaled down to the width they are shown at. */
public class SizedImageLoader {
    private final Context context;

    public SizedImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Loads the header image at most maxWidth wide, in the bitmap config given, and tells the callback. */
    public void loadHeaderImage(ImageView view, String url, int maxWidth, Bitmap.Config config, Callback callback) {
        Picasso.with(context).load(url).resize(maxWidth, 0).onlyScaleDown().config(config).into(view, callback);
    }

    public void loadImage(ImageView view, String url) {
        Picasso.with(context).load(url).into(view);
    }
}
