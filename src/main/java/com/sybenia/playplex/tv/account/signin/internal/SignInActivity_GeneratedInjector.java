package com.sybenia.playplex.tv.account.signin.internal;

/**
 * Declares the hook that injects dependencies into a SignInActivity instance.
 */
public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
