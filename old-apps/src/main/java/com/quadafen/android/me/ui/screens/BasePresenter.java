package com.quadafen.android.me.ui.screens;

import android.os.Bundle;
import android.view.View;

import com.quadafen.android.me.analytics.omniture.reporting.screen.ScreenReporting;

import javax.inject.Inject;

import mortar.ViewPresenter;

/**
 * A screen's presenter: reports the screen it shows, and is told (onDestroy) when its scope ends.
 */
public abstract class BasePresenter<V extends View> extends ViewPresenter<V> {

    @Inject
    ScreenReporting screenReporting;

    private Bundle lastState;

    @Override
    protected void onLoad(final Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        lastState = savedInstanceState;
    }

    @Override
    protected void onExitScope() {
        onDestroy(lastState);
        super.onExitScope();
    }

    /** The screen's scope ended: release what the presenter holds. */
    protected void onDestroy(final Bundle savedInstanceState) {
    }

    protected void trackScreen(final String screenName, final String section) {
        if (screenReporting != null) {
            screenReporting.reportScreen(screenName, section, null);
        }
    }
}
