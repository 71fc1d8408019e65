/*
 * Supplies the TvAlertSpec for the TV error alert by combining the error arguments, a
 * TvErrorContentProvider and an ActionMenuBehavior through TvErrorActivityModule.provideAlertSpec.
 * get() resolves each provider on every call, so the spec is rebuilt each time unless a provider
 * reuses instances. The content provider and behavior it consumes are the types supplied by the
 * sibling factories in this package. The static helper rejects a null spec.
 */
package com.quadafen.playplex.tv.error.internal.dagger;

import com.quadafen.playplex.tv.error.internal.TvErrorArguments;
import com.quadafen.playplex.tv.error.internal.TvErrorContentProvider;
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuBehavior;
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvErrorActivityModule_ProvideAlertSpecFactory implements Factory<TvAlertSpec> {
  private final TvErrorActivityModule module;

  private final Provider<TvErrorArguments> tvErrorArgumentsProvider;

  private final Provider<TvErrorContentProvider> errorContentProvider;

  private final Provider<ActionMenuBehavior> actionMenuBehaviorProvider;

  public TvErrorActivityModule_ProvideAlertSpecFactory(TvErrorActivityModule module,
      Provider<TvErrorArguments> tvErrorArgumentsProvider,
      Provider<TvErrorContentProvider> errorContentProvider,
      Provider<ActionMenuBehavior> actionMenuBehaviorProvider) {
    this.module = module;
    this.tvErrorArgumentsProvider = tvErrorArgumentsProvider;
    this.errorContentProvider = errorContentProvider;
    this.actionMenuBehaviorProvider = actionMenuBehaviorProvider;
  }

  @Override
  public TvAlertSpec get() {
    // Resolution order is arguments, content provider, then behavior, matching the parameter order
    // of the module method.
    return provideAlertSpec(module, tvErrorArgumentsProvider.get(), errorContentProvider.get(), actionMenuBehaviorProvider.get());
  }

  public static TvErrorActivityModule_ProvideAlertSpecFactory create(TvErrorActivityModule module,
      Provider<TvErrorArguments> tvErrorArgumentsProvider,
      Provider<TvErrorContentProvider> errorContentProvider,
      Provider<ActionMenuBehavior> actionMenuBehaviorProvider) {
    return new TvErrorActivityModule_ProvideAlertSpecFactory(module, tvErrorArgumentsProvider, errorContentProvider, actionMenuBehaviorProvider);
  }

  public static TvAlertSpec provideAlertSpec(TvErrorActivityModule module,
      TvErrorArguments tvErrorArguments, TvErrorContentProvider errorContentProvider,
      ActionMenuBehavior actionMenuBehavior) {
    // A null from the module method becomes a NullPointerException, so the alert spec handed out
    // is never null.
    return Preconditions.checkNotNullFromProvides(module.provideAlertSpec(tvErrorArguments, errorContentProvider, actionMenuBehavior));
  }
}
