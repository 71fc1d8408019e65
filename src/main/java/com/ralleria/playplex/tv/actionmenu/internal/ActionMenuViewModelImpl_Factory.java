/*
 * Builds ActionMenuViewModelImpl objects for Dagger. Each get call asks the stored provider for an
 * ActionMenuItemMapper and passes it to the constructor through newInstance.
 */
package com.ralleria.playplex.tv.actionmenu.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionMenuViewModelImpl_Factory implements Factory<ActionMenuViewModelImpl> {
  private final Provider<ActionMenuItemMapper> itemMapperProvider;

  public ActionMenuViewModelImpl_Factory(Provider<ActionMenuItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public ActionMenuViewModelImpl get() {
    // The provider is asked again on every call. Whether separate view models share one mapper
    // depends on how that provider is scoped.
    return newInstance(itemMapperProvider.get());
  }

  public static ActionMenuViewModelImpl_Factory create(
      Provider<ActionMenuItemMapper> itemMapperProvider) {
    return new ActionMenuViewModelImpl_Factory(itemMapperProvider);
  }

  public static ActionMenuViewModelImpl newInstance(ActionMenuItemMapper itemMapper) {
    return new ActionMenuViewModelImpl(itemMapper);
  }
}
