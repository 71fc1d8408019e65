/*
 * Gives SyncNewWatchNextProgramsService its injected fields before its own onCreate runs.
 * componentManager creates the service's ServiceComponentManager on first use, and
 * generatedComponent returns that manager's component. inject then casts the component to the
 * service's injector interface and fills the fields once per instance.
 */
package com.quadafen.playplex.channels.internal.services;

import androidx.annotation.CallSuper;
import android.app.job.JobService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link SyncNewWatchNextProgramsService} in place of Hilt's generated one (hilt-android 2.50 contract): it owns the
 * service component and injects the service once in onCreate.
 */
public abstract class Hilt_SyncNewWatchNextProgramsService extends JobService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are set by the time the subclass's job
    // callbacks read them.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check under the lock lets only the first of racing callers create the
      // manager.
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
      injected = true;
      ((SyncNewWatchNextProgramsService_GeneratedInjector) this.generatedComponent()).injectSyncNewWatchNextProgramsService(UnsafeCasts.<SyncNewWatchNextProgramsService>unsafeCast(this));
    }
  }
}
