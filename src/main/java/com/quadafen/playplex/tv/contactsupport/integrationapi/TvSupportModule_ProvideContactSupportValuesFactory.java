/*
 * Supplies ContactSupportValues to the Dagger graph by passing Android Resources into
 * TvSupportModule.provideContactSupportValues. The Resources come from an injected provider, and a
 * null result from the module is rejected.
 */
package com.quadafen.playplex.tv.contactsupport.integrationapi;

import android.content.res.Resources;

import com.quadafen.playplex.tv.modulesapi.support.ContactSupportValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvSupportModule_ProvideContactSupportValuesFactory implements Factory<ContactSupportValues> {
  private final TvSupportModule module;

  private final Provider<Resources> resourcesProvider;

  public TvSupportModule_ProvideContactSupportValuesFactory(TvSupportModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ContactSupportValues get() {
    // Resources are fetched on each get, and the module is called again each time; any scoping is
    // decided by the graph, not by this class.
    return provideContactSupportValues(module, resourcesProvider.get());
  }

  public static TvSupportModule_ProvideContactSupportValuesFactory create(TvSupportModule module,
      Provider<Resources> resourcesProvider) {
    return new TvSupportModule_ProvideContactSupportValuesFactory(module, resourcesProvider);
  }

  public static ContactSupportValues provideContactSupportValues(TvSupportModule instance,
      Resources resources) {
    // The static form lets callers that already hold Resources build the value without creating a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideContactSupportValues(resources));
  }
}
