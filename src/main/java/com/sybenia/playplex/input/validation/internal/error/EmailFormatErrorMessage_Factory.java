/*
 * Dagger factory for EmailFormatErrorMessage, which is constructed from Android Resources. create
 * stores the Resources Provider and get queries it once per call. newInstance builds the message
 * directly from a Resources object the caller already holds.
 */
package com.sybenia.playplex.input.validation.internal.error;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailFormatErrorMessage_Factory implements Factory<EmailFormatErrorMessage> {
  private final Provider<Resources> resourcesProvider;

  public EmailFormatErrorMessage_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EmailFormatErrorMessage get() {
    return newInstance(resourcesProvider.get());
  }

  public static EmailFormatErrorMessage_Factory create(Provider<Resources> resourcesProvider) {
    return new EmailFormatErrorMessage_Factory(resourcesProvider);
  }

  public static EmailFormatErrorMessage newInstance(Resources resources) {
    return new EmailFormatErrorMessage(resources);
  }
}
