/*
 * Keeps one provider per injected field of the grid hub fragment. On injectMembers it asks each
 * provider for a value and writes that value straight into the fragment's field. The instance
 * method and the static setters end in the same assignments. Code that has a fragment and the
 * values, but no instance of this class, can therefore fill the same fields.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal;

import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the grid hub's injected fields after the fragment exists. Its subclasses' injectors call
 * the static methods for the fields declared here.
 */
public final class ContentGridHubFragment_MembersInjector implements MembersInjector<ContentGridHubFragment> {
  private final Provider<ContentGridHubNavigationController> navigationControllerProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  private final Provider<AppContentContextUpdater> contentContextUpdaterProvider;

  public ContentGridHubFragment_MembersInjector(
      Provider<ContentGridHubNavigationController> navigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider,
      Provider<AppContentContextUpdater> contentContextUpdaterProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
    this.contentContextUpdaterProvider = contentContextUpdaterProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<ContentGridHubFragment> create(
      Provider<ContentGridHubNavigationController> navigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider,
      Provider<AppContentContextUpdater> contentContextUpdaterProvider) {
    return new ContentGridHubFragment_MembersInjector(navigationControllerProvider, errorDialogUiConfigFactoryProvider, contentContextUpdaterProvider);
  }

  /**
   * Each provider's get runs once per call, in this order: navigation controller, error dialog
   * factory, then context updater. Whether repeated calls return the same object depends on each
   * binding's scope.
   */
  @Override
  public void injectMembers(ContentGridHubFragment instance) {
    injectNavigationController(instance, navigationControllerProvider.get());
    injectErrorDialogUiConfigFactory(instance, errorDialogUiConfigFactoryProvider.get());
    injectContentContextUpdater(instance, contentContextUpdaterProvider.get());
  }

  public static void injectNavigationController(ContentGridHubFragment instance,
      ContentGridHubNavigationController navigationController) {
    // A lateinit property exposes its backing field to Java with the property's visibility, so
    // this plain assignment sets it. It must run before onViewCreated reads the field.
    instance.navigationController = navigationController;
  }

  public static void injectErrorDialogUiConfigFactory(ContentGridHubFragment instance,
      ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    instance.errorDialogUiConfigFactory = errorDialogUiConfigFactory;
  }

  public static void injectContentContextUpdater(ContentGridHubFragment instance,
      AppContentContextUpdater contentContextUpdater) {
    instance.contentContextUpdater = contentContextUpdater;
  }
}
