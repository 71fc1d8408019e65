/*
 * Fills a detail row's views from a binding source, after the parent binder has filled the shared
 * content fields. It finds each required view by resource id and casts it to the holder's field
 * type. It puts a debounced click handler on the info button's wrapper that forwards to
 * toggleDescription. unbind lets the parent clear its fields first and then clears the two views
 * set here.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quadafen.android.comedycentral.R;

public class ContentDetailViewHolder$$ViewBinder<T extends ContentDetailViewHolder> extends ContentViewHolder$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T holder, final Object source) {
        // Runs first so title, subtitle, thumbnail and playIndicator are set before this holder's
        // refresh touches them.
        super.bind(finder, holder, source);

        holder.description = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content_description, "field 'description'"), R.id.content_description, "field 'description'");
        holder.infoButton = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.content_info_button, "field 'infoButton'"), R.id.content_info_button, "field 'infoButton'");
        ((View) finder.findRequiredView(source, R.id.content_info_button_wrap, "method 'toggleDescription'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                // Clicks land on the wrapper view, not on the checkbox, so toggleDescription flips
                // the checkbox itself.
                holder.toggleDescription(view);
            }
        });
    }

    @Override
    public void unbind(final T holder) {
        super.unbind(holder);

        holder.description = null;
        holder.infoButton = null;
    }
}
