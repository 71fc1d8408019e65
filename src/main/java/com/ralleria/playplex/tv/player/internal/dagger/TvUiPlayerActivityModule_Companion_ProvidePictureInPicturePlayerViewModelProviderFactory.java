/*
 * Supplies an ExternalViewModelProvider for PictureInPicturePlayerViewModel, built from the
 * FragmentActivity through TvUiPlayerActivityModule's Companion object. It holds only the activity
 * provider and no module instance, and it caches nothing, so each get() asks the Companion again.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvUiPlayerActivityModule_Companion_ProvidePictureInPicturePlayerViewModelProviderFactory implements Factory<ExternalViewModelProvider<PictureInPicturePlayerViewModel>> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public TvUiPlayerActivityModule_Companion_ProvidePictureInPicturePlayerViewModelProviderFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<PictureInPicturePlayerViewModel> get() {
    // The activity is resolved only here, on each request, and never at construction.
    return providePictureInPicturePlayerViewModelProvider(fragmentActivityProvider.get());
  }

  public static TvUiPlayerActivityModule_Companion_ProvidePictureInPicturePlayerViewModelProviderFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new TvUiPlayerActivityModule_Companion_ProvidePictureInPicturePlayerViewModelProviderFactory(fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<PictureInPicturePlayerViewModel> providePictureInPicturePlayerViewModelProvider(
      FragmentActivity fragmentActivity) {
    // Callers holding an activity can use this method directly. A null result from the Companion
    // makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TvUiPlayerActivityModule.Companion.providePictureInPicturePlayerViewModelProvider(fragmentActivity));
  }
}
