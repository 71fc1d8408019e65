/*
 * Builds ContainerDetailViewModel instances for Dagger from fifteen dependencies, each held as a
 * Provider and resolved only when get() runs. get() calls every provider once, in constructor
 * order, and passes the results to newInstance. newInstance is the one place that invokes the view
 * model's constructor, so each call brings a new view model and fresh values from any unscoped
 * providers. The inputs mix data, namely the UniversalItem and a SavedStateHandle, with
 * collaborators such as row factories, reporters, a mapper and Resources.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.playplex.tv.containerdetail.internal.header.HeaderRowFactory;
import com.sybenia.playplex.tv.containerdetail.internal.meta.MetaRowFactory;
import com.sybenia.playplex.tv.containerdetail.internal.reporting.ContainerDetailReporter;
import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonSelectorRowFactory;
import com.sybenia.shared.android.device.DisplayInfo;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase;
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfoProvider;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerDetailViewModel_Factory implements Factory<ContainerDetailViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  private final Provider<HeaderRowFactory> headerRowFactoryProvider;

  /**
   * The item itself comes through a Provider, so the view model receives whatever UniversalItem is
   * bound when get() runs, not when this factory was created.
   */
  private final Provider<UniversalItem> propertyItemProvider;

  /**
   * SavedStateHandle is resolved like any other dependency, and the binding that supplies it
   * decides which saved state the view model reads.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SeasonSelectorRowFactory> seasonSelectorRowFactoryProvider;

  private final Provider<ContainerDetailContentRowFactory> containerDetailContentRowFactoryProvider;

  /**
   * Stored as getSeasonUseCaseProvider but passed to the constructor parameter getSeasonsUseCase;
   * only the names differ, and the value is the same GetSeasonsUseCase.
   */
  private final Provider<GetSeasonsUseCase> getSeasonUseCaseProvider;

  private final Provider<ContainerDetailReporter> containerDetailReporterProvider;

  /**
   * This provider and the next share the MetaRowFactory type, long form here and short form next.
   * Only their position separates them, so exchanging them in create(), the constructor or get()
   * would compile and silently give the view model the wrong meta row factory.
   */
  private final Provider<MetaRowFactory> longFormMetaRowFactoryProvider;

  private final Provider<MetaRowFactory> shortFormMetaRowFactoryProvider;

  private final Provider<ContainerDetailItemMapper> itemMapperProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  /**
   * Despite its name, this field is the Dagger Provider of a LastPlayedEpisodeInfoProvider, so
   * calling get() on it yields the info provider object itself.
   */
  private final Provider<LastPlayedEpisodeInfoProvider> lastPlayedEpisodeInfoProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Only stores the fifteen providers and resolves none, so building the factory does not request
   * any dependency.
   */
  public ContainerDetailViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<HeaderRowFactory> headerRowFactoryProvider,
      Provider<UniversalItem> propertyItemProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SeasonSelectorRowFactory> seasonSelectorRowFactoryProvider,
      Provider<ContainerDetailContentRowFactory> containerDetailContentRowFactoryProvider,
      Provider<GetSeasonsUseCase> getSeasonUseCaseProvider,
      Provider<ContainerDetailReporter> containerDetailReporterProvider,
      Provider<MetaRowFactory> longFormMetaRowFactoryProvider,
      Provider<MetaRowFactory> shortFormMetaRowFactoryProvider,
      Provider<ContainerDetailItemMapper> itemMapperProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<LastPlayedEpisodeInfoProvider> lastPlayedEpisodeInfoProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.headerRowFactoryProvider = headerRowFactoryProvider;
    this.propertyItemProvider = propertyItemProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.seasonSelectorRowFactoryProvider = seasonSelectorRowFactoryProvider;
    this.containerDetailContentRowFactoryProvider = containerDetailContentRowFactoryProvider;
    this.getSeasonUseCaseProvider = getSeasonUseCaseProvider;
    this.containerDetailReporterProvider = containerDetailReporterProvider;
    this.longFormMetaRowFactoryProvider = longFormMetaRowFactoryProvider;
    this.shortFormMetaRowFactoryProvider = shortFormMetaRowFactoryProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.lastPlayedEpisodeInfoProvider = lastPlayedEpisodeInfoProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public ContainerDetailViewModel get() {
    // Resolution follows the parameter list from resources to the navigation reporter. A provider
    // that throws stops the work before later providers are called and before the view model is
    // constructed.
    return newInstance(resourcesProvider.get(), displayInfoProvider.get(), headerRowFactoryProvider.get(), propertyItemProvider.get(), savedStateHandleProvider.get(), seasonSelectorRowFactoryProvider.get(), containerDetailContentRowFactoryProvider.get(), getSeasonUseCaseProvider.get(), containerDetailReporterProvider.get(), longFormMetaRowFactoryProvider.get(), shortFormMetaRowFactoryProvider.get(), itemMapperProvider.get(), appContentContextUpdaterProvider.get(), lastPlayedEpisodeInfoProvider.get(), navigationClickedReporterProvider.get());
  }

  public static ContainerDetailViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<HeaderRowFactory> headerRowFactoryProvider,
      Provider<UniversalItem> propertyItemProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SeasonSelectorRowFactory> seasonSelectorRowFactoryProvider,
      Provider<ContainerDetailContentRowFactory> containerDetailContentRowFactoryProvider,
      Provider<GetSeasonsUseCase> getSeasonUseCaseProvider,
      Provider<ContainerDetailReporter> containerDetailReporterProvider,
      Provider<MetaRowFactory> longFormMetaRowFactoryProvider,
      Provider<MetaRowFactory> shortFormMetaRowFactoryProvider,
      Provider<ContainerDetailItemMapper> itemMapperProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<LastPlayedEpisodeInfoProvider> lastPlayedEpisodeInfoProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new ContainerDetailViewModel_Factory(resourcesProvider, displayInfoProvider, headerRowFactoryProvider, propertyItemProvider, savedStateHandleProvider, seasonSelectorRowFactoryProvider, containerDetailContentRowFactoryProvider, getSeasonUseCaseProvider, containerDetailReporterProvider, longFormMetaRowFactoryProvider, shortFormMetaRowFactoryProvider, itemMapperProvider, appContentContextUpdaterProvider, lastPlayedEpisodeInfoProvider, navigationClickedReporterProvider);
  }

  /**
   * This parameter order is the contract with the view model constructor. With fifteen positional
   * arguments, two of which share the MetaRowFactory type, any reordering must be made in the
   * constructor, create() and get() together.
   */
  public static ContainerDetailViewModel newInstance(Resources resources, DisplayInfo displayInfo,
      HeaderRowFactory headerRowFactory, UniversalItem propertyItem,
      SavedStateHandle savedStateHandle, SeasonSelectorRowFactory seasonSelectorRowFactory,
      ContainerDetailContentRowFactory containerDetailContentRowFactory,
      GetSeasonsUseCase getSeasonsUseCase, ContainerDetailReporter containerDetailReporter,
      MetaRowFactory longFormMetaRowFactory, MetaRowFactory shortFormMetaRowFactory,
      ContainerDetailItemMapper itemMapper, AppContentContextUpdater appContentContextUpdater,
      LastPlayedEpisodeInfoProvider lastPlayedEpisodeInfoProvider,
      NavigationClickedReporter navigationClickedReporter) {
    return new ContainerDetailViewModel(resources, displayInfo, headerRowFactory, propertyItem, savedStateHandle, seasonSelectorRowFactory, containerDetailContentRowFactory, getSeasonsUseCase, containerDetailReporter, longFormMetaRowFactory, shortFormMetaRowFactory, itemMapper, appContentContextUpdater, lastPlayedEpisodeInfoProvider, navigationClickedReporter);
  }
}
