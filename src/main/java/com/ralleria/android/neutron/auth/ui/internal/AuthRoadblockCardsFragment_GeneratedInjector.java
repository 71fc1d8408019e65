package com.ralleria.android.neutron.auth.ui.internal;

/**
 * Lets a component fill the injected fields of {@link AuthRoadblockCardsFragment}, which the platform constructs.
 */
public interface AuthRoadblockCardsFragment_GeneratedInjector {
  void injectAuthRoadblockCardsFragment(AuthRoadblockCardsFragment authRoadblockCardsFragment);
}
