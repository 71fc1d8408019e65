/*
 * Builds the player screen's picture-in-picture controller by passing the activity, the actions
 * use case, the set of overlay view-model providers, the player view-model provider and the error
 * slate view model straight to PictureInPictureControllerImpl. The overlay set carries
 * @JvmSuppressWildcards so that Kotlin's covariant Set keeps the plain Java type the multibinding
 * contributes, Set<ExternalViewModelProvider<ScreenOverlayViewModel>>, rather than a wildcard type
 * that the binding would not match.
 */
package com.sybenia.neutron.android.player.pictureinpicture.integrationapi

import androidx.fragment.app.FragmentActivity
import com.sybenia.neutron.android.player.pictureinpicture.GetPictureInPictureActionsUseCase
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureController
import com.sybenia.neutron.android.player.pictureinpicture.internal.controller.PictureInPictureControllerImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel
import dagger.Module
import dagger.Provides

/**
 * The player screen's picture-in-picture controller, following the screen's player view model and
 * its overlays.
 */
@Module
class PictureInPictureActivityModule {

    /**
     * There is no scope annotation, so each request builds a new controller. The two
     * ACTIVITY-qualified arguments are providers rather than view models.
     */
    @Provides
    fun providePictureInPictureController(
        activity: FragmentActivity,
        getPictureInPictureActionsUseCase: GetPictureInPictureActionsUseCase,
        @ViewModelProvider(ViewModelType.ACTIVITY)
        screenOverlayViewModelProviderSet: Set<@JvmSuppressWildcards ExternalViewModelProvider<ScreenOverlayViewModel>>,
        @ViewModelProvider(ViewModelType.ACTIVITY)
        playerViewModelProvider: ExternalViewModelProvider<PictureInPicturePlayerViewModel>,
        errorSlateViewModel: ErrorSlateViewModel
    ): PictureInPictureController = PictureInPictureControllerImpl(
        activity,
        getPictureInPictureActionsUseCase,
        screenOverlayViewModelProviderSet,
        playerViewModelProvider,
        errorSlateViewModel
    )
}
