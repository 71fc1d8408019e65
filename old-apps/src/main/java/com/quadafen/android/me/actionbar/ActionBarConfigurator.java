package com.quadafen.android.me.actionbar;

import android.content.Context;
import android.view.View;

import com.quadafen.android.comedycentral.R;

import flow.Flow;

/**
 * The action bar of an ordinary screen: above it, with its title and a back arrow that goes back in
 * the flow.
 */
public final class ActionBarConfigurator {
    private ActionBarConfigurator() {
    }

    public static ActionBarBuilder create(final Flow flow, final Context context) {
        return new ActionBarBuilder(context)
                .setAlignment(ActionBarAlignment.ALIGN_ABOVE)
                .setNavigationIcon(R.drawable.ic_menu_back_arrow)
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        flow.goBack();
                    }
                })
                .setShowTitle(true);
    }
}
