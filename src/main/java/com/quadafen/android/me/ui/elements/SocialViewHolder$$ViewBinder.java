/*
 * Wires the icon image view into a SocialViewHolder: bind finds R.id.image_view in the source,
 * casts it into the target's imageView field and fails if absent; unbind sets the field to null.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;

public class SocialViewHolder$$ViewBinder<T extends SocialViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
  }
}
