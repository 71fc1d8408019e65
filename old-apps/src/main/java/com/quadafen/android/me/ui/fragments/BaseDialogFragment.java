package com.quadafen.android.me.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.ButterKnife;

import com.quadafen.android.me.adapters.base.ScopedViewHolder;

import dagger.ObjectGraph;
import mortar.MortarScope;

/**
 * A dialog injected from its activity's Mortar scope (the Dagger object graph) when attached, whose
 * views are bound by ButterKnife once created.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        final MortarScope scope = MortarScope.getScope(context);
        if (scope.hasService(ScopedViewHolder.OBJECT_GRAPH_SERVICE)) {
            scope.<ObjectGraph>getService(ScopedViewHolder.OBJECT_GRAPH_SERVICE).inject(this);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
