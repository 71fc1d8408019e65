/*
 * Holds the root Dagger 1 module, whose bindings hand the activity-level objects it was built with
 * to every screen module that adds to it.
 */
package com.quadafen.android.me.ui.screens;

import android.content.Context;

import com.quadafen.android.me.actionbar.ActionBarWrapper;
import com.quadafen.android.me.activities.ActivityWrapper;
import com.quadafen.android.me.config.AppDetails;
import com.quadafen.android.me.net.VolleyRequestQueue;

import dagger.Provides;

import flow.Flow;

import javax.inject.Singleton;

/**
 * The app's root scope: the module every screen's module adds to.
 */
public class Main {

    /** What every screen may be given: the flow, the action bar, the feeds' addresses, the queue. */
    @dagger.Module(injects = {}, library = true, complete = false)
    public static class Module {
        // Used only to build the request queue.
        private final Context context;
        private final Flow flow;
        private final ActionBarWrapper actionBarWrapper;
        private final AppDetails appDetails;
        private final ActivityWrapper activityWrapper;

        // Nothing is injected into the module itself, since injects is empty. complete=false lets
        // its bindings depend on other modules, and library=true allows bindings that no screen
        // uses.
        public Module(final Context context, final Flow flow, final ActionBarWrapper actionBarWrapper,
                final AppDetails appDetails, final ActivityWrapper activityWrapper) {
            this.context = context;
            this.flow = flow;
            this.actionBarWrapper = actionBarWrapper;
            this.appDetails = appDetails;
            this.activityWrapper = activityWrapper;
        }

        @Provides
        Flow provideFlow() {
            return flow;
        }

        @Provides
        ActionBarWrapper provideActionBarWrapper() {
            return actionBarWrapper;
        }

        @Provides
        AppDetails provideAppDetails() {
            return appDetails;
        }

        @Provides
        ActivityWrapper provideActivityWrapper() {
            return activityWrapper;
        }

        @Provides
        @Singleton
        VolleyRequestQueue provideRequestQueue() {
            return new VolleyRequestQueue(context);
        }
    }
}
