/*
 * Wraps UpsellActivityModule's navigator method in a Factory. The component builds it through
 * create() with the module and a provider of the activity's AndroidUiComponent. Each get() pulls a
 * component from that provider and asks the module again, caching nothing. The static
 * provideUpsellNavigator lets callers skip the factory object and applies the same not-null check.
 */
package com.sybenia.android.neutron.upsell.dagger;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the @WithActivity upsell navigator, built on the activity's own UI component.
 */
public final class UpsellActivityModule_ProvideUpsellNavigatorFactory implements Factory<UpsellNavigator> {
  private final UpsellActivityModule module;

  private final Provider<AndroidUiComponent> androidUiComponentProvider;

  public UpsellActivityModule_ProvideUpsellNavigatorFactory(UpsellActivityModule module,
      Provider<AndroidUiComponent> androidUiComponentProvider) {
    this.module = module;
    this.androidUiComponentProvider = androidUiComponentProvider;
  }

  @Override
  public UpsellNavigator get() {
    return provideUpsellNavigator(module, androidUiComponentProvider.get());
  }

  public static UpsellActivityModule_ProvideUpsellNavigatorFactory create(UpsellActivityModule module,
      Provider<AndroidUiComponent> androidUiComponentProvider) {
    return new UpsellActivityModule_ProvideUpsellNavigatorFactory(module, androidUiComponentProvider);
  }

  public static UpsellNavigator provideUpsellNavigator(UpsellActivityModule instance,
      AndroidUiComponent androidUiComponent) {
    // Throws NullPointerException if the module returns null, so no consumer gets a null
    // navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsellNavigator(androidUiComponent));
  }
}
