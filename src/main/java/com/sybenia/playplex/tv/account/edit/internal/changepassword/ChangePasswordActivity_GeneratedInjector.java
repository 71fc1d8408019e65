package com.sybenia.playplex.tv.account.edit.internal.changepassword;

/**
 * Lets a component fill the injected fields of {@link ChangePasswordActivity}, which the platform constructs.
 */
public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
