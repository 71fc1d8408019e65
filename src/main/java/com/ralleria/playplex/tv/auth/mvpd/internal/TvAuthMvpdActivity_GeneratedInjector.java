package com.ralleria.playplex.tv.auth.mvpd.internal;

/**
 * Lets a component fill the injected fields of {@link TvAuthMvpdActivity}, which the platform constructs.
 */
public interface TvAuthMvpdActivity_GeneratedInjector {
  void injectTvAuthMvpdActivity(TvAuthMvpdActivity tvAuthMvpdActivity);
}
