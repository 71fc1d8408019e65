package com.quadafen.playplex.tv.policy.internal;

/**
 * Lets a component fill the injected fields of {@link TvPolicyFragment}, which the platform constructs.
 */
public interface TvPolicyFragment_GeneratedInjector {
  void injectTvPolicyFragment(TvPolicyFragment tvPolicyFragment);
}
