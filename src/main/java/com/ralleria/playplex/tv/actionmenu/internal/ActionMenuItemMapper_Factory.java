/*
 * Supplies ActionMenuItemMapper objects to Dagger: create always hands back one shared factory,
 * held in a holder class that loads on first use, and each get call builds a new mapper through
 * newInstance.
 */
package com.ralleria.playplex.tv.actionmenu.internal;

import dagger.internal.Factory;

public final class ActionMenuItemMapper_Factory implements Factory<ActionMenuItemMapper> {
  @Override
  public ActionMenuItemMapper get() {
    return newInstance();
  }

  public static ActionMenuItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionMenuItemMapper newInstance() {
    return new ActionMenuItemMapper();
  }

  private static final class InstanceHolder {
    private static final ActionMenuItemMapper_Factory INSTANCE = new ActionMenuItemMapper_Factory();
  }
}
