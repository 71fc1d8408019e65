package com.quadafen.android.me.adapters.base;

import android.view.View;

import com.quadafen.android.me.bus.NavigationBus;
import com.quadafen.android.me.events.InterstitialEvent;
import com.quadafen.android.me.interstitial.specs.BlueprintSpecFactory;
import com.quadafen.android.me.models.contentitems.BaseItem;

import dagger.ObjectGraph;
import mortar.MortarScope;

import javax.inject.Inject;

/**
 * A row injected from the Mortar scope of its view's context (the screen's Dagger object graph), so
 * its {@code @Inject} fields are set once it is made. A click opens the row's item through the
 * navigation bus.
 */
public abstract class ScopedViewHolder<M> extends BaseViewHolder<M> {

    /** The name under which a Mortar scope holds its Dagger object graph. */
    public static final String OBJECT_GRAPH_SERVICE = "dagger.ObjectGraph";

    @Inject
    NavigationBus scopeNavigationBus;

    public ScopedViewHolder(final View itemView) {
        super(itemView);
        final MortarScope scope = MortarScope.getScope(itemView.getContext());
        if (scope.hasService(OBJECT_GRAPH_SERVICE)) {
            scope.<ObjectGraph>getService(OBJECT_GRAPH_SERVICE).inject(this);
        }
    }

    @Override
    public void onClick(final View v) {
        if (item instanceof BaseItem && scopeNavigationBus != null) {
            scopeNavigationBus.post(new InterstitialEvent(new BlueprintSpecFactory().create((BaseItem) item)));
        }
    }
}
