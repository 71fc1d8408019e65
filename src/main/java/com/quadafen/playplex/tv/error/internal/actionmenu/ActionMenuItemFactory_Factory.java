/*
 * Builds an ActionMenuItemFactory for Dagger: get() takes the current Resources from its provider
 * and passes it to the constructor, so each call yields a new factory instance.
 */
package com.quadafen.playplex.tv.error.internal.actionmenu;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionMenuItemFactory_Factory implements Factory<ActionMenuItemFactory> {
  private final Provider<Resources> resourcesProvider;

  public ActionMenuItemFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ActionMenuItemFactory get() {
    // Resources is resolved when get() is called, not when this factory is created.
    return newInstance(resourcesProvider.get());
  }

  public static ActionMenuItemFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new ActionMenuItemFactory_Factory(resourcesProvider);
  }

  public static ActionMenuItemFactory newInstance(Resources resources) {
    return new ActionMenuItemFactory(resources);
  }
}
