/*
 * Provides EmailInUseSpec instances. get resolves Android Resources through the stored provider at
 * call time, then newInstance builds the spec from them.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailInUseSpec_Factory implements Factory<EmailInUseSpec> {
  private final Provider<Resources> resourcesProvider;

  public EmailInUseSpec_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EmailInUseSpec get() {
    // Nothing is cached, so each get resolves Resources again and constructs a new EmailInUseSpec.
    return newInstance(resourcesProvider.get());
  }

  public static EmailInUseSpec_Factory create(Provider<Resources> resourcesProvider) {
    return new EmailInUseSpec_Factory(resourcesProvider);
  }

  public static EmailInUseSpec newInstance(Resources resources) {
    return new EmailInUseSpec(resources);
  }
}
