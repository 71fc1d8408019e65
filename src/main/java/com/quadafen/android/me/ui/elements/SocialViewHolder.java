/*
 * Shows one social media entry as an icon that opens the entry's URL when tapped. updateTitle
 * looks up the icon by the entry's name in a name-to-resource map given at construction. A tap
 * with a non-empty URL reports the click under that same name and then launches the URL through
 * WebIntentLauncher.
 */
package com.quadafen.android.me.ui.elements;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.adapters.base.ScopedViewHolder;
import com.quadafen.android.me.analytics.omniture.reporting.action.ActionReporting;
import com.quadafen.android.me.utils.WebIntentLauncher;
import com.quadafen.android.me.models.social.SocialMediaEntry;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A view holder representing a social entry.
 */


public class SocialViewHolder extends ScopedViewHolder<SocialMediaEntry> {

    @Bind(R.id.image_view)
    ImageView imageView;
    @Inject
    ActionReporting actionReporting;
    private final Map<String, Integer> iconResourceMap;
    private final String entryKey;

    /**
     * The map is kept by reference, so later changes made to it by the caller affect lookups.
     */
    public SocialViewHolder(final View itemView, final Map<String, Integer> iconResMap,
                            final String entryKey) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);

        this.iconResourceMap = iconResMap;
        this.entryKey = entryKey;
    }

    @Override
    public void onClick(final View view) {
        // Both a null and an empty URL skip reporting and launching and only log an error.
        if (item.getUrl() != null && !item.getUrl().isEmpty()) {
            reportClick();
            WebIntentLauncher.launch(view.getContext(), item.getUrl());
        } else {
            Timber.e("Error launching web intent. SocialMediaEntry url is null.");
        }
    }

    @Override
    public void updateTitle() {
        // Checking the key first avoids unboxing a missing Integer into int. On a miss the image
        // view is cleared.
        if (iconResourceMap.containsKey(item.getName())) {
            final int iconResource = iconResourceMap.get(item.getName());
            imageView.setImageResource(iconResource);
        } else {
            imageView.setImageDrawable(null);
            Timber.e("Could not find image resource for key: " + item.getName());
        }
    }

    /**
     * Reports the entry's name, the same key used for the icon lookup.
     */
    private void reportClick() {
        actionReporting.reportSocialClick(item.getName());
    }
}
