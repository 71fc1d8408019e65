/*
 * Fills a content holder's title, subtitle, thumbnail and play indicator from the source, after
 * the lock-state parent binder has run. Each view is a required lookup by resource id. unbind lets
 * the parent clear its fields and then clears these four, so the holder keeps no references to the
 * views.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.ui.widgets.image.FadeInNetworkImageView;

public class ContentViewHolder$$ViewBinder<T extends ContentViewHolder> extends LockStateViewHolder$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T holder, final Object source) {
        // Parent fields are bound first, so subclass binders can chain on top of this one the same
        // way.
        super.bind(finder, holder, source);

        holder.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content_title, "field 'title'"), R.id.content_title, "field 'title'");
        holder.subtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content_subtitle, "field 'subtitle'"), R.id.content_subtitle, "field 'subtitle'");
        holder.thumbnail = (FadeInNetworkImageView) finder.castView((View) finder.findRequiredView(source, R.id.content_thumbnail, "field 'thumbnail'"), R.id.content_thumbnail, "field 'thumbnail'");
        // No cast step is needed because the field is a plain View.
        holder.playIndicator = (View) finder.findRequiredView(source, R.id.play_indicator, "field 'playIndicator'");
    }

    @Override
    public void unbind(final T holder) {
        super.unbind(holder);

        holder.title = null;
        holder.subtitle = null;
        holder.thumbnail = null;
        holder.playIndicator = null;
    }
}
