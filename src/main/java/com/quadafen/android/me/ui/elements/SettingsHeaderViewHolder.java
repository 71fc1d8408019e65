/*
 * Shows a navigation entry as a settings header. After the parent binding, it sets the entry's
 * label as the title text. It hides the view with INVISIBLE, keeping its space, when the label is
 * null or empty.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.models.navigation.NavEntry;

public class SettingsHeaderViewHolder extends SettingsViewHolder {

    @Bind(R.id.setting_item_text)
    TextView titleTextView;

    public SettingsHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind() {
        super.bind();
        // The item is cast to NavEntry, so binding any other item type fails with a
        // ClassCastException.
        titleTextView.setText(((NavEntry)item).getLabel());
        if(((NavEntry)item).getLabel() == null || ((NavEntry)item).getLabel().isEmpty())
            titleTextView.setVisibility(View.INVISIBLE);
        else
            titleTextView.setVisibility(View.VISIBLE);
    }

}
