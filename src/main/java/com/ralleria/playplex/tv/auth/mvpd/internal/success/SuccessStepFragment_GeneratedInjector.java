package com.ralleria.playplex.tv.auth.mvpd.internal.success;

/**
 * Lets a component fill the injected fields of {@link SuccessStepFragment}, which the platform constructs.
 */
public interface SuccessStepFragment_GeneratedInjector {
  void injectSuccessStepFragment(SuccessStepFragment successStepFragment);
}
