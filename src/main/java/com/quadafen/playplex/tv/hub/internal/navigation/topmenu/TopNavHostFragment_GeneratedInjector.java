package com.quadafen.playplex.tv.hub.internal.navigation.topmenu;

/**
 * Lets a component fill the injected fields of {@link TopNavHostFragment}, which the platform constructs.
 */
public interface TopNavHostFragment_GeneratedInjector {
  void injectTopNavHostFragment(TopNavHostFragment topNavHostFragment);
}
