/*
 * Fills four navigator fields on a TvDevSettingsActivity after the instance exists. injectMembers
 * calls each provider once per run and assigns the fields in a fixed order: age gate, profile,
 * error, then design gallery. Each static inject method writes a single field directly, so those
 * fields must be visible from this package, and other code can use these methods to set one field
 * alone.
 */
package com.ralleria.playplex.tv.dev.settings.internal;

import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigator;
import com.ralleria.android.neutron.modulesapi.gallery.GalleryNavigator;
import com.quadafen.playplex.tv.modulesapi.agegate.TvAgeGateNavigator;
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvDevSettingsActivity_MembersInjector implements MembersInjector<TvDevSettingsActivity> {
  private final Provider<TvAgeGateNavigator> ageGateNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<TvErrorNavigator> errorNavigatorProvider;

  private final Provider<GalleryNavigator> designGalleryNavigatorProvider;

  /**
   * The providers are held, not resolved, so every injectMembers run asks them for values again.
   */
  public TvDevSettingsActivity_MembersInjector(
      Provider<TvAgeGateNavigator> ageGateNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<GalleryNavigator> designGalleryNavigatorProvider) {
    this.ageGateNavigatorProvider = ageGateNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
    this.designGalleryNavigatorProvider = designGalleryNavigatorProvider;
  }

  public static MembersInjector<TvDevSettingsActivity> create(
      Provider<TvAgeGateNavigator> ageGateNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<GalleryNavigator> designGalleryNavigatorProvider) {
    return new TvDevSettingsActivity_MembersInjector(ageGateNavigatorProvider, profileNavigatorProvider, errorNavigatorProvider, designGalleryNavigatorProvider);
  }

  /**
   * Must run before the activity uses any of these navigators, because until then the fields keep
   * their earlier values.
   */
  @Override
  public void injectMembers(TvDevSettingsActivity instance) {
    injectAgeGateNavigator(instance, ageGateNavigatorProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectErrorNavigator(instance, errorNavigatorProvider.get());
    injectDesignGalleryNavigator(instance, designGalleryNavigatorProvider.get());
  }

  public static void injectAgeGateNavigator(TvDevSettingsActivity instance,
      TvAgeGateNavigator ageGateNavigator) {
    // Overwrites the field with whatever is passed, including null.
    instance.ageGateNavigator = ageGateNavigator;
  }

  public static void injectProfileNavigator(TvDevSettingsActivity instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectErrorNavigator(TvDevSettingsActivity instance,
      TvErrorNavigator errorNavigator) {
    instance.errorNavigator = errorNavigator;
  }

  public static void injectDesignGalleryNavigator(TvDevSettingsActivity instance,
      GalleryNavigator designGalleryNavigator) {
    instance.designGalleryNavigator = designGalleryNavigator;
  }
}
