/*
 * Adds ShouldShowSingleRecommendationUseCase to the Dagger set of ShouldShowEndActionUseCase,
 * built around the injected availability detector.
 */
package com.ralleria.android.neutron.tv.recommended.dagger

import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.tv.recommended.internal.ShouldShowSingleRecommendationUseCase
import com.ralleria.android.neutron.tv.recommended.internal.SingleRecommendationAvailableDetector
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class SingleRecommendationUseCaseModule {

    /**
     * IntoSet makes this binding one element of a multibound set, not the only binding of the
     * type.
     */
    @Provides
    @IntoSet
    fun provideSingleRecommendationsUseCase(recommendationAvailableDetector: SingleRecommendationAvailableDetector): ShouldShowEndActionUseCase =
        ShouldShowSingleRecommendationUseCase(recommendationAvailableDetector)
}
