/*
 * Builds TvAccountEditNavigatorImpl instances for dependency injection from providers of the
 * hosting FragmentActivity and an IntentFactory. get resolves both providers on every call and
 * constructs a new navigator through newInstance. Whether the activity or the intent factory is
 * shared therefore depends only on the providers passed to create.
 */
package com.sybenia.playplex.tv.account.edit.internal;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.shared.android.util.intent.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvAccountEditNavigatorImpl_Factory
    implements Factory<TvAccountEditNavigatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public TvAccountEditNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public TvAccountEditNavigatorImpl get() {
    // Providers are resolved in constructor parameter order, activity first and then intent
    // factory.
    return newInstance(activityProvider.get(), intentFactoryProvider.get());
  }

  public static TvAccountEditNavigatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<IntentFactory> intentFactoryProvider) {
    return new TvAccountEditNavigatorImpl_Factory(activityProvider, intentFactoryProvider);
  }

  /**
   * Lets callers build the navigator directly from values they already hold, without providers.
   */
  public static TvAccountEditNavigatorImpl newInstance(FragmentActivity activity,
      IntentFactory intentFactory) {
    return new TvAccountEditNavigatorImpl(activity, intentFactory);
  }
}
