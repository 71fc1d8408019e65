/*
 * Binds a continue-watching row with no parent binder. Five required views are looked up by id and
 * cast, and a debounced click on the delete button calls deleteFromHistory. Four confirmation
 * strings are read from the resources of the source's context. unbind clears the five views but
 * leaves the strings set.
 */
package com.quadafen.android.me.ui.elements;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.volley.toolbox.NetworkImageView;
import com.quadafen.android.comedycentral.R;

public class ContinueWatchingViewHolder$$ViewBinder<T extends ContinueWatchingViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T holder, final Object source) {
        holder.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_continue_watching_title, "field 'title'"), R.id.item_continue_watching_title, "field 'title'");
        holder.subtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_continue_watching_subtitle, "field 'subtitle'"), R.id.item_continue_watching_subtitle, "field 'subtitle'");
        // The delete button is looked up once and used both for the field and for the click
        // handler.
        final View view1 = (View) finder.findRequiredView(source, R.id.item_continue_watching_delete_button, "field 'deleteButton' and method 'deleteFromHistory'");
        holder.deleteButton = (ImageView) finder.castView(view1, R.id.item_continue_watching_delete_button, "field 'deleteButton'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                holder.deleteFromHistory();
            }
        });
        holder.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.item_continue_watching_progressbar, "field 'progressBar'"), R.id.item_continue_watching_progressbar, "field 'progressBar'");
        holder.thumbnail = (NetworkImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_continue_watching_thumbnail, "field 'thumbnail'"), R.id.item_continue_watching_thumbnail, "field 'thumbnail'");

        // The strings are resolved at bind time from the source's context, so they follow that
        // context's resource configuration.
        final Resources res = finder.getContext(source).getResources();
        holder.confirmationTitle = res.getString(R.string.continue_remove_confirmation_title);
        holder.confirmationMessage = res.getString(R.string.continue_remove_confirmation_message);
        holder.confirmationYes = res.getString(R.string.continue_remove_confirmation_yes);
        holder.confirmationNo = res.getString(R.string.continue_remove_confirmation_no);
    }

    @Override
    public void unbind(final T holder) {
        // Only view references are cleared; the strings stay usable afterwards.
        holder.title = null;
        holder.subtitle = null;
        holder.deleteButton = null;
        holder.progressBar = null;
        holder.thumbnail = null;
    }
}
