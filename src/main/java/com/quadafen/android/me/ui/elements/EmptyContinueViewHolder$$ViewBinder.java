/*
 * Attaches a debounced click handler on the episodes button that calls navigateToEpisodes, and
 * reads the deep-link string from resources. The holder has no view fields, so unbind has nothing
 * to clear.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quadafen.android.comedycentral.R;

public class EmptyContinueViewHolder$$ViewBinder<T extends EmptyContinueViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T holder, final Object source) {
        ((View) finder.findRequiredView(source, R.id.button_episodes, "method 'navigateToEpisodes'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                holder.navigateToEpisodes();
            }
        });

        // Resolved at bind time, through the source's context.
        holder.navigationDeeplinkUri = finder.getContext(source).getResources().getString(R.string.deeplink_latest);
    }

    @Override
    public void unbind(final T holder) {
    }
}
