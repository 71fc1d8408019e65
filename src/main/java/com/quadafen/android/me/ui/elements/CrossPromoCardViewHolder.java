/*
 * A clickable promotion card that shows a single image. refresh picks the first image whose type
 * equals the bound imageType string. If none matches, it logs an error and falls back to the first
 * image. It then resolves the chosen URL and gives it to the network image view. Margins come from
 * a static Padding shared by all cards.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.adapters.base.ScopedViewHolder;
import com.quadafen.android.me.models.contentitems.PromotionItem;
import com.quadafen.android.me.models.media.Image;
import com.quadafen.android.me.net.VolleyRequestQueue;
import com.quadafen.android.me.ui.style.PaddedStyle;
import com.quadafen.android.me.ui.style.Padding;
import com.quadafen.android.me.ui.widgets.image.FadeInNetworkImageView;

import util.log.Logger;

import javax.inject.Inject;

public class CrossPromoCardViewHolder extends ScopedViewHolder<PromotionItem> implements PaddedStyle {

    /**
     * Shared by all instances; each margin getter reads from it.
     */
    private static Padding spacing = new Padding(15, 15);

    @Bind(R.id.item_cross_promo_card_thumbnail)
    FadeInNetworkImageView thumbnail;

    @BindString(R.string.image_type_promo_cross_card)
    String imageType;

    @Inject
    VolleyRequestQueue requestQueue;

    public CrossPromoCardViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        bindThumbnail();
    }

    private void bindThumbnail() {
        thumbnail.setErrorImageResId(R.drawable.transparent_rectangle);

        String imageUrl = null;

        if (item.hasImage()) {
            // Prefer the image of the cross-promo type, fall back to the first image
            for (Image image : item.getImages()) {
                // Calling equals on the resource string means an image with a null type just fails
                // to match instead of throwing.
                if (imageType.equals(image.getType())) {
                    imageUrl = image.getUrl();
                    // Stops at the first match, so a later image of the same type is never used.
                    break;
                }
            }

            if (imageUrl == null) {
                Logger.e("Could not find proper image for CrossPromoPoster: " + item.getTitle());
                // Fallback case: with no matching type, the first image in the list is shown.
                imageUrl = item.getImages().get(0).getUrl();
            }

            imageUrl = resolveImageUrl(this, imageUrl);
        }

        // With no images, a null URL is passed to the thumbnail.
        thumbnail.setImageUrl(imageUrl, requestQueue.getImageLoader());
    }

    @Override
    public boolean isLockEnabled() {
        // Cards are never locked.
        return false;
    }

    @Override
    public int getLeftMargin() {
        return spacing.getLeftMargin();
    }

    @Override
    public int getTopMargin() {
        return spacing.getTopMargin();
    }

    @Override
    public int getRightMargin() {
        return spacing.getRightMargin();
    }

    @Override
    public int getBottomMargin() {
        return spacing.getBottomMargin();
    }
}
