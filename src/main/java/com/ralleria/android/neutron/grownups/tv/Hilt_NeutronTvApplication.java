package com.ralleria.android.neutron.grownups.tv;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link NeutronTvApplication} in place of Hilt's generated one (hilt-android 2.50
 * contract): it builds the singleton component on first use and injects the application in
 * onCreate. Compiled in the second pass, which generates DaggerNeutronTvApplication_HiltComponents_SingletonC.
 */
public abstract class Hilt_NeutronTvApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerNeutronTvApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_NeutronTvApplication.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((NeutronTvApplication_GeneratedInjector) generatedComponent())
          .injectNeutronTvApplication(UnsafeCasts.<NeutronTvApplication>unsafeCast(this));
    }
  }
}
