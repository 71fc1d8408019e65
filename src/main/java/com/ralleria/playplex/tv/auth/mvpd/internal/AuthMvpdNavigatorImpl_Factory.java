/*
 * Builds AuthMvpdNavigatorImpl objects for the injection graph from an activity provider and an
 * IntentFactory provider.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.shared.android.util.intent.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthMvpdNavigatorImpl_Factory implements Factory<AuthMvpdNavigatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public AuthMvpdNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public AuthMvpdNavigatorImpl get() {
    // Both providers are resolved on every call and a new navigator is constructed each time; this
    // factory caches no instance.
    return newInstance(activityProvider.get(), intentFactoryProvider.get());
  }

  public static AuthMvpdNavigatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new AuthMvpdNavigatorImpl_Factory(activityProvider, intentFactoryProvider);
  }

  // newInstance takes resolved values, so a caller already holding an activity and an
  // IntentFactory can build the navigator without providers.
  public static AuthMvpdNavigatorImpl newInstance(FragmentActivity activity,
      IntentFactory intentFactory) {
    return new AuthMvpdNavigatorImpl(activity, intentFactory);
  }
}
