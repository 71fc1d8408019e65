/*
 * Builds the BrandModuleViewModelFactory for the SeeAll activity scope from eight dependencies,
 * including a StaticEndpointRepository, pagination settings, a BrandModuleItemFactory and a
 * RecyclerView.RecycledViewPool. Construction stores the module and one Provider per dependency.
 * get() resolves them in declaration order and passes them through the static
 * provideBrandModuleViewModelFactory, which delegates to SeeAllActivityModule and rejects a null
 * result. The item factory it consumes has the same type that
 * SeeAllActivityModule_ProvideBrandModuleItemFactoryFactory produces.
 */
package com.ralleria.android.neutron.brand.module.seeall.dagger;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.brand.module.BrandModuleViewModelFactory;
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemFactory;
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider;
import com.ralleria.android.neutron.main.reporting.reporter.SeeAllClickReporter;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase;
import com.ralleria.android.neutron.navigation.Navigator;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeAllActivityModule_ProvideBrandModuleViewModelFactoryFactory implements Factory<BrandModuleViewModelFactory> {
  /**
   * The module that holds the real construction logic; it is kept for the lifetime of this object
   * and reused on each get() call.
   */
  private final SeeAllActivityModule module;

  private final Provider<StaticEndpointRepository> repositoryProvider;

  private final Provider<NeutronPaginationConfigProvider> paginationConfigProvider;

  private final Provider<BrandModuleItemFactory> brandModuleItemFactoryProvider;

  /**
   * A RecycledViewPool lets the RecyclerViews that share it reuse view holders. This class does
   * not cache the pool, so whether one pool is shared depends on the binding behind this provider.
   */
  private final Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FetchWatchedItemsUseCase> watchedItemsUseCaseProvider;

  private final Provider<SeeAllClickReporter> seeAllClickReporterProvider;

  /**
   * Supplies the holder object, not the AppConfiguration itself; the module receives the
   * ReferenceHolder as it is.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  public SeeAllActivityModule_ProvideBrandModuleViewModelFactoryFactory(
      SeeAllActivityModule module, Provider<StaticEndpointRepository> repositoryProvider,
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<BrandModuleItemFactory> brandModuleItemFactoryProvider,
      Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FetchWatchedItemsUseCase> watchedItemsUseCaseProvider,
      Provider<SeeAllClickReporter> seeAllClickReporterProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.paginationConfigProvider = paginationConfigProvider;
    this.brandModuleItemFactoryProvider = brandModuleItemFactoryProvider;
    this.recycledViewPoolProvider = recycledViewPoolProvider;
    this.navigatorProvider = navigatorProvider;
    this.watchedItemsUseCaseProvider = watchedItemsUseCaseProvider;
    this.seeAllClickReporterProvider = seeAllClickReporterProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public BrandModuleViewModelFactory get() {
    // All eight providers are queried on each call, so two get() calls make sixteen provider calls
    // and two module calls, with no reuse in between.
    return provideBrandModuleViewModelFactory(module, repositoryProvider.get(), paginationConfigProvider.get(), brandModuleItemFactoryProvider.get(), recycledViewPoolProvider.get(), navigatorProvider.get(), watchedItemsUseCaseProvider.get(), seeAllClickReporterProvider.get(), appConfigurationProvider.get());
  }

  public static SeeAllActivityModule_ProvideBrandModuleViewModelFactoryFactory create(
      SeeAllActivityModule module, Provider<StaticEndpointRepository> repositoryProvider,
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<BrandModuleItemFactory> brandModuleItemFactoryProvider,
      Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FetchWatchedItemsUseCase> watchedItemsUseCaseProvider,
      Provider<SeeAllClickReporter> seeAllClickReporterProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider) {
    return new SeeAllActivityModule_ProvideBrandModuleViewModelFactoryFactory(module, repositoryProvider, paginationConfigProvider, brandModuleItemFactoryProvider, recycledViewPoolProvider, navigatorProvider, watchedItemsUseCaseProvider, seeAllClickReporterProvider, appConfigurationProvider);
  }

  /**
   * Shared path for get() and for callers that hold ready dependencies; the argument order here
   * must match both get() and the module method.
   */
  public static BrandModuleViewModelFactory provideBrandModuleViewModelFactory(
      SeeAllActivityModule instance, StaticEndpointRepository repository,
      NeutronPaginationConfigProvider paginationConfigProvider,
      BrandModuleItemFactory brandModuleItemFactory, RecyclerView.RecycledViewPool recycledViewPool,
      Navigator navigator, FetchWatchedItemsUseCase watchedItemsUseCase,
      SeeAllClickReporter seeAllClickReporter,
      ReferenceHolder<AppConfiguration> appConfiguration) {
    // A null return from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandModuleViewModelFactory(repository, paginationConfigProvider, brandModuleItemFactory, recycledViewPool, navigator, watchedItemsUseCase, seeAllClickReporter, appConfiguration));
  }
}
