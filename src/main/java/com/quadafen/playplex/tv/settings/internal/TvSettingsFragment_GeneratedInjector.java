package com.quadafen.playplex.tv.settings.internal;

/**
 * Lets a component fill the injected fields of {@link TvSettingsFragment}, which the platform constructs.
 */
public interface TvSettingsFragment_GeneratedInjector {
  void injectTvSettingsFragment(TvSettingsFragment tvSettingsFragment);
}
