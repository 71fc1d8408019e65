/*
 * Exposes the module method AlertUtilActivityModule.provideAlertNavigator as a Factory: get()
 * resolves the activity and the alert fragment factory from their providers and hands them to the
 * static provideAlertNavigator. That static method calls the stored module and rejects a null
 * result. The same module instance is kept for the life of this factory and is used on every call.
 */
package com.sybenia.playplex.tv.alert.util.dagger;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.alert.util.AlertNavigator;
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertUtilActivityModule_ProvideAlertNavigatorFactory implements Factory<AlertNavigator> {
    /**
     * Every get() call goes through this one module instance, so any state the module holds is
     * shared across calls.
     */
    private final AlertUtilActivityModule module;

    private final Provider<FragmentActivity> activityProvider;

    private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

    public AlertUtilActivityModule_ProvideAlertNavigatorFactory(AlertUtilActivityModule module,
            Provider<FragmentActivity> activityProvider,
            Provider<AlertFragmentFactory> alertFragmentFactoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
    }

    @Override
    public AlertNavigator get() {
        return provideAlertNavigator(module, activityProvider.get(), alertFragmentFactoryProvider.get());
    }

    public static AlertUtilActivityModule_ProvideAlertNavigatorFactory create(
            AlertUtilActivityModule module, Provider<FragmentActivity> activityProvider,
            Provider<AlertFragmentFactory> alertFragmentFactoryProvider) {
        return new AlertUtilActivityModule_ProvideAlertNavigatorFactory(module, activityProvider, alertFragmentFactoryProvider);
    }

    public static AlertNavigator provideAlertNavigator(AlertUtilActivityModule instance,
            FragmentActivity activity, AlertFragmentFactory alertFragmentFactory) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get() never hands out a null AlertNavigator.
        return Preconditions.checkNotNullFromProvides(instance.provideAlertNavigator(activity, alertFragmentFactory));
    }
}
