/*
 * Shows a promotion item as a featured banner: header and subheader text, a network image chosen
 * by type, and a top-to-bottom gradient layer over the image. The constructor binds the views,
 * colors and type string, then registers the holder for clicks. bind() reads the current item in
 * four steps, the last of which sets the image's foreground. Images are fetched through the
 * injected Volley queue's image loader.
 */
package com.quadafen.android.me.ui.elements;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.adapters.base.ScopedViewHolder;
import com.quadafen.android.me.models.contentitems.PromotionItem;
import com.quadafen.android.me.models.media.Image;
import com.quadafen.android.me.net.VolleyRequestQueue;
import com.quadafen.android.me.ui.widgets.image.OverlayNetworkImageView;

import javax.inject.Inject;

import util.log.Logger;

public class PromoFeaturedViewHolder extends ScopedViewHolder<PromotionItem> {

    @Bind(R.id.item_promo_featured_image)
    OverlayNetworkImageView image;

    @Bind(R.id.item_promo_featured_header)
    TextView header;

    @Bind(R.id.item_promo_featured_subheader)
    TextView subheader;

    @Inject
    VolleyRequestQueue requestQueue;

    @BindColor(R.color.item_header_image_gradient_top)
    int topGradientColor;

    @BindColor(R.color.item_header_image_gradient_bottom)
    int bottomGradientColor;

    @BindString(R.string.image_type_promo_featured)
    String imageType;

    public PromoFeaturedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind() {
        bindHeader();
        bindSubheader();
        bindImage();
        applyGradient();
    }

    private void bindHeader() {
        String hText = item.getHeaderText();
        // A null or empty header becomes a single space, so the TextView never gets empty text.
        hText = TextUtils.isEmpty(hText) ? " " : hText;
        header.setText(hText);
    }

    private void bindSubheader() {
        String sText = item.getSubheaderText();
        // Same rule as the header: null or empty becomes one space.
        sText = TextUtils.isEmpty(sText) ? " " : sText;
        subheader.setText(sText);
    }

    private void bindImage() {
        this.image.setErrorImageResId(R.drawable.transparent_rectangle);

        // The URL stays null when the item has no images, and a null URL is passed to the image
        // view.
        String imageUrl = null;
        if (item.hasImage()) {
            for (Image im : item.getImages()) {
                // The first image whose type equals the featured type wins. For example, with
                // images of types [thumb, featured], the second one's URL is resolved and the loop
                // stops. An image with a null type never matches.
                if (imageType.equals(im.getType())) {
                    imageUrl = resolveImageUrl(this, im.getUrl());
                    break;
                }
            }
            // If nothing matched, a debug line with the item title is logged and the first image
            // is used instead.
            if (imageUrl == null) {
                // No image of the featured type: use the first one
                Logger.d(fallbackMessage, item.getTitle());
                imageUrl = resolveImageUrl(this, item.getImages().get(0).getUrl());
            }
        }
        this.image.setImageUrl(imageUrl, requestQueue.getImageLoader());
    }

    private void applyGradient() {

        GradientDrawable.Orientation topDown = GradientDrawable.Orientation.TOP_BOTTOM;
        // The top color sits at the top of the gradient and the bottom color at the bottom.
        int colorArray[] = new int[]{topGradientColor, bottomGradientColor};
        GradientDrawable g = new GradientDrawable(topDown, colorArray);
        Drawable c = new ColorDrawable(Color.TRANSPARENT);
        // A TransitionDrawable at first shows only its first layer, the transparent one. The
        // gradient appears once a transition to the second layer is started.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{c, g});
        this.image.setForeground(transitionDrawable);
    }

    /**
     * The %s receives the item's title.
     */
    private static final String fallbackMessage = "Could not find proper image for PromoFeatured: %s, falling back to using first available image";
}
