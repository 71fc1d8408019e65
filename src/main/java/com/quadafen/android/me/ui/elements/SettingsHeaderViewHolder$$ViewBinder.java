/*
 * Connects the settings header holder. It runs the parent settings binder, then looks up and casts
 * the header text view by id. Unbind runs the parent's unbind and clears that view.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;

import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;

public class SettingsHeaderViewHolder$$ViewBinder<T extends SettingsHeaderViewHolder> extends SettingsViewHolder$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.setting_item_text, "field 'titleTextView'");
        target.titleTextView = finder.castView(view, R.id.setting_item_text, "field 'titleTextView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.titleTextView = null;
    }
}
