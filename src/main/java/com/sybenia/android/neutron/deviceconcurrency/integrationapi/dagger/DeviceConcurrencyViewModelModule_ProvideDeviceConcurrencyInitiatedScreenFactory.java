/*
 * get() fetches a SavedStateHandle from its Provider on every call. It passes that handle, with
 * the held module instance, to the static provide method. That method runs the module's provider
 * method and rejects a null result. Nothing is cached, so each get() reads the handle anew, and
 * create() is the same as calling the constructor.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi.dagger;

import androidx.lifecycle.SavedStateHandle;
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies the device list's DeviceConcurrencyInitiatedScreen from the view model's SavedStateHandle. */
public final class DeviceConcurrencyViewModelModule_ProvideDeviceConcurrencyInitiatedScreenFactory implements Factory<DeviceConcurrencyInitiatedScreen> {
  private final DeviceConcurrencyViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeviceConcurrencyViewModelModule_ProvideDeviceConcurrencyInitiatedScreenFactory(
      DeviceConcurrencyViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceConcurrencyInitiatedScreen get() {
    // The handle is resolved only here, when get() runs, not when the factory is built.
    return provideDeviceConcurrencyInitiatedScreen(module, savedStateHandleProvider.get());
  }

  public static DeviceConcurrencyViewModelModule_ProvideDeviceConcurrencyInitiatedScreenFactory create(
      DeviceConcurrencyViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceConcurrencyViewModelModule_ProvideDeviceConcurrencyInitiatedScreenFactory(module, savedStateHandleProvider);
  }

  public static DeviceConcurrencyInitiatedScreen provideDeviceConcurrencyInitiatedScreen(
      DeviceConcurrencyViewModelModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws if the module's method returns null, so this factory never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceConcurrencyInitiatedScreen(savedStateHandle));
  }
}
