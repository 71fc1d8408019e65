/*
 * Hands dagger the picker's error delegate: create() gives one shared factory whose get() calls
 * the static provide method, which asks the module and throws if it returns null.
 */
package com.zalravio.android.neutron.mvpdpicker;

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the picker's ErrorViewModelDelegate: each get() makes a new one, as the module does.
 */
public final class MvpdPickerViewModelModule_ProvideErrorViewModelDelegateFactory implements Factory<ErrorViewModelDelegate> {
  @Override
  public ErrorViewModelDelegate get() {
    return provideErrorViewModelDelegate();
  }

  public static MvpdPickerViewModelModule_ProvideErrorViewModelDelegateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorViewModelDelegate provideErrorViewModelDelegate() {
    return Preconditions.checkNotNullFromProvides(MvpdPickerViewModelModule.provideErrorViewModelDelegate());
  }

  /**
   * Initialized only when create() first reads it, so the single factory is built lazily, with the
   * JVM's class initialization guarding it across threads.
   */
  private static final class InstanceHolder {
    private static final MvpdPickerViewModelModule_ProvideErrorViewModelDelegateFactory INSTANCE = new MvpdPickerViewModelModule_ProvideErrorViewModelDelegateFactory();
  }
}
