/*
 * Builds StillWatchingViewModelInflaterImpl from a single LifecycleOwner provider. create() stores
 * the provider, and each get() fetches a LifecycleOwner and passes it through newInstance to the
 * constructor.
 */
package com.ralleria.android.neutron.stillwatching.internal;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StillWatchingViewModelInflaterImpl_Factory implements Factory<StillWatchingViewModelInflaterImpl> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public StillWatchingViewModelInflaterImpl_Factory(
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public StillWatchingViewModelInflaterImpl get() {
    // The owner is fetched on every call, so each inflater is tied to whatever owner the provider
    // returns at that moment.
    return newInstance(lifecycleOwnerProvider.get());
  }

  public static StillWatchingViewModelInflaterImpl_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new StillWatchingViewModelInflaterImpl_Factory(lifecycleOwnerProvider);
  }

  public static StillWatchingViewModelInflaterImpl newInstance(LifecycleOwner lifecycleOwner) {
    return new StillWatchingViewModelInflaterImpl(lifecycleOwner);
  }
}
