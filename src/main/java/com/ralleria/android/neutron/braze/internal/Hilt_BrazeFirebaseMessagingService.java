/*
 * Hooks the push messaging service into dependency injection. onCreate injects once and only then
 * calls the parent's onCreate. The component manager is made lazily under a lock.
 */
package com.ralleria.android.neutron.braze.internal;

import androidx.annotation.CallSuper;
import com.appboy.AppboyFirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link BrazeFirebaseMessagingService} in place of Hilt's generated one (hilt-android 2.50 contract): it owns the
 * service component and injects the service once in onCreate.
 */
public abstract class Hilt_BrazeFirebaseMessagingService extends AppboyFirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the injected fields are ready for the parent's
    // setup and for the messages it handles.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second onCreate on the same instance does
      // not inject again.
      injected = true;
      ((BrazeFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectBrazeFirebaseMessagingService(UnsafeCasts.<BrazeFirebaseMessagingService>unsafeCast(this));
    }
  }
}
