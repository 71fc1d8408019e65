/*
 * Connects a landscape promo card's views to the holder's fields and clears them again on unbind.
 * The parent lock-state binder runs first in both directions. Then each of the four views is
 * looked up by its id and cast to the field's type. If a required view is missing, the lookup
 * reports the quoted field name.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;

public class PromoCardViewHolder$$ViewBinder<T extends PromoCardViewHolder> extends LockStateViewHolder$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binding comes first, so inherited fields are set before this holder's own
        // fields.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.item_promo_landscape_title, "field 'title'");
        target.title = finder.castView(view, R.id.item_promo_landscape_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.item_promo_landscape_subtitle, "field 'subtitle'");
        target.subtitle = finder.castView(view, R.id.item_promo_landscape_subtitle, "field 'subtitle'");
        view = finder.findRequiredView(source, R.id.item_promo_landscape_thumbnail, "field 'thumbnail'");
        target.thumbnail = finder.castView(view, R.id.item_promo_landscape_thumbnail, "field 'thumbnail'");
        view = finder.findRequiredView(source, R.id.item_promo_landscape_tunein, "field 'tuneInText'");
        target.tuneInText = finder.castView(view, R.id.item_promo_landscape_tunein, "field 'tuneInText'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Setting the fields to null drops the holder's references to the views of the released
        // layout.
        target.title = null;
        target.subtitle = null;
        target.thumbnail = null;
        target.tuneInText = null;
    }
}
