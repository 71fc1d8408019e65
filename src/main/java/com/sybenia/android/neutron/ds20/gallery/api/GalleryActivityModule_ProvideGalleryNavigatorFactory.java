/*
 * Exposes the GalleryNavigator produced by a GalleryActivityModule as a Dagger factory: get()
 * calls the module's provideGalleryNavigator on each request.
 */
package com.sybenia.android.neutron.ds20.gallery.api;

import com.ralleria.android.neutron.modulesapi.gallery.GalleryNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryActivityModule_ProvideGalleryNavigatorFactory implements Factory<GalleryNavigator> {
  private final GalleryActivityModule module;

  public GalleryActivityModule_ProvideGalleryNavigatorFactory(GalleryActivityModule module) {
    this.module = module;
  }

  @Override
  public GalleryNavigator get() {
    return provideGalleryNavigator(module);
  }

  public static GalleryActivityModule_ProvideGalleryNavigatorFactory create(
      GalleryActivityModule module) {
    return new GalleryActivityModule_ProvideGalleryNavigatorFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null navigator fails here rather than later where it is used.
   */
  public static GalleryNavigator provideGalleryNavigator(GalleryActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryNavigator());
  }
}
