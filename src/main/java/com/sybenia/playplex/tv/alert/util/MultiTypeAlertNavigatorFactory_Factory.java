/*
 * Supplies MultiTypeAlertNavigatorFactory objects on request: each get() call pulls an
 * AlertFragmentFactory and a FragmentActivity from the two stored providers and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.sybenia.playplex.tv.alert.util;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiTypeAlertNavigatorFactory_Factory implements Factory<MultiTypeAlertNavigatorFactory> {
    private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

    private final Provider<FragmentActivity> activityProvider;

    public MultiTypeAlertNavigatorFactory_Factory(
            Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
            Provider<FragmentActivity> activityProvider) {
        this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public MultiTypeAlertNavigatorFactory get() {
        // The providers are read on every call and nothing is cached here, so whether the same
        // objects come back each time depends on the providers themselves.
        return newInstance(alertFragmentFactoryProvider.get(), activityProvider.get());
    }

    public static MultiTypeAlertNavigatorFactory_Factory create(
            Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
            Provider<FragmentActivity> activityProvider) {
        return new MultiTypeAlertNavigatorFactory_Factory(alertFragmentFactoryProvider, activityProvider);
    }

    /**
     * Lets code that already holds both dependencies build the navigator factory without
     * providers; the argument order matches the constructor, with the fragment factory first.
     */
    public static MultiTypeAlertNavigatorFactory newInstance(
            AlertFragmentFactory alertFragmentFactory, FragmentActivity activity) {
        return new MultiTypeAlertNavigatorFactory(alertFragmentFactory, activity);
    }
}
