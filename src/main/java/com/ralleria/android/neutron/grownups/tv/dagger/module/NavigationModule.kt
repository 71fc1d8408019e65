/*
 * Chooses which TvAccountSignUpNavigator the rest of the app receives. Dagger supplies both the
 * REGULAR and ENHANCED design variants, and the provider returns one of them based on a feature
 * flag.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module

import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import dagger.Module
import dagger.Provides

@Module
class NavigationModule {

    @Provides
    fun provideTvAccountSignUpNavigator(
        @WithDesign(designType = DesignType.REGULAR)
        regularTvAccountSignUpNavigator: TvAccountSignUpNavigator,
        @WithDesign(designType = DesignType.ENHANCED)
        enhancedTvAccountSignUpNavigator: TvAccountSignUpNavigator,
        featureFlagValueProvider: FeatureFlagValueProvider,
    ): TvAccountSignUpNavigator {
        // The flag is read each time this unscoped method runs, so a later injection can return
        // the other variant if the flag's value has changed. Both navigators are injected either
        // way, even though only one is returned.
        return if (featureFlagValueProvider.isEnabled(FeatureFlag.GENDER_AND_DOB_FIELDS_ENABLED)) {
            enhancedTvAccountSignUpNavigator
        } else {
            regularTvAccountSignUpNavigator
        }
    }
}
