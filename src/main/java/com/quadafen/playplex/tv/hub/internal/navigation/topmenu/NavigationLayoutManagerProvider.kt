/*
 * Builds the layout-manager settings for the horizontal top menu. It attaches a predicate that
 * flags a focus move to intercept when focus would leave the row's edge item. The left-edge check
 * depends on profile settings and the right-edge check on the privacy button.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.elements.FocusIntercept
import io.reactivex.functions.Predicate
import javax.inject.Inject

class NavigationLayoutManagerProvider @Inject constructor(
    tvFeaturesConfig: TvFeaturesConfig,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) {

    /**
     * These two config values are read once at construction. The feature flag, by contrast, is
     * queried on every focus check.
     */
    private val profileFlowEnabled = tvFeaturesConfig.profileFlowEnabled
    private val privacyButtonEnabled = tvFeaturesConfig.privacyButtonEnabled

    private val focusInterceptPredicate = Predicate<FocusIntercept> {
        shouldInterceptFocusLeft(it) || shouldInterceptFocusRight(it)
    }

    operator fun invoke() = LinearLayoutManagerProvider(
        orientation = HORIZONTAL,
        focusInterceptPredicate = focusInterceptPredicate
    )

    /**
     * This returns true only for a left press on the first item, when the profile flow is off and
     * MULTIPLE_USER_PROFILES is disabled.
     */
    private fun shouldInterceptFocusLeft(focusIntercept: FocusIntercept): Boolean {
        return focusIntercept.firstItemFocused &&
            focusIntercept.directionLeft &&
            !profileFlowEnabled &&
            !featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_USER_PROFILES)
    }

    /**
     * This returns true only for a right press on the last item, when the privacy button is
     * disabled.
     */
    private fun shouldInterceptFocusRight(focusIntercept: FocusIntercept): Boolean {
        return focusIntercept.lastItemFocused &&
            focusIntercept.directionRight &&
            !privacyButtonEnabled
    }
}
