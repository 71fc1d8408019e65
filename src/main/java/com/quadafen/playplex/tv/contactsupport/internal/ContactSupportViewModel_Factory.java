/*
 * Builds ContactSupportViewModel instances for Dagger from three providers: support values, an
 * app-configuration use case and a navigation-click reporter. get pulls one value from each
 * provider in constructor order and hands them to newInstance, which calls the constructor
 * directly. The static create method builds the factory from the same three providers.
 */
package com.quadafen.playplex.tv.contactsupport.internal;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.tv.modulesapi.support.ContactSupportValues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  private final Provider<ContactSupportValues> contactSupportValuesProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public ContactSupportViewModel_Factory(
      Provider<ContactSupportValues> contactSupportValuesProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.contactSupportValuesProvider = contactSupportValuesProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public ContactSupportViewModel get() {
    // Each get asks all three providers again. Whether the dependencies are shared or fresh
    // depends on how they are bound in the graph, and no caching happens here.
    return newInstance(contactSupportValuesProvider.get(), getAppConfigurationUseCaseProvider.get(), navigationClickedReporterProvider.get());
  }

  public static ContactSupportViewModel_Factory create(
      Provider<ContactSupportValues> contactSupportValuesProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new ContactSupportViewModel_Factory(contactSupportValuesProvider, getAppConfigurationUseCaseProvider, navigationClickedReporterProvider);
  }

  /**
   * The parameter order must match the ContactSupportViewModel constructor; if that constructor
   * changes, this method and get must change with it.
   */
  public static ContactSupportViewModel newInstance(ContactSupportValues contactSupportValues,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      NavigationClickedReporter navigationClickedReporter) {
    return new ContactSupportViewModel(contactSupportValues, getAppConfigurationUseCase, navigationClickedReporter);
  }
}
