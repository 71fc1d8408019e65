/*
 * Wires the setting row's text view into a SettingsViewHolder: bind finds R.id.setting_item_text
 * in the source, casts it and stores it in titleTextView, failing if the view is absent; unbind
 * clears the field.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;

public class SettingsViewHolder$$ViewBinder<T extends SettingsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_item_text, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.setting_item_text, "field 'titleTextView'");
  }

  @Override public void unbind(T target) {
    target.titleTextView = null;
  }
}
