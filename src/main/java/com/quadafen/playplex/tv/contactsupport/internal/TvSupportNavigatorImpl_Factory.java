/*
 * Builds TvSupportNavigatorImpl for Dagger, passing the FragmentActivity supplied by an injected
 * provider to its constructor.
 */
package com.quadafen.playplex.tv.contactsupport.internal;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSupportNavigatorImpl_Factory implements Factory<TvSupportNavigatorImpl> {
    private final Provider<FragmentActivity> activityProvider;

    public TvSupportNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public TvSupportNavigatorImpl get() {
        // The activity is read from the provider on each get, so every call yields a new
        // navigator.
        return newInstance(activityProvider.get());
    }

    public static TvSupportNavigatorImpl_Factory create(
            Provider<FragmentActivity> activityProvider) {
        return new TvSupportNavigatorImpl_Factory(activityProvider);
    }

    public static TvSupportNavigatorImpl newInstance(FragmentActivity activity) {
        return new TvSupportNavigatorImpl(activity);
    }
}
