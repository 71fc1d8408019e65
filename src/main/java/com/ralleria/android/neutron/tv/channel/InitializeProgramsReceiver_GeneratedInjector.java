package com.ralleria.android.neutron.tv.channel;

/**
 * Lets a component fill the injected fields of {@link InitializeProgramsReceiver}, which the platform constructs.
 */
public interface InitializeProgramsReceiver_GeneratedInjector {
  void injectInitializeProgramsReceiver(InitializeProgramsReceiver initializeProgramsReceiver);
}
