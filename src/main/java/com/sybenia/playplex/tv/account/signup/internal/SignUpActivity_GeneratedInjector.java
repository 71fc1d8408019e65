package com.sybenia.playplex.tv.account.signup.internal;

/**
 * Lets a component fill the injected fields of {@link SignUpActivity}, which the platform constructs.
 */
public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
