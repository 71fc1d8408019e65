package com.ralleria.playplex.tv.auth.mvpd.internal.activation;

/**
 * Lets a component fill the injected fields of {@link ActivationFragment}, which the platform constructs.
 */
public interface ActivationFragment_GeneratedInjector {
  void injectActivationFragment(ActivationFragment activationFragment);
}
