/*
 * Binds the cross-promo card's required thumbnail by id and reads from resources the image-type
 * string that its holder matches against each image's type. unbind clears only the thumbnail, so
 * the string stays set.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.ui.widgets.image.FadeInNetworkImageView;

public class CrossPromoCardViewHolder$$ViewBinder<T extends CrossPromoCardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T holder, final Object source) {
        holder.thumbnail = (FadeInNetworkImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_cross_promo_card_thumbnail, "field 'thumbnail'"), R.id.item_cross_promo_card_thumbnail, "field 'thumbnail'");

        // Resolved once at bind time, through the source's context.
        holder.imageType = finder.getContext(source).getResources().getString(R.string.image_type_promo_cross_card);
    }

    @Override
    public void unbind(final T holder) {
        holder.thumbnail = null;
    }
}
