/*
 * Supplies ContentGridViewModelFactoryImpl objects to a dependency graph. The graph hands eight
 * Providers to create(), and each get() asks every one of them for a value and passes the results
 * to the constructor through newInstance(). Nothing is cached here, so each get() yields a fresh
 * ContentGridViewModelFactoryImpl. Whether its dependencies are shared between calls depends on
 * how their own providers are bound. Argument order is the same in the constructor, create() and
 * newInstance(), and it must match the target constructor's parameter order.
 */
package com.ralleria.playplex.tv.contentgrid.internal;

import android.content.res.Resources;

import com.sybenia.shared.android.device.DisplayInfo;
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler;
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory;
import com.quadafen.executor.CancellableExecutor;
import com.quadafen.playplex.AccessibilityTextUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentGridViewModelFactoryImpl_Factory implements Factory<ContentGridViewModelFactoryImpl> {
  /**
   * Each Provider field is kept for the factory's lifetime and read only inside get(). None is
   * called at construction, so dependencies are resolved lazily on every request.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  private final Provider<ItemDecorationFactory> itemDecorationFactoryProvider;

  private final Provider<ContentGridCardViewModelFactory> cardViewModelFactoryProvider;

  private final Provider<PagedListFactory> pagedListFactoryProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  private final Provider<HomeScreenScrollMeasurementDataHandler> scrollDataHandlerProvider;

  private final Provider<CancellableExecutor> cancellableExecutorProvider;

  /**
   * Stores the providers exactly as given and makes no null checks of its own.
   */
  public ContentGridViewModelFactoryImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<DisplayInfo> displayInfoProvider,
      Provider<ItemDecorationFactory> itemDecorationFactoryProvider,
      Provider<ContentGridCardViewModelFactory> cardViewModelFactoryProvider,
      Provider<PagedListFactory> pagedListFactoryProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> scrollDataHandlerProvider,
      Provider<CancellableExecutor> cancellableExecutorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.itemDecorationFactoryProvider = itemDecorationFactoryProvider;
    this.cardViewModelFactoryProvider = cardViewModelFactoryProvider;
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
    this.scrollDataHandlerProvider = scrollDataHandlerProvider;
    this.cancellableExecutorProvider = cancellableExecutorProvider;
  }

  @Override
  public ContentGridViewModelFactoryImpl get() {
    // Calls the eight providers left to right in constructor order. If any provider throws, no
    // instance is built and the exception propagates to the caller.
    return newInstance(resourcesProvider.get(), displayInfoProvider.get(), itemDecorationFactoryProvider.get(), cardViewModelFactoryProvider.get(), pagedListFactoryProvider.get(), accessibilityTextUtilsProvider.get(), scrollDataHandlerProvider.get(), cancellableExecutorProvider.get());
  }

  /**
   * Static entry point for wiring this factory into a graph. It only stores the providers and does
   * not call them.
   */
  public static ContentGridViewModelFactoryImpl_Factory create(
      Provider<Resources> resourcesProvider, Provider<DisplayInfo> displayInfoProvider,
      Provider<ItemDecorationFactory> itemDecorationFactoryProvider,
      Provider<ContentGridCardViewModelFactory> cardViewModelFactoryProvider,
      Provider<PagedListFactory> pagedListFactoryProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> scrollDataHandlerProvider,
      Provider<CancellableExecutor> cancellableExecutorProvider) {
    return new ContentGridViewModelFactoryImpl_Factory(resourcesProvider, displayInfoProvider, itemDecorationFactoryProvider, cardViewModelFactoryProvider, pagedListFactoryProvider, accessibilityTextUtilsProvider, scrollDataHandlerProvider, cancellableExecutorProvider);
  }

  /**
   * Builds the object from values that are already resolved, without touching any provider. get()
   * delegates here so that construction lives in one place.
   */
  public static ContentGridViewModelFactoryImpl newInstance(Resources resources,
      DisplayInfo displayInfo, ItemDecorationFactory itemDecorationFactory,
      ContentGridCardViewModelFactory cardViewModelFactory, PagedListFactory pagedListFactory,
      AccessibilityTextUtils accessibilityTextUtils,
      HomeScreenScrollMeasurementDataHandler scrollDataHandler,
      CancellableExecutor cancellableExecutor) {
    return new ContentGridViewModelFactoryImpl(resources, displayInfo, itemDecorationFactory, cardViewModelFactory, pagedListFactory, accessibilityTextUtils, scrollDataHandler, cancellableExecutor);
  }
}
