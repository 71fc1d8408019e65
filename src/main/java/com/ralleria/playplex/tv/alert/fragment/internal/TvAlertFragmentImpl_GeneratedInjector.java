package com.ralleria.playplex.tv.alert.fragment.internal;

/**
 * Lets a component fill the injected fields of {@link TvAlertFragmentImpl}, which the platform constructs.
 */
public interface TvAlertFragmentImpl_GeneratedInjector {
  void injectTvAlertFragmentImpl(TvAlertFragmentImpl tvAlertFragmentImpl);
}
