/*
 * Shows a series item as a card with a network image picked by the series-card type and a title.
 * The constructor binds the views, the dimensions and the string, registers for clicks, and builds
 * this holder's own padding from the two bound margins. bind() fills the image and then the title
 * from the current item. Unlike the promo holders, the padding here belongs to each instance and
 * comes from resources.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.adapters.base.ScopedViewHolder;
import com.quadafen.android.me.models.contentitems.SeriesItem;
import com.quadafen.android.me.models.media.Image;
import com.quadafen.android.me.net.VolleyRequestQueue;
import com.quadafen.android.me.ui.style.PaddedStyle;
import com.quadafen.android.me.ui.style.Padding;
import com.quadafen.android.me.ui.widgets.image.OverlayNetworkImageView;

import javax.inject.Inject;

public class SeriesViewHolder extends ScopedViewHolder<SeriesItem> implements PaddedStyle {

    @BindString(R.string.image_type_series_card)
    String imageType;

    @Bind(R.id.item_series_image)
    OverlayNetworkImageView imageView;

    @Inject
    VolleyRequestQueue requestQueue;

    @BindDimen(R.dimen.series_item_horizontal_margins)
    float horizontalMargin;

    @BindDimen(R.dimen.series_item_vertical_margins)
    float verticalMargin;
    /**
     * Built once in the constructor from the two bound dimensions, and read by all four margin
     * getters.
     */
    private final Padding spacing;

    @Bind(R.id.item_series_title)
    TextView title;

    public SeriesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        // This must follow ButterKnife.bind, because until then both margins are still 0. Each
        // float is rounded to whole pixels, so for example 12.6 becomes 13.
        spacing = new Padding(Math.round(horizontalMargin), Math.round(verticalMargin));
    }

    @Override
    public void bind() {
        bindImage();
        bindTitle();
    }

    private void bindImage() {
        imageView.setErrorImageResId(R.drawable.transparent_rectangle);
        String cardImageUrl = null;
        // With no images the URL stays null and is passed on as null.
        if (item.hasImage()) {
            for (Image i : item.getImages()) {
                if (imageType.equals(i.getType())) {
                    cardImageUrl = resolveImageUrl(this, i.getUrl());
                    break;
                }
            }
            // If no image has the series-card type, the first image is used, without logging.
            if (cardImageUrl == null) {
                cardImageUrl = resolveImageUrl(this, item.getImages().get(0).getUrl());
            }
        }
        imageView.setImageUrl(cardImageUrl, requestQueue.getImageLoader());
    }

    private void bindTitle() {
        // The title is only changed while the view reference is set.
        if (title != null) {
            title.setText(item.getTitle());
            // An empty title is hidden with INVISIBLE, so the card keeps its layout space.
            if (item.getTitle().isEmpty()) {
                title.setVisibility(View.INVISIBLE);
            } else {
                title.setVisibility(View.VISIBLE);
            }
        }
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
