/*
 * Supplies ContentCollectionViewModel instances to Dagger. On every get it resolves five
 * dependencies: the property item, display info, grid factory, reporter and content-context
 * updater. The grid factory also comes through a provider, and
 * ContentCollectionGridFactory_Factory can fill that role, which chains the two factories
 * together. No instance is kept, so every get builds a new view model. The static create and
 * newInstance methods separate wiring time from construction time, and newInstance also works when
 * all arguments are already available.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import com.sybenia.playplex.tv.containerdetail.internal.reporting.ContainerDetailReporter;
import com.sybenia.shared.android.device.DisplayInfo;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentCollectionViewModel_Factory implements Factory<ContentCollectionViewModel> {
  // The graph must bind a UniversalItem for this provider to resolve, and it is fetched again on
  // every get.
  private final Provider<UniversalItem> propertyItemProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  private final Provider<ContentCollectionGridFactory> gridFactoryProvider;

  private final Provider<ContainerDetailReporter> containerDetailReporterProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  public ContentCollectionViewModel_Factory(Provider<UniversalItem> propertyItemProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<ContentCollectionGridFactory> gridFactoryProvider,
      Provider<ContainerDetailReporter> containerDetailReporterProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    this.propertyItemProvider = propertyItemProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.gridFactoryProvider = gridFactoryProvider;
    this.containerDetailReporterProvider = containerDetailReporterProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
  }

  @Override
  public ContentCollectionViewModel get() {
    // All five providers are resolved on each call, including the grid factory. If the grid
    // factory binding is unscoped, each view model therefore receives its own grid factory.
    return newInstance(propertyItemProvider.get(), displayInfoProvider.get(), gridFactoryProvider.get(), containerDetailReporterProvider.get(), appContentContextUpdaterProvider.get());
  }

  public static ContentCollectionViewModel_Factory create(
      Provider<UniversalItem> propertyItemProvider, Provider<DisplayInfo> displayInfoProvider,
      Provider<ContentCollectionGridFactory> gridFactoryProvider,
      Provider<ContainerDetailReporter> containerDetailReporterProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    return new ContentCollectionViewModel_Factory(propertyItemProvider, displayInfoProvider, gridFactoryProvider, containerDetailReporterProvider, appContentContextUpdaterProvider);
  }

  public static ContentCollectionViewModel newInstance(UniversalItem propertyItem,
      DisplayInfo displayInfo, ContentCollectionGridFactory gridFactory,
      ContainerDetailReporter containerDetailReporter,
      AppContentContextUpdater appContentContextUpdater) {
    return new ContentCollectionViewModel(propertyItem, displayInfo, gridFactory, containerDetailReporter, appContentContextUpdater);
  }
}
