package com.sybenia.android.neutron.bottom.navigation;

/**
 * Lets a component fill the injected fields of {@link BottomNavFragment}, which the platform constructs.
 */
public interface BottomNavFragment_GeneratedInjector {
  void injectBottomNavFragment(BottomNavFragment bottomNavFragment);
}
