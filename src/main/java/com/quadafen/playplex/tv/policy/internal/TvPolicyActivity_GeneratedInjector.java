package com.quadafen.playplex.tv.policy.internal;

/**
 * Lets a component fill the injected fields of {@link TvPolicyActivity}, which the platform constructs.
 */
public interface TvPolicyActivity_GeneratedInjector {
  void injectTvPolicyActivity(TvPolicyActivity tvPolicyActivity);
}
