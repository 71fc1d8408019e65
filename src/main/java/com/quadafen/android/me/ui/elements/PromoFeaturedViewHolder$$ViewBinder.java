/*
 * Connects the featured promo holder's three views by id and cast. It then reads the two gradient
 * colors and the featured image-type string from the resources of the source's context. Unbind
 * clears only the three views. The color ints and the string stay set.
 */
package com.quadafen.android.me.ui.elements;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;

public class PromoFeaturedViewHolder$$ViewBinder<T extends PromoFeaturedViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * This binder implements the interface directly, so there is no parent binding to run first,
   * unlike the card and poster binders.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_promo_featured_image, "field 'image'");
    target.image = finder.castView(view, R.id.item_promo_featured_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.item_promo_featured_header, "field 'header'");
    target.header = finder.castView(view, R.id.item_promo_featured_header, "field 'header'");
    view = finder.findRequiredView(source, R.id.item_promo_featured_subheader, "field 'subheader'");
    target.subheader = finder.castView(view, R.id.item_promo_featured_subheader, "field 'subheader'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.topGradientColor = res.getColor(R.color.item_header_image_gradient_top);
    target.bottomGradientColor = res.getColor(R.color.item_header_image_gradient_bottom);
    target.imageType = res.getString(R.string.image_type_promo_featured);
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.header = null;
    target.subheader = null;
  }
}
