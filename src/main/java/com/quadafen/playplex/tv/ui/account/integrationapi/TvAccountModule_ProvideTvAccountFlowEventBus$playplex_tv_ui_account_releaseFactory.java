/*
 * Adapts TvAccountModule's provideTvAccountFlowEventBus$playplex_tv_ui_account_release method to
 * Dagger's Factory interface, exposing a TvAccountFlowEventBusImpl under the TvAccountFlowEventBus
 * type. The module instance is held directly, while the implementation comes from a provider. Each
 * get() resolves the implementation first, then hands it to the module method.
 */
package com.quadafen.playplex.tv.ui.account.integrationapi;

import com.quadafen.playplex.tv.account.TvAccountFlowEventBusImpl;
import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvAccountModule_ProvideTvAccountFlowEventBus$playplex_tv_ui_account_releaseFactory implements Factory<TvAccountFlowEventBus> {
  private final TvAccountModule module;

  private final Provider<TvAccountFlowEventBusImpl> eventBusProvider;

  public TvAccountModule_ProvideTvAccountFlowEventBus$playplex_tv_ui_account_releaseFactory(
      TvAccountModule module, Provider<TvAccountFlowEventBusImpl> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TvAccountFlowEventBus get() {
    return provideTvAccountFlowEventBus$playplex_tv_ui_account_release(module, eventBusProvider.get());
  }

  public static TvAccountModule_ProvideTvAccountFlowEventBus$playplex_tv_ui_account_releaseFactory create(
      TvAccountModule module, Provider<TvAccountFlowEventBusImpl> eventBusProvider) {
    return new TvAccountModule_ProvideTvAccountFlowEventBus$playplex_tv_ui_account_releaseFactory(module, eventBusProvider);
  }

  public static TvAccountFlowEventBus provideTvAccountFlowEventBus$playplex_tv_ui_account_release(
      TvAccountModule module, TvAccountFlowEventBusImpl eventBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null bus is never returned from get().
    return Preconditions.checkNotNullFromProvides(module.provideTvAccountFlowEventBus$playplex_tv_ui_account_release(eventBus));
  }
}
