/*
 * Creates AlexaActivityNameFactory objects through the no-argument constructor, a new one on every
 * get(), from one stateless factory kept in a holder class that loads on the first create().
 */
package com.ralleria.playplex.alexa.reporting.internal;

import dagger.internal.Factory;

public final class AlexaActivityNameFactory_Factory implements Factory<AlexaActivityNameFactory> {
  @Override
  public AlexaActivityNameFactory get() {
    return newInstance();
  }

  public static AlexaActivityNameFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlexaActivityNameFactory newInstance() {
    return new AlexaActivityNameFactory();
  }

  private static final class InstanceHolder {
    private static final AlexaActivityNameFactory_Factory INSTANCE = new AlexaActivityNameFactory_Factory();
  }
}
