package com.ralleria.playplex.tv.auth.mvpd.internal;

/**
 * Lets a component fill the injected fields of {@link TveIntroductionFragment}, which the platform constructs.
 */
public interface TveIntroductionFragment_GeneratedInjector {
  void injectTveIntroductionFragment(TveIntroductionFragment tveIntroductionFragment);
}
