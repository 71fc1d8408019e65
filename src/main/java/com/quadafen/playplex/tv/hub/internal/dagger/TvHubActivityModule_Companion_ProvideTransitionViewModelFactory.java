/*
 * Supplies the hub activity's TransitionViewModel by delegating to
 * TvHubActivityModule.Companion.provideTransitionViewModel. One shared factory object serves every
 * caller, and each get call asks the module method again.
 */
package com.quadafen.playplex.tv.hub.internal.dagger;

import com.sybenia.playplex.tv.common.ui.transition.TransitionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvHubActivityModule_Companion_ProvideTransitionViewModelFactory implements Factory<TransitionViewModel> {
  @Override
  public TransitionViewModel get() {
    return provideTransitionViewModel();
  }

  public static TvHubActivityModule_Companion_ProvideTransitionViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransitionViewModel provideTransitionViewModel() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TvHubActivityModule.Companion.provideTransitionViewModel());
  }

  private static final class InstanceHolder {
    private static final TvHubActivityModule_Companion_ProvideTransitionViewModelFactory INSTANCE = new TvHubActivityModule_Companion_ProvideTransitionViewModelFactory();
  }
}
