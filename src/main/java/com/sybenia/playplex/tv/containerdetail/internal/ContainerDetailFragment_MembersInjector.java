/*
 * Fills three fields of an existing ContainerDetailFragment instead of constructing one.
 * injectMembers resolves each Provider once and passes the value to a static inject method that
 * assigns the matching field directly, so those fields must be reachable from this package. Code
 * in the fragment that reads these fields before injectMembers has run sees their earlier values.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerDetailFragment_MembersInjector implements MembersInjector<ContainerDetailFragment> {
  /**
   * Named for the header logo but typed as ExternalViewModelProvider<HeaderViewModel>; the value
   * it yields is stored in the fragment unchanged.
   */
  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerLogoViewModelProvider;

  private final Provider<DetailsNavigationController> navigationControllerProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdateProvider;

  public ContainerDetailFragment_MembersInjector(
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerLogoViewModelProvider,
      Provider<DetailsNavigationController> navigationControllerProvider,
      Provider<AppContentContextUpdater> appContentContextUpdateProvider) {
    this.headerLogoViewModelProvider = headerLogoViewModelProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.appContentContextUpdateProvider = appContentContextUpdateProvider;
  }

  public static MembersInjector<ContainerDetailFragment> create(
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerLogoViewModelProvider,
      Provider<DetailsNavigationController> navigationControllerProvider,
      Provider<AppContentContextUpdater> appContentContextUpdateProvider) {
    return new ContainerDetailFragment_MembersInjector(headerLogoViewModelProvider, navigationControllerProvider, appContentContextUpdateProvider);
  }

  /**
   * Fields are set in a fixed order: header view model provider, navigation controller, content
   * context updater. Injecting the same fragment twice replaces all three with freshly resolved
   * values.
   */
  @Override
  public void injectMembers(ContainerDetailFragment instance) {
    injectHeaderLogoViewModelProvider(instance, headerLogoViewModelProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAppContentContextUpdate(instance, appContentContextUpdateProvider.get());
  }

  /**
   * Carries the ViewModelProvider annotation with ViewModelType.ACTIVITY, matching the form in
   * which the header view model provider is declared.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectHeaderLogoViewModelProvider(ContainerDetailFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerLogoViewModelProvider) {
    instance.headerLogoViewModelProvider = headerLogoViewModelProvider;
  }

  public static void injectNavigationController(ContainerDetailFragment instance,
      DetailsNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAppContentContextUpdate(ContainerDetailFragment instance,
      AppContentContextUpdater appContentContextUpdate) {
    // The updater is assigned as-is, with no null check in this method.
    instance.appContentContextUpdate = appContentContextUpdate;
  }
}
