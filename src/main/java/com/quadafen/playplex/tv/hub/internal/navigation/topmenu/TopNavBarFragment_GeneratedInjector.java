package com.quadafen.playplex.tv.hub.internal.navigation.topmenu;

/**
 * Lets a component fill the injected fields of {@link TopNavBarFragment}, which the platform constructs.
 */
public interface TopNavBarFragment_GeneratedInjector {
  void injectTopNavBarFragment(TopNavBarFragment topNavBarFragment);
}
