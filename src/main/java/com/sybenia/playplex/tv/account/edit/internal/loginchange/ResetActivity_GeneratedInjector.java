package com.sybenia.playplex.tv.account.edit.internal.loginchange;

/**
 * Lets a component fill the injected fields of {@link ResetActivity}, which the platform constructs.
 */
public interface ResetActivity_GeneratedInjector {
  void injectResetActivity(ResetActivity resetActivity);
}
