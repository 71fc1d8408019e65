/*
 * Shows social entries in a three-column grid. The map from network name to icon is built once and
 * shared, along with the entry key, with every holder. setItems replaces the list, and each bind
 * hands the holder its entry and this adapter before binding.
 */
package com.quadafen.android.me.adapters.social;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.models.social.SocialMediaEntry;
import com.quadafen.android.me.ui.elements.SocialViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The social links grid: one icon per network (by its lower-case name), reported under the
 * screen's title.
 */
public class SocialAdapter extends RecyclerView.Adapter<SocialViewHolder> {

    private static final int COLUMNS = 3;

    private final Context context;
    private final String entryKey;
    /**
     * Holds icons for just the two networks put in the constructor.
     */
    private final Map<String, Integer> icons = new HashMap<>();
    private final List<SocialMediaEntry> items = new ArrayList<>();

    public SocialAdapter(final Context context, final String entryKey) {
        this.context = context;
        this.entryKey = entryKey;
        icons.put("facebook", R.drawable.facebook);
        icons.put("twitter", R.drawable.twitter);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        // Built here so the grid's column count matches the adapter's COLUMNS.
        return new GridLayoutManager(context, COLUMNS);
    }

    public void setItems(final List<SocialMediaEntry> entries) {
        items.clear();
        // Clears first, so the new entries replace rather than append.
        items.addAll(entries);
        notifyDataSetChanged();
    }

    @Override
    public SocialViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_me_social, parent, false);
        return new SocialViewHolder(view, icons, entryKey);
    }

    @Override
    public void onBindViewHolder(final SocialViewHolder holder, final int position) {
        // setItem comes before bind, so bind sees this row's entry, and the holder can reach the
        // adapter.
        holder.setItem(items.get(position), this);
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
