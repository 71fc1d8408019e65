package com.sybenia.android.neutron.iphub.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the IP hub's navigation controller after the fragment exists. Its subclasses' injectors
 * call the static method for the field declared here.
 */
public final class IpHubFragment_MembersInjector implements MembersInjector<IpHubFragment> {
  private final Provider<IpHubNavigationController> controllerProvider;

  public IpHubFragment_MembersInjector(Provider<IpHubNavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<IpHubFragment> create(
      Provider<IpHubNavigationController> controllerProvider) {
    return new IpHubFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(IpHubFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(IpHubFragment instance,
      IpHubNavigationController controller) {
    instance.controller = controller;
  }
}
