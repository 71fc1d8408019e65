/*
 * Builds the settings view and links it to its presenter. The constructor injects the presenter
 * from the object graph reachable through the context. After inflation the view finds the list and
 * the version text. It hands itself to the presenter while attached to a window. The presenter
 * fills it through setAdapter and setVersionInfo, and both need onFinishInflate to have run, since
 * the fields are null before then.
 */
package com.quadafen.android.me.ui.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.me.ui.screens.SettingsScreen;

import javax.inject.Inject;

import mortar.dagger1support.ObjectGraphService;

/**
 * The settings screen's view: the list of settings and the version line; its presenter comes from
 * the screen's scope and holds it while it is in a window.
 */
public class SettingsView extends LinearLayout {

    @Inject
    SettingsScreen.Presenter presenter;

    private RecyclerView list;
    private TextView versionInfo;

    public SettingsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Injection looks up the graph through the context, so this view must be inflated with a
        // context that carries the settings screen's scope.
        ObjectGraphService.inject(context, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        list = (RecyclerView) findViewById(R.id.settings_list);
        // LinearLayoutManager defaults to a vertical list.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        versionInfo = (TextView) findViewById(R.id.settings_version);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is handed over only after super has attached it, so the presenter never sees a
        // view outside a window.
        if (presenter != null) {
            presenter.takeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The view is dropped before super detaches it, so the presenter releases it while it is
        // still attached.
        if (presenter != null) {
            presenter.dropView(this);
        }
        super.onDetachedFromWindow();
    }

    public void setAdapter(final RecyclerView.Adapter<?> adapter) {
        list.setAdapter(adapter);
    }

    public void setVersionInfo(final String text) {
        versionInfo.setText(text);
    }
}
