/*
 * Dagger factory for the EntityFlattener.Factory binding. Both get() and the static provide method
 * call LegalModule's companion and reject a null result. create() returns the one stateless
 * instance from InstanceHolder.
 */
package com.sybenia.android.neutron.legal.dagger;

import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a new Moshi-backed flattener factory on every get().
 */
public final class LegalModule_Companion_ProvideEntityFlattenerFactoryFactory implements Factory<EntityFlattener.Factory> {
  @Override
  public EntityFlattener.Factory get() {
    return provideEntityFlattenerFactory();
  }

  public static LegalModule_Companion_ProvideEntityFlattenerFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityFlattener.Factory provideEntityFlattenerFactory() {
    // checkNotNullFromProvides throws if the companion returns null.
    return Preconditions.checkNotNullFromProvides(LegalModule.Companion.provideEntityFlattenerFactory());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this instance once, on the first create().
     */
    private static final LegalModule_Companion_ProvideEntityFlattenerFactoryFactory INSTANCE = new LegalModule_Companion_ProvideEntityFlattenerFactoryFactory();
  }
}
