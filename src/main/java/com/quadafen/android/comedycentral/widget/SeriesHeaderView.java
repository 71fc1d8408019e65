/*
 * Builds a series header inside the constructor from the series metadata. It inflates the header
 * layout, colours the background and text parts, sets the text, and then starts loading the header
 * image. Tablets split the width into weighted columns and use a 20x7 image, while phones use an
 * 8x7 image. The caller's callback is told the header is done, either by the image loader or
 * directly when no matching image exists.
 */
package com.quadafen.android.comedycentral.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Constants;
import com.google.common.base.Strings;
import com.squareup.picasso.Callback;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.model.Home;
import com.quadafen.android.comedycentral.model.Series;
import com.quadafen.android.comedycentral.utils.SizedImageLoader;
import com.quadafen.android.comedycentral.utils.UiUtils;

public class SeriesHeaderView extends RelativeLayout {
    public SeriesHeaderView(Context context) {
        super(context);
    }

    public SeriesHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeriesHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing unless the series is valid, so an invalid series leaves the view empty and the
     * callback is never invoked. The context must be an Activity, because the screen size is read
     * through a cast to one.
     */
    public SeriesHeaderView(Context context, Series series, SizedImageLoader imageLoader, Bitmap.Config config, Callback callback) {
        this(context);

        if (series.isValid()) {
            inflate(context, R.layout.item_series_header, this);

            boolean isTablet = UiUtils.isTablet(context);

            View left = findViewById(R.id.bg_left);
            View right = findViewById(R.id.bg_right);
            View center = findViewById(R.id.spacer);
            View bottom = findViewById(R.id.header_container);
            View dot = findViewById(R.id.top_dot);
            AspectRatioImage img = (AspectRatioImage) findViewById(R.id.img);
            TextView headerTxt = (TextView) findViewById(R.id.txt_header);
            TextView subHeaderText = (TextView) findViewById(R.id.txt_sub_header);
            TextView latestTxt = (TextView) findViewById(R.id.latest);

            // Tablets colour the side columns, while phones colour the image area and the text
            // block under it with the same two colours.
            if (isTablet) {
                left.setBackgroundColor(series.applicationMeta.colors.primary.getColor1());
                right.setBackgroundColor(series.applicationMeta.colors.secondary.getColor2());
            } else {
                img.setBackgroundColor(series.applicationMeta.colors.primary.getColor1());
                bottom.setBackgroundColor(series.applicationMeta.colors.secondary.getColor2());
            }

            // The text block becomes visible when either the headline or the sub-headline has
            // text.
            if (!Strings.isNullOrEmpty(series.applicationMeta.headline.headline) || !Strings.isNullOrEmpty(series.applicationMeta.headline.subHeadline)) {
                if (isTablet) {
                    right.setVisibility(VISIBLE);
                }

                bottom.setVisibility(VISIBLE);
            }

            // Text tab data
            headerTxt.setText(series.applicationMeta.headline.headline);
            headerTxt.setTextColor(series.applicationMeta.colors.primary.getColor3());

            subHeaderText.setText(series.applicationMeta.headline.subHeadline);
            subHeaderText.setTextColor(series.applicationMeta.colors.neutral.getColorLight());

            int maxWidth = UiUtils.getRealScreenSize((Activity) getContext()).x;
            Constants.ASPECT_RATIO aspectRatio = UiUtils.isTablet(context) ? Constants.ASPECT_RATIO
                    .RATIO_20x7 : Constants.ASPECT_RATIO.RATIO_8x7;
            Home.FeedImage image = UiUtils.findImageByAR(series.applicationMeta.header.images, aspectRatio);

            if (UiUtils.isTablet(context)) {
                if (series.applicationMeta.waterfall.timelineHeader) {
                    latestTxt.setVisibility(VISIBLE);
                } else {
                    // Without the latest label, the dot is given a 16dp top margin instead.
                    latestTxt.setVisibility(GONE);
                    ((LinearLayout.LayoutParams) dot.getLayoutParams()).topMargin = UiUtils.dpToPx(getContext(), 16);
                }
                // The value is a percentage string, and stripping the sign gives the weight: "40%"
                // gives left and spacer 40 and right and text block 60, out of 100.
                float ratio = Float.parseFloat(series.applicationMeta.header.xPosition.color.replace("%",
                        ""));

                setWeight(left, ratio);
                setWeight(center, ratio);
                setWeight(right, 100f - ratio);
                setWeight(bottom, 100f - ratio);

                // Tablets subtract the timeline spacing on both sides from the width.
                maxWidth -= getResources().getDimensionPixelSize(R.dimen.series_timeline_spacing) * 2;
                img.setAspectRatio(Constants.ASPECT_RATIO.RATIO_20x7);
            }

            if (image != null) {
                // The image is requested at 70 percent of the width, so 1080 pixels gives 756.
                imageLoader.loadHeaderImage(img, image.url, (int) (((double) maxWidth) * 0.7), config, callback);
            } else {
                // With no image of the wanted ratio, the callback fires at once so the caller is
                // not left waiting.
                callback.onSuccess();
            }
        }
    }

    /**
     * The view must sit in a LinearLayout, because its params are cast.
     */
    private static void setWeight(View v, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.weight = weight;
        v.setLayoutParams(params);
    }
}
