package com.quadafen.playplex.tv.ui.splash;

/**
 * Lets a component fill the injected fields of {@link TvSplashActivity}, which the platform constructs.
 */
public interface TvSplashActivity_GeneratedInjector {
  void injectTvSplashActivity(TvSplashActivity tvSplashActivity);
}
