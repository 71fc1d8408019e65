/*
 * Adapts the module's controller method to a Factory. It keeps the module instance and one
 * Provider per argument. The constructor and create() only store them, so nothing is resolved
 * until get(). Each get() pulls one value from every provider in parameter order and calls the
 * module, with nothing cached between calls. The static providePictureInPictureController serves
 * callers that already hold the arguments.
 */
package com.sybenia.neutron.android.player.pictureinpicture.integrationapi;

import androidx.fragment.app.FragmentActivity;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel;
import com.sybenia.neutron.android.player.pictureinpicture.GetPictureInPictureActionsUseCase;
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

/** Supplies PictureInPictureController from the module's instance method; a new controller on each call. */
public final class PictureInPictureActivityModule_ProvidePictureInPictureControllerFactory implements Factory<PictureInPictureController> {
  /**
   * Needed because the module's method is an instance method, not a static one.
   */
  private final PictureInPictureActivityModule module;

  /**
   * Each of these providers is called once per get(), so every controller receives whatever its
   * provider returns at that moment.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider;

  private final Provider<Set<ExternalViewModelProvider<ScreenOverlayViewModel>>> screenOverlayViewModelProviderSetProvider;

  private final Provider<ExternalViewModelProvider<PictureInPicturePlayerViewModel>> playerViewModelProviderProvider;

  private final Provider<ErrorSlateViewModel> errorSlateViewModelProvider;

  /**
   * Only stores the providers; the parameter order follows the module method's arguments.
   */
  public PictureInPictureActivityModule_ProvidePictureInPictureControllerFactory(
      PictureInPictureActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider,
      Provider<Set<ExternalViewModelProvider<ScreenOverlayViewModel>>> screenOverlayViewModelProviderSetProvider,
      Provider<ExternalViewModelProvider<PictureInPicturePlayerViewModel>> playerViewModelProviderProvider,
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.getPictureInPictureActionsUseCaseProvider = getPictureInPictureActionsUseCaseProvider;
    this.screenOverlayViewModelProviderSetProvider = screenOverlayViewModelProviderSetProvider;
    this.playerViewModelProviderProvider = playerViewModelProviderProvider;
    this.errorSlateViewModelProvider = errorSlateViewModelProvider;
  }

  @Override
  public PictureInPictureController get() {
    // Resolves all five arguments afresh and builds a new controller on every call.
    return providePictureInPictureController(module, activityProvider.get(), getPictureInPictureActionsUseCaseProvider.get(),
        screenOverlayViewModelProviderSetProvider.get(), playerViewModelProviderProvider.get(), errorSlateViewModelProvider.get());
  }

  /**
   * Same effect as the constructor, exposed as a static entry point.
   */
  public static PictureInPictureActivityModule_ProvidePictureInPictureControllerFactory create(
      PictureInPictureActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider,
      Provider<Set<ExternalViewModelProvider<ScreenOverlayViewModel>>> screenOverlayViewModelProviderSetProvider,
      Provider<ExternalViewModelProvider<PictureInPicturePlayerViewModel>> playerViewModelProviderProvider,
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider) {
    return new PictureInPictureActivityModule_ProvidePictureInPictureControllerFactory(module, activityProvider,
        getPictureInPictureActionsUseCaseProvider, screenOverlayViewModelProviderSetProvider, playerViewModelProviderProvider,
        errorSlateViewModelProvider);
  }

  /**
   * Skips the providers: the given values go straight to the module instance.
   */
  public static PictureInPictureController providePictureInPictureController(PictureInPictureActivityModule instance,
      FragmentActivity activity, GetPictureInPictureActionsUseCase getPictureInPictureActionsUseCase,
      Set<ExternalViewModelProvider<ScreenOverlayViewModel>> screenOverlayViewModelProviderSet,
      ExternalViewModelProvider<PictureInPicturePlayerViewModel> playerViewModelProvider,
      ErrorSlateViewModel errorSlateViewModel) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // controller is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providePictureInPictureController(activity,
        getPictureInPictureActionsUseCase, screenOverlayViewModelProviderSet, playerViewModelProvider, errorSlateViewModel));
  }
}
