package com.quadafen.android.me.ui.elements;

import android.view.View;

/**
 * The settings row of the notifications entry: its label, like the other settings rows.
 */
public class NotificationViewHolder extends SettingsViewHolder {

    public NotificationViewHolder(final View itemView) {
        super(itemView);
    }
}
