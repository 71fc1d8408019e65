package com.ralleria.android.neutron.player;

/**
 * Lets a component fill the injected fields of {@link VideoActivity}, which the platform constructs.
 */
public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
