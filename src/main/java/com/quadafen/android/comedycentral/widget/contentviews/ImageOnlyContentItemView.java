package com.quadafen.android.comedycentral.widget.contentviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.quadafen.android.comedycentral.BaseActivity;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.SeriesDetailActivity;
import com.quadafen.android.comedycentral.model.Config;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.utils.ColorUtil;
import com.quadafen.android.comedycentral.utils.CompatUtils;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;
import com.quadafen.android.comedycentral.widget.AspectRatioImage;

/**
 * An image-only content item that links to a web page or a series.
 */
public class ImageOnlyContentItemView extends LinearLayout{
    AspectRatioImage image;
    Home.ContentItem item;

    public ImageOnlyContentItemView(Context context) {
        this(context, null);
    }

    public ImageOnlyContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageOnlyContentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.view_content_image, this);
        // The hosting context must be a BaseActivity; any other context makes this cast throw
        // ClassCastException.
        Config config = ((BaseActivity)getContext()).getConfig();

        image = (AspectRatioImage)findViewById(R.id.img);

        // Set the press color and opacity
        View pressOverlay = findViewById(R.id.touch_state_overlay);
        CompatUtils.setBackground(pressOverlay, ColorUtil.getStateListDrawable(config.getNavSecondaryColor1()));
        pressOverlay.getBackground().setAlpha(166); // 65% opacity

        // Makes taps reach performClick even when no click listener is attached.
        setClickable(true);
    }

    public void setItem(Home.ContentItem item) {
        this.item = item;

        // If no image matches the view's aspect ratio, no load is started for this item.
        Home.FeedImage img = UiUtils.findImageByAR(UiUtils.imagesForItem(item), image.getAspectRatio());
        if (img != null) {
            SizedImageLoader.getInstance(getContext()).loadImage(image, img.url, SizedImageLoader.getSeriesDetailImageWidth());
        }
    }

    @Override
    public boolean performClick() {
        // item must be set before any click, because it is dereferenced here. Any url starting
        // with "http", https included, opens in the browser.
        if (item.url != null && item.url.startsWith("http")) {
            // Open external links in the web browser, not NavManager
            Intent viewHomeIntent = new Intent(Intent.ACTION_VIEW);
            viewHomeIntent.setData(Uri.parse(item.url));
            getContext().startActivity(viewHomeIntent);
            return true;
        } else {
            // Try to navigate to the series of the first sub-item when shown in a series detail screen.
            if(getContext() instanceof SeriesDetailActivity) {
                try {
                    ((SeriesDetailActivity) getContext()).navigateToSeries(item.items.get(0).id);
                    // Returning true here skips super.performClick, so no click listener fires.
                    return true;
                }
                // No sub-items to navigate to; fall through to handle as a regular item
                catch(NullPointerException e) {}
                catch(IndexOutOfBoundsException e) {}
            }
        }

        // Reached for non-http urls outside SeriesDetailActivity, or when the sub-item lookup
        // threw NullPointerException or IndexOutOfBoundsException.
        return super.performClick();
    }
}
