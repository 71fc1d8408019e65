/*
 * Builds the social links view and links it to its presenter. The constructor injects the
 * presenter, the action bar wrapper and Flow from the graph found through the context. Inflation
 * finds the list, which the presenter reaches through getRecyclerView. While the view is attached
 * to a window the presenter holds it and can call setupActionBar. That method applies the standard
 * bar configuration built from Flow and this context, then sets the title.
 */
package com.quadafen.android.me.ui.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.actionbar.ActionBarConfigurator;
import com.quadafen.android.me.actionbar.ActionBarWrapper;
import com.quadafen.android.me.ui.screens.SocialScreen;

import flow.Flow;

import javax.inject.Inject;

import mortar.dagger1support.ObjectGraphService;

/**
 * The social links screen's view: the list of networks under the action bar; its presenter comes
 * from the screen's scope.
 */
public class SocialScreenView extends FrameLayout {

    @Inject
    SocialScreen.SocialPresenter presenter;
    @Inject
    ActionBarWrapper actionBarWrapper;
    @Inject
    Flow flow;

    private RecyclerView recyclerView;

    public SocialScreenView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ObjectGraphService.inject(context, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Until inflation finishes this field is null, and so is getRecyclerView.
        recyclerView = (RecyclerView) findViewById(R.id.social_list);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // As in the other screen views, the presenter gets the view only once it is attached, and
        // gives it up before super detaches it.
        if (presenter != null) {
            presenter.takeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (presenter != null) {
            presenter.dropView(this);
        }
        super.onDetachedFromWindow();
    }

    /** The ordinary screen bar, with the title. */
    public void setupActionBar(final String title) {
        // The wrapper may hold no bar. In that case neither the configuration nor the title is
        // applied, and the call does nothing.
        if (actionBarWrapper != null && actionBarWrapper.getActionBar() != null) {
            actionBarWrapper.getActionBar().apply(ActionBarConfigurator.create(flow, getContext()));
            actionBarWrapper.getActionBar().setTitle(title);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
