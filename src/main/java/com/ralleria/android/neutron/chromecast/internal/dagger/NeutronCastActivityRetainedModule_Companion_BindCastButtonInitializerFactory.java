/*
 * Supplies the CastButtonInitializer binding by handing three dependencies to a selection method
 * on the companion of NeutronCastActivityRetainedModule. The constructor only stores the
 * providers. Each get() call reads every provider and passes both initializer candidates, plus the
 * configuration holder, to bindCastButtonInitializer. It returns whatever that method yields, so
 * the rule that picks the initializer lives in the module and not in this factory.
 */
package com.ralleria.android.neutron.chromecast.internal.dagger;

import com.ralleria.android.neutron.chromecast.EmptyCastButtonInitializerImpl;
import com.ralleria.android.neutron.chromecast.internal.CastButtonInitializerImpl;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronCastActivityRetainedModule_Companion_BindCastButtonInitializerFactory implements Factory<CastButtonInitializer> {
  /**
   * Both candidate initializers are fetched on every get(), and the choice between them is made in
   * the module method, not here.
   */
  private final Provider<CastButtonInitializerImpl> castButtonInitializerProvider;

  private final Provider<EmptyCastButtonInitializerImpl> emptyCastButtonInitializerProvider;

  /**
   * The configuration comes wrapped in a ReferenceHolder, so the module method gets the holder and
   * not an AppConfiguration value.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  public NeutronCastActivityRetainedModule_Companion_BindCastButtonInitializerFactory(
      Provider<CastButtonInitializerImpl> castButtonInitializerProvider,
      Provider<EmptyCastButtonInitializerImpl> emptyCastButtonInitializerProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider) {
    this.castButtonInitializerProvider = castButtonInitializerProvider;
    this.emptyCastButtonInitializerProvider = emptyCastButtonInitializerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public CastButtonInitializer get() {
    return bindCastButtonInitializer(castButtonInitializerProvider.get(), emptyCastButtonInitializerProvider.get(), appConfigurationProvider.get());
  }

  public static NeutronCastActivityRetainedModule_Companion_BindCastButtonInitializerFactory create(
      Provider<CastButtonInitializerImpl> castButtonInitializerProvider,
      Provider<EmptyCastButtonInitializerImpl> emptyCastButtonInitializerProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider) {
    return new NeutronCastActivityRetainedModule_Companion_BindCastButtonInitializerFactory(castButtonInitializerProvider, emptyCastButtonInitializerProvider, appConfigurationProvider);
  }

  /**
   * This static entry point lets callers do the binding without a factory instance.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null initializer never reaches an injection site.
   */
  public static CastButtonInitializer bindCastButtonInitializer(
      CastButtonInitializerImpl castButtonInitializer,
      EmptyCastButtonInitializerImpl emptyCastButtonInitializer,
      ReferenceHolder<AppConfiguration> appConfiguration) {
    return Preconditions.checkNotNullFromProvides(NeutronCastActivityRetainedModule.Companion.bindCastButtonInitializer(castButtonInitializer, emptyCastButtonInitializer, appConfiguration));
  }
}
