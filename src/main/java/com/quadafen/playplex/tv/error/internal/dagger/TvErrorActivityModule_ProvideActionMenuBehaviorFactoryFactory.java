/*
 * Supplies the ActionMenuBehaviorFactory by passing four dependencies to
 * TvErrorActivityModule.provideActionMenuBehaviorFactory: the error navigator, a Connectivities
 * instance, a Toaster and the ActionMenuItemFactory. get() resolves all four providers on each
 * call, and the static helper turns a null module result into an exception. Its output is the
 * behavior factory that the ActionMenuBehavior factory pairs with the error arguments.
 */
package com.quadafen.playplex.tv.error.internal.dagger;

import com.sybenia.shared.android.ui.Toaster;
import com.ralleria.android.neutron.commons.network.Connectivities;
import com.quadafen.playplex.tv.error.TvErrorNavigator;
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuBehaviorFactory;
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvErrorActivityModule_ProvideActionMenuBehaviorFactoryFactory implements Factory<ActionMenuBehaviorFactory> {
  private final TvErrorActivityModule module;

  private final Provider<TvErrorNavigator> errorNavigatorProvider;

  private final Provider<Connectivities> connectivesProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ActionMenuItemFactory> actionMenuItemFactoryProvider;

  public TvErrorActivityModule_ProvideActionMenuBehaviorFactoryFactory(TvErrorActivityModule module,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<Connectivities> connectivesProvider, Provider<Toaster> toasterProvider,
      Provider<ActionMenuItemFactory> actionMenuItemFactoryProvider) {
    this.module = module;
    this.errorNavigatorProvider = errorNavigatorProvider;
    this.connectivesProvider = connectivesProvider;
    this.toasterProvider = toasterProvider;
    this.actionMenuItemFactoryProvider = actionMenuItemFactoryProvider;
  }

  @Override
  public ActionMenuBehaviorFactory get() {
    // Arguments are resolved in parameter order: navigator first, then connectivity, toaster and
    // item factory. A provider that throws stops the chain before the module method is reached.
    return provideActionMenuBehaviorFactory(module, errorNavigatorProvider.get(), connectivesProvider.get(), toasterProvider.get(), actionMenuItemFactoryProvider.get());
  }

  /**
   * Static entry point for wiring this factory into a component; it only stores the providers and
   * resolves nothing until get() is called.
   */
  public static TvErrorActivityModule_ProvideActionMenuBehaviorFactoryFactory create(
      TvErrorActivityModule module, Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<Connectivities> connectivesProvider, Provider<Toaster> toasterProvider,
      Provider<ActionMenuItemFactory> actionMenuItemFactoryProvider) {
    return new TvErrorActivityModule_ProvideActionMenuBehaviorFactoryFactory(module, errorNavigatorProvider, connectivesProvider, toasterProvider, actionMenuItemFactoryProvider);
  }

  public static ActionMenuBehaviorFactory provideActionMenuBehaviorFactory(
      TvErrorActivityModule module, TvErrorNavigator errorNavigator, Connectivities connectivities,
      Toaster toaster, ActionMenuItemFactory actionMenuItemFactory) {
    // A null return from the module method raises a NullPointerException here, so a null never
    // reaches code that consumes the behavior factory.
    return Preconditions.checkNotNullFromProvides(module.provideActionMenuBehaviorFactory(errorNavigator, connectivities, toaster, actionMenuItemFactory));
  }
}
