/*
 * Keeps its own copy of the (key, entry) list, chooses one of three holder classes from each key,
 * and binds every holder the same way with the entry's value. All three row kinds inflate the same
 * layout, so only the holder class differs. setItems replaces the whole list and redraws every
 * row.
 */
package com.quadafen.android.me.adapters.settings;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.models.navigation.NavEntry;
import com.quadafen.android.me.ui.elements.NotificationViewHolder;
import com.quadafen.android.me.ui.elements.SettingsHeaderViewHolder;
import com.quadafen.android.me.ui.elements.SettingsViewHolder;
import com.quadafen.android.me.ui.screens.SettingsScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The settings list: its entries by key; a divider key makes a header row, the notifications key
 * the notifications row, any other key a settings row.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsViewHolder> {

    private static final int TYPE_SETTING = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_NOTIFICATIONS = 2;

    /**
     * The adapter's own list, so later changes to the caller's list don't reach the rows until
     * setItems is called again.
     */
    private final List<Map.Entry<String, NavEntry>> items = new ArrayList<>();

    public void setItems(final List<Map.Entry<String, NavEntry>> items) {
        // Clears before adding, so the new list replaces the old one rather than appending to it.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(final int position) {
        final String key = items.get(position).getKey();
        // The divider is tested first; a null key matches neither constant and gives a settings
        // row.
        if (SettingsScreen.DIVIDER_KEY.equals(key)) {
            return TYPE_HEADER;
        }
        return SettingsScreen.SHOW_NOTIFICATIONS_KEY.equals(key) ? TYPE_NOTIFICATIONS : TYPE_SETTING;
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // One layout serves every row type; the holder class decides how it is filled.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_setting, parent, false);
        switch (viewType) {
            case TYPE_HEADER:
                return new SettingsHeaderViewHolder(view);
            case TYPE_NOTIFICATIONS:
                return new NotificationViewHolder(view);
            // Covers TYPE_SETTING and any other view type.
            default:
                return new SettingsViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final SettingsViewHolder holder, final int position) {
        // Only the entry reaches the holder; the key is used just to choose the type.
        holder.setEntry(items.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
