/*
 * Supplies the ActionMenuBehavior for the TV error screen by delegating to TvErrorActivityModule.
 * get() resolves an ActionMenuBehaviorFactory and the TvErrorArguments from their providers, then
 * hands both to the module's provideActionMenuBehavior. The static helper rejects a null result.
 * The types it consumes are the outputs of the behavior-factory and arguments factories in this
 * package.
 */
package com.quadafen.playplex.tv.error.internal.dagger;

import com.quadafen.playplex.tv.error.internal.TvErrorArguments;
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuBehavior;
import com.quadafen.playplex.tv.error.internal.actionmenu.ActionMenuBehaviorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvErrorActivityModule_ProvideActionMenuBehaviorFactory implements Factory<ActionMenuBehavior> {
  private final TvErrorActivityModule module;

  private final Provider<ActionMenuBehaviorFactory> actionMenuBehaviorFactoryProvider;

  private final Provider<TvErrorArguments> tvErrorArgumentsProvider;

  public TvErrorActivityModule_ProvideActionMenuBehaviorFactory(TvErrorActivityModule module,
      Provider<ActionMenuBehaviorFactory> actionMenuBehaviorFactoryProvider,
      Provider<TvErrorArguments> tvErrorArgumentsProvider) {
    this.module = module;
    this.actionMenuBehaviorFactoryProvider = actionMenuBehaviorFactoryProvider;
    this.tvErrorArgumentsProvider = tvErrorArgumentsProvider;
  }

  @Override
  public ActionMenuBehavior get() {
    // Providers are queried left to right on every call, so the behavior factory is resolved
    // before the arguments; nothing is cached here, so each call produces a new behavior unless a
    // provider reuses instances.
    return provideActionMenuBehavior(module, actionMenuBehaviorFactoryProvider.get(), tvErrorArgumentsProvider.get());
  }

  public static TvErrorActivityModule_ProvideActionMenuBehaviorFactory create(
      TvErrorActivityModule module,
      Provider<ActionMenuBehaviorFactory> actionMenuBehaviorFactoryProvider,
      Provider<TvErrorArguments> tvErrorArgumentsProvider) {
    return new TvErrorActivityModule_ProvideActionMenuBehaviorFactory(module, actionMenuBehaviorFactoryProvider, tvErrorArgumentsProvider);
  }

  public static ActionMenuBehavior provideActionMenuBehavior(TvErrorActivityModule module,
      ActionMenuBehaviorFactory actionMenuBehaviorFactory, TvErrorArguments arguments) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null behavior.
    return Preconditions.checkNotNullFromProvides(module.provideActionMenuBehavior(actionMenuBehaviorFactory, arguments));
  }
}
