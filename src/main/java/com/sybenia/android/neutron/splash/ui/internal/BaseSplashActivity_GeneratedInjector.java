package com.sybenia.android.neutron.splash.ui.internal;

/**
 * Lets a component fill the injected fields of {@link BaseSplashActivity}, which the platform constructs.
 */
public interface BaseSplashActivity_GeneratedInjector {
  void injectBaseSplashActivity(BaseSplashActivity baseSplashActivity);
}
