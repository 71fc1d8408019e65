/*
 * Shows a promotion item as a poster: a network image picked by the poster image type, and a tag
 * label carrying the tune-in text. The constructor binds the views and the type string and
 * registers the holder for clicks. bind() runs the parent lock-state binding, then the image, then
 * the tag. All instances share one fixed padding for their margins, and the lock is always off.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.models.contentitems.PromotionItem;
import com.quadafen.android.me.models.media.Image;
import com.quadafen.android.me.net.VolleyRequestQueue;
import com.quadafen.android.me.ui.style.PaddedStyle;
import com.quadafen.android.me.ui.style.Padding;
import com.quadafen.android.me.ui.widgets.image.FadeInNetworkImageView;

import javax.inject.Inject;

import util.log.Logger;

public class PromoPosterViewHolder extends LockStateViewHolder<PromotionItem> implements PaddedStyle {

    private static Padding spacing = new Padding(16, 16);

    @Bind(R.id.home_promo_item_image)
    FadeInNetworkImageView image;

    @BindString(R.string.image_type_promo_poster)
    String imageType;

    @Bind(R.id.home_promo_item_tag)
    TextView tag;

    @Inject
    VolleyRequestQueue requestQueue;


    public PromoPosterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind() {
        super.bind();
        bindImage();
        String tuneIn = item.getTuneIn();
        // A null or empty tune-in hides the tag with INVISIBLE, keeping its space. The text is
        // updated only when the tag is shown, so a hidden tag keeps its earlier text.
        if (tuneIn == null || tuneIn.isEmpty()) {
            tag.setVisibility(View.INVISIBLE);
        } else {
            tag.setText(tuneIn);
            tag.setVisibility(View.VISIBLE);
        }
    }

    private void bindImage() {
        image.setErrorImageResId(R.drawable.transparent_rectangle);

        // Holds the chosen raw image URL. It stays null when the item is null or has no images.
        String hasPortrait = null;
        if (item != null && item.hasImage()) {
            for (Image im : item.getImages()) {
                if (imageType.equals(im.getType())) {
                    hasPortrait = im.getUrl();
                    break;
                }
            }
            // With no image of the poster type, an error is logged with the title and the first
            // image's URL is used.
            if (hasPortrait == null) {
                // No image of the poster type: use the first one
                Logger.e("Could not find proper image for PromoPoster: " + item.getTitle());
                hasPortrait = item.getImages().get(0).getUrl();
            }
            // The matched URL and the fallback URL are both resolved here, once, after the choice
            // is made.
            hasPortrait = resolveImageUrl(this, hasPortrait);
        }
        image.setImageUrl(hasPortrait, requestQueue.getImageLoader());
    }

    @Override
    public boolean isLockEnabled() {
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
