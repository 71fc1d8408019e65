package com.quadafen.android.me.adapters.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row that shows one item of type M. The adapter hands the item over with {@link #setItem}
 * and calls {@link #bind()} (or both at once, {@link #bind(Object)}), which puts its title and
 * then the rest of its values on the row's views.
 */
public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** The item this row shows; set before each bind. */
    protected M item;

    /** The adapter that made this row, told of changes such as a removed item. */
    protected RecyclerView.Adapter adapter;

    public BaseViewHolder(final View itemView) {
        super(itemView);
    }

    public void setItem(final M item, final RecyclerView.Adapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    public void bind() {
        updateTitle();
        refresh();
    }

    /** Shows the item: sets it, then binds. */
    public void bind(final M item) {
        this.item = item;
        bind();
    }

    public M getItem() {
        return item;
    }

    /** Puts the item's title (or what stands for it) on the row. */
    public void updateTitle() {
    }

    /** Puts the item's values on the row's views. */
    protected void refresh() {
    }

    /** Whether the row's item is locked (behind a sign-in); a locked row says so on its view. */
    public boolean isLockEnabled() {
        return false;
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /**
     * An image address sized for the row: its {width} and {height} placeholders take the row's laid
     * out size (or stay out where the row has none yet).
     */
    protected static String resolveImageUrl(final BaseViewHolder<?> holder, final String url) {
        if (url == null) {
            return null;
        }
        final int width = holder.itemView.getWidth();
        final int height = holder.itemView.getHeight();
        if (width <= 0 || height <= 0) {
            return url.replace("{width}", "").replace("{height}", "");
        }
        return url.replace("{width}", String.valueOf(width)).replace("{height}", String.valueOf(height));
    }

    @Override
    public void onClick(final View v) {
    }
}
