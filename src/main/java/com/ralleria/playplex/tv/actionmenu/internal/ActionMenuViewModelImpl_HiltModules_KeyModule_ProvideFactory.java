/*
 * Hands the view model key string from KeyModule.provide to Dagger through one shared factory
 * instance. provide rejects a null result with checkNotNullFromProvides before passing it on.
 */
package com.ralleria.playplex.tv.actionmenu.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActionMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActionMenuViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActionMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionMenuViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
