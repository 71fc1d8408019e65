package com.quadafen.playplex.tv.settings.internal.legalpolicy;

/**
 * Lets a component fill the injected fields of {@link LegalPolicyListFragmentImpl}, which the platform constructs.
 */
public interface LegalPolicyListFragmentImpl_GeneratedInjector {
  void injectLegalPolicyListFragmentImpl(LegalPolicyListFragmentImpl legalPolicyListFragmentImpl);
}
