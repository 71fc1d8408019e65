package com.ralleria.android.neutron.braze.internal;

/**
 * Lets a component fill the injected fields of {@link BrazeFirebaseMessagingService}, which the platform constructs.
 */
public interface BrazeFirebaseMessagingService_GeneratedInjector {
  void injectBrazeFirebaseMessagingService(BrazeFirebaseMessagingService brazeFirebaseMessagingService);
}
