/*
 * Builds TvSettingsViewModel objects for Dagger from a Provider of DialogEventBusEmitter, which is
 * read only inside get.
 */
package com.quadafen.playplex.tv.settings.internal;

import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSettingsViewModel_Factory implements Factory<TvSettingsViewModel> {
  private final Provider<DialogEventBusEmitter> dialogEventEmitterProvider;

  public TvSettingsViewModel_Factory(Provider<DialogEventBusEmitter> dialogEventEmitterProvider) {
    this.dialogEventEmitterProvider = dialogEventEmitterProvider;
  }

  @Override
  public TvSettingsViewModel get() {
    return newInstance(dialogEventEmitterProvider.get());
  }

  public static TvSettingsViewModel_Factory create(
      Provider<DialogEventBusEmitter> dialogEventEmitterProvider) {
    return new TvSettingsViewModel_Factory(dialogEventEmitterProvider);
  }

  /**
   * Builds a view model from an emitter already in hand, skipping the provider. Because get routes
   * through here, both paths construct the view model the same way.
   */
  public static TvSettingsViewModel newInstance(DialogEventBusEmitter dialogEventEmitter) {
    return new TvSettingsViewModel(dialogEventEmitter);
  }
}
