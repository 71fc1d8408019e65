/*
 * Shows a promotion item as a landscape card with a title, a subtitle, a tune-in line and a
 * network thumbnail loaded through the injected Volley queue. The constructor binds the views and
 * makes the holder the card's click listener. bind() runs the parent's lock-state binding and then
 * fills each view from the current item, so the item must be set before bind() is called. One
 * fixed padding, shared by all instances, supplies the four margin getters.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.models.contentitems.PromotionItem;
import com.quadafen.android.me.net.VolleyRequestQueue;
import com.quadafen.android.me.ui.style.PaddedStyle;
import com.quadafen.android.me.ui.style.Padding;
import com.quadafen.android.me.ui.widgets.image.FadeInNetworkImageView;

import javax.inject.Inject;

public class PromoCardViewHolder<M> extends LockStateViewHolder<PromotionItem> implements PaddedStyle {

    /**
     * Static, so every card holder reads the same padding through the margin getters below.
     */
    private static Padding spacing = new Padding(15, 15);

    @Bind(R.id.item_promo_landscape_title)
    TextView title;

    @Bind(R.id.item_promo_landscape_subtitle)
    TextView subtitle;

    @Bind(R.id.item_promo_landscape_thumbnail)
    FadeInNetworkImageView thumbnail;

    @Bind(R.id.item_promo_landscape_tunein)
    TextView tuneInText;

    @Inject
    VolleyRequestQueue requestQueue;

    public PromoCardViewHolder(View itemView) {

        super(itemView);
        // This fills the @Bind fields from itemView before any bind() call reads them.
        ButterKnife.bind(this, itemView);
        // The holder itself handles clicks on the whole card.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind() {
        super.bind();
        bindTitle();
        bindSubtitle();
        bindTuneIn();
        loadThumbnail();
    }

    private void loadThumbnail() {
        // If the load fails, the view shows the transparent rectangle.
        thumbnail.setErrorImageResId(R.drawable.transparent_rectangle);
        // Only the first image is used, whatever its type. An item without images passes a null
        // URL.
        String url = item.hasImage() ? resolveImageUrl(this, item.getImages().get(0).getUrl()) : null;
        thumbnail.setImageUrl(url, requestQueue.getImageLoader());
    }

    private void bindTitle() {
        title.setText(item.getHeaderText());
        // An empty header hides the title with INVISIBLE, so the view keeps its space in the
        // layout.
        if (item.getHeaderText().isEmpty()) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
    }

    void bindSubtitle() {
        subtitle.setText(item.getSubheaderText());
        if (item.getSubheaderText().isEmpty()) {
            subtitle.setVisibility(View.INVISIBLE);
        } else {
            subtitle.setVisibility(View.VISIBLE);
        }
    }

    void bindTuneIn() {
        // The tune-in line uses a null-or-empty check and GONE, so unlike the title it gives up
        // its space. Its text is set only when the line is shown.
        if (Strings.isNullOrEmpty(item.getTuneIn())) {
            tuneInText.setVisibility(View.GONE);
        } else {
            tuneInText.setVisibility(View.VISIBLE);
            tuneInText.setText(item.getTuneIn());
        }
    }

    @Override
    public boolean isLockEnabled() {
        // Promo cards never show the lock state.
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
